/*
 * Finds the views of the activity_wallet2 layout by id and keeps them in final fields for the
 * screen to use. inflate creates the layout and passes its root to bind, which looks up each
 * required child in turn and fails on the first id it cannot find. getRoot returns the top
 * ConstraintLayout, which the caller places in the view hierarchy.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.ixlelor.merchant.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityWallet2Binding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final LinearLayout llBack;

    @NonNull
    public final LinearLayout llBalance;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final View vTopHolder;

    private ActivityWallet2Binding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout llBack,
            @NonNull LinearLayout llBalance, @NonNull TextView tvTitle, @NonNull View vTopHolder) {
        this.rootView = rootView;
        this.llBack = llBack;
        this.llBalance = llBalance;
        this.tvTitle = tvTitle;
        this.vTopHolder = vTopHolder;
    }

    @NonNull
    public static ActivityWallet2Binding bind(@NonNull View view) {
        int id;
        // The labeled block gives every lookup one exit. A null result breaks out with id still
        // holding the missing view's id, and full success returns from inside the block. Example:
        // if ll_balance is absent, the lookups for tv_title and v_top_holder are skipped and the
        // exception names ll_balance.
        missingId: {
            id = R.id.ll_back;
            LinearLayout llBack = ViewBindings.findChildViewById(view, id);
            if (llBack == null) {
                break missingId;
            }

            id = R.id.ll_balance;
            LinearLayout llBalance = ViewBindings.findChildViewById(view, id);
            if (llBalance == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(view, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.v_top_holder;
            View vTopHolder = ViewBindings.findChildViewById(view, id);
            if (vTopHolder == null) {
                break missingId;
            }

            // The cast requires the bound view to be a ConstraintLayout; any other root type
            // throws ClassCastException here.
            return new ActivityWallet2Binding((ConstraintLayout) view, llBack, llBalance, tvTitle,
                    vTopHolder);
        }
        // getResourceName turns the numeric id into its readable package:type/name form for the
        // message.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ActivityWallet2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityWallet2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so that inflate returns the layout's own root rather than the
        // parent, while the parent still supplies layout params. The root is then added by hand,
        // which throws NullPointerException if attachToParent is true and parent is null.
        View root = inflater.inflate(R.layout.activity_wallet2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
