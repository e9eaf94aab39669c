// Stand-in for Tencent LBS search's Geo2AddressParam (com.tencent.lbssearch.object.param): the
// point to reverse-geocode.
package com.tencent.lbssearch.object.param;

import com.tencent.tencentmap.mapsdk.maps.model.LatLng;

import java.util.LinkedHashMap;
import java.util.Map;

public class Geo2AddressParam {

    final LatLng location;

    public Geo2AddressParam(LatLng location) {
        this.location = location;
    }

    /** The query parameters TencentSearch sends for this lookup. */
    public Map<String, String> buildParameters() {
        Map<String, String> parameters = new LinkedHashMap<>();
        parameters.put("location", location.latitude + "," + location.longitude);
        return parameters;
    }
}
