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

/**
 * View binding for activity_order: the root plus five required children, all checked in bind.
 */
public final class ActivityOrderBinding implements w1.b_2 {

    @e.b0_2
    private final ConstraintLayout rootView;

    @e.b0_2
    public final LinearLayout llBack;

    @e.b0_2
    public final MagicIndicator tabIndicator;

    @e.b0_2
    public final TextView tvTitle;

    @e.b0_2
    public final View vTopHolder;

    @e.b0_2
    public final ViewPager viewPager;

    private ActivityOrderBinding(@e.b0_2 ConstraintLayout rootView,
                                 @e.b0_2 LinearLayout llBack,
                                 @e.b0_2 MagicIndicator tabIndicator,
                                 @e.b0_2 TextView tvTitle,
                                 @e.b0_2 View vTopHolder,
                                 @e.b0_2 ViewPager viewPager) {
        this.rootView = rootView;
        this.llBack = llBack;
        this.tabIndicator = tabIndicator;
        this.tvTitle = tvTitle;
        this.vTopHolder = vTopHolder;
        this.viewPager = viewPager;
    }

    @Override
    @e.b0_2
    public ConstraintLayout l() {
        return rootView;
    }

    @e.b0_2
    public static ActivityOrderBinding inflate(@e.b0_2 LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @e.b0_2
    public static ActivityOrderBinding inflate(@e.b0_2 LayoutInflater inflater, @e.c0_2 ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params. Attaching happens below and needs a non-null
        // parent when attachToParent is true.
        View root = inflater.inflate(R.layout.activity_order, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @e.b0_2
    public static ActivityOrderBinding bind(@e.b0_2 View rootView) {
        // The first missing required child view is reported by its resource name.
        int id;
        // Checks run in field order and stop at the first null, so only one missing id is reported
        // even if several are absent.
        missingId: {
            id = R.id.ll_back;
            LinearLayout llBack = (LinearLayout) w1.c_2.a(rootView, id);
            if (llBack == null) {
                break missingId;
            }

            id = R.id.tab_indicator;
            MagicIndicator tabIndicator = (MagicIndicator) w1.c_2.a(rootView, id);
            if (tabIndicator == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = (TextView) w1.c_2.a(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.v_top_holder;
            // No cast is needed here; any View type is accepted.
            View vTopHolder = w1.c_2.a(rootView, id);
            if (vTopHolder == null) {
                break missingId;
            }

            id = R.id.view_pager;
            ViewPager viewPager = (ViewPager) w1.c_2.a(rootView, id);
            if (viewPager == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout, or this cast throws ClassCastException.
            return new ActivityOrderBinding((ConstraintLayout) rootView, llBack, tabIndicator,
                    tvTitle, vTopHolder, viewPager);
        }
        // The message carries the full resource name, for example one ending in view_pager when
        // the pager is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
