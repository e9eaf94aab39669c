/*
 * Wraps wallet_bill_layout, a FrameLayout root holding an included list container (rv_container)
 * and three TextViews. bind looks up each required view in order, wraps the container in its own
 * WalletBillRecyclerBinding, and throws a NullPointerException naming the first missing id. The
 * inflate overloads create the layout detached and hand its root to bind.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixlelor.merchant.R;

/**
 * View Binding 类 - wallet_bill_layout
 */
public final class WalletBillBinding implements ViewBinding {
    @NonNull
    private final FrameLayout root;

    /**
     * Held as a nested binding rather than a raw view, so callers reach the list through
     * rvContainer.recyclerView.
     */
    @NonNull
    public final WalletBillRecyclerBinding rvContainer;

    @NonNull
    public final TextView descText;

    @NonNull
    public final TextView changeMonthText;

    @NonNull
    public final TextView dateText;

    private WalletBillBinding(@NonNull FrameLayout root, @NonNull WalletBillRecyclerBinding rvContainer, @NonNull TextView descText, @NonNull TextView changeMonthText, @NonNull TextView dateText) {
        this.root = root;
        this.rvContainer = rvContainer;
        this.descText = descText;
        this.changeMonthText = changeMonthText;
        this.dateText = dateText;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return root;
    }

    @NonNull
    public static WalletBillBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.rv_container;
            // Looked up as a plain View, because its typing is left to the nested binding below.
            View rvContainer = ViewBindings.findChildViewById(rootView, id);
            if (rvContainer == null) {
                break missingId;
            }
            // The container must itself be a RecyclerView, since WalletBillRecyclerBinding.bind
            // casts it. Any other type throws ClassCastException here, before the remaining ids
            // are checked.
            final WalletBillRecyclerBinding viewRvContainer = WalletBillRecyclerBinding.bind(rvContainer);
            id = R.id.tv_bill_desc;
            TextView descText = ViewBindings.findChildViewById(rootView, id);
            if (descText == null) {
                break missingId;
            }

            id = R.id.tv_change_month;
            TextView changeMonthText = ViewBindings.findChildViewById(rootView, id);
            if (changeMonthText == null) {
                break missingId;
            }

            id = R.id.tv_date;
            TextView dateText = ViewBindings.findChildViewById(rootView, id);
            if (dateText == null) {
                break missingId;
            }

            // The root cast assumes a FrameLayout top element; any other type throws
            // ClassCastException.
            return new WalletBillBinding((FrameLayout) rootView, viewRvContainer, descText, changeMonthText,
                    dateText);
        }
        // Example: with rv_container present but tv_change_month absent, the nested binding is
        // built and then discarded, and the message names tv_change_month.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static WalletBillBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WalletBillBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                            boolean attachToParent) {
        // Inflated detached so bind gets the FrameLayout root. parent must be non-null when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.wallet_bill_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
