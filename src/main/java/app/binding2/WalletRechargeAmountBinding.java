/*
 * Wraps a ConstraintLayout-rooted layout that holds a ShapeTextView, an EditText and two plain
 * Views, exposing all four as final fields. Inflation ends in bind, which finds the children in
 * the order the fields are declared and builds the holder. If a child cannot be found, bind throws
 * naming the first one missing.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.allen.library.shape.ShapeTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixlelor.merchant.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class WalletRechargeAmountBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ShapeTextView confirmButton;

    @NonNull
    public final EditText amountInput;

    @NonNull
    public final View titleLeftDivider;

    @NonNull
    public final View topDivider;

    private WalletRechargeAmountBinding(@NonNull ConstraintLayout rootView,
            @NonNull ShapeTextView confirmButton, @NonNull EditText amountInput,
            @NonNull View titleLeftDivider, @NonNull View topDivider) {
        this.rootView = rootView;
        this.confirmButton = confirmButton;
        this.amountInput = amountInput;
        this.titleLeftDivider = titleLeftDivider;
        this.topDivider = topDivider;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static WalletRechargeAmountBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent and false, the view gets no parent layout params and stays
        // unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WalletRechargeAmountBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with false lets it supply layout params while the returned view stays the
        // layout root. The next step attaches, and it needs a non-null parent when attachToParent
        // is true.
        View root = inflater.inflate(R.layout.wallet_recharge_amount, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static WalletRechargeAmountBinding bind(@NonNull View rootView) {
        // id is reassigned ahead of each lookup, so the error names exactly the lookup that
        // failed. With btn_confirm and et_amount present and view_title_left_divider absent, the
        // message names view_title_left_divider and view_top_divider is never checked.
        int id = R.id.btn_confirm;
        ShapeTextView confirmButton = (ShapeTextView) ViewBindings.findChildViewById(rootView, id);
        if (confirmButton != null) {
            id = R.id.et_amount;
            EditText amountInput = (EditText) ViewBindings.findChildViewById(rootView, id);
            if (amountInput != null) {
                id = R.id.view_title_left_divider;
                // No cast is needed because the field type is plain View, so a view of any class
                // with this id is accepted.
                View titleLeftDivider = ViewBindings.findChildViewById(rootView, id);
                if (titleLeftDivider != null) {
                    id = R.id.view_top_divider;
                    View topDivider = ViewBindings.findChildViewById(rootView, id);
                    if (topDivider != null) {
                        // Reached only when all four lookups succeeded, and the root must be a
                        // ConstraintLayout or the cast throws.
                        return new WalletRechargeAmountBinding((ConstraintLayout) rootView,
                                confirmButton, amountInput, titleLeftDivider, topDivider);
                    }
                }
            }
        }

        // Only a failed lookup reaches here, and later ids are not checked once one is missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
