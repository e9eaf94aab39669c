/*
 * Holds typed references to the pond_info_service_layout views: a ConstraintLayout root, a
 * background ImageView and a ShapeTextView. The inflate overloads inflate the layout detached,
 * attach it on request and pass the root to bind. bind finds the two children by id and throws,
 * naming the first one missing. The container field is the root view itself, so getRoot and
 * container return the same object.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.allen.library.shape.ShapeTextView;
import com.ixlelor.merchant.R;

public final class PondInfoServiceBinding implements androidx.viewbinding.ViewBinding {

    @androidx.annotation.NonNull
    private final ConstraintLayout rootView;

    @androidx.annotation.NonNull
    public final ImageView imgServiceBg;

    @androidx.annotation.NonNull
    public final ConstraintLayout container;

    @androidx.annotation.NonNull
    public final ShapeTextView tvServiceName;

    private PondInfoServiceBinding(@androidx.annotation.NonNull ConstraintLayout rootView,
                                   @androidx.annotation.NonNull ImageView imgServiceBg,
                                   @androidx.annotation.NonNull ConstraintLayout container,
                                   @androidx.annotation.NonNull ShapeTextView tvServiceName) {
        this.rootView = rootView;
        this.imgServiceBg = imgServiceBg;
        this.container = container;
        this.tvServiceName = tvServiceName;
    }

    @Override
    @androidx.annotation.NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @androidx.annotation.NonNull
    public static PondInfoServiceBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        // No parent is given, so the root gets no layout params from a container and is not
        // attached.
        return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static PondInfoServiceBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is done separately after this call, so bind always receives the inflated root
        // rather than parent.
        View root = inflater.inflate(R.layout.pond_info_service_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @androidx.annotation.NonNull
    public static PondInfoServiceBinding bind(@androidx.annotation.NonNull View rootView) {
        // A missing required child view is reported by its resource name.
        int id;
        missingId: {
            // Only two ids are looked up, because container needs no lookup.
            id = R.id.img_service_bg;
            ImageView imgServiceBg = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (imgServiceBg == null) {
                break missingId;
            }

            // container is the root cast to ConstraintLayout, not a child found by id, so it can
            // never be the missing view.
            ConstraintLayout container = (ConstraintLayout) rootView;

            id = R.id.tv_service_name;
            ShapeTextView tvServiceName = (ShapeTextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (tvServiceName == null) {
                break missingId;
            }

            // rootView is cast again here. A root that is not a ConstraintLayout has already
            // thrown ClassCastException at the container cast.
            return new PondInfoServiceBinding((ConstraintLayout) rootView, imgServiceBg,
                    container, tvServiceName);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
