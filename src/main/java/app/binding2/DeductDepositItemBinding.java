/*
 * Gives typed access to the views of one item built from R.layout.deduct_deposite_item. inflate
 * creates the tree and passes its root to bind, which resolves seven children in a fixed order and
 * throws a NullPointerException naming the first id it cannot find. Otherwise it wraps them
 * together with the root, cast to LinearLayout. Three getters return existing fields under other
 * names, so both names refer to the same view objects.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.ixlelor.merchant.R;
import com.ixlelor.merchant.view.DashedLineView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DeductDepositItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgDeductDeposit;

  @NonNull
  public final TextView tvDescDeductDeposit;

  @NonNull
  public final TextView tvTitleDeductDeposit;

  /**
   * The two dashed fields use the custom DashedLineView type; bind's assignment casts to it, so a
   * plain View under v_dash_line_left or v_dash_line_right fails with ClassCastException.
   */
  @NonNull
  public final DashedLineView vDashLineLeft;

  @NonNull
  public final DashedLineView vDashLineRight;

  /**
   * vLineLeft and vLineRight are kept as plain View, so any view class under those ids is
   * accepted.
   */
  @NonNull
  public final View vLineLeft;

  @NonNull
  public final View vLineRight;

  /**
   * Private, so bind is the only creator, and it passes only views that passed its null checks.
   */
  private DeductDepositItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgDeductDeposit, @NonNull TextView tvDescDeductDeposit,
      @NonNull TextView tvTitleDeductDeposit, @NonNull DashedLineView vDashLineLeft,
      @NonNull DashedLineView vDashLineRight, @NonNull View vLineLeft, @NonNull View vLineRight) {
    this.rootView = rootView;
    this.imgDeductDeposit = imgDeductDeposit;
    this.tvDescDeductDeposit = tvDescDeductDeposit;
    this.tvTitleDeductDeposit = tvTitleDeductDeposit;
    this.vDashLineLeft = vDashLineLeft;
    this.vDashLineRight = vDashLineRight;
    this.vLineLeft = vLineLeft;
    this.vLineRight = vLineRight;
  }

  /** The view imgDeductDeposit under the name the screen reads. */
  @NonNull
  public ImageView getDeductImage() {
    return imgDeductDeposit;
  }

  /** The view tvTitleDeductDeposit under the name the screen reads. */
  @NonNull
  public TextView getDeductTitleText() {
    return tvTitleDeductDeposit;
  }

  /** The view tvDescDeductDeposit under the name the screen reads. */
  @NonNull
  public TextView getDeductDescText() {
    return tvDescDeductDeposit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeductDepositItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent, so the returned root is detached and has no
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeductDepositItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the item root itself. The
    // optional attach happens on the next lines, which keeps bind's input the same in both cases.
    View root = inflater.inflate(R.layout.deduct_deposite_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeductDepositItemBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported.
    int id;
    // Control leaves this block only through a break, with id left at the failed lookup. For
    // example, a missing v_line_left stops at the sixth lookup, so v_line_right is never checked
    // and the message names v_line_left.
    missingId: {
      id = R.id.img_deduct_deposit;
      ImageView imgDeductDeposit = ViewBindings.findChildViewById(rootView, id);
      if (imgDeductDeposit == null) {
        break missingId;
      }

      id = R.id.tv_desc_deduct_deposit;
      TextView tvDescDeductDeposit = ViewBindings.findChildViewById(rootView, id);
      if (tvDescDeductDeposit == null) {
        break missingId;
      }

      id = R.id.tv_title_deduct_deposit;
      TextView tvTitleDeductDeposit = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleDeductDeposit == null) {
        break missingId;
      }

      id = R.id.v_dash_line_left;
      DashedLineView vDashLineLeft = ViewBindings.findChildViewById(rootView, id);
      if (vDashLineLeft == null) {
        break missingId;
      }

      id = R.id.v_dash_line_right;
      DashedLineView vDashLineRight = ViewBindings.findChildViewById(rootView, id);
      if (vDashLineRight == null) {
        break missingId;
      }

      id = R.id.v_line_left;
      View vLineLeft = ViewBindings.findChildViewById(rootView, id);
      if (vLineLeft == null) {
        break missingId;
      }

      id = R.id.v_line_right;
      View vLineRight = ViewBindings.findChildViewById(rootView, id);
      if (vLineRight == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a LinearLayout.
      return new DeductDepositItemBinding((LinearLayout) rootView, imgDeductDeposit,
          tvDescDeductDeposit, tvTitleDeductDeposit, vDashLineLeft, vDashLineRight, vLineLeft,
          vLineRight);
    }
    // id is definitely assigned here because every break follows an assignment; getResourceName
    // turns it into the readable package:type/entry name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
