/*
 * Holds typed references to the common_fail_page layout: a LinearLayout root holding an ImageView
 * and a TextView. Both inflate overloads inflate the layout detached, attach it on request and
 * hand the root to bind. bind finds the two children by id and either builds the binding or
 * throws, naming the first one missing.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixlelor.merchant.R;

public final class CommonFailPageBinding implements androidx.viewbinding.ViewBinding {

    @androidx.annotation.NonNull
    private final LinearLayout rootView;

    @androidx.annotation.NonNull
    public final ImageView ivEmpty;

    @androidx.annotation.NonNull
    public final TextView tvEmpty;

    private CommonFailPageBinding(@androidx.annotation.NonNull LinearLayout rootView,
                                  @androidx.annotation.NonNull ImageView ivEmpty,
                                  @androidx.annotation.NonNull TextView tvEmpty) {
        this.rootView = rootView;
        this.ivEmpty = ivEmpty;
        this.tvEmpty = tvEmpty;
    }

    @Override
    @androidx.annotation.NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @androidx.annotation.NonNull
    public static CommonFailPageBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        // No parent is given, so the root gets no layout params from a container and stays
        // unattached.
        return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static CommonFailPageBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
        // parent is passed with attach false, so its layout params are generated while the
        // returned view remains the inflated root, which is what bind needs.
        View root = inflater.inflate(R.layout.common_fail_page, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @androidx.annotation.NonNull
    public static CommonFailPageBinding bind(@androidx.annotation.NonNull View rootView) {
        // The first missing required child view is reported by its resource name.
        int id;
        // Lookup order is iv_empty, then tv_empty. If both are missing, the exception names
        // iv_empty, because the block exits at the first null.
        missingId: {
            id = R.id.iv_empty;
            ImageView ivEmpty = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (ivEmpty == null) {
                break missingId;
            }

            id = R.id.tv_empty;
            TextView tvEmpty = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (tvEmpty == null) {
                break missingId;
            }

            // rootView must be a LinearLayout, or this cast throws ClassCastException.
            return new CommonFailPageBinding((LinearLayout) rootView, ivEmpty, tvEmpty);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
