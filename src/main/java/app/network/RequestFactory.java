/*
 * Static factory for request objects. newRequestWithParams runs its url through RequestBuilder as
 * a GET path, so the base URL is prefixed. The params reach the request only in the built URL's
 * query, along with headers and signature unless the path starts with /html.
 */
package app.network;

import java.util.HashMap;

import request.FileRequest;
import request.Request;

public class RequestFactory {

    private RequestFactory() { }

    public static Request newRequest(String url) {
        return new Request(url);
    }

    public static Request newRequestWithParams(String url, HashMap<String, String> params) {
        RequestSpec spec = new RequestBuilder(url)
                .setMethod(RequestMethod.GET)
                .addParams(params)
                .build();
        return newRequest(spec.getUrl());
    }

    public static FileRequest newFileRequest(String url) {
        return new FileRequest(url);
    }

    public static void init(String[] values) {
        // 无操作
    }
}
