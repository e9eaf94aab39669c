/*
 * Wraps the activity_order_details layout in an object with one final field per required view, so
 * callers reach each view without searching by id. inflate creates the view tree without attaching
 * it, optionally adds it to a parent, then passes the root to bind. bind looks up all thirty-three
 * child views in a fixed order and either builds the instance or throws, naming the first id it
 * could not find. The root must be a ConstraintLayout, because bind casts it to one. After
 * construction the fields never change.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.allen.library.shape.ShapeConstraintLayout;
import com.ixlelor.merchant.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityOrderDetailsBinding implements ViewBinding {
    /**
     * The layout's top-level view, kept private and reached through getRoot; it is the same object
     * bind received, cast to ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ShapeConstraintLayout clOrder;

    @NonNull
    public final ShapeConstraintLayout clRefund;

    /**
     * A ConstraintLayout Group draws nothing itself; setting its visibility applies to every view
     * the layout lists in it, so all of those views show or hide together.
     */
    @NonNull
    public final Group groupRefundCode;

    /**
     * Same Group behaviour as groupRefundCode, for the views the layout lists under the
     * shipping-time group.
     */
    @NonNull
    public final Group groupShippingTime;

    @NonNull
    public final ImageView ivShopImg;

    @NonNull
    public final ImageView ivStateImg;

    @NonNull
    public final LinearLayout llBack;

    @NonNull
    public final TextView tvApplyTime;

    @NonNull
    public final TextView tvDay7;

    @NonNull
    public final TextView tvDeliverMethod;

    @NonNull
    public final TextView tvDesc;

    @NonNull
    public final TextView tvFreight;

    @NonNull
    public final TextView tvOrderCode;

    @NonNull
    public final TextView tvOrderTime;

    @NonNull
    public final TextView tvPayMethod;

    @NonNull
    public final TextView tvPayTime;

    @NonNull
    public final TextView tvPaymentAmount;

    @NonNull
    public final TextView tvRefundAmount;

    @NonNull
    public final TextView tvRefundCode;

    @NonNull
    public final TextView tvRefundCodeText;

    @NonNull
    public final TextView tvRefundReason;

    @NonNull
    public final TextView tvShippingAddress;

    @NonNull
    public final TextView tvShippingAddressText;

    @NonNull
    public final TextView tvShippingTime;

    @NonNull
    public final TextView tvShippingTimeText;

    @NonNull
    public final TextView tvShopDesc;

    @NonNull
    public final TextView tvShopName;

    @NonNull
    public final TextView tvShopPrice;

    @NonNull
    public final TextView tvShopTitle;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView tvTotalPrice;

    /**
     * vLine and vTopHolder are typed as plain View, so only View methods such as visibility and
     * layout parameters are available without a cast.
     */
    @NonNull
    public final View vLine;

    @NonNull
    public final View vTopHolder;

    /**
     * Private, so instances come only from bind, which passes the views in the same order as the
     * fields are declared after rootView.
     */
    private ActivityOrderDetailsBinding(@NonNull ConstraintLayout rootView,
            @NonNull ShapeConstraintLayout clOrder, @NonNull ShapeConstraintLayout clRefund,
            @NonNull Group groupRefundCode, @NonNull Group groupShippingTime,
            @NonNull ImageView ivShopImg, @NonNull ImageView ivStateImg,
            @NonNull LinearLayout llBack, @NonNull TextView tvApplyTime, @NonNull TextView tvDay7,
            @NonNull TextView tvDeliverMethod, @NonNull TextView tvDesc,
            @NonNull TextView tvFreight, @NonNull TextView tvOrderCode,
            @NonNull TextView tvOrderTime, @NonNull TextView tvPayMethod,
            @NonNull TextView tvPayTime, @NonNull TextView tvPaymentAmount,
            @NonNull TextView tvRefundAmount, @NonNull TextView tvRefundCode,
            @NonNull TextView tvRefundCodeText, @NonNull TextView tvRefundReason,
            @NonNull TextView tvShippingAddress, @NonNull TextView tvShippingAddressText,
            @NonNull TextView tvShippingTime, @NonNull TextView tvShippingTimeText,
            @NonNull TextView tvShopDesc, @NonNull TextView tvShopName,
            @NonNull TextView tvShopPrice, @NonNull TextView tvShopTitle,
            @NonNull TextView tvTitle, @NonNull TextView tvTotalPrice, @NonNull View vLine,
            @NonNull View vTopHolder) {
        this.rootView = rootView;
        this.clOrder = clOrder;
        this.clRefund = clRefund;
        this.groupRefundCode = groupRefundCode;
        this.groupShippingTime = groupShippingTime;
        this.ivShopImg = ivShopImg;
        this.ivStateImg = ivStateImg;
        this.llBack = llBack;
        this.tvApplyTime = tvApplyTime;
        this.tvDay7 = tvDay7;
        this.tvDeliverMethod = tvDeliverMethod;
        this.tvDesc = tvDesc;
        this.tvFreight = tvFreight;
        this.tvOrderCode = tvOrderCode;
        this.tvOrderTime = tvOrderTime;
        this.tvPayMethod = tvPayMethod;
        this.tvPayTime = tvPayTime;
        this.tvPaymentAmount = tvPaymentAmount;
        this.tvRefundAmount = tvRefundAmount;
        this.tvRefundCode = tvRefundCode;
        this.tvRefundCodeText = tvRefundCodeText;
        this.tvRefundReason = tvRefundReason;
        this.tvShippingAddress = tvShippingAddress;
        this.tvShippingAddressText = tvShippingAddressText;
        this.tvShippingTime = tvShippingTime;
        this.tvShippingTimeText = tvShippingTimeText;
        this.tvShopDesc = tvShopDesc;
        this.tvShopName = tvShopName;
        this.tvShopPrice = tvShopPrice;
        this.tvShopTitle = tvShopTitle;
        this.tvTitle = tvTitle;
        this.tvTotalPrice = tvTotalPrice;
        this.vLine = vLine;
        this.vTopHolder = vTopHolder;
    }

    /**
     * Returns the stored root unchanged, typed as ConstraintLayout rather than the View that the
     * ViewBinding interface declares.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Same as inflate(inflater, null, false): the root is created without a parent, so it gets no
     * parent-generated layout parameters and is attached nowhere.
     */
    @NonNull
    public static ActivityOrderDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityOrderDetailsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so that the call returns the layout's own root rather than parent;
        // passing parent still lets LayoutInflater give that root layout parameters of the
        // parent's type.
        View root = inflater.inflate(R.layout.activity_order_details, parent, false);
        // Attaching is done by hand after inflation. parent must be non-null whenever
        // attachToParent is true, otherwise addView throws a NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after the optional addView, so a missing view is only reported once the root
        // is already inside parent.
        return bind(root);
    }

    /**
     * Accepts any view whose children include every required id. A root that is not a
     * ConstraintLayout can pass all the lookups and still fail at the final cast with a
     * ClassCastException.
     */
    @NonNull
    public static ActivityOrderDetailsBinding bind(@NonNull View rootView) {
        // Stops at the first missing view; id then names it in the exception.
        int id;
        // The views found are locals of this block and are in scope only for the constructor call
        // at its end; the error path after the block can use nothing but id.
        missingId: {
            // ViewBindings.findChildViewById searches the children of rootView, not rootView
            // itself, so a root that carries cl_order would not satisfy this lookup.
            id = R.id.cl_order;
            ShapeConstraintLayout clOrder = ViewBindings.findChildViewById(rootView, id);
            if (clOrder == null) {
                break missingId;
            }

            id = R.id.cl_refund;
            ShapeConstraintLayout clRefund = ViewBindings.findChildViewById(rootView, id);
            if (clRefund == null) {
                break missingId;
            }

            id = R.id.group_refundCode;
            // findChildViewById is generic, so assigning its result to Group casts it. A view with
            // this id but of another class throws ClassCastException here instead of breaking out
            // to the missing-view message.
            Group groupRefundCode = ViewBindings.findChildViewById(rootView, id);
            if (groupRefundCode == null) {
                break missingId;
            }

            id = R.id.group_shippingTime;
            Group groupShippingTime = ViewBindings.findChildViewById(rootView, id);
            if (groupShippingTime == null) {
                break missingId;
            }

            id = R.id.iv_shopImg;
            ImageView ivShopImg = ViewBindings.findChildViewById(rootView, id);
            if (ivShopImg == null) {
                break missingId;
            }

            id = R.id.iv_stateImg;
            ImageView ivStateImg = ViewBindings.findChildViewById(rootView, id);
            if (ivStateImg == null) {
                break missingId;
            }

            id = R.id.ll_back;
            LinearLayout llBack = ViewBindings.findChildViewById(rootView, id);
            if (llBack == null) {
                break missingId;
            }

            id = R.id.tv_applyTime;
            TextView tvApplyTime = ViewBindings.findChildViewById(rootView, id);
            if (tvApplyTime == null) {
                break missingId;
            }

            // Lookups run in field order. For example, if both tv_day7 and tv_title were absent,
            // the exception names tv_day7, because its check comes first.
            id = R.id.tv_day7;
            TextView tvDay7 = ViewBindings.findChildViewById(rootView, id);
            if (tvDay7 == null) {
                break missingId;
            }

            id = R.id.tv_deliverMethod;
            TextView tvDeliverMethod = ViewBindings.findChildViewById(rootView, id);
            if (tvDeliverMethod == null) {
                break missingId;
            }

            id = R.id.tv_desc;
            TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
            if (tvDesc == null) {
                break missingId;
            }

            id = R.id.tv_freight;
            TextView tvFreight = ViewBindings.findChildViewById(rootView, id);
            if (tvFreight == null) {
                break missingId;
            }

            id = R.id.tv_orderCode;
            TextView tvOrderCode = ViewBindings.findChildViewById(rootView, id);
            if (tvOrderCode == null) {
                break missingId;
            }

            id = R.id.tv_orderTime;
            TextView tvOrderTime = ViewBindings.findChildViewById(rootView, id);
            if (tvOrderTime == null) {
                break missingId;
            }

            id = R.id.tv_payMethod;
            TextView tvPayMethod = ViewBindings.findChildViewById(rootView, id);
            if (tvPayMethod == null) {
                break missingId;
            }

            id = R.id.tv_payTime;
            TextView tvPayTime = ViewBindings.findChildViewById(rootView, id);
            if (tvPayTime == null) {
                break missingId;
            }

            id = R.id.tv_paymentAmount;
            TextView tvPaymentAmount = ViewBindings.findChildViewById(rootView, id);
            if (tvPaymentAmount == null) {
                break missingId;
            }

            id = R.id.tv_refundAmount;
            TextView tvRefundAmount = ViewBindings.findChildViewById(rootView, id);
            if (tvRefundAmount == null) {
                break missingId;
            }

            id = R.id.tv_refundCode;
            TextView tvRefundCode = ViewBindings.findChildViewById(rootView, id);
            if (tvRefundCode == null) {
                break missingId;
            }

            id = R.id.tv_refundCodeText;
            TextView tvRefundCodeText = ViewBindings.findChildViewById(rootView, id);
            if (tvRefundCodeText == null) {
                break missingId;
            }

            id = R.id.tv_refundReason;
            TextView tvRefundReason = ViewBindings.findChildViewById(rootView, id);
            if (tvRefundReason == null) {
                break missingId;
            }

            id = R.id.tv_shippingAddress;
            TextView tvShippingAddress = ViewBindings.findChildViewById(rootView, id);
            if (tvShippingAddress == null) {
                break missingId;
            }

            id = R.id.tv_shippingAddressText;
            TextView tvShippingAddressText = ViewBindings.findChildViewById(rootView, id);
            if (tvShippingAddressText == null) {
                break missingId;
            }

            id = R.id.tv_shippingTime;
            TextView tvShippingTime = ViewBindings.findChildViewById(rootView, id);
            if (tvShippingTime == null) {
                break missingId;
            }

            id = R.id.tv_shippingTimeText;
            TextView tvShippingTimeText = ViewBindings.findChildViewById(rootView, id);
            if (tvShippingTimeText == null) {
                break missingId;
            }

            id = R.id.tv_shopDesc;
            TextView tvShopDesc = ViewBindings.findChildViewById(rootView, id);
            if (tvShopDesc == null) {
                break missingId;
            }

            id = R.id.tv_shopName;
            TextView tvShopName = ViewBindings.findChildViewById(rootView, id);
            if (tvShopName == null) {
                break missingId;
            }

            id = R.id.tv_shopPrice;
            TextView tvShopPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvShopPrice == null) {
                break missingId;
            }

            id = R.id.tv_shopTitle;
            TextView tvShopTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvShopTitle == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.tv_totalPrice;
            TextView tvTotalPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvTotalPrice == null) {
                break missingId;
            }

            id = R.id.v_line;
            // Typed as plain View, so any view class with the id v_line passes this lookup.
            View vLine = ViewBindings.findChildViewById(rootView, id);
            if (vLine == null) {
                break missingId;
            }

            id = R.id.v_top_holder;
            View vTopHolder = ViewBindings.findChildViewById(rootView, id);
            if (vTopHolder == null) {
                break missingId;
            }

            // Reached only after all thirty-three lookups have succeeded, so every argument here
            // is non-null, matching the @NonNull fields.
            return new ActivityOrderDetailsBinding((ConstraintLayout) rootView, clOrder, clRefund,
                    groupRefundCode, groupShippingTime, ivShopImg, ivStateImg, llBack, tvApplyTime,
                    tvDay7, tvDeliverMethod, tvDesc, tvFreight, tvOrderCode, tvOrderTime,
                    tvPayMethod, tvPayTime, tvPaymentAmount, tvRefundAmount, tvRefundCode,
                    tvRefundCodeText, tvRefundReason, tvShippingAddress, tvShippingAddressText,
                    tvShippingTime, tvShippingTimeText, tvShopDesc, tvShopName, tvShopPrice,
                    tvShopTitle, tvTitle, tvTotalPrice, vLine, vTopHolder);
        }
        // Reached only through a break. getResourceName gives the package:type/entry form, for
        // example "com.ixlelor.merchant:id/cl_order".
        String missingId = rootView.getResources().getResourceName(id);
        // Nothing here catches the exception, so it propagates out of bind and out of whichever
        // inflate overload called it, after any addView has already happened.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
