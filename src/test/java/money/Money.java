package money;

import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.ixlelor.network.HttpResult;

import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.TimeUnit;

import account.LoginApi;
import account.LoginManager;
import app.startup.StartupTasks;
import testing.StubServerRule;
import util.MmkvManager;

/** The seeded merchant logged in as LoginActivity does it; taps and toasts as a user sees them. */
final class Money {
    private Money() {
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

    /** Taps after a quiet second, so the debounced listeners take the tap. */
    static void tap(View v) {
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        v.performClick();
        ShadowLooper.idleMainLooper();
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

    /** The first view of the type under root that the test accepts, or null. */
    static <T extends View> T find(View root, Class<T> type, java.util.function.Predicate<T> ok) {
        if (type.isInstance(root) && ok.test(type.cast(root))) return type.cast(root);
        if (root instanceof android.view.ViewGroup) {
            android.view.ViewGroup g = (android.view.ViewGroup) root;
            for (int i = 0; i < g.getChildCount(); i++) {
                T t = find(g.getChildAt(i), type, ok);
                if (t != null) return t;
            }
        }
        return null;
    }

    /** The view of that id in the popup shown last. */
    static View inPopup(int id) {
        ShadowLooper.idleMainLooper();
        android.widget.PopupWindow p = org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        return p.getContentView().findViewById(id);
    }

    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }
}
