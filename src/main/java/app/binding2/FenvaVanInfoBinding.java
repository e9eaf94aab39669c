/*
 * Wraps activity_fish_position_info, whose ConstraintLayout root must contain a RecyclerView with
 * id rv_fish_position. bind checks that single required child and throws a NullPointerException
 * naming the id if it is absent. The inflate overloads create the layout detached and pass its
 * root to bind.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixlelor.merchant.R;

/**
 * View Binding 类 - activity_fish_position_info
 */
public final class FenvaVanInfoBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout root;

    @NonNull
    public final RecyclerView recyclerView;

    private FenvaVanInfoBinding(@NonNull ConstraintLayout root, @NonNull RecyclerView recyclerView) {
        this.root = root;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static FenvaVanInfoBinding bind(@NonNull View rootView) {
        // Set before the lookup, so that the failure path after the block can report which id was
        // not found.
        int id;
        missingId: {
            id = R.id.rv_fish_position;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            // The root cast assumes a ConstraintLayout top element; any other type throws
            // ClassCastException.
            return new FenvaVanInfoBinding((ConstraintLayout) rootView, recyclerView
            );
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static FenvaVanInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FenvaVanInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                  boolean attachToParent) {
        // Passing false keeps the returned view as the layout root rather than parent. Attachment
        // happens below via addView, which needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_fish_position_info, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
