/*
 * Binds the single-title item layout: inflate produces the view tree and bind finds its one
 * TextView under a ConstraintLayout root, throwing a NullPointerException that names the id when
 * it is absent.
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
 * Binding class for {@code item_scenes_show.xml}.
 */
public final class ItemScenesShowBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final TextView titleText;

    private ItemScenesShowBinding(@NonNull ConstraintLayout rootView, @NonNull TextView titleText) {
        this.rootView = rootView;
        this.titleText = titleText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemScenesShowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemScenesShowBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating without attaching keeps the returned view the layout root even when a parent
        // is given; attachToParent true then requires a non-null parent for addView.
        View root = inflater.inflate(R.layout.item_scenes_show, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemScenesShowBinding bind(@NonNull View rootView) {
        TextView titleText;

        titleText = ViewBindings.findChildViewById(rootView, R.id.tv_title);
        if (titleText == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(rootView.getResources().getResourceName(R.id.tv_title)));
        }

        // The root must itself be a ConstraintLayout or this cast throws ClassCastException, even
        // though the title was found.
        return new ItemScenesShowBinding((ConstraintLayout) rootView, titleText);
    }
}
