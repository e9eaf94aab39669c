/*
 * Returns the city name PagingHelper reads for the application context, or "other" when that name
 * is null or empty.
 */
package app.dialog;

import com.blankj.utilcode.util.Utils;

import helper.PagingHelper;

import com.blankj.utilcode.util.StringUtils;

public class CityResolver {
    public static String getCityName() {
        String cityName = PagingHelper.getCityName(Utils.getApp());
        return StringUtils.isEmpty(cityName) ? "other" : cityName;
    }
}
