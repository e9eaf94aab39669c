/*
 * Supplies the network side of the XUpdate library. asyncGet fetches the update JSON and hands its
 * text to the callback. download saves the package file while reporting progress. cancelDownload
 * clears the FetchCache entry for a URL. Both requests go through FetchClient, are observed on the
 * main thread, and report through an ApiObserver whose onSuccess or onFailure forwards to the
 * XUpdate callback.
 */
package com.ixlelor.merchant.common.upgrade;

import app.dialog.LocationCache;

import com.blankj.utilcode.util.LogUtils;

import download.DownloadProgress;

import androidx.annotation.NonNull;

import com.google.gson.JsonObject;

import fetch.FetchCache;
import fetch.FetchClient;
import fetch.FetchRequest;

import java.io.File;
import java.util.Map;

import app.network.ApiObserver;
import app.network.RequestBuilder;

import rx.RxSchedulers;

import storage.StorageHelper;

import com.xuexiang.xupdate.proxy.IUpdateHttpService;
import app.network.RequestMethod;

public class AppUpdateHttpService implements IUpdateHttpService {

    private static void reportProgress(DownloadCallback callback, DownloadProgress progress) throws Throwable {
        // Percent is divided by 100 to give a fraction, so 45 becomes 0.45F; the byte count from
        // the progress object is passed alongside.
        callback.onProgress(progress.getPercent() / 100.0F, progress.getBytes());
    }

    @Override
    public void download(@NonNull String url, @NonNull String path, @NonNull String fileName,
                            @NonNull DownloadCallback callback) {

        ((FetchRequest) FetchClient.forUrl(url)
                .create(url))
                .download(path + File.separator + fileName, StorageHelper.getDownloadDir(),
                        progress -> reportProgress(callback, progress))
                .compose(RxSchedulers.mainThread())
                .subscribe(new ApiObserver<String>() {
                    @Override
                    public void onFailure(Throwable throwable) {
                        callback.onError(throwable);
                    }

                    @Override
                    public void onSuccess(String filePath) {
                        // The observer's result string is a file path, wrapped into a File for the
                        // callback.
                        callback.onSuccess(new File(filePath));
                    }
                });
    }

    @Override
    public void asyncGet(@NonNull String url, @NonNull Map<String, Object> params,
                                 @NonNull Callback callback) {
        LogUtils.d("AppUpdateHttpService-doGet");
        // The request URL is rebuilt with a version_type query parameter taken from
        // LocationCache.getCountry().
        FetchClient.forUrl(new RequestBuilder(url)
                .addParam("version_type", LocationCache.getCountry())
                .setMethod(RequestMethod.GET)
                .build()
                .getUrl())
                .execute()
                .compose(RxSchedulers.ioThread())
                .compose(RxSchedulers.computationThread())
                .compose(RxSchedulers.mainThread())
                .subscribe(new ApiObserver<JsonObject>() {
                    @Override
                    public void onFailure(Throwable throwable) {
                        callback.onError(throwable);
                    }

                    @Override
                    public void onSuccess(JsonObject response) {
                        // The parsed JsonObject is serialised back to a JSON string, the form the
                        // parser's parseJson(String) reads.
                        callback.onSuccess(response.toString());
                    }
                });
    }

    @Override
    public void asyncPost(@NonNull String url, @NonNull Map<String, Object> params,
                            @NonNull Callback callback) {
    }

    @Override
    public void cancelDownload(@NonNull String url) {
        FetchCache.clear(url);
    }
}
