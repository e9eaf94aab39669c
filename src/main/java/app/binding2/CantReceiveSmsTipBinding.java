/*
 * Wraps a layout whose root is a ConstraintLayout and that holds one required TextView, so callers
 * get that view without their own lookup. Both inflate forms end in bind, which finds the child
 * and builds the immutable holder, or throws if the child is absent.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixlelor.merchant.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CantReceiveSmsTipBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView knowText;

    private CantReceiveSmsTipBinding(@NonNull ConstraintLayout rootView, @NonNull TextView knowText) {
        this.rootView = rootView;
        this.knowText = knowText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CantReceiveSmsTipBinding inflate(@NonNull LayoutInflater inflater) {
        // Passing a null parent and false means no parent layout params are applied and the view
        // stays unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CantReceiveSmsTipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with false and then attaching by hand keeps the returned view the layout's own
        // root, with the parent only supplying layout params. When attachToParent is true, parent
        // must be non-null because addView is called on it.
        View root = inflater.inflate(R.layout.cant_receive_sms_tip_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CantReceiveSmsTipBinding bind(@NonNull View rootView) {
        // findChildViewById searches below the root, not the root itself, and gives null when no
        // view has this id, which leads to the exception below.
        TextView knowText = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_know);
        if (knowText == null) {
            String missingId = rootView.getResources().getResourceName(R.id.tv_know);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // The cast requires the root itself to be a ConstraintLayout, or it throws
        // ClassCastException.
        return new CantReceiveSmsTipBinding((ConstraintLayout) rootView, knowText);
    }
}
