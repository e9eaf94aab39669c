/*
 * Compresses picked images with Luban and sends image files to the common upload endpoint as a
 * multipart POST. compressPhotos and uploadImage run asynchronously through RxJava and report on
 * the main thread through their callbacks. uploadImage takes a single file, so compressed files
 * from compressPhotos are passed to it one at a time. compressAndUploadImage compresses and
 * uploads in one blocking call and returns the parsed upload record or throws ApiException, so it
 * has to be called from a background thread.
 */
package com.ixlelor.merchant.ui.pond.info.upload;

import android.app.Activity;
import android.net.Uri;
import android.util.Log;

import app.dialog.LocationCache;
import exception.ApiException;
import app.fetch.HttpClient;
import app.network.ApiObserver;
import app.network.ErrorMessages;
import app.network.RequestBuilder;
import rx.RxSchedulers;
import callback.ImageUploadListener;
import callback.UploadCallback;

import okhttp3.Response;

import com.blankj.utilcode.util.Utils;
import com.ixlelor.network.HttpResult;
import com.luck.picture.lib.entity.LocalMedia;

import io.reactivex.rxjava3.functions.Function;

import io.reactivex.rxjava3.core.Observable;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.UriUtils;
import com.blankj.utilcode.util.GsonUtils;

import top.zibin.luban.Luban;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import app.network.RequestMethod;

/**
 * 鱼池图片上传工具类
 */
public class PondPhotoUploader {

    /**
     * 压缩图片集
     *
     * @param activity 上下文
     * @param medias   正在准备压缩的图片集
     * @param callback 压缩方法回调
     */
    public static void compressPhotos(Activity activity, List<LocalMedia> medias, UploadCallback callback) {
        // When the list is null or empty nothing is started and the callback is never called.
        if (medias != null && medias.size() > 0) {
            List<File> files = new ArrayList<>();
            for (LocalMedia localMedia : medias) {
                File f = null;
                if (localMedia.getPath().startsWith("content://")) {
                    f = UriUtils.uri2File(Uri.parse(localMedia.getPath()));
                } else if (localMedia.getPath().startsWith("/")) {
                    f = new File(localMedia.getPath());
                }
                files.add(f);
            }
            // Compression runs on an io scheduler and the result is handed back on the main
            // thread, so the callback can touch views.
            Observable.just(files)
                    .subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io())
                    .map(new Function<List<File>, List<File>>() {
                        @Override
                        public List<File> apply(List<File> files) throws Throwable {
                            // get() blocks until every file has been compressed, which is
                            // acceptable only because this map runs on the io scheduler.
                            return Luban.with(activity).load(files).get();
                        }
                    })
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ApiObserver<List<File>>() {
                        @Override
                        public void onFailure(Throwable e) {
                            // On failure the callback gets the uncompressed list built above, not
                            // a compressed one.
                            if (callback != null)
                                callback.onFailure("压缩失败", files);
                        }

                        @Override
                        public void onSuccess(List<File> files) {
                            if (callback != null)
                                callback.onSuccess(files);
                        }
                    });
        }
    }

    /**
     * 上传图片
     *
     * @param type     上传类型
     * @param f        图片文件
     * @param listener 上传回调
     */
    public static void uploadImage(String type, File f, ImageUploadListener listener) {
        // The single file is wrapped so the request can be built inside flatMap. The request sends
        // it as the publish_img part together with the type parameter.
        Observable.just(f)
                .flatMap(new Function<File, Observable<HttpResult>>() {
                    @Override
                    public Observable<HttpResult> apply(File file) throws Throwable {
                        return HttpClient.create(new RequestBuilder(
                                "/common/common/uploadimage")
                                .setMethod(RequestMethod.POST).build().getUrl())
                                .addFile("publish_img", file)
                                .addParam("type", type)
                                .execute()
                                .compose(RxSchedulers.io());
                    }
                })
                .compose(RxSchedulers.mainThread())
                .subscribe(new ApiObserver<HttpResult>() {
                    @Override
                    public void onFailure(Throwable e) {
                        if (listener != null) {
                            listener.onUploadFailed(e.getMessage());
                        }
                    }

                    @Override
                    public void onSuccess(HttpResult httpResult) {
                        Log.i("drawasda", httpResult.toString());
                        // Only a code greater than zero counts as success. compressAndUploadImage
                        // also accepts zero, but here a zero code goes to onUploadFailed.
                        if (httpResult.code > 0) {
                            if (listener != null) {
                                // Parses the data payload from its string form. Because of the
                                // listener null check, the parse is skipped when there is no
                                // listener.
                                UpLoadImg data = GsonUtils.fromJson(httpResult.data.toString(), UpLoadImg.class);
                                listener.onUploaded(data);
                            }
                        } else {
                            if (listener != null) {
                                listener.onUploadFailed(httpResult.message);
                            }
                        }
                    }
                });
    }

    /**
     * compress and upload image file
     *
     * @param imageFile image file need upload.
     * @param ruleType  上传类型
     */
    public static UpLoadImg compressAndUploadImage(File imageFile, String ruleType) throws ApiException {
        // Starts from the original file, so if compression throws an IOException the uncompressed
        // image is uploaded instead.
        File compressFile = imageFile;
        try {
            compressFile = Luban.with(Utils.getApp())
                    .load(imageFile)
                    .ignoreBy(100)
                    .get().get(0);
        } catch (IOException e) {
            if (LocationCache.isReady()) {
                e.printStackTrace();
            }
        }
        com.blankj.utilcode.util.LogUtils.e(compressFile.getAbsolutePath());

        // try-with-resources closes the OkHttp Response whether the block returns or throws.
        try (Response response = HttpClient.create(new RequestBuilder(
                    "/common/common/uploadimage")
                    .setMethod(RequestMethod.POST).build().getUrl())
                    .addFile("publish_img", compressFile)
                    .addParam("type", ruleType)
                    .executeSync()) {
            // A non-2xx HTTP status becomes an ApiException with a fixed network or service
            // message.
            if (response.isSuccessful()) {
                HttpResult httpResult = new HttpResult();
                httpResult.parse(response);

                // A code of zero or above counts as success here.
                if (httpResult.code >= 0) {
                    // Deletes only files inside Luban's disk cache directory. The caller's
                    // original file lives elsewhere and is kept, which matters when compression
                    // was skipped or failed.
                    if (compressFile.getAbsolutePath().contains("/cache/luban_disk_cache")) {
                        //删除压缩图片.
                        FileUtils.delete(compressFile);
                    }
                    return GsonUtils.getGson().fromJson(httpResult.data, UpLoadImg.class);
                } else {
                    throw new ApiException(httpResult.message);
                }
            } else {
                throw new ApiException("上传图片失败，服务或网络异常");
            }
        } catch (Exception e) {
            if (LocationCache.isReady()) {
                e.printStackTrace();
            }
            // Exceptions from the request or the parse leave this method as a new ApiException
            // whose message comes from ErrorMessages.
            throw new ApiException(ErrorMessages.getErrorMessage(e));
        }
    }
}
