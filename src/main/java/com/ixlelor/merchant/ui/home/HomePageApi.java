/*
 * Fetches the merchant home page with a GET request to /merchant/index/index and maps the
 * HttpResult into a HomePageDataModel for HomePageViewModel. The mapper first checks the response
 * code for an expired login, hands the message to LoginChecker and ends the stream with an error.
 * A negative code only shows the message as a long toast, and parsing still goes on. The response
 * code is then copied onto the parsed model so callers can branch on it.
 */
package com.ixlelor.merchant.ui.home;

import android.util.Log;

import com.blankj.utilcode.util.ToastUtils;
import com.ixlelor.network.HttpResult;

import functions.Mapper;

import io.reactivex.rxjava3.core.Observable;

import util.JsonUtils;

import app.network.RequestBuilder;
import app.network.RequestFactory;

import rx.RxSchedulers;

import util.LoginChecker;
import app.network.RequestMethod;

public class HomePageApi {
    public static Observable<HomePageDataModel> fetchHomePageData() {
        return RequestFactory.newRequest(new RequestBuilder("/merchant/index/index").setMethod(RequestMethod.GET).build().getUrl())
                .execute().compose(RxSchedulers.io()).map(new Mapper<HttpResult, HomePageDataModel>() {
                    @Override
                    public HomePageDataModel apply(HttpResult httpResult) throws Throwable {
                        Log.i("dfdsfewdsd", "" + httpResult.code);
                        if (LoginChecker.isLoginExpired(httpResult.code)) {
                            LoginChecker.handleLoginExpired(httpResult.message);
                            // Throwing inside map makes the Observable end with an error instead
                            // of emitting a model.
                            throw new RuntimeException("登录失效");
                        }
                        if (httpResult.code < 0) {
                            ToastUtils.showLong(httpResult.message);
                        }
                        HomePageDataModel pageDataModel = JsonUtils.getInstance().fromJson(httpResult.data, HomePageDataModel.class);
                        // The envelope code overwrites any code parsed from data, so
                        // buildPageItems can check it, for example for -1041.
                        pageDataModel.code = httpResult.code;
                        return pageDataModel;
                    }
                });
    }
}
