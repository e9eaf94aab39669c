/*
 * Holds one decoded API response envelope. parse(Response) keeps the request and headers, reads
 * the body as UTF-8 and passes it to parse(String). That method copies timestamp, code, message,
 * tipmsg and data into public fields and updates ApiConfig's time offset. Keys missing from the
 * JSON keep their earlier values, so a reused instance can mix responses.
 */
package com.ixlelor.network;

import android.text.TextUtils;

import androidx.annotation.Keep;

import okhttp3.Request;
import okhttp3.Response;
import okhttp3.Headers;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import okio.Okio;

import util.JsonUtils;

import app.network.ApiConfig;

@Keep
public class HttpResult {
    public Headers headers;
    public Request request;

    public int code;
    public String message;
    public String tipmsg;
    /**
     * Both data fields start empty, not null, and parse fills at most one of them.
     */
    public JsonObject data = new JsonObject();
    public long timestamp;
    public JsonArray dataJsonArray = new JsonArray();


    public void parse(Response response) {
        try {
            request = response.request();
            headers = response.headers();

            // A failure here, including a missing body, is printed and swallowed, so callers see
            // defaults instead of an exception.
            parse(Okio.buffer(response.body().source()).readUtf8());
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public String toString() {
        return "HttpResult{" +
                "headers=" + headers +
                ", request=" + request +
                ", code=" + code +
                ", message='" + message + '\'' +
                ", tipmsg='" + tipmsg + '\'' +
                ", data=" + data +
                ", timestamp=" + timestamp +
                ", dataJsonArray=" + dataJsonArray +
                '}';
    }

    public void parse(String json) {
        if (TextUtils.isEmpty(json))
            return;

        JsonObject httpResult = JsonUtils.fromJson(json, JsonObject.class);
        // Example: timestamp 1000 with a local clock of 995400 ms gives 995 s, so the offset is
        // 1000 - 995 = 5.
        if (httpResult.has("timestamp") && !httpResult.get("timestamp").isJsonNull()) {
            timestamp = httpResult.get("timestamp").getAsLong();
            // Every response carrying a timestamp updates the shared offset in ApiConfig: server
            // time less local time, in seconds.
            ApiConfig.setSyncOffset(timestamp - System.currentTimeMillis() / 1000);
        }


        if (httpResult.has("code") && !httpResult.get("code").isJsonNull()) {
            code = httpResult.get("code").getAsInt();
        }


        if (httpResult.has("message") && !httpResult.get("message").isJsonNull()) {
            message = httpResult.get("message").getAsString();
        }

        if (httpResult.has("tipmsg") && !httpResult.get("tipmsg").isJsonNull()) {
            tipmsg = httpResult.get("tipmsg").getAsString();
        }

        JsonElement jwData = httpResult.get("data");

        // A data value that is neither an object nor an array, such as a string, leaves both data
        // fields as they were.
        if (jwData != null) {
            if (jwData.isJsonObject()) {
                data = jwData.getAsJsonObject();
            } else if (jwData.isJsonArray()) {
                dataJsonArray = jwData.getAsJsonArray();
            }
        }


    }
}
