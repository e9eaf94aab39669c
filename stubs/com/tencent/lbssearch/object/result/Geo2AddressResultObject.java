// Stand-in for Tencent LBS search's Geo2AddressResultObject (com.tencent.lbssearch.object.result):
// the address of a point, read from {"address", "address_component": {"city"}, "ad_info":
// {"adcode"}}.
package com.tencent.lbssearch.object.result;

import com.tencent.lbssearch.httpresponse.BaseObject;

public class Geo2AddressResultObject extends BaseObject {

    public ReverseAddressResult result;

    public static class ReverseAddressResult {
        public String address;
        public AddressComponent address_component;
        public AdInfo ad_info;
    }

    public static class AddressComponent {
        public String city;
    }

    public static class AdInfo {
        public String adcode;
    }
}
