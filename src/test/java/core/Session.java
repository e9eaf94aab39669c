package core;

import com.blankj.utilcode.util.Utils;

import org.robolectric.RuntimeEnvironment;

/** Test set-up shared by the core tests: AndroidUtilCode started on the test's app, the agreed privacy popup, popups and texts. */
final class Session {
    private Session() {
    }

    static void start() {
        Utils.init(RuntimeEnvironment.getApplication());
    }

    /** AndroidUtilCode started, then the state after the privacy popup's "agree". */
    static void agreed() {
        start();
        testing.Merchant.agreed();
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
}
