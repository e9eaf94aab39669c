package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixlelor.merchant.R;

/**
 * View binding for common_fail_page: a LinearLayout root with the required ivEmpty and tvEmpty
 * children.
 */
public final class CommonFailPageBinding implements w1.b_2 {

    @e.b0_2
    private final LinearLayout rootView;

    @e.b0_2
    public final ImageView ivEmpty;

    @e.b0_2
    public final TextView tvEmpty;

    private CommonFailPageBinding(@e.b0_2 LinearLayout rootView,
                                  @e.b0_2 ImageView ivEmpty,
                                  @e.b0_2 TextView tvEmpty) {
        this.rootView = rootView;
        this.ivEmpty = ivEmpty;
        this.tvEmpty = tvEmpty;
    }

    @Override
    @e.b0_2
    public LinearLayout l() {
        return rootView;
    }

    @e.b0_2
    public static CommonFailPageBinding inflate(@e.b0_2 LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @e.b0_2
    public static CommonFailPageBinding inflate(@e.b0_2 LayoutInflater inflater, @e.c0_2 ViewGroup parent, boolean attachToParent) {
        // Inflating against parent without attaching gives the root the parent's layout params.
        // attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.common_fail_page, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @e.b0_2
    public static CommonFailPageBinding bind(@e.b0_2 View rootView) {
        // The first missing required child view is reported by its resource name.
        int id;
        missingId: {
            id = R.id.iv_empty;
            ImageView ivEmpty = (ImageView) w1.c_2.a(rootView, id);
            if (ivEmpty == null) {
                break missingId;
            }

            // This is reached only after ivEmpty is found, so a failure here names tv_empty.
            id = R.id.tv_empty;
            TextView tvEmpty = (TextView) w1.c_2.a(rootView, id);
            if (tvEmpty == null) {
                break missingId;
            }

            // A root that is not a LinearLayout fails this cast with ClassCastException.
            return new CommonFailPageBinding((LinearLayout) rootView, ivEmpty, tvEmpty);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
