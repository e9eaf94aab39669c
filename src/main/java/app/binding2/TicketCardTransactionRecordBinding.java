/*
 * Binds ticket_card_transaction_record_layout, which holds a ShapeConstraintLayout, a
 * SmartRefreshLayout, a RecyclerView, a plain View under the ID lines, and six TextViews. inflate
 * produces the tree, and bind looks up each of the ten children by ID in field order. bind stops
 * at the first missing child and reports it, so only a binding with every view set is returned.
 * The root itself must be a ConstraintLayout.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.allen.library.shape.ShapeConstraintLayout;
import com.ixlelor.merchant.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class TicketCardTransactionRecordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final ShapeConstraintLayout clTicket;

  @NonNull
  public final View lines;

  /**
   * refreshLayout and rvList are each found from the root on their own. bind does not check how
   * they are nested; any nesting comes from the layout file alone.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final TextView tvFieldName;

  @NonNull
  public final TextView tvMonth;

  @NonNull
  public final TextView tvMonthTransaction;

  @NonNull
  public final TextView tvSwitchMonth;

  @NonNull
  public final TextView tvTicketName;

  private TicketCardTransactionRecordBinding(@NonNull ConstraintLayout root,
      @NonNull ShapeConstraintLayout clTicket, @NonNull View lines,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView rvList,
      @NonNull TextView tvBalance, @NonNull TextView tvFieldName, @NonNull TextView tvMonth,
      @NonNull TextView tvMonthTransaction, @NonNull TextView tvSwitchMonth,
      @NonNull TextView tvTicketName) {
    this.root = root;
    this.clTicket = clTicket;
    this.lines = lines;
    this.refreshLayout = refreshLayout;
    this.rvList = rvList;
    this.tvBalance = tvBalance;
    this.tvFieldName = tvFieldName;
    this.tvMonth = tvMonth;
    this.tvMonthTransaction = tvMonthTransaction;
    this.tvSwitchMonth = tvSwitchMonth;
    this.tvTicketName = tvTicketName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static TicketCardTransactionRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TicketCardTransactionRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root, which is the view bind expects.
    // addView then attaches it only on request, and a null parent with attachToParent true throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.ticket_card_transaction_record_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TicketCardTransactionRecordBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its ID so it can be reported.
    int id;
    missingId: {
      // Example: a layout lacking both tv_balance and tv_month passes the first four lookups and
      // stops at tv_balance. The message names that ID alone.
      id = R.id.cl_ticket;
      ShapeConstraintLayout clTicket = ViewBindings.findChildViewById(rootView, id);
      if (clTicket == null) {
        break missingId;
      }

      id = R.id.lines;
      View lines = ViewBindings.findChildViewById(rootView, id);
      if (lines == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.tv_balance;
      TextView tvBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvBalance == null) {
        break missingId;
      }

      // Field names come from the IDs with underscores removed and the following letter
      // capitalised. So tv_fieldName maps to tvFieldName and tv_month to tvMonth.
      id = R.id.tv_fieldName;
      TextView tvFieldName = ViewBindings.findChildViewById(rootView, id);
      if (tvFieldName == null) {
        break missingId;
      }

      id = R.id.tv_month;
      TextView tvMonth = ViewBindings.findChildViewById(rootView, id);
      if (tvMonth == null) {
        break missingId;
      }

      id = R.id.tv_monthTransaction;
      TextView tvMonthTransaction = ViewBindings.findChildViewById(rootView, id);
      if (tvMonthTransaction == null) {
        break missingId;
      }

      id = R.id.tv_switchMonth;
      TextView tvSwitchMonth = ViewBindings.findChildViewById(rootView, id);
      if (tvSwitchMonth == null) {
        break missingId;
      }

      id = R.id.tv_ticketName;
      TextView tvTicketName = ViewBindings.findChildViewById(rootView, id);
      if (tvTicketName == null) {
        break missingId;
      }

      // The root cast comes last, so a wrong root type surfaces only when all ten children were
      // found.
      return new TicketCardTransactionRecordBinding((ConstraintLayout) rootView, clTicket, lines,
          refreshLayout, rvList, tvBalance, tvFieldName, tvMonth, tvMonthTransaction, tvSwitchMonth,
          tvTicketName);
    }
    // getResourceName turns the failed ID into package:type/name form for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
