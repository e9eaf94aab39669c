package com.ixlelor.merchant.common.upgrade;

import app.dialog.LocationCache;

import com.blankj.utilcode.util.i_2;

import download.DownloadProgress;

import app.annotation.b0_2;

import f6.o_2;

import fetch.FetchCache;
import fetch.FetchClient;
import fetch.FetchRequest;

import java.io.File;
import java.util.Map;

import app.network.ApiObserver;
import app.network.RequestBuilder;

import scheduler.RxSchedulers;

import storage.StorageHelper;

import updater.UpdateHttpService;

/**
 * Update transport used by the updater. It downloads the package and fetches version info through
 * FetchClient, and its callbacks end on the main thread.
 */
public class AppUpdateHttpService implements UpdateHttpService {

    /**
     * Turns the 0–100 percent into the 0–1 fraction the callback takes; for example, 45 becomes
     * 0.45F.
     */
    private static void reportProgress(DownloadCallback callback, DownloadProgress progress) throws Throwable {
        callback.onProgress(progress.getPercent() / 100.0F, progress.getBytes());
    }

    @Override
    public void downloadApk(@b0_2 String url, @b0_2 String path, @b0_2 String fileName,
                            @b0_2 DownloadCallback callback) {

        ((FetchRequest) FetchClient.forUrl(url)
                .create(url))
                .download(path + File.separator + fileName, StorageHelper.getDownloadDir(),
                        progress -> reportProgress(callback, progress))
                .schedule(RxSchedulers.mainThread())
                .subscribe(new ApiObserver<String>() {
                    @Override
                    public void onFailure(Throwable throwable) {
                        callback.onError(throwable);
                    }

                    @Override
                    public void onSuccess(String filePath) {
                        // Wraps the returned path so the updater gets the finished file.
                        callback.onSuccess(new File(filePath));
                    }
                });
    }

    @Override
    public void fetchVersionInfo(@b0_2 String url, @b0_2 Map<String, Object> params,
                                 @b0_2 RequestCallback callback) {
        i_2.l("AppUpdateHttpService-doGet");
        // Only version_type, from the cached country, is added to the request; entries in params
        // are not copied into it.
        FetchClient.forUrl(new RequestBuilder(url)
                .addParam("version_type", LocationCache.getCountry())
                .setMethod(1)
                .build()
                .build())
                .execute()
                .schedule(RxSchedulers.ioThread())
                .schedule(RxSchedulers.computationThread())
                .schedule(RxSchedulers.mainThread())
                .subscribe(new ApiObserver<o_2>() {
                    @Override
                    public void onFailure(Throwable throwable) {
                        callback.onError(throwable);
                    }

                    @Override
                    public void onSuccess(o_2 response) {
                        // The response is passed on as text for the update parser to read as JSON.
                        callback.onSuccess(response.toString());
                    }
                });
    }

    @Override
    public void postRequest(@b0_2 String url, @b0_2 Map<String, Object> params,
                            @b0_2 RequestCallback callback) {
    }

    @Override
    public void cancelRequests(@b0_2 String url) {
        // Cancelling here only clears what FetchCache holds for this URL.
        FetchCache.clear(url);
    }
}
