/*
 * Holds typed references to the views of the activity_order layout: a ConstraintLayout root with a
 * back LinearLayout, a MagicIndicator tab strip, a title TextView, a top View and a ViewPager.
 * Callers can use either inflate overload, and both end in bind, or they can pass an already
 * inflated root straight to bind. bind looks up each child by id in a fixed order and builds the
 * instance only when all five are found; otherwise it throws. Every field is final and set once in
 * the private constructor, so a binding keeps pointing at the views of the one tree it was built
 * from.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import com.ixlelor.merchant.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class ActivityOrderBinding implements androidx.viewbinding.ViewBinding {

    @androidx.annotation.NonNull
    private final ConstraintLayout rootView;

    @androidx.annotation.NonNull
    public final LinearLayout llBack;

    @androidx.annotation.NonNull
    public final MagicIndicator tabIndicator;

    @androidx.annotation.NonNull
    public final TextView tvTitle;

    @androidx.annotation.NonNull
    public final View vTopHolder;

    @androidx.annotation.NonNull
    public final ViewPager viewPager;

    private ActivityOrderBinding(@androidx.annotation.NonNull ConstraintLayout rootView,
                                 @androidx.annotation.NonNull LinearLayout llBack,
                                 @androidx.annotation.NonNull MagicIndicator tabIndicator,
                                 @androidx.annotation.NonNull TextView tvTitle,
                                 @androidx.annotation.NonNull View vTopHolder,
                                 @androidx.annotation.NonNull ViewPager viewPager) {
        this.rootView = rootView;
        this.llBack = llBack;
        this.tabIndicator = tabIndicator;
        this.tvTitle = tvTitle;
        this.vTopHolder = vTopHolder;
        this.viewPager = viewPager;
    }

    @Override
    @androidx.annotation.NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @androidx.annotation.NonNull
    public static ActivityOrderBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        // With no parent, the root's layout_ attributes have no container to produce layout params
        // from, and the view is left unattached.
        return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static ActivityOrderBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
        // The view is inflated with attach false and added afterwards. parent still supplies
        // layout params, and bind receives the inflated root itself rather than the parent that an
        // attaching inflate would return.
        View root = inflater.inflate(R.layout.activity_order, parent, false);
        if (attachToParent) {
            // When attachToParent is true, parent must be non-null despite its Nullable
            // annotation, or addView throws NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @androidx.annotation.NonNull
    public static ActivityOrderBinding bind(@androidx.annotation.NonNull View rootView) {
        // The first missing required child view is reported by its resource name.
        int id;
        // Each failed lookup breaks out of this labeled block to one shared throw. id always holds
        // the last id tried, so the message names the view that was missing. Example: if ll_back
        // and tab_indicator are found but tv_title is not, id is R.id.tv_title when the block
        // exits.
        missingId: {
            id = R.id.ll_back;
            LinearLayout llBack = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (llBack == null) {
                break missingId;
            }

            id = R.id.tab_indicator;
            MagicIndicator tabIndicator = (MagicIndicator) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (tabIndicator == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.v_top_holder;
            // vTopHolder is kept as a plain View, so no cast is made and any view type with this
            // id is accepted.
            View vTopHolder = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (vTopHolder == null) {
                break missingId;
            }

            id = R.id.view_pager;
            ViewPager viewPager = (ViewPager) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }

            // The root is cast to ConstraintLayout here, so a root of another type throws
            // ClassCastException even when every child was found.
            return new ActivityOrderBinding((ConstraintLayout) rootView, llBack, tabIndicator,
                    tvTitle, vTopHolder, viewPager);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
