// Stand-in for Tencent LBS search's SearchParam (com.tencent.lbssearch.object.param): a keyword
// search within a city.
package com.tencent.lbssearch.object.param;

import java.util.LinkedHashMap;
import java.util.Map;

public class SearchParam {

    final String keyword;
    final Region region;

    public SearchParam(String keyword, Region region) {
        this.keyword = keyword;
        this.region = region;
    }

    /** The city the search is limited to. */
    public static class Region {
        final String city;

        public Region(String city) {
            this.city = city;
        }
    }

    /** The query parameters TencentSearch sends for this search. */
    public Map<String, String> buildParameters() {
        Map<String, String> parameters = new LinkedHashMap<>();
        parameters.put("keyword", keyword);
        if (region != null && region.city != null) {
            parameters.put("region", region.city);
        }
        return parameters;
    }
}
