/*
 * Wraps shop_search_head_item_layout, a ShapeConstraintLayout root with two required TextViews,
 * tv_all and tv_new. bind looks them up in that order and throws a NullPointerException naming the
 * first missing id. The inflate overloads inflate the layout detached and then call bind.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.allen.library.shape.ShapeConstraintLayout;
import com.ixlelor.merchant.R;

/**
 * View Binding 类 - shop_search_head_item_layout
 */
public final class ShopSearchHeadItemBinding implements ViewBinding {
    @NonNull
    private final ShapeConstraintLayout root;

    @NonNull
    public final TextView allText;

    @NonNull
    public final TextView newText;

    private ShopSearchHeadItemBinding(@NonNull ShapeConstraintLayout root, @NonNull TextView allText, @NonNull TextView newText) {
        this.root = root;
        this.allText = allText;
        this.newText = newText;
    }

    @Override
    @NonNull
    public ShapeConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static ShopSearchHeadItemBinding bind(@NonNull View rootView) {
        int id;
        // tv_all is checked before tv_new. If both are missing, the exception names tv_all,
        // because the first failed lookup breaks out of the block.
        missingId: {
            id = R.id.tv_all;
            TextView allText = ViewBindings.findChildViewById(rootView, id);
            if (allText == null) {
                break missingId;
            }

            id = R.id.tv_new;
            TextView newText = ViewBindings.findChildViewById(rootView, id);
            if (newText == null) {
                break missingId;
            }

            // The root cast assumes a ShapeConstraintLayout top element; any other type throws
            // ClassCastException.
            return new ShopSearchHeadItemBinding((ShapeConstraintLayout) rootView, allText, newText
            );
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ShopSearchHeadItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ShopSearchHeadItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                    boolean attachToParent) {
        // Inflated without attaching, so bind gets the layout root and not parent. addView below
        // needs a non-null parent.
        View root = inflater.inflate(R.layout.shop_search_head_item_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }


}
