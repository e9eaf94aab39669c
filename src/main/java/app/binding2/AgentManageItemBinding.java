/*
 * Wraps the agent_manage_item layout. bind looks up eight required child views by id and stores
 * them, with the root, in an immutable holder. The inflate overloads create the layout and then
 * delegate to bind. Lookups run in a fixed order and stop at the first absent id, and that id's
 * resource name goes into a NullPointerException. A layout change that drops or renames one of
 * these views therefore fails at bind time rather than later, when the view is used. The root must
 * be a ConstraintLayout, or the cast in bind throws ClassCastException.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.ixlelor.merchant.R;
import com.ixlelor.merchant.ui.smoke.SmokeListItemBottom;

/**
 * View Binding 类 - agent_manage_item
 */
public final class AgentManageItemBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout root;

    @NonNull
    public final SmokeListItemBottom bottomButton;

    @NonNull
    public final View horizontalView;

    @NonNull
    public final SimpleDraweeView iconView;

    @NonNull
    public final TextView agentText;

    @NonNull
    public final TextView discountText;

    @NonNull
    public final TextView pondMoneyText;

    @NonNull
    public final TextView pondNameText;

    @NonNull
    public final TextView pondTimeText;

    private AgentManageItemBinding(@NonNull ConstraintLayout root, @NonNull SmokeListItemBottom bottomButton, @NonNull View horizontalView, @NonNull SimpleDraweeView iconView, @NonNull TextView agentText, @NonNull TextView discountText, @NonNull TextView pondMoneyText, @NonNull TextView pondNameText, @NonNull TextView pondTimeText) {
        this.root = root;
        this.bottomButton = bottomButton;
        this.horizontalView = horizontalView;
        this.iconView = iconView;
        this.agentText = agentText;
        this.discountText = discountText;
        this.pondMoneyText = pondMoneyText;
        this.pondNameText = pondNameText;
        this.pondTimeText = pondTimeText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static AgentManageItemBinding bind(@NonNull View rootView) {
        // Holds the id currently being looked up, so that after a break the code below the block
        // can report which view was missing.
        int id;
        // Each failed lookup leaves this labeled block with a single break and lands on the shared
        // error path, instead of repeating the throw eight times.
        missingId: {
            id = R.id.bottom_list_btn;
            // findChildViewById searches rootView's descendants and returns null when no view has
            // this id. The assignment trusts the view's type, so a different widget under this id
            // throws ClassCastException here.
            SmokeListItemBottom bottomButton = ViewBindings.findChildViewById(rootView, id);
            if (bottomButton == null) {
                break missingId;
            }

            id = R.id.horizontal_view;
            View horizontalView = ViewBindings.findChildViewById(rootView, id);
            if (horizontalView == null) {
                break missingId;
            }

            id = R.id.iv_icon;
            SimpleDraweeView iconView = ViewBindings.findChildViewById(rootView, id);
            if (iconView == null) {
                break missingId;
            }

            id = R.id.tv_agent;
            TextView agentText = ViewBindings.findChildViewById(rootView, id);
            if (agentText == null) {
                break missingId;
            }

            id = R.id.tv_discount;
            TextView discountText = ViewBindings.findChildViewById(rootView, id);
            if (discountText == null) {
                break missingId;
            }

            id = R.id.tv_pond_money;
            TextView pondMoneyText = ViewBindings.findChildViewById(rootView, id);
            if (pondMoneyText == null) {
                break missingId;
            }

            id = R.id.tv_pond_name;
            TextView pondNameText = ViewBindings.findChildViewById(rootView, id);
            if (pondNameText == null) {
                break missingId;
            }

            id = R.id.tv_pond_time;
            TextView pondTimeText = ViewBindings.findChildViewById(rootView, id);
            if (pondTimeText == null) {
                break missingId;
            }

            // This line is reached only when all eight lookups succeeded. The root cast assumes
            // the layout's top-level element is a ConstraintLayout.
            return new AgentManageItemBinding((ConstraintLayout) rootView, bottomButton, horizontalView, iconView,
                    agentText, discountText, pondMoneyText, pondNameText, pondTimeText);
        }
        // Example: if tv_discount is absent, id still holds R.id.tv_discount. The message then
        // ends with that id's full resource name, in package:type/name form.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static AgentManageItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AgentManageItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                 boolean attachToParent) {
        // The inflater is called with attachToRoot false even when attaching, so parent only
        // supplies layout params. This way bind always receives the layout's own root rather than
        // the parent. The addView below needs a non-null parent whenever attachToParent is true.
        View root = inflater.inflate(R.layout.agent_manage_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
