/*
 * Binds the act_start_drawing_numbers layout to typed fields. inflate creates the view tree, and
 * bind finds eleven child views by id in a fixed order and passes them with the root to the
 * private constructor. A null lookup ends the search and raises NullPointerException naming the
 * missing resource, so a returned binding always has every field set. getRoot returns the root
 * ConstraintLayout that holds all the other views.
 */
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
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class StartDrawingNumbersBinding implements ViewBinding {
    /**
     * Holds the view passed to bind, cast to ConstraintLayout; unlike the other fields, it is not
     * looked up by id.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout clHeads;

    @NonNull
    public final LinearLayout llBottom;

    @NonNull
    public final RecyclerView rvShowItem;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final TextView tvAdd;

    @NonNull
    public final TextView tvChange;

    @NonNull
    public final TextView tvDrawingTitle;

    /**
     * tvDrawingType and tvGo are ShapeTextView, so bind casts those two ids to that class rather
     * than to plain TextView.
     */
    @NonNull
    public final ShapeTextView tvDrawingType;

    @NonNull
    public final TextView tvFlgs;

    @NonNull
    public final ShapeTextView tvGo;

    @NonNull
    public final TextView tvPond;

    private StartDrawingNumbersBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout clHeads, @NonNull LinearLayout llBottom,
            @NonNull RecyclerView rvShowItem, @NonNull SmartRefreshLayout refreshLayout,
            @NonNull TextView tvAdd, @NonNull TextView tvChange, @NonNull TextView tvDrawingTitle,
            @NonNull ShapeTextView tvDrawingType, @NonNull TextView tvFlgs,
            @NonNull ShapeTextView tvGo, @NonNull TextView tvPond) {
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
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static StartDrawingNumbersBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the layout_ attributes on the XML root are not turned into LayoutParams.
        // The view is left detached for the caller to place.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static StartDrawingNumbersBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here, so inflate returns the root view and not parent. When
        // attachToParent is true, parent must be non-null for addView to succeed.
        View root = inflater.inflate(R.layout.act_start_drawing_numbers, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static StartDrawingNumbersBinding bind(@NonNull View rootView) {
        int id;
        // Each failed lookup breaks out of this labeled block with id still set to the view it was
        // searching for. For example, if tv_go is absent, every id up to tv_flgs was found and the
        // error names tv_go.
        missingId:
        {
            // findChildViewById searches rootView's descendants by id. Each cast assumes the view
            // found has the class declared for its field.
            id = R.id.cl_heads;
            ConstraintLayout clHeads = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (clHeads == null) {
                break missingId;
            }

            id = R.id.ll_bottom;
            LinearLayout llBottom = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (llBottom == null) {
                break missingId;
            }

            id = R.id.rv_show_item;
            RecyclerView rvShowItem = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (rvShowItem == null) {
                break missingId;
            }

            // The field is refreshLayout, but the layout ID is smartRefreshLayout. The view must
            // be the com.scwang.smart.refresh.layout class imported here, or the cast throws
            // ClassCastException.
            id = R.id.smartRefreshLayout;
            SmartRefreshLayout refreshLayout = (SmartRefreshLayout) ViewBindings.findChildViewById(rootView, id);
            if (refreshLayout == null) {
                break missingId;
            }

            id = R.id.tv_add;
            TextView tvAdd = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvAdd == null) {
                break missingId;
            }

            id = R.id.tv_change;
            TextView tvChange = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvChange == null) {
                break missingId;
            }

            id = R.id.tv_drawing_title;
            TextView tvDrawingTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvDrawingTitle == null) {
                break missingId;
            }

            id = R.id.tv_drawing_type;
            ShapeTextView tvDrawingType = (ShapeTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvDrawingType == null) {
                break missingId;
            }

            id = R.id.tv_flgs;
            TextView tvFlgs = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvFlgs == null) {
                break missingId;
            }

            id = R.id.tv_go;
            ShapeTextView tvGo = (ShapeTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvGo == null) {
                break missingId;
            }

            id = R.id.tv_pond;
            TextView tvPond = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvPond == null) {
                break missingId;
            }

            // The cast needs the layout's root to be a ConstraintLayout; any other root type
            // throws ClassCastException here.
            return new StartDrawingNumbersBinding((ConstraintLayout) rootView, clHeads, llBottom,
                    rvShowItem, refreshLayout, tvAdd, tvChange, tvDrawingTitle, tvDrawingType,
                    tvFlgs, tvGo, tvPond);
        }
        // This is the shared error path. getResourceName converts the missing id to its
        // package:type/entry name, and the message is built by string concatenation.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
