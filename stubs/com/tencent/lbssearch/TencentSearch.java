// Stand-in for Tencent LBS search's TencentSearch (com.tencent.lbssearch), whose service can't be
// had here. Keyword search and reverse geocoding are asked of the app's stand-in server instead:
// a GET to <merchant.server>common/lbs/search (keyword, region) or common/lbs/geocoder (location
// "lat,lng"), where the
// base URL is the system property merchant.server, for example http://127.0.0.1:8080/. The answer
// is the app's envelope {code, message, data}; a positive code is a success, and data is read
// into the result object. The listener is called on the main thread. Only the members the app
// calls.
package com.tencent.lbssearch;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;
import com.tencent.lbssearch.httpresponse.BaseObject;
import com.tencent.lbssearch.httpresponse.HttpResponseListener;
import com.tencent.lbssearch.object.param.Geo2AddressParam;
import com.tencent.lbssearch.object.param.SearchParam;
import com.tencent.lbssearch.object.result.Geo2AddressResultObject;
import com.tencent.lbssearch.object.result.SearchResultObject;

import java.io.IOException;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

public class TencentSearch {

    private static final OkHttpClient CLIENT = new OkHttpClient();
    private static final Gson GSON = new Gson();

    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * The context is ignored in this stub, while Tencent's SDK reads its key from the app's
     * manifest through it.
     */
    public TencentSearch(Context context) {
    }

    public void search(SearchParam param, HttpResponseListener<BaseObject> listener) {
        get("common/lbs/search", param.buildParameters(), listener, data -> {
            SearchResultObject result = new SearchResultObject();
            result.data = GSON.fromJson(data.getAsJsonObject().get("data"), new TypeToken<List<SearchResultObject.SearchResultData>>() {
            }.getType());
            return result;
        });
    }

    public void geo2address(Geo2AddressParam param, HttpResponseListener<BaseObject> listener) {
        get("common/lbs/geocoder", param.buildParameters(), listener, data -> {
            Geo2AddressResultObject result = new Geo2AddressResultObject();
            result.result = GSON.fromJson(data, Geo2AddressResultObject.ReverseAddressResult.class);
            return result;
        });
    }

    private interface Reader {
        BaseObject read(JsonElement data);
    }

    private void get(String path, Map<String, String> parameters, HttpResponseListener<BaseObject> listener,
                     Reader reader) {
        String base = System.getProperty("merchant.server");
        HttpUrl baseUrl = base == null ? null : HttpUrl.parse(base.endsWith("/") ? base : base + "/");
        if (baseUrl == null) {
            mainHandler.post(() -> listener.onFailure(-1, "merchant.server is not set to a URL", null));
            return;
        }
        HttpUrl.Builder url = baseUrl.newBuilder().addPathSegments(path);
        for (Map.Entry<String, String> parameter : parameters.entrySet()) {
            url.addQueryParameter(parameter.getKey(), parameter.getValue());
        }
        CLIENT.newCall(new Request.Builder().url(url.build()).get().build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                mainHandler.post(() -> listener.onFailure(-1, e.getMessage(), e));
            }

            @Override
            public void onResponse(Call call, Response response) {
                try (ResponseBody body = response.body()) {
                    if (!response.isSuccessful() || body == null) {
                        int status = response.code();
                        String message = response.message();
                        mainHandler.post(() -> listener.onFailure(status, message, null));
                        return;
                    }
                    JsonObject envelope = JsonParser.parseString(body.string()).getAsJsonObject();
                    int code = envelope.get("code").getAsInt();
                    JsonElement message = envelope.get("message");
                    if (code > 0) {
                        BaseObject result = reader.read(envelope.get("data"));
                        mainHandler.post(() -> listener.onSuccess(code, result));
                    } else {
                        String text = message == null || message.isJsonNull() ? null : message.getAsString();
                        mainHandler.post(() -> listener.onFailure(code, text, null));
                    }
                } catch (IOException | RuntimeException e) {
                    mainHandler.post(() -> listener.onFailure(-1, e.getMessage(), e));
                }
            }
        });
    }
}
