package com.ixlelor.network;

import android.text.TextUtils;

import androidx.annotation.Keep;

import bj.c0_2;
import bj.e0_2;
import bj.u_2;

import f6.i_2;
import f6.l_2;
import f6.o_2;

import pj.p_2;

import json.JsonUtils;

import app.network.ApiConfig;

@Keep
public class HttpResult {
    public u_2 headers;
    public c0_2 request;

    public int code;
    public String message;
    public String tipmsg;
    /**
     * Starts empty, so callers get an empty container when the body carries no data.
     */
    public o_2 data = new o_2();
    public long timestamp;
    public i_2 dataJsonArray = new i_2();


    /**
     * Request and headers are kept before the body is read, so they survive a parse failure. Any
     * exception is only printed.
     */
    public void parse(e0_2 response) {
        try {
            request = response.U();
            headers = response.j();

            parse(p_2.d(response.a().p()).s0());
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
        // Empty or null text leaves every field unchanged, so a fresh result keeps code 0.
        if (TextUtils.isEmpty(json))
            return;

        o_2 httpResult = JsonUtils.fromJson(json, o_2.class);
        if (httpResult.J("timestamp")) {
            timestamp = httpResult.F("timestamp").q();
            // Every response carrying a timestamp updates the shared offset in ApiConfig.
            ApiConfig.setSyncOffset(timestamp);
        }


        if (httpResult.J("code")) {
            code = httpResult.F("code").k();
        }


        if (httpResult.J("message")) {
            message = httpResult.F("message").t();
        }

        if (httpResult.J("tipmsg")) {
            tipmsg = httpResult.F("tipmsg").t();
        }

        l_2 jwData = httpResult.F("data");

        if (jwData != null) {
            if (jwData.w()) {
                data = jwData.o();
            } else if (jwData.u()) {
                dataJsonArray = jwData.l();
            }
        }


    }
}
