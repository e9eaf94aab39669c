// Stand-in for XUpdate's UpdateManager (com.github.xuexiangjys:XUpdate), which no registry here
// serves. An update check fetches the update URL through the app's http service, reads the answer
// with the app's parser and shows the update it describes: asking first (unless in auto mode), then
// downloading the package through the http service and handing it to the system installer.
// Anything that ends the check without an update goes to the failure listener.
package com.xuexiang.xupdate;

import android.app.AlertDialog;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;

import androidx.core.app.NotificationCompat;

import com.xuexiang.xupdate.entity.UpdateEntity;
import com.xuexiang.xupdate.entity.UpdateError;
import com.xuexiang.xupdate.proxy.IUpdateHttpService;
import com.xuexiang.xupdate.proxy.IUpdateParser;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

/**
 * Each Builder.update() runs one check that needs XUpdate.init, an http service and a parser set
 * beforehand, and a non-empty URL; any missing piece, an off-wifi check when wifiOnly is on, a
 * failed fetch, an empty or unreadable answer, or no new version ends in config.fail. A found
 * update is asked about in a dialog unless in auto mode, then downloaded into the cache's xupdate
 * folder with a progress dialog and an optional notification, and the package is handed to the
 * installer.
 */
public class UpdateManager {

    private static final String CHANNEL_ID = "xupdate";
    private static final int NOTIFICATION_ID = 0x7570;

    private final Context context;
    private final String updateUrl;
    private final XUpdate config = XUpdate.get();

    private UpdateManager(Context context, String updateUrl) {
        this.context = context;
        this.updateUrl = updateUrl;
    }

    public static class Builder {
        private final Context context;
        private String updateUrl;

        Builder(Context context) {
            this.context = context;
        }

        public Builder updateUrl(String updateUrl) {
            this.updateUrl = updateUrl;
            return this;
        }

        public void update() {
            new UpdateManager(context, updateUrl).check();
        }
    }

    private void check() {
        if (config.application == null) {
            config.fail(new UpdateError("XUpdate.init was not called"));
            return;
        }
        if (config.httpService == null || config.parser == null) {
            config.fail(new UpdateError("no http service or parser was set on XUpdate"));
            return;
        }
        if (TextUtils.isEmpty(updateUrl)) {
            config.fail(new UpdateError("the update url is empty"));
            return;
        }
        if (config.wifiOnly && !onWifi()) {
            config.fail(new UpdateError("not on wifi, and updates are checked on wifi only"));
            return;
        }
        Map<String, Object> params = new HashMap<>();
        IUpdateHttpService.Callback callback = new IUpdateHttpService.Callback() {
            @Override
            public void onSuccess(String result) {
                parse(result);
            }

            @Override
            public void onError(Throwable throwable) {
                config.fail(new UpdateError("the update check failed", throwable));
            }
        };
        config.log("checking " + updateUrl);
        if (config.isGet) {
            config.httpService.asyncGet(updateUrl, params, callback);
        } else {
            config.httpService.asyncPost(updateUrl, params, callback);
        }
    }

    private boolean onWifi() {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkCapabilities capabilities = manager == null ? null
                : manager.getNetworkCapabilities(manager.getActiveNetwork());
        return capabilities != null && capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI);
    }

    private void parse(String result) {
        if (TextUtils.isEmpty(result)) {
            config.fail(new UpdateError("the update check returned nothing"));
            return;
        }
        IUpdateParser parser = config.parser;
        try {
            if (parser.isAsyncParser()) {
                parser.parseJson(result, this::onParsed);
            } else {
                onParsed(parser.parseJson(result));
            }
        } catch (Exception e) {
            config.fail(new UpdateError("the update answer could not be read", e));
        }
    }

    private void onParsed(UpdateEntity entity) {
        if (entity == null) {
            config.fail(new UpdateError("the parser found no update information"));
        } else if (!entity.isHasUpdate()) {
            config.fail(new UpdateError("no new version"));
        } else if (config.autoMode) {
            download(entity);
        } else {
            prompt(entity);
        }
    }

    private void prompt(UpdateEntity entity) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context)
                .setTitle("是否升级到" + entity.getVersionName() + "版本？")
                .setMessage(entity.getUpdateContent())
                .setCancelable(!entity.isForce())
                .setPositiveButton("升级", (dialog, which) -> download(entity));
        if (!entity.isForce()) {
            builder.setNegativeButton("取消", null);
        }
        if (entity.isIgnorable()) {
            // The ignore button here only closes the dialog and stores nothing, so the same
            // version is offered again on the next check, unlike XUpdate, which saves the ignored
            // version and skips it afterwards.
            builder.setNeutralButton("忽略此版本", null);
        }
        builder.show();
    }

    private void download(UpdateEntity entity) {
        String url = entity.getDownloadUrl();
        if (TextUtils.isEmpty(url)) {
            config.fail(new UpdateError("the update has no download url"));
            return;
        }
        Context app = config.application;
        File dir = new File(app.getExternalCacheDir() != null ? app.getExternalCacheDir() : app.getCacheDir(),
                "xupdate");
        dir.mkdirs();
        String fileName = "update_" + entity.getVersionName() + ".apk";
        AlertDialog.Builder builder = new AlertDialog.Builder(context)
                .setTitle("正在下载" + entity.getVersionName() + "版本")
                .setMessage("0%")
                .setCancelable(false);
        if (!entity.isForce()) {
            builder.setNegativeButton("取消下载", (dialog, which) -> {
                config.httpService.cancelDownload(url);
                cancelNotification();
            });
        }
        AlertDialog progressDialog = builder.show();
        config.httpService.download(url, dir.getPath(), fileName, new IUpdateHttpService.DownloadCallback() {
            @Override
            public void onProgress(float progress, long total) {
                int percent = Math.round(progress * 100);
                progressDialog.setMessage(percent + "%");
                if (entity.isShowNotification()) {
                    notifyProgress(entity, percent);
                }
            }

            @Override
            public void onSuccess(File file) {
                progressDialog.dismiss();
                cancelNotification();
                install(file);
            }

            @Override
            public void onError(Throwable throwable) {
                progressDialog.dismiss();
                cancelNotification();
                config.fail(new UpdateError("the package download failed", throwable));
            }
        });
    }

    private void notifyProgress(UpdateEntity entity, int percent) {
        NotificationManager manager = (NotificationManager) config.application
                .getSystemService(Context.NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            manager.createNotificationChannel(
                    new NotificationChannel(CHANNEL_ID, "版本更新", NotificationManager.IMPORTANCE_LOW));
        }
        manager.notify(NOTIFICATION_ID, new NotificationCompat.Builder(config.application, CHANNEL_ID)
                .setSmallIcon(android.R.drawable.stat_sys_download)
                .setContentTitle("正在下载" + entity.getVersionName() + "版本")
                .setProgress(100, percent, false)
                .setOngoing(true)
                .build());
    }

    private void cancelNotification() {
        NotificationManager manager = (NotificationManager) config.application
                .getSystemService(Context.NOTIFICATION_SERVICE);
        manager.cancel(NOTIFICATION_ID);
    }

    private void install(File apk) {
        Intent intent = new Intent(Intent.ACTION_VIEW)
                .setDataAndType(Uri.fromFile(apk), "application/vnd.android.package-archive")
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        try {
            context.startActivity(intent);
        } catch (RuntimeException e) {
            config.fail(new UpdateError("the package could not be handed to the installer", e));
        }
    }
}
