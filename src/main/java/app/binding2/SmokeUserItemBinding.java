/*
 * Wraps a layout with a LinearLayout root and two required TextViews, giving callers final
 * references to both. The inflate forms create the view unattached and optionally add it to a
 * parent. They then pass it to bind, which looks up both children and throws naming the first one
 * it cannot find.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixlelor.merchant.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class SmokeUserItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView mobileText;

    @NonNull
    public final TextView nameText;

    private SmokeUserItemBinding(@NonNull LinearLayout rootView, @NonNull TextView mobileText, @NonNull TextView nameText) {
        this.rootView = rootView;
        this.mobileText = mobileText;
        this.nameText = nameText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SmokeUserItemBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent and false, there are no parent layout params and the view is not
        // attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SmokeUserItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent, if any, only supplies layout params. Attachment happens in the next step and
        // needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.smoke_user_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SmokeUserItemBinding bind(@NonNull View rootView) {
        // resId is reassigned before each lookup. If tv_mobile is found but tv_name is not, resId
        // holds R.id.tv_name when control falls through to the error. If tv_mobile is missing,
        // tv_name is never searched.
        int resId = R.id.tv_mobile;
        TextView mobileText = (TextView) ViewBindings.findChildViewById(rootView, resId);
        if (mobileText != null) {
            resId = R.id.tv_name;
            TextView nameText = (TextView) ViewBindings.findChildViewById(rootView, resId);
            if (nameText != null) {
                // Reached only when both lookups succeeded, and the root itself must be a
                // LinearLayout for this cast.
                return new SmokeUserItemBinding((LinearLayout) rootView, mobileText, nameText);
            }
        }

        // Only the first missing id in lookup order appears in the message.
        String missingId = rootView.getResources().getResourceName(resId);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
