package core;

import static org.junit.Assert.assertTrue;

import com.blankj.utilcode.util.Utils;
import com.ixlelor.network.HttpResult;

import org.robolectric.RuntimeEnvironment;

import account.LoginApi;
import account.LoginManager;
import testing.StubServerRule;

/** Test set-up shared by the core tests: AndroidUtilCode started on the test's app, and a login as LoginActivity makes it. */
final class Session {
    private Session() {
    }

    static void start() {
        Utils.init(RuntimeEnvironment.getApplication());
    }

    /** The state after the privacy popup's "agree": the flag stored and the startup tasks run. */
    static void agreed() {
        start();
        util.MmkvManager.getDefaultMMKV().putBoolean("SHOW_PRIVACY_AGREE_POPUP", true);
        app.startup.StartupTasks.INSTANCE.runTasks();
        // the tasks after the anchors (image loader among them) run on the main looper
        StubServerRule.awaitMain(com.facebook.drawee.backends.pipeline.Fresco::hasBeenInitialized);
    }

    /** The text of the latest toast: AndroidUtilCode's ToastUtils shows it in a view of its own. */
    static String toast() {
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
        android.widget.Toast t = org.robolectric.shadows.ShadowToast.getLatestToast();
        if (t == null) return null;
        return t.getView() == null ? org.robolectric.shadows.ShadowToast.getTextOfLatestToast() : text(t.getView());
    }

    /** The latest popup window that is showing, or null. */
    static android.widget.PopupWindow popup() {
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
        android.widget.PopupWindow p = org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        return p != null && p.isShowing() ? p : null;
    }

    /** Every text shown in a view tree, joined by "|". */
    static String texts(android.view.View v) {
        if (v instanceof android.widget.TextView) return ((android.widget.TextView) v).getText().toString();
        StringBuilder b = new StringBuilder();
        if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) b.append(texts(((android.view.ViewGroup) v).getChildAt(i))).append('|');
        }
        return b.toString();
    }

    private static String text(android.view.View v) {
        if (v instanceof android.widget.TextView) return ((android.widget.TextView) v).getText().toString();
        if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
                String t = text(((android.view.ViewGroup) v).getChildAt(i));
                if (t != null) return t;
            }
        }
        return null;
    }

    /** Sends the SMS code and logs in with it through LoginApi, saving the answer as LoginActivity does. */
    static void login(StubServerRule server, String mobile) {
        agreed();
        LoginApi.sendSmsCode(mobile).blockingFirst();
        HttpResult r = LoginApi.login(mobile, server.smsCode(mobile)).blockingFirst();
        assertTrue(r.message, r.code > 0);
        LoginManager.saveUserInfo(r.data);
    }
}
