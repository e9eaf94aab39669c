/*
 * Binds the deduct_deposite_layout views under a ConstraintLayout root: a TextView at btn_apply, a
 * RelativeLayout at rl_remark, two more TextViews and a DeductDepositView from this app's order
 * package. inflate builds the view tree and passes the root to bind. bind resolves the five ids in
 * order and either returns a binding whose fields all hold views or throws, naming the first id it
 * could not find.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixlelor.merchant.R;
import com.ixlelor.merchant.ui.order.deductdeposit.DeductDepositView;

public final class DeductDepositeLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final TextView apply;

  @NonNull
  public final RelativeLayout remark;

  @NonNull
  public final TextView left;

  @NonNull
  public final TextView remarkText;

  @NonNull
  public final DeductDepositView deductDeposit;

  private DeductDepositeLayoutBinding(@NonNull ConstraintLayout root, @NonNull TextView apply,
      @NonNull RelativeLayout remark, @NonNull TextView left, @NonNull TextView remarkText,
      @NonNull DeductDepositView deductDeposit) {
    this.root = root;
    this.apply = apply;
    this.remark = remark;
    this.left = left;
    this.remarkText = remarkText;
    this.deductDeposit = deductDeposit;
  }

  /** The view remark under the name the screen reads. */
  @NonNull
  public RelativeLayout getRlRemark() {
    // Returns the same instance as the public remark field, so changes through either name reach
    // one view.
    return remark;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static DeductDepositeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeductDepositeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view as the layout root while parent
    // still supplies layout params; adding to parent happens only on request.
    View root = inflater.inflate(R.layout.deduct_deposite_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeductDepositeLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported.
    int id;
    missingId: {
      id = R.id.btn_apply;
      TextView apply = ViewBindings.findChildViewById(rootView, id);
      if (apply == null) {
        break missingId;
      }

      id = R.id.rl_remark;
      RelativeLayout remark = ViewBindings.findChildViewById(rootView, id);
      if (remark == null) {
        break missingId;
      }

      id = R.id.tv_left;
      TextView left = ViewBindings.findChildViewById(rootView, id);
      if (left == null) {
        break missingId;
      }

      id = R.id.tv_remark;
      TextView remarkText = ViewBindings.findChildViewById(rootView, id);
      if (remarkText == null) {
        break missingId;
      }

      id = R.id.v_deduct_deposit;
      // The lookup result is assigned to a DeductDepositView. A view of another class under
      // v_deduct_deposit would throw a ClassCastException here rather than take the missing-view
      // path.
      DeductDepositView deductDeposit = ViewBindings.findChildViewById(rootView, id);
      if (deductDeposit == null) {
        break missingId;
      }

      return new DeductDepositeLayoutBinding((ConstraintLayout) rootView, apply, remark, left,
          remarkText, deductDeposit);
    }
    // Reached only through a break, with id holding the view that was missing. getResourceName
    // gives its full package:id/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
