/*
 * Gives typed access to the views of withdraw_success_layout, which is rooted at a LinearLayout:
 * one ShapeTextView and three SuperTextViews. inflate builds the layout and hands its root to
 * bind. bind resolves the four children by id and builds the object only if all are found;
 * otherwise it throws and names the first missing id.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.allen.library.SuperTextView;
import com.allen.library.shape.ShapeTextView;
import com.ixlelor.merchant.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class WithdrawSuccessBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeTextView finishButton;

  @NonNull
  public final SuperTextView withdrawMoneyView;

  @NonNull
  public final SuperTextView withdrawRateView;

  @NonNull
  public final SuperTextView withdrawWayView;

  private WithdrawSuccessBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeTextView finishButton, @NonNull SuperTextView withdrawMoneyView,
      @NonNull SuperTextView withdrawRateView, @NonNull SuperTextView withdrawWayView) {
    this.rootView = rootView;
    this.finishButton = finishButton;
    this.withdrawMoneyView = withdrawMoneyView;
    this.withdrawRateView = withdrawRateView;
    this.withdrawWayView = withdrawWayView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WithdrawSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WithdrawSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView so that root stays the layout root, and a true attachToParent
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.withdraw_success_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WithdrawSuccessBinding bind(@NonNull View rootView) {
    // Set before each lookup so the exception after the block names the view that was not found,
    // for example stv_withdraw_rate when the first two views resolve.
    int id;
    missingId: {
      id = R.id.stv_finish;
      ShapeTextView finishButton = ViewBindings.findChildViewById(rootView, R.id.stv_finish);
      if (finishButton == null) {
        break missingId;
      }

      id = R.id.stv_withdraw_money;
      SuperTextView withdrawMoneyView = ViewBindings.findChildViewById(rootView, R.id.stv_withdraw_money);
      if (withdrawMoneyView == null) {
        break missingId;
      }

      id = R.id.stv_withdraw_rate;
      SuperTextView withdrawRateView = ViewBindings.findChildViewById(rootView, R.id.stv_withdraw_rate);
      if (withdrawRateView == null) {
        break missingId;
      }

      id = R.id.stv_withdraw_way;
      SuperTextView withdrawWayView = ViewBindings.findChildViewById(rootView, R.id.stv_withdraw_way);
      if (withdrawWayView == null) {
        break missingId;
      }

      // Every lookup succeeded, and the cast requires the layout's root to be a LinearLayout.
      return new WithdrawSuccessBinding((LinearLayout) rootView, finishButton, withdrawMoneyView,
          withdrawRateView, withdrawWayView);
    }
    // The message is the fixed prefix followed by the full resource name of the missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
