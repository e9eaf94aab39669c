package app.dialog;

import com.blankj.utilcode.util.p_2;

import helper.PagingHelper;

import util.StringUtils;

public class CityResolver {
    public static String getCityName() {
        String cityName = PagingHelper.getCityName(p_2.a());
        // An empty city name falls back to "other", the same default getCountry uses.
        return StringUtils.isEmpty(cityName) ? "other" : cityName;
    }
}
