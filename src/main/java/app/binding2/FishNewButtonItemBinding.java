/*
 * Wraps item_fish_new_btn, a ConstraintLayout root holding one required ShapeTextView with id
 * tv_draw_num. bind looks that view up and fails with a NullPointerException naming the id when it
 * is absent. The inflate overloads inflate the layout detached and then call bind.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.allen.library.shape.ShapeTextView;
import com.ixlelor.merchant.R;

/**
 * View Binding 类 - item_fish_new_btn
 */
public final class FishNewButtonItemBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout root;

    @NonNull
    public final ShapeTextView drawNumButton;

    private FishNewButtonItemBinding(@NonNull ConstraintLayout root, @NonNull ShapeTextView drawNumButton) {
        this.root = root;
        this.drawNumButton = drawNumButton;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static FishNewButtonItemBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.tv_draw_num;
            // There is no explicit cast, because the generic lookup trusts the type. A different
            // widget under tv_draw_num throws ClassCastException on this line.
            ShapeTextView drawNumButton = ViewBindings.findChildViewById(rootView, id);
            if (drawNumButton == null) {
                break missingId;
            }

            return new FishNewButtonItemBinding((ConstraintLayout) rootView, drawNumButton);
        }
        // Example: if the layout lacks tv_draw_num, the message ends with that id's resource name,
        // in package:type/name form.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static FishNewButtonItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FishNewButtonItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                   boolean attachToParent) {
        // Inflates without attaching, so bind gets the item root. parent must be non-null when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.item_fish_new_btn, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
