/*
 * Holds the views of one pond list row: a RelativeLayout root with a TextView for the pond name.
 * Inflation goes through inflate, which hands the new root to bind; bind fails fast with a
 * NullPointerException naming tv_pond_name if that child is absent.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.ixlelor.merchant.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Binding class for {@code pond_list_item_layout.xml}.
 */
public final class PondListItemLayoutBinding implements ViewBinding {

    @NonNull
    private final RelativeLayout rootView;
    @NonNull
    public final TextView pondNameText;

    private PondListItemLayoutBinding(@NonNull RelativeLayout rootView,
                                      @NonNull TextView pondNameText) {
        this.rootView = rootView;
        this.pondNameText = pondNameText;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PondListItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PondListItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup parent,
                                                    boolean attachToParent) {
        // Passing parent with attach false lets the row get layout params built for that parent
        // without being added yet; attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.pond_list_item_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PondListItemLayoutBinding bind(@NonNull View rootView) {
        TextView pondNameText;

        pondNameText = ViewBindings.findChildViewById(rootView, R.id.tv_pond_name);
        if (pondNameText == null) {
            // Only the error path looks up the resource name, so a successful bind does no string
            // work.
            throw new NullPointerException("Missing required view with ID: "
                    .concat(rootView.getResources().getResourceName(R.id.tv_pond_name)));
        }

        return new PondListItemLayoutBinding((RelativeLayout) rootView, pondNameText);
    }
}
