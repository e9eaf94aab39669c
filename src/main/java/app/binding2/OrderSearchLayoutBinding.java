package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.ixlelor.merchant.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * View binding for order_search_layout. The root is itself the SmartRefreshLayout.
 */
public final class OrderSearchLayoutBinding implements w1.b_2 {
  @e.b0_2
  private final SmartRefreshLayout rootView;

  @e.b0_2
  public final SmartRefreshLayout refreshLayout;

  @e.b0_2
  public final RecyclerView recyclerView;

  /**
   * rootView and refreshLayout are the same object.
   */
  private OrderSearchLayoutBinding(@e.b0_2 SmartRefreshLayout rootView,
      @e.b0_2 SmartRefreshLayout refreshLayout, @e.b0_2 RecyclerView recyclerView) {
    this.rootView = rootView;
    this.refreshLayout = refreshLayout;
    this.recyclerView = recyclerView;
  }

  @Override
  @e.b0_2
  public SmartRefreshLayout l() {
    return rootView;
  }

  @e.b0_2
  public static OrderSearchLayoutBinding inflate(@e.b0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @e.b0_2
  public static OrderSearchLayoutBinding inflate(@e.b0_2 LayoutInflater inflater,
      @e.c0_2 ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false and adds the view by hand. With attachToParent
    // true, parent must not be null.
    View root = inflater.inflate(R.layout.order_search_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @e.b0_2
  public static OrderSearchLayoutBinding bind(@e.b0_2 View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // This cast is outside the missing-view check, so a wrong root type throws
      // ClassCastException.
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) rootView;

      id = R.id.rv_list;
      RecyclerView recyclerView = w1.c_2.a(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      return new OrderSearchLayoutBinding((SmartRefreshLayout) rootView, refreshLayout,
          recyclerView);
    }
    // Reached only through a break, with id holding rv_list.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
