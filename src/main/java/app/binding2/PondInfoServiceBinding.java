package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.allen.library.shape.ShapeTextView;
import com.ixlelor.merchant.R;

/**
 * View binding for pond_info_service_layout. It holds the root and two required children.
 */
public final class PondInfoServiceBinding implements w1.b_2 {

    @e.b0_2
    private final ConstraintLayout rootView;

    @e.b0_2
    public final ImageView imgServiceBg;

    @e.b0_2
    public final ConstraintLayout container;

    @e.b0_2
    public final ShapeTextView tvServiceName;

    private PondInfoServiceBinding(@e.b0_2 ConstraintLayout rootView,
                                   @e.b0_2 ImageView imgServiceBg,
                                   @e.b0_2 ConstraintLayout container,
                                   @e.b0_2 ShapeTextView tvServiceName) {
        this.rootView = rootView;
        this.imgServiceBg = imgServiceBg;
        this.container = container;
        this.tvServiceName = tvServiceName;
    }

    @Override
    @e.b0_2
    public ConstraintLayout l() {
        return rootView;
    }

    @e.b0_2
    public static PondInfoServiceBinding inflate(@e.b0_2 LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @e.b0_2
    public static PondInfoServiceBinding inflate(@e.b0_2 LayoutInflater inflater, @e.c0_2 ViewGroup parent, boolean attachToParent) {
        // Inflating against parent without attaching gives the root the parent's layout params.
        // addView then needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.pond_info_service_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @e.b0_2
    public static PondInfoServiceBinding bind(@e.b0_2 View rootView) {
        // A missing required child view is reported by its resource name.
        int id;
        missingId: {
            id = R.id.img_service_bg;
            ImageView imgServiceBg = (ImageView) w1.c_2.a(rootView, id);
            if (imgServiceBg == null) {
                break missingId;
            }

            // container is the root itself, not a looked-up child, so it needs no null check and
            // never triggers the exception.
            ConstraintLayout container = (ConstraintLayout) rootView;

            id = R.id.tv_service_name;
            ShapeTextView tvServiceName = (ShapeTextView) w1.c_2.a(rootView, id);
            if (tvServiceName == null) {
                break missingId;
            }

            return new PondInfoServiceBinding((ConstraintLayout) rootView, imgServiceBg,
                    container, tvServiceName);
        }
        // id holds the last id tried, so the message names the first missing view in check order.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
