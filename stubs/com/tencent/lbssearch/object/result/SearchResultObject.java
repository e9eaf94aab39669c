// Stand-in for Tencent LBS search's SearchResultObject (com.tencent.lbssearch.object.result): the
// places a keyword search found. Each place is read from {"title", "address", "location": {"lat",
// "lng"}}.
package com.tencent.lbssearch.object.result;

import com.google.gson.annotations.SerializedName;
import com.tencent.lbssearch.httpresponse.BaseObject;
import com.tencent.tencentmap.mapsdk.maps.model.LatLng;

import java.util.List;

public class SearchResultObject extends BaseObject {

    public List<SearchResultData> data;

    public static class SearchResultData {
        public String title;
        public String address;
        @SerializedName("location")
        public LatLng latLng;
    }
}
