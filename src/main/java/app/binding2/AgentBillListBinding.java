/*
 * Binds the views of agent_bill_list_layout into final fields: a FrameLayout root, a nested
 * binding for an included paging layout, and three text views. Both inflate overloads end in bind,
 * so inflated and existing views go through the same lookup. bind stops at the first view it
 * cannot find and throws with that view's resource name.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixlelor.merchant.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class AgentBillListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout root;

  @NonNull
  public final PagingLayoutBinding pagingLayout;

  @NonNull
  public final TextView billDesc;

  @NonNull
  public final TextView changeMonth;

  @NonNull
  public final TextView date;

  /**
   * Private, so instances come only from bind, after every view has been found.
   */
  private AgentBillListBinding(@NonNull FrameLayout root,
      @NonNull PagingLayoutBinding pagingLayout, @NonNull TextView billDesc,
      @NonNull TextView changeMonth, @NonNull TextView date) {
    this.root = root;
    this.pagingLayout = pagingLayout;
    this.billDesc = billDesc;
    this.changeMonth = changeMonth;
    this.date = date;
  }

  /** The view pagingLayout under the name the screen reads. */
  @NonNull
  public PagingLayoutBinding getLayoutPaging() {
    return pagingLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static AgentBillListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attaching, the root is created without layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AgentBillListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and adding the view afterwards keeps bind working on the layout
    // root; inflating with true would return the parent instead. parent must be non-null when
    // attachToParent is true, because addView is called on it.
    View root = inflater.inflate(R.layout.agent_bill_list_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AgentBillListBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.layout_paging;
      // Lookups run in a fixed order, so when several views are missing the error names the first
      // one: if tv_bill_desc and tv_date are both absent, the message cites tv_bill_desc.
      View layoutPaging = ViewBindings.findChildViewById(rootView, id);
      if (layoutPaging == null) {
        break missingId;
      }
      // The included layout is wrapped in its own binding before the remaining text views are
      // looked up.
      PagingLayoutBinding pagingLayout = PagingLayoutBinding.bind(layoutPaging);

      id = R.id.tv_bill_desc;
      TextView billDesc = ViewBindings.findChildViewById(rootView, id);
      if (billDesc == null) {
        break missingId;
      }

      id = R.id.tv_change_month;
      TextView changeMonth = ViewBindings.findChildViewById(rootView, id);
      if (changeMonth == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the bound root is not a FrameLayout.
      return new AgentBillListBinding((FrameLayout) rootView, pagingLayout, billDesc, changeMonth,
          date);
    }
    // Reached only through a break; getResourceName turns the numeric id into the full resource
    // name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
