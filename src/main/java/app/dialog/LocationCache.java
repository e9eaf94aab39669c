/*
 * Holds location-related values in static fields shared across the process. Area code, city code,
 * location and selected city code are written through to KeyValueStore by their setters and read
 * back into memory, along with pondId, by loadPrefs; until that call or a setter, their getters
 * return null. Country, region, channel and the ready flag live only in memory and start unset in
 * each process.
 */
package app.dialog;

import android.text.TextUtils;

import com.blankj.utilcode.util.AppUtils;

import util.KeyValueStore;

public class LocationCache {
    public static String pondId = "";
    private static boolean ready;
    private static String areaCode, cityCode, location;
    private static String selCityCode;
    private static String channel, cachedValue;
    private static String country, region;
    /**
     * Keys in KeyValueStore; renaming one leaves values saved under the old key unread by
     * loadPrefs.
     */
    private static final String KEY_LAST_AREA_CODE = "gp_last_area_code";
    private static final String KEY_LAST_CITY_CODE = "gp_last_city_code";
    private static final String KEY_LAST_SEL_CITY_CODE = "gp_last_sel_city_code";
    private static final String KEY_LAST_LOCATION = "gp_last_location";
    private static final String KEY_POND_ID = "gp_pond_id";
    
    public static String getChannel() {
        // The channel is resolved lazily and memoised. Null and empty both count as unset, so
        // AppUtils.getAppVersionName() is called again on every read until it yields a non-empty value.
        if (TextUtils.isEmpty(channel)) {
            channel = AppUtils.getAppVersionName();
        }
        return channel;
    }
    
    /**
     * Null and empty both fall back to "other", so this never returns null, unlike getRegion.
     */
    public static String getCountry() {
        return TextUtils.isEmpty(country) ? "other" : country;
    }
    
    public static String getRegion() {
        return region;
    }
    
    public static String getAreaCode() {
        return areaCode;
    }
    
    public static String getCityCode() {
        return cityCode;
    }
    
    public static String getLocation() {
        return location;
    }
    
    public static String getSelCityCode() {
        return selCityCode;
    }
    
    /**
     * Each read passes "" as the default; calling this after a setter replaces the in-memory value
     * with whatever the store returns for that key.
     */
    public static void loadPrefs() {
        areaCode = KeyValueStore.getInstance().getString(KEY_LAST_AREA_CODE, "");
        cityCode = KeyValueStore.getInstance().getString(KEY_LAST_CITY_CODE, "");
        location = KeyValueStore.getInstance().getString(KEY_LAST_LOCATION, "");
        selCityCode = KeyValueStore.getInstance().getString(KEY_LAST_SEL_CITY_CODE, "");
        pondId = KeyValueStore.getInstance().getString(KEY_POND_ID, "");
    }
    
    public static boolean isReady() {
        return ready;
    }
    
    private LocationCache() {
    }
    
    /**
     * Stores chan as given; a null or empty value makes getChannel resolve the channel again on
     * its next read.
     */
    public static void setChannel(String chan) {
        channel = chan;
    }
    
    public static void setCountry(String country) {
        LocationCache.country = country;
    }
    
    public static void setRegion(String region) {
        LocationCache.region = region;
    }
    
    /**
     * This and the other three persisting setters update both the static field and KeyValueStore,
     * so loadPrefs in a later process can restore the value.
     */
    public static void setAreaCode(String areaCode) {
        LocationCache.areaCode = areaCode;
        KeyValueStore.getInstance().put(KEY_LAST_AREA_CODE, areaCode);
    }
    
    public static void setCityCode(String cityCode) {
        LocationCache.cityCode = cityCode;
        KeyValueStore.getInstance().put(KEY_LAST_CITY_CODE, cityCode);
    }
    
    public static void setLocation(String location) {
        LocationCache.location = location;
        KeyValueStore.getInstance().put(KEY_LAST_LOCATION, location);
    }
    
    /**
     * ready is not persisted and starts false in each process.
     */
    public static void setReady(boolean ready) {
        LocationCache.ready = ready;
    }
    
    public static void setSelCityCode(String selCityCode) {
        LocationCache.selCityCode = selCityCode;
        KeyValueStore.getInstance().put(KEY_LAST_SEL_CITY_CODE, selCityCode);
    }
}
