/*
 * Finds the views of the search_commodity_layout layout: a ShapeConstraintLayout, two
 * RecyclerViews and two TextViews under a LinearLayout root. inflate creates the layout detached,
 * optionally adds it to a parent, and passes the root to bind. bind resolves the five ids in order
 * and throws on the first missing one, so callers never see a partially filled instance.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.allen.library.shape.ShapeConstraintLayout;
import com.ixlelor.merchant.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class SearchCommodityBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ShapeConstraintLayout clSelected;

    @NonNull
    public final RecyclerView rvList;

    @NonNull
    public final RecyclerView rvType;

    @NonNull
    public final TextView tvAll;

    @NonNull
    public final TextView tvNew;

    private SearchCommodityBinding(@NonNull LinearLayout rootView, @NonNull ShapeConstraintLayout clSelected,
            @NonNull RecyclerView rvList, @NonNull RecyclerView rvType, @NonNull TextView tvAll,
            @NonNull TextView tvNew) {
        this.rootView = rootView;
        this.clSelected = clSelected;
        this.rvList = rvList;
        this.rvType = rvType;
        this.tvAll = tvAll;
        this.tvNew = tvNew;
    }

    @NonNull
    public static SearchCommodityBinding bind(@NonNull View view) {
        int id;
        // The label lets any failed lookup jump to the error path below while id still holds the
        // failed id. Example: if rv_type is absent, the lookups for tv_all and tv_new are skipped
        // and the message names rv_type.
        missingId: {
            id = R.id.cl_selected;
            ShapeConstraintLayout clSelected = ViewBindings.findChildViewById(view, id);
            if (clSelected == null) {
                break missingId;
            }

            id = R.id.rv_list;
            RecyclerView rvList = ViewBindings.findChildViewById(view, id);
            if (rvList == null) {
                break missingId;
            }

            id = R.id.rv_type;
            RecyclerView rvType = ViewBindings.findChildViewById(view, id);
            if (rvType == null) {
                break missingId;
            }

            id = R.id.tv_all;
            TextView tvAll = ViewBindings.findChildViewById(view, id);
            if (tvAll == null) {
                break missingId;
            }

            id = R.id.tv_new;
            TextView tvNew = ViewBindings.findChildViewById(view, id);
            if (tvNew == null) {
                break missingId;
            }

            // The view given to bind is taken as the root and must be a LinearLayout, or the cast
            // throws ClassCastException.
            return new SearchCommodityBinding((LinearLayout) view, clSelected, rvList, rvType, tvAll,
                    tvNew);
        }
        // Converts the numeric id to its resource name so the exception message is readable.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static SearchCommodityBinding inflate(@NonNull LayoutInflater inflater) {
        // The layout stays unattached; the caller adds getRoot() wherever it is needed.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SearchCommodityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the returned view is the layout root, not the parent. Passing
        // attachToParent true with a null parent makes addView throw NullPointerException.
        View root = inflater.inflate(R.layout.search_commodity_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }
}
