/*
 * Turns a path and parameters into a RequestSpec. The path is joined to the configured base URL,
 * and a query string is built from business parameters, common headers and signature entries
 * depending on the method. For POST the business parameters are also kept for the body. Set the
 * method and parameters before build, because build reads them at that point.
 */
package app.network;

import android.text.TextUtils;

import java.util.HashMap;
import java.util.Map;

import http.QueryEncoder;
import http.RequestSigner;

public class RequestBuilder {
    private static final String PATH_SEPARATOR = "/";

    private String path;
    private String url;
    private Map<String, String> params;
    private int method = RequestMethod.GET;
    private boolean includeCommonParams = true;
    /**
     * Read only when includeCommonParams is false; it decides whether a GET also gets the common
     * headers.
     */
    private boolean appendCommonParams = true; // 不影响签名情况下附加到业务参数

    public RequestBuilder(String path) {
        this.path = path;
        this.params = new HashMap<>();
    }

    public RequestBuilder addParam(String key, String value) {
        // Null or empty values are stored as "", so every added key is still sent.
        params.put(key, TextUtils.isEmpty(value) ? "" : value);
        return this;
    }

    public RequestBuilder addParams(Map<String, String> params) {
        if (params != null) {
            for (Map.Entry<String, String> entry : params.entrySet()) {
                addParam(entry.getKey(), entry.getValue());
            }
        }
        return this;
    }

    public RequestSpec build() {
        RequestSpec spec = new RequestSpec();
        spec.setMethod(method);

        // A path such as "user/info" becomes "/user/info" before the base URL is joined.
        if (!path.startsWith(PATH_SEPARATOR)) {
            path = PATH_SEPARATOR + path;
        }
        // Paths under /html get no signature and no headers, only these three fixed entries. Both
        // flags stay false for any later build call on this builder.
        if (path.startsWith("/html")) {
            appendCommonParams = false;
            includeCommonParams = false;
            params.put("api_version", ApiConfig.getApiVersion());
            params.put("platform", "android");
            params.put("client_version", com.blankj.utilcode.util.AppUtils.getAppVersionName());
        }
        url = ApiConfig.getBaseUrl() + path;

        // The URL has no query yet, so the signer receives only the base URL and path plus the
        // map.
        Map<String, String> commonParams = buildParams(url);
        if (commonParams.size() > 0) {
            url += "?" + QueryEncoder.encode(commonParams, "utf-8");
        }
        spec.setUrl(url);

        // For GET the business params are already in the query, so only POST carries them
        // separately.
        if (method == RequestMethod.POST) {
            spec.setParams(params);
        }
        return spec;
    }

    public RequestBuilder setIncludeCommonParams(boolean includeCommonParams) {
        this.includeCommonParams = includeCommonParams;
        return this;
    }

    public RequestBuilder setMethod(int method) {
        this.method = method;
        return this;
    }

    /**
     * Example: a signed GET with {id=5} puts id, every header and the signature entries into one
     * query. A signed POST puts only the signature over the headers into the query. With signing
     * off, a GET gets params and, if enabled, headers, while a POST gets only headers.
     */
    private Map<String, String> buildParams(String url) {
        Map<String, String> newParams = new HashMap<>();
        if (includeCommonParams) {
            if (method == RequestMethod.GET) {
                newParams.putAll(params);
                newParams.putAll(ApiConfig.getHeaders());
                // The signer sees params and headers merged. Its entries are added afterwards, so
                // they overwrite any clashing key.
                newParams.putAll(RequestSigner.sign("GET", url, newParams));
            } else if (method == RequestMethod.POST) {
                newParams.putAll(RequestSigner.sign("POST", url, ApiConfig.getHeaders()));
            }
        } else {
            if (method == RequestMethod.GET) {
                newParams.putAll(params);
                if (appendCommonParams) {
                    newParams.putAll(ApiConfig.getHeaders());
                }
            } else if (method == RequestMethod.POST) {
                newParams.putAll(ApiConfig.getHeaders());
            }
        }
        return newParams;
    }
}
