/*
 * Wraps talvirel_template_preview_baseinfo_item, a ConstraintLayout row holding two required
 * TextViews, tv_name and tv_value. bind resolves both in order and stores them. A missing id ends
 * in a NullPointerException whose message carries that id's resource name. The inflate overloads
 * inflate the row detached and delegate to bind.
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

import com.ixlelor.merchant.R;

/**
 * View Binding 类 - talvirel_template_preview_baseinfo_item
 */
public final class TalviRelPreviewInfoItemBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout root;

    @NonNull
    public final TextView nameText;

    @NonNull
    public final TextView valueText;

    private TalviRelPreviewInfoItemBinding(@NonNull ConstraintLayout root, @NonNull TextView nameText, @NonNull TextView valueText) {
        this.root = root;
        this.nameText = nameText;
        this.valueText = valueText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static TalviRelPreviewInfoItemBinding bind(@NonNull View rootView) {
        // Records which id is being resolved, so the error path after the block can name it.
        int id;
        missingId: {
            id = R.id.tv_name;
            TextView nameText = ViewBindings.findChildViewById(rootView, id);
            if (nameText == null) {
                break missingId;
            }

            id = R.id.tv_value;
            TextView valueText = ViewBindings.findChildViewById(rootView, id);
            if (valueText == null) {
                break missingId;
            }

            // Reached only when both lookups succeeded. The root must be a ConstraintLayout, or
            // the cast throws ClassCastException.
            return new TalviRelPreviewInfoItemBinding((ConstraintLayout) rootView, nameText, valueText
            );
        }
        // Example: with tv_name present and tv_value missing, id holds R.id.tv_value, so the
        // message names tv_value.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static TalviRelPreviewInfoItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TalviRelPreviewInfoItemBinding inflate(@NonNull LayoutInflater inflater,
                                                         @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated detached so bind receives the row root. parent must be non-null when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.talvirel_template_preview_baseinfo_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

}
