/*
 * Holds the single required view of the home_fish_item_indicator layout, a ShapeTextView, together
 * with the layout's ConstraintLayout root. inflate creates the tree without attaching it,
 * optionally adds it to a parent, and hands the root to bind. bind either wraps both views or
 * throws, naming the missing id.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.allen.library.shape.ShapeTextView;
import com.ixlelor.merchant.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class HomeFishItemIndicatorBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ShapeTextView stvFlag;

    private HomeFishItemIndicatorBinding(@NonNull ConstraintLayout rootView,
            @NonNull ShapeTextView stvFlag) {
        this.rootView = rootView;
        this.stvFlag = stvFlag;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static HomeFishItemIndicatorBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HomeFishItemIndicatorBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false keeps the return value as the layout root, while parent, if given, still shapes
        // its layout parameters. parent must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.home_fish_item_indicator, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HomeFishItemIndicatorBinding bind(@NonNull View rootView) {
        // A missing view is reported by its resource name.
        int id;
        missingId: {
            id = R.id.stv_flag;
            // Searched among the root's children only, so the ShapeTextView cannot be the root
            // itself.
            ShapeTextView stvFlag = ViewBindings.findChildViewById(rootView, id);
            if (stvFlag == null) {
                break missingId;
            }

            // The cast requires the inflated root to be a ConstraintLayout; any other root type
            // throws ClassCastException here.
            return new HomeFishItemIndicatorBinding((ConstraintLayout) rootView, stvFlag);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
