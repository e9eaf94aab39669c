/*
 * Finds the nine required child views of the mall_order_item_layout layout, an item whose root is
 * a ShapeConstraintLayout, and keeps them in final fields. Both inflate overloads inflate the
 * layout without attaching it, optionally add it to a parent, and then call bind. bind looks up
 * the ids in a fixed order and throws for the first one it cannot find, so a successful call
 * always yields an instance with every field set.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.allen.library.shape.ShapeConstraintLayout;
import com.ixlelor.merchant.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class MallOrderItemBinding implements ViewBinding {
    @NonNull
    private final ShapeConstraintLayout rootView;

    @NonNull
    public final ImageView ivArrow;

    @NonNull
    public final ImageView ivShopImg;

    @NonNull
    public final TextView tvDay7;

    @NonNull
    public final TextView tvShippingTime;

    @NonNull
    public final TextView tvShopDesc;

    @NonNull
    public final TextView tvShopPrice;

    @NonNull
    public final TextView tvShopTitle;

    @NonNull
    public final TextView tvState;

    @NonNull
    public final TextView tvTitle;

    /**
     * Private, so every instance passes through bind and its null checks; the root is kept apart
     * so that getRoot can return it with its concrete type.
     */
    private MallOrderItemBinding(@NonNull ShapeConstraintLayout rootView, @NonNull ImageView ivArrow,
            @NonNull ImageView ivShopImg, @NonNull TextView tvDay7, @NonNull TextView tvShippingTime,
            @NonNull TextView tvShopDesc, @NonNull TextView tvShopPrice, @NonNull TextView tvShopTitle,
            @NonNull TextView tvState, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.ivArrow = ivArrow;
        this.ivShopImg = ivShopImg;
        this.tvDay7 = tvDay7;
        this.tvShippingTime = tvShippingTime;
        this.tvShopDesc = tvShopDesc;
        this.tvShopPrice = tvShopPrice;
        this.tvShopTitle = tvShopTitle;
        this.tvState = tvState;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static MallOrderItemBinding bind(@NonNull View view) {
        int id;
        // Each lookup either stores its view or breaks out with id holding the one that failed.
        // Lookups after a failure never run. For example, if tv_shopPrice is missing,
        // tv_shopTitle, tv_state and tv_title are not searched, and the message reports
        // tv_shopPrice.
        missingId: {
            id = R.id.iv_arrow;
            ImageView ivArrow = ViewBindings.findChildViewById(view, id);
            if (ivArrow == null) {
                break missingId;
            }

            id = R.id.iv_shopImg;
            ImageView ivShopImg = ViewBindings.findChildViewById(view, id);
            if (ivShopImg == null) {
                break missingId;
            }

            id = R.id.tv_day7;
            TextView tvDay7 = ViewBindings.findChildViewById(view, id);
            if (tvDay7 == null) {
                break missingId;
            }

            id = R.id.tv_shippingTime;
            TextView tvShippingTime = ViewBindings.findChildViewById(view, id);
            if (tvShippingTime == null) {
                break missingId;
            }

            id = R.id.tv_shopDesc;
            TextView tvShopDesc = ViewBindings.findChildViewById(view, id);
            if (tvShopDesc == null) {
                break missingId;
            }

            id = R.id.tv_shopPrice;
            TextView tvShopPrice = ViewBindings.findChildViewById(view, id);
            if (tvShopPrice == null) {
                break missingId;
            }

            id = R.id.tv_shopTitle;
            TextView tvShopTitle = ViewBindings.findChildViewById(view, id);
            if (tvShopTitle == null) {
                break missingId;
            }

            id = R.id.tv_state;
            TextView tvState = ViewBindings.findChildViewById(view, id);
            if (tvState == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(view, id);
            if (tvTitle == null) {
                break missingId;
            }

            // The view passed to bind must itself be the ShapeConstraintLayout root; binding a
            // child of it throws ClassCastException here.
            return new MallOrderItemBinding((ShapeConstraintLayout) view, ivArrow, ivShopImg, tvDay7,
                    tvShippingTime, tvShopDesc, tvShopPrice, tvShopTitle, tvState, tvTitle);
        }
        // This is reached only by a break, so id always names a view that was searched and not
        // found.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static MallOrderItemBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attachment: the caller must attach getRoot() before the item is shown.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MallOrderItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false keeps the returned view the item root, which bind
        // needs for its cast. If attachToParent is true, parent must be non-null or addView throws
        // NullPointerException.
        View root = inflater.inflate(R.layout.mall_order_item_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    @NonNull
    public ShapeConstraintLayout getRoot() {
        return rootView;
    }
}
