/*
 * Holds process-wide request settings in static fields: the environment flag, per-environment
 * tokens and app keys, API version, device id and key, a clock offset and a header provider. The
 * online flag picks which value of each production/test pair the getters return. Until configure
 * and setDevice run, their getters return null.
 */
package app.network;

import java.util.HashMap;

public class ApiConfig {

    /**
     * Production is the default until setOnline is called, for example from OnlineState.setOnline.
     */
    private static boolean online = true;

    // 测试服
    public static final String TEST_BASE_URL = "http://api.test.example";
    // 正式服
    public static final String PROD_BASE_URL = "https://api.prod.example";

    private static String prodToken;
    private static String testToken;
    private static String apiVersion;
    private static String prodAppKey;
    private static String testAppKey;
    /**
     * Stored and returned as given; nothing in this class applies it.
     */
    private static long syncOffset;
    private static String deviceId;
    private static String deviceKey;
    private static HeaderProvider headerProvider;

    public interface HeaderProvider {
        HashMap<String, String> getHeaders();
    }

    public static void setDevice(String id, String key) {
        deviceId = id;
        deviceKey = key;
    }

    /**
     * Replaces all six values at once. A null provider makes getHeaders return an empty map.
     */
    public static void configure(String version, String prodToken, String testToken, String prodKey, String testKey, HeaderProvider provider) {
        ApiConfig.apiVersion = version;
        ApiConfig.prodToken  = prodToken;
        ApiConfig.testToken  = testToken;
        ApiConfig.prodAppKey = prodKey;
        ApiConfig.testAppKey = testKey;
        ApiConfig.headerProvider = provider;
    }

    public static void setOnline(boolean flag) {
        online = flag;
    }

    public static void setSyncOffset(long offset) {
        syncOffset = offset;
    }

    /**
     * Base URL, token and app key all follow the same flag, so test values never pair with
     * production ones. The system property merchant.server (for example "http://127.0.0.1:8080"),
     * when set, takes the place of both hosts.
     */
    public static String getBaseUrl() {
        String server = System.getProperty("merchant.server");
        if (server != null && !server.isEmpty()) {
            return server;
        }
        // With no merchant.server property and online true, this returns PROD_BASE_URL.
        return online? PROD_BASE_URL : TEST_BASE_URL;
    }

    public static String getToken() {
        return online ? prodToken : testToken;
    }

    public static String getAppKey() {
        return online ? prodAppKey : testAppKey;
    }

    public static HashMap<String, String> getHeaders() {
        // When no provider is set, each call builds a fresh empty map.
        return headerProvider != null ? headerProvider.getHeaders() : new HashMap<>();
    }

    public static long getSyncOffset() {
        return syncOffset;
    }

    public static String getDeviceId() {
        return deviceId;
    }

    public static String getDeviceKey() {
        return deviceKey;
    }

    public static String getApiVersion() {
        return apiVersion;
    }
}
