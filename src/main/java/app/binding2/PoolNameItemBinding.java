/*
 * Holds typed references to the item_pool_name layout: a ShapeConstraintLayout root with one
 * TextView. inflate creates the layout detached, adds it to parent on request and passes the root
 * to bind, which finds the text view by id or throws, naming it.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.allen.library.shape.ShapeConstraintLayout;
import com.ixlelor.merchant.R;

public final class PoolNameItemBinding implements androidx.viewbinding.ViewBinding {

    @androidx.annotation.NonNull
    private final ShapeConstraintLayout rootView;

    @androidx.annotation.NonNull
    public final TextView tvShows;

    private PoolNameItemBinding(@androidx.annotation.NonNull ShapeConstraintLayout rootView,
                                @androidx.annotation.NonNull TextView tvShows) {
        this.rootView = rootView;
        this.tvShows = tvShows;
    }

    @Override
    @androidx.annotation.NonNull
    public ShapeConstraintLayout getRoot() {
        return rootView;
    }

    @androidx.annotation.NonNull
    public static PoolNameItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        // No parent is given, so the item root has no container-generated layout params and stays
        // detached.
        return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static PoolNameItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
        // parent is used here only for layout params. Attaching happens separately, so bind gets
        // the item root rather than parent.
        View root = inflater.inflate(R.layout.item_pool_name, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @androidx.annotation.NonNull
    public static PoolNameItemBinding bind(@androidx.annotation.NonNull View rootView) {
        // A missing required child view is reported by its resource name.
        int id;
        missingId: {
            // tv_shows is the only lookup, so it is the only id the exception can name.
            id = R.id.tv_shows;
            TextView tvShows = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (tvShows == null) {
                break missingId;
            }

            // The root must be a ShapeConstraintLayout, or this cast throws ClassCastException.
            return new PoolNameItemBinding((ShapeConstraintLayout) rootView, tvShows);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
