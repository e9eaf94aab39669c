package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import annotation.NonNullValue;
import annotation.NullableValue;

import com.ixlelor.merchant.R;

import viewbinding.LayoutBinding;
import viewbinding.ViewLookup;

/**
 * Views of agent_bill_list_layout. pagingLayout wraps an included layout in its own binding.
 */
public final class AgentBillListBinding implements LayoutBinding {
  @NonNullValue
  private final FrameLayout root;

  @NonNullValue
  public final PagingLayoutBinding pagingLayout;

  @NonNullValue
  public final TextView billDesc;

  @NonNullValue
  public final TextView changeMonth;

  @NonNullValue
  public final TextView date;

  private AgentBillListBinding(@NonNullValue FrameLayout root,
      @NonNullValue PagingLayoutBinding pagingLayout, @NonNullValue TextView billDesc,
      @NonNullValue TextView changeMonth, @NonNullValue TextView date) {
    this.root = root;
    this.pagingLayout = pagingLayout;
    this.billDesc = billDesc;
    this.changeMonth = changeMonth;
    this.date = date;
  }

  @Override
  @NonNullValue
  public FrameLayout getRoot() {
    return root;
  }

  @NonNullValue
  public static AgentBillListBinding inflate(@NonNullValue LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not applied against a container.
    return inflate(inflater, null, false);
  }

  @NonNullValue
  public static AgentBillListBinding inflate(@NonNullValue LayoutInflater inflater,
      @NullableValue ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the layout root, not parent, reaches bind. The addView below does the
    // attaching.
    View root = inflater.inflate(R.layout.agent_bill_list_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNullValue
  public static AgentBillListBinding bind(@NonNullValue View rootView) {
    // id always holds the view being looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.layout_paging;
      View layoutPaging = ViewLookup.findChildViewById(rootView, id);
      if (layoutPaging == null) {
        break missingId;
      }
      // The included root goes to PagingLayoutBinding.bind before the later ids are checked.
      PagingLayoutBinding pagingLayout = PagingLayoutBinding.bind(layoutPaging);

      id = R.id.tv_bill_desc;
      TextView billDesc = ViewLookup.findChildViewById(rootView, id);
      if (billDesc == null) {
        break missingId;
      }

      id = R.id.tv_change_month;
      TextView changeMonth = ViewLookup.findChildViewById(rootView, id);
      if (changeMonth == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView date = ViewLookup.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      // Throws ClassCastException if the root view is not a FrameLayout.
      return new AgentBillListBinding((FrameLayout) rootView, pagingLayout, billDesc, changeMonth,
          date);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Names the first id, in field order, that was not found. Later ids are never checked.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
