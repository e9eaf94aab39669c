package sales;

import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.google.gson.JsonObject;
import com.ixlelor.merchant.R;
import com.ixlelor.network.HttpResult;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;
import java.util.concurrent.TimeUnit;

import account.LoginApi;
import account.LoginManager;
import api.ApiClient;
import app.startup.StartupTasks;
import testing.StubServerRule;
import util.MmkvManager;

import static org.robolectric.Shadows.shadowOf;

/** The seeded merchant logged in as LoginActivity does; taps, toasts, popups and server reads. */
final class Seller {
    private Seller() {
    }

    static void login(StubServerRule server) {
        if (!Fresco.hasBeenInitialized()) {
            MmkvManager.getDefaultMMKV().putBoolean("SHOW_PRIVACY_AGREE_POPUP", true);
            StartupTasks.INSTANCE.runTasks();
            StubServerRule.awaitMain(Fresco::hasBeenInitialized);
        }
        LoginApi.sendSmsCode("13800000001").blockingFirst();
        HttpResult r = LoginApi.login("13800000001", server.smsCode("13800000001")).blockingFirst();
        LoginManager.saveUserInfo(r.data);
    }

    /** Taps a view after a quiet second, so that debounced listeners take the tap. */
    static void tap(View v) {
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        v.performClick();
        ShadowLooper.idleMainLooper();
    }

    /** The input of a TemplateItemEditView row. */
    static EditText input(View row) {
        return row.findViewById(R.id.et_input);
    }

    static String toast() {
        ShadowLooper.idleMainLooper();
        Toast t = ShadowToast.getLatestToast();
        if (t == null) return null;
        String s = ShadowToast.getTextOfLatestToast();
        if (s != null && !s.isEmpty()) return s;
        TextView tv = t.getView().findViewById(android.R.id.message);
        return tv == null ? null : tv.getText().toString();
    }

    /** Taps the view with this id in the popup shown last. */
    static void tapInPopup(int id) {
        ShadowLooper.idleMainLooper();
        PopupWindow p = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        tap(p.getContentView().findViewById(id));
    }

    static JsonObject get(String path, Map<String, String> params) {
        return ApiClient.get(path, params).blockingFirst().data;
    }
}
