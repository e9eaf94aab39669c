/*
 * Wraps order_list_layout, whose root is itself a SmartRefreshLayout holding a RecyclerView with
 * id rv_list. root and refreshLayout end up as the same object, and getRvList returns the same
 * list as the recyclerView field. bind fails with a NullPointerException naming rv_list if the
 * list is missing.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixlelor.merchant.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * View Binding 类 - order_list_layout
 */
public final class OrderListBinding implements ViewBinding {
    @NonNull
    private final SmartRefreshLayout root;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final RecyclerView recyclerView;

    private OrderListBinding(@NonNull SmartRefreshLayout root, @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView recyclerView) {
        this.root = root;
        this.refreshLayout = refreshLayout;
        this.recyclerView = recyclerView;
    }

  /** The view recyclerView under the name the screen reads. */
  @NonNull
  public RecyclerView getRvList() {
    return recyclerView;
  }

    @Override
    @NonNull
    public SmartRefreshLayout getRoot() {
        return root;
    }

    @NonNull
    public static OrderListBinding bind(@NonNull View rootView) {
        RecyclerView recyclerView;
        int id;
        missingId: {
            // The root doubles as the refresh layout, so no lookup is needed. A root of another
            // type throws ClassCastException here, before any id check runs.
            SmartRefreshLayout refreshLayout = (SmartRefreshLayout) rootView;

            id = R.id.rv_list;
            recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            // The same cast rootView is passed for both root and refreshLayout, so getRoot() and
            // refreshLayout are identical.
            return new OrderListBinding((SmartRefreshLayout) rootView, refreshLayout, recyclerView
            );
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static OrderListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static OrderListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                           boolean attachToParent) {
        // Inflating detached keeps the SmartRefreshLayout as the view bind receives. parent must
        // be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.order_list_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

}
