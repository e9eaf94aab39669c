/*
 * Switches a login button between an enabled and a disabled look. It either recolours a
 * ShapeTextView's shape or swaps background drawables on a plain TextView, and in both cases the
 * enabled flag follows the look.
 */
package app.helpers;

import android.graphics.Color;
import android.widget.TextView;

import com.allen.library.shape.ShapeTextView;
import com.ixlelor.merchant.R;

public class LoginButtonStyler {

    public static void applyShapeStyle(int state, ShapeTextView loginText) {
        // A view without a shape builder has nothing to recolour, so nothing changes, not even the
        // enabled flag.
        if (loginText == null || loginText.getShapeBuilder() == null) {
            return;
        }
        // Only state 2 enables the button; every other value disables it.
        if (state == 2) {
            loginText.getShapeBuilder()
                    .setShapeSolidColor(Color.parseColor("#FEC22C"))
                    .into(loginText);
            loginText.setEnabled(true);
        } else {
            // The string "#34FFB300" is in AARRGGBB form, so the disabled fill is translucent.
            loginText
                    .getShapeBuilder()
                    .setShapeSolidColor(Color.parseColor("#34FFB300"))
                    .into(loginText);
            loginText.setEnabled(false);
        }
    }

    public static void setLoginButtonState(boolean enabled, TextView loginText) {
        if (enabled) {
            loginText.setEnabled(true);
            loginText.setBackgroundResource(R.drawable.user_login_selector);
        } else {
            loginText.setEnabled(false);
            loginText.setBackgroundResource(R.drawable.user_login_unable_shape);
        }
    }
}
