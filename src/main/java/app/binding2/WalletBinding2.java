/*
 * Gives typed access to the fragment_wallet layout: a RecyclerView plus income and expenditure
 * values with their description labels, under a LinearLayout root. inflate creates the tree and
 * passes it to bind. bind resolves the five children by id in order and throws on the first one
 * missing, so a returned instance holds no null field.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixlelor.merchant.R;

public final class WalletBinding2 implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TextView tvExpenditure;

  @NonNull
  public final TextView tvExpenditureDesc;

  @NonNull
  public final TextView tvIncome;

  @NonNull
  public final TextView tvIncomeDesc;

  private WalletBinding2(@NonNull LinearLayout root, @NonNull RecyclerView recycler,
      @NonNull TextView tvExpenditure, @NonNull TextView tvExpenditureDesc,
      @NonNull TextView tvIncome, @NonNull TextView tvIncomeDesc) {
    this.root = root;
    this.recycler = recycler;
    this.tvExpenditure = tvExpenditure;
    this.tvExpenditureDesc = tvExpenditureDesc;
    this.tvIncome = tvIncome;
    this.tvIncomeDesc = tvIncomeDesc;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static WalletBinding2 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WalletBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The inflater never attaches. With attachToParent true the root joins parent through addView,
    // which requires parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_wallet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WalletBinding2 bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be named in the error.
    int id;
    // id is reassigned before each lookup, so a break leaves it on the failed view. For example,
    // it stays on tv_income if recycler and both expenditure views were found but tv_income was
    // not.
    missingId: {
      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.tv_expenditure;
      TextView tvExpenditure = ViewBindings.findChildViewById(rootView, id);
      if (tvExpenditure == null) {
        break missingId;
      }

      id = R.id.tv_expenditureDesc;
      TextView tvExpenditureDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvExpenditureDesc == null) {
        break missingId;
      }

      id = R.id.tv_income;
      TextView tvIncome = ViewBindings.findChildViewById(rootView, id);
      if (tvIncome == null) {
        break missingId;
      }

      id = R.id.tv_incomeDesc;
      TextView tvIncomeDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvIncomeDesc == null) {
        break missingId;
      }

      // Casting to LinearLayout assumes the layout's root type. Any other root type throws
      // ClassCastException instead of the missing-view error.
      return new WalletBinding2((LinearLayout) rootView, recycler, tvExpenditure,
          tvExpenditureDesc, tvIncome, tvIncomeDesc);
    }
    // The resource name for id is appended to the message of the NullPointerException below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
