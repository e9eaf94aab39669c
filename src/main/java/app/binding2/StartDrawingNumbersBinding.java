package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.allen.library.shape.ShapeTextView;
import com.ixlelor.merchant.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import app.annotation.b0_2;
import app.annotation.c0_2;

import w1.b_2;
import w1.c_2;

/**
 * Holds the views of the act_start_drawing_numbers layout. Every field is set once, and only bind
 * creates instances.
 */
public final class StartDrawingNumbersBinding implements b_2 {
    @b0_2
    private final ConstraintLayout rootView;

    @b0_2
    public final ConstraintLayout clHeads;

    @b0_2
    public final LinearLayout llBottom;

    @b0_2
    public final RecyclerView rvShowItem;

    @b0_2
    public final SmartRefreshLayout refreshLayout;

    @b0_2
    public final TextView tvAdd;

    @b0_2
    public final TextView tvChange;

    @b0_2
    public final TextView tvDrawingTitle;

    @b0_2
    public final ShapeTextView tvDrawingType;

    @b0_2
    public final TextView tvFlgs;

    @b0_2
    public final ShapeTextView tvGo;

    @b0_2
    public final TextView tvPond;

    private StartDrawingNumbersBinding(@b0_2 ConstraintLayout rootView,
            @b0_2 ConstraintLayout clHeads, @b0_2 LinearLayout llBottom,
            @b0_2 RecyclerView rvShowItem, @b0_2 SmartRefreshLayout refreshLayout,
            @b0_2 TextView tvAdd, @b0_2 TextView tvChange, @b0_2 TextView tvDrawingTitle,
            @b0_2 ShapeTextView tvDrawingType, @b0_2 TextView tvFlgs,
            @b0_2 ShapeTextView tvGo, @b0_2 TextView tvPond) {
        this.rootView = rootView;
        this.clHeads = clHeads;
        this.llBottom = llBottom;
        this.rvShowItem = rvShowItem;
        this.refreshLayout = refreshLayout;
        this.tvAdd = tvAdd;
        this.tvChange = tvChange;
        this.tvDrawingTitle = tvDrawingTitle;
        this.tvDrawingType = tvDrawingType;
        this.tvFlgs = tvFlgs;
        this.tvGo = tvGo;
        this.tvPond = tvPond;
    }

    @Override
    @b0_2
    public ConstraintLayout l() {
        return rootView;
    }

    @b0_2
    public static StartDrawingNumbersBinding inflate(@b0_2 LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @b0_2
    public static StartDrawingNumbersBinding inflate(@b0_2 LayoutInflater inflater,
            @c0_2 ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params during inflation. It is attached afterwards, so
        // root stays the inflated layout itself.
        View root = inflater.inflate(R.layout.act_start_drawing_numbers, parent, false);
        // parent is used only here, so a null parent works only when attachToParent is false.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @b0_2
    public static StartDrawingNumbersBinding bind(@b0_2 View rootView) {
        int id;
        // The lookups run in a fixed order, and each one stores its ID in id before checking. The
        // first null breaks out with id naming that view, and the views after it are not checked.
        missingId:
        {
            id = R.id.cl_heads;
            ConstraintLayout clHeads = (ConstraintLayout) c_2.a(rootView, id);
            if (clHeads == null) {
                break missingId;
            }

            id = R.id.ll_bottom;
            LinearLayout llBottom = (LinearLayout) c_2.a(rootView, id);
            if (llBottom == null) {
                break missingId;
            }

            id = R.id.rv_show_item;
            RecyclerView rvShowItem = (RecyclerView) c_2.a(rootView, id);
            if (rvShowItem == null) {
                break missingId;
            }

            // The field is refreshLayout, but the layout ID is smartRefreshLayout. The view must
            // be the com.scwang.smartrefresh.layout class imported here, or the cast throws
            // ClassCastException.
            id = R.id.smartRefreshLayout;
            SmartRefreshLayout refreshLayout = (SmartRefreshLayout) c_2.a(rootView, id);
            if (refreshLayout == null) {
                break missingId;
            }

            id = R.id.tv_add;
            TextView tvAdd = (TextView) c_2.a(rootView, id);
            if (tvAdd == null) {
                break missingId;
            }

            id = R.id.tv_change;
            TextView tvChange = (TextView) c_2.a(rootView, id);
            if (tvChange == null) {
                break missingId;
            }

            id = R.id.tv_drawing_title;
            TextView tvDrawingTitle = (TextView) c_2.a(rootView, id);
            if (tvDrawingTitle == null) {
                break missingId;
            }

            // tv_drawing_type and tv_go must be ShapeTextView instances in the layout. The other
            // tv_ views only need to be TextViews.
            id = R.id.tv_drawing_type;
            ShapeTextView tvDrawingType = (ShapeTextView) c_2.a(rootView, id);
            if (tvDrawingType == null) {
                break missingId;
            }

            id = R.id.tv_flgs;
            TextView tvFlgs = (TextView) c_2.a(rootView, id);
            if (tvFlgs == null) {
                break missingId;
            }

            id = R.id.tv_go;
            ShapeTextView tvGo = (ShapeTextView) c_2.a(rootView, id);
            if (tvGo == null) {
                break missingId;
            }

            id = R.id.tv_pond;
            TextView tvPond = (TextView) c_2.a(rootView, id);
            if (tvPond == null) {
                break missingId;
            }

            // This cast throws ClassCastException if the layout root is not a ConstraintLayout.
            return new StartDrawingNumbersBinding((ConstraintLayout) rootView, clHeads, llBottom,
                    rvShowItem, refreshLayout, tvAdd, tvChange, tvDrawingTitle, tvDrawingType,
                    tvFlgs, tvGo, tvPond);
        }
        // The message carries the resource name in package:type/entry form. For example, a missing
        // tv_add is reported as "Missing required view with ID: <package>:id/tv_add".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
