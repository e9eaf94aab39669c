package testing;

import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import com.blankj.utilcode.util.Utils;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.google.gson.JsonObject;
import com.ixlelor.merchant.R;
import com.ixlelor.network.HttpResult;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.function.Predicate;

import account.LoginApi;
import account.LoginManager;
import api.ApiClient;
import app.startup.StartupTasks;
import util.MmkvManager;

import static org.robolectric.Shadows.shadowOf;

/**
 * The seeded merchant logged in as LoginActivity does it (after the privacy popup's "agree", so the
 * startup tasks have run), and taps, toasts, popups and server reads as a user sees them.
 */
public final class Merchant {
    private Merchant() {
    }

    public static void login(StubServerRule server) {
        login(server, "13800000001");
    }

    /** The state after the privacy popup's "agree": the flag stored and the startup tasks run. */
    public static void agreed() {
        MmkvManager.getDefaultMMKV().putBoolean("SHOW_PRIVACY_AGREE_POPUP", true);
        StartupTasks.INSTANCE.runTasks();
        // the tasks after the anchors (image loader among them) run on the main looper
        StubServerRule.awaitMain(Fresco::hasBeenInitialized);
    }

    public static void login(StubServerRule server, String mobile) {
        if (!Fresco.hasBeenInitialized()) {
            agreed();
        }
        Utils.init(RuntimeEnvironment.getApplication());
        // DialogX keeps the activity of its last dialog in a static field: forget the previous test's
        com.kongzue.dialogx.interfaces.BaseDialog.cleanContext();
        // AndroidUtilCode's global debouncing waits for a message that the previous test's looper dropped
        try {
            java.lang.reflect.Field on = Class.forName("com.blankj.utilcode.util.ClickUtils$OnDebouncingClickListener").getDeclaredField("mEnabled");
            on.setAccessible(true);
            on.setBoolean(null, true);
            // the share helper's last-tap time (click.ClickUtils) outlives the test that set it too
            java.lang.reflect.Field last = click.ClickUtils.class.getDeclaredField("lastClickTime");
            last.setAccessible(true);
            last.setLong(null, 0L);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        LoginApi.sendSmsCode(mobile).blockingFirst();
        HttpResult r = LoginApi.login(mobile, server.smsCode(mobile)).blockingFirst();
        LoginManager.saveUserInfo(r.data);
    }

    /** Taps a view after a quiet second, so that the app's debounced listeners take the tap. */
    public static void tap(View v) {
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        v.performClick();
        ShadowLooper.idleMainLooper();
    }

    /**
     * A finger on the middle of the shown text under root (a laid-out view), scrolled into sight:
     * the view on top there takes the press and release, so a tap reaches only what the user can see.
     */
    public static void touch(View root, String text) {
        press(root, shown(root, text), false);
    }

    /** The text view under root that shows this text, or null. */
    public static TextView shown(View root, String text) {
        return find(root, TextView.class, t -> t.isShown() && text.contentEquals(t.getText()));
    }

    /** A finger on the middle of v, in the window that shows it. */
    public static void touch(View v) {
        touch(v.getRootView(), v);
    }

    /** A finger on the middle of v under root, once v itself takes the tap there. */
    public static void touch(View root, View v) {
        press(root, v, true);
    }

    /** Presses the middle of v; a text's press goes to whatever stands there, a view's waits until it reaches the view. */
    private static void press(View root, View v, boolean itself) {
        if (v == null) throw new AssertionError("nothing shows there");
        // scrolled into sight first, as a user scrolls to what lies below the screen
        v.requestRectangleOnScreen(new android.graphics.Rect(0, 0, v.getWidth(), v.getHeight()), true);
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        // a user waits while a loading page stands over the screen
        if (itself) StubServerRule.awaitMain(() -> reaches(root, v));
        float[] at = middle(root, v);
        float x = at[0], y = at[1];
        long t = android.os.SystemClock.uptimeMillis();
        root.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_DOWN, x, y, 0));
        root.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 50, android.view.MotionEvent.ACTION_UP, x, y, 0));
        ShadowLooper.idleMainLooper();
    }

    private static float[] middle(View root, View v) {
        float x = v.getWidth() / 2f, y = v.getHeight() / 2f;
        for (View p = v; p != root; p = (View) p.getParent()) {
            x += p.getLeft() - ((View) p.getParent()).getScrollX();
            y += p.getTop() - ((View) p.getParent()).getScrollY();
        }
        return new float[]{x, y};
    }

    /** Whether a tap at the middle of v lands on v, on what it holds or on the row that holds it. */
    private static boolean reaches(View root, View v) {
        float[] at = middle(root, v);
        View taker = taker(root, at[0], at[1]);
        return taker != null && (within(v, taker) || within(taker, v));
    }

    /** Whether inner is outer or stands inside it. */
    private static boolean within(View inner, View outer) {
        for (View p = inner; p != null; p = p.getParent() instanceof View ? (View) p.getParent() : null) {
            if (p == outer) return true;
        }
        return false;
    }

    /** The view that takes a tap at (x, y) of view: the topmost clickable one there, as touch dispatch finds it. */
    private static View taker(View view, float x, float y) {
        if (view.getVisibility() != View.VISIBLE || x < 0 || y < 0 || x >= view.getWidth() || y >= view.getHeight()) return null;
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup g = (android.view.ViewGroup) view;
            for (int i = g.getChildCount() - 1; i >= 0; i--) {
                View c = g.getChildAt(i);
                View t = taker(c, x + g.getScrollX() - c.getLeft(), y + g.getScrollY() - c.getTop());
                if (t != null) return t;
            }
        }
        return view.isClickable() || view.isLongClickable() ? view : null;
    }

    /** The text of the latest toast (utilcode's toasts carry it in their own view). */
    public static String toast() {
        ShadowLooper.idleMainLooper();
        Toast t = ShadowToast.getLatestToast();
        if (t == null) return null;
        String s = ShadowToast.getTextOfLatestToast();
        if (s != null && !s.isEmpty()) return s;
        TextView tv = t.getView().findViewById(android.R.id.message);
        return tv == null ? null : tv.getText().toString();
    }

    /** The view of that id in the popup shown last. */
    public static View inPopup(int id) {
        ShadowLooper.idleMainLooper();
        PopupWindow p = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        return p.getContentView().findViewById(id);
    }

    /** Chooses this row of the bottom popup's list (BottomPopupManager's) and confirms it. */
    public static void chooseInBottomPopup(int row) {
        androidx.recyclerview.widget.RecyclerView rows = (androidx.recyclerview.widget.RecyclerView) inPopup(R.id.rv_popup);
        rows.measure(0, 0);
        rows.layout(0, 0, 1080, 2000);
        tap(rows.getChildAt(row));
        touch(inPopup(R.id.tv_popup_bottom));
    }

    /** Taps the view with this id in the popup shown last. */
    public static void tapInPopup(int id) {
        tap(inPopup(id));
    }

    /** The first view of the type under root that the test accepts, or null. */
    public static <T extends View> T find(View root, Class<T> type, Predicate<T> ok) {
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

    public static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** The input of a TemplateItemEditView row. */
    public static EditText input(View row) {
        return row.findViewById(R.id.et_input);
    }

    public static JsonObject get(String path, Map<String, String> params) {
        return ApiClient.get(path, params).blockingFirst().data;
    }
}
