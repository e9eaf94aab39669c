package app.network;

import java.util.Map;

/**
 * Output of RequestBuilder.build(). The URL already holds the query string, and params is set only
 * for POST and stays null otherwise.
 */
public class RequestSpec {
    private Map<String, String> params;
    private String url;
    private int method;

    public int getMethod() {
        return method;
    }

    public Map<String, String> getParams() {
        return params;
    }

    public String getUrl() {
        return url;
    }

    public void setMethod(int method) {
        this.method = method;
    }

    public void setParams(Map<String, String> params) {
        this.params = params;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    /**
     * The request this spec describes: a GET of the URL, or for POST a form of the params.
     */
    public request.Request send() {
        return method == RequestMethod.POST ? new request.FileRequest(url).withParams(params) : new request.Request(url);
    }

    /**
     * The OkHttp request of send().
     */
    public okhttp3.Request getRequest() {
        return send().toOkHttpRequest();
    }
}
