package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.allen.library.shape.ShapeConstraintLayout;
import com.ixlelor.merchant.R;

public final class PoolNameItemBinding implements w1.b_2 {

    @e.b0_2
    private final ShapeConstraintLayout rootView;

    @e.b0_2
    public final TextView tvShows;

    private PoolNameItemBinding(@e.b0_2 ShapeConstraintLayout rootView,
                                @e.b0_2 TextView tvShows) {
        this.rootView = rootView;
        this.tvShows = tvShows;
    }

    @Override
    @e.b0_2
    public ShapeConstraintLayout l() {
        return rootView;
    }

    @e.b0_2
    public static PoolNameItemBinding inflate(@e.b0_2 LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @e.b0_2
    public static PoolNameItemBinding inflate(@e.b0_2 LayoutInflater inflater, @e.c0_2 ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params here. Attaching is done by hand, which needs a
        // non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.item_pool_name, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @e.b0_2
    public static PoolNameItemBinding bind(@e.b0_2 View rootView) {
        // A missing required child view is reported by its resource name.
        int id;
        // A null result breaks out of the block, leaving id set to the view that was missing.
        missingId: {
            id = R.id.tv_shows;
            TextView tvShows = (TextView) w1.c_2.a(rootView, id);
            if (tvShows == null) {
                break missingId;
            }

            // This cast throws ClassCastException if the root is not a ShapeConstraintLayout.
            return new PoolNameItemBinding((ShapeConstraintLayout) rootView, tvShows);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
