/*
 * Turns a layout, either inflated here or supplied by the caller, into a holder for its
 * ConstraintLayout root and its TextView. Both inflate forms funnel into bind, which throws at
 * once if the TextView cannot be found.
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

/**
 * View binding for talvirel_template_preview_rule_item_text. It holds the root and the one
 * required view, tv_rule_text.
 */
public final class RuleItemTextBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView ruleText;

    private RuleItemTextBinding(@NonNull ConstraintLayout rootView, @NonNull TextView ruleText) {
        this.rootView = rootView;
        this.ruleText = ruleText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RuleItemTextBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent and false, the view is inflated without parent layout params and is
        // not attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RuleItemTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is applied by hand after an unattached inflate, so the returned view is
        // the layout's root. parent must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.talvirel_template_preview_rule_item_text, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RuleItemTextBinding bind(@NonNull View rootView) {
        // The search covers the root's descendants but not the root. A null result means the
        // layout lacks tv_rule_text and leads to the exception.
        TextView ruleText = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_rule_text);
        if (ruleText == null) {
            String missingId = rootView.getResources().getResourceName(R.id.tv_rule_text);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // Requires the root to be a ConstraintLayout, or the cast throws ClassCastException.
        return new RuleItemTextBinding((ConstraintLayout) rootView, ruleText);
    }
}
