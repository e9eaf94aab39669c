/*
 * Wraps an inflated home_item_common_btn_child_layout view tree in typed references to its icon,
 * desc and title views. Callers either inflate through one of the two inflate methods, both of
 * which end in bind, or call bind on a view they already hold. bind looks up each child by id and
 * throws an exception naming the first id it cannot find.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.allen.library.shape.ShapeConstraintLayout;
import com.facebook.drawee.view.SimpleDraweeView;
import com.ixlelor.merchant.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class HomeItemCommonBtnChildBinding implements ViewBinding {
    @NonNull
    private final ShapeConstraintLayout rootView;

    @NonNull
    public final SimpleDraweeView icon;

    @NonNull
    public final TextView desc;

    @NonNull
    public final TextView title;

    private HomeItemCommonBtnChildBinding(@NonNull ShapeConstraintLayout rootView,
            @NonNull SimpleDraweeView icon, @NonNull TextView desc, @NonNull TextView title) {
        this.rootView = rootView;
        this.icon = icon;
        this.desc = desc;
        this.title = title;
    }

    @Override
    @NonNull
    public ShapeConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static HomeItemCommonBtnChildBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HomeItemCommonBtnChildBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is always told not to attach, so a non-null parent only supplies layout
        // params and the add is done by hand. With attachToParent true, parent must not be null or
        // addView throws.
        View root = inflater.inflate(R.layout.home_item_common_btn_child_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HomeItemCommonBtnChildBinding bind(@NonNull View rootView) {
        int id;
        // id is set before every lookup, so when the block breaks it holds the id of the view that
        // was not found.
        missingId: {
            id = R.id.iv_icon;
            SimpleDraweeView icon = ViewBindings.findChildViewById(rootView, id);
            if (icon == null) {
                break missingId;
            }

            id = R.id.tv_desc;
            TextView desc = ViewBindings.findChildViewById(rootView, id);
            if (desc == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            // The root is cast without a check, so a root that is not a ShapeConstraintLayout
            // throws ClassCastException here instead of producing the missing-id message.
            return new HomeItemCommonBtnChildBinding((ShapeConstraintLayout) rootView, icon, desc,
                    title);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
