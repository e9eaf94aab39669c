package pond;

import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.JsonObject;
import com.ixlelor.network.HttpResult;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;
import java.util.concurrent.TimeUnit;

import account.LoginApi;
import app.startup.StartupTasks;
import com.blankj.utilcode.util.Utils;
import com.facebook.drawee.backends.pipeline.Fresco;
import util.MmkvManager;
import account.LoginManager;
import api.ApiClient;
import testing.StubServerRule;

/** Logs the seeded merchant in as LoginActivity does, and reads server state through the API. */
final class Merchant {
    private Merchant() {
    }

    /** The user has agreed to the privacy popup (so the startup tasks have run) and logged in. */
    static void login(StubServerRule server, String mobile) {
        if (!Fresco.hasBeenInitialized()) {
            MmkvManager.getDefaultMMKV().putBoolean("SHOW_PRIVACY_AGREE_POPUP", true);
            StartupTasks.INSTANCE.runTasks();
            StubServerRule.awaitMain(Fresco::hasBeenInitialized);
        }
        Utils.init(RuntimeEnvironment.getApplication());
        LoginApi.sendSmsCode(mobile).blockingFirst();
        HttpResult r = LoginApi.login(mobile, server.smsCode(mobile)).blockingFirst();
        LoginManager.saveUserInfo(r.data);
    }

    /** Taps a view after a quiet second, so that the app's debounced listeners take the tap. */
    static void tap(View v) {
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        v.performClick();
        ShadowLooper.idleMainLooper();
    }

    /** The text of the latest toast (utilcode's toasts carry it in their own view). */
    static String toast() {
        ShadowLooper.idleMainLooper();
        Toast t = ShadowToast.getLatestToast();
        if (t == null) return null;
        String s = ShadowToast.getTextOfLatestToast();
        if (s != null && !s.isEmpty()) return s;
        TextView tv = t.getView().findViewById(android.R.id.message);
        return tv == null ? null : tv.getText().toString();
    }

    static JsonObject get(String path, Map<String, String> params) {
        return ApiClient.get(path, params).blockingFirst().data;
    }
}
