/*
 * View binding for the wallet_withdraw_layout layout, whose root must be a ConstraintLayout. bind
 * looks up twelve required children by id in a fixed order and builds the binding only when all
 * are present; otherwise it throws a NullPointerException naming the first missing id. inflate
 * creates the layout and passes its root to bind. Besides the public fields, four getters return
 * etWithdrawName, etWithdrawNum, stvWithdraw and tvWithdrawTips under other names.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.allen.library.shape.ShapeTextView;
import com.ixlelor.merchant.R;
import com.ixlelor.merchant.view.ObserverEditText;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class WalletWithdrawBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ObserverEditText etWithdrawName;

  @NonNull
  public final ObserverEditText etWithdrawNum;

  @NonNull
  public final View horizontalView;

  @NonNull
  public final View horizontalView1;

  @NonNull
  public final View horizontalView2;

  @NonNull
  public final LinearLayout llWithdrawDesc;

  @NonNull
  public final ShapeTextView stvNameLeftLine;

  @NonNull
  public final TextView stvWithdraw;

  @NonNull
  public final ShapeTextView stvWithdrawLeftLine;

  @NonNull
  public final TextView tvAccountDesc;

  @NonNull
  public final TextView tvWithdrawTips;

  @NonNull
  public final TextView tvWithdrawUnit;

  /**
   * Private, so only bind constructs it, after all twelve lookups succeed. Arguments are stored by
   * position, so reordering two of one type, such as the three plain View separators or the two
   * ShapeTextView left lines, swaps views without an error.
   */
  private WalletWithdrawBinding(@NonNull ConstraintLayout rootView,
      @NonNull ObserverEditText etWithdrawName, @NonNull ObserverEditText etWithdrawNum,
      @NonNull View horizontalView, @NonNull View horizontalView1, @NonNull View horizontalView2,
      @NonNull LinearLayout llWithdrawDesc, @NonNull ShapeTextView stvNameLeftLine,
      @NonNull TextView stvWithdraw, @NonNull ShapeTextView stvWithdrawLeftLine,
      @NonNull TextView tvAccountDesc, @NonNull TextView tvWithdrawTips,
      @NonNull TextView tvWithdrawUnit) {
    this.rootView = rootView;
    this.etWithdrawName = etWithdrawName;
    this.etWithdrawNum = etWithdrawNum;
    this.horizontalView = horizontalView;
    this.horizontalView1 = horizontalView1;
    this.horizontalView2 = horizontalView2;
    this.llWithdrawDesc = llWithdrawDesc;
    this.stvNameLeftLine = stvNameLeftLine;
    this.stvWithdraw = stvWithdraw;
    this.stvWithdrawLeftLine = stvWithdrawLeftLine;
    this.tvAccountDesc = tvAccountDesc;
    this.tvWithdrawTips = tvWithdrawTips;
    this.tvWithdrawUnit = tvWithdrawUnit;
  }

  /** The view stvWithdraw under the name the screen reads. */
  @NonNull
  public TextView getWithdrawText() {
    return stvWithdraw;
  }

  /** The view tvWithdrawTips under the name the screen reads. */
  @NonNull
  public TextView getWithdrawTipsText() {
    return tvWithdrawTips;
  }

  /** The view etWithdrawName under the name the screen reads. */
  @NonNull
  public ObserverEditText getWithdrawNameInput() {
    return etWithdrawName;
  }

  /** The view etWithdrawNum under the name the screen reads. */
  @NonNull
  public ObserverEditText getWithdrawNumInput() {
    return etWithdrawNum;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WalletWithdrawBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout parameters have no container to resolve
    // against and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WalletWithdrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, so it returns the layout's own root, which bind requires;
    // the parent, if given, only supplies layout parameters. A true attachToParent with a null
    // parent throws on the next line.
    View root = inflater.inflate(R.layout.wallet_withdraw_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WalletWithdrawBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block used as an early exit: each step stores the id it is about to look up, so a
    // break leaves id naming the failed child and the remaining ids are skipped.
    missingId: {
      id = R.id.et_withdraw_name;
      ObserverEditText etWithdrawName = (ObserverEditText) ViewBindings.findChildViewById(rootView, id);
      if (etWithdrawName == null) {
        break missingId;
      }

      id = R.id.et_withdraw_num;
      ObserverEditText etWithdrawNum = (ObserverEditText) ViewBindings.findChildViewById(rootView, id);
      if (etWithdrawNum == null) {
        break missingId;
      }

      id = R.id.horizontal_view;
      // No cast: the three horizontal views are kept as plain View, so any view type with this id
      // satisfies the lookup.
      View horizontalView = ViewBindings.findChildViewById(rootView, id);
      if (horizontalView == null) {
        break missingId;
      }

      id = R.id.horizontal_view1;
      View horizontalView1 = ViewBindings.findChildViewById(rootView, id);
      if (horizontalView1 == null) {
        break missingId;
      }

      id = R.id.horizontal_view2;
      View horizontalView2 = ViewBindings.findChildViewById(rootView, id);
      if (horizontalView2 == null) {
        break missingId;
      }

      id = R.id.ll_withdraw_desc;
      LinearLayout llWithdrawDesc = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llWithdrawDesc == null) {
        break missingId;
      }

      id = R.id.stv_name_left_line;
      ShapeTextView stvNameLeftLine = (ShapeTextView) ViewBindings.findChildViewById(rootView, id);
      if (stvNameLeftLine == null) {
        break missingId;
      }

      id = R.id.stv_withdraw;
      // stv_withdraw is cast only to TextView, so any TextView subclass in the layout fits.
      TextView stvWithdraw = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (stvWithdraw == null) {
        break missingId;
      }

      id = R.id.stv_withdraw_left_line;
      ShapeTextView stvWithdrawLeftLine = (ShapeTextView) ViewBindings.findChildViewById(rootView, id);
      if (stvWithdrawLeftLine == null) {
        break missingId;
      }

      id = R.id.tv_account_desc;
      TextView tvAccountDesc = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAccountDesc == null) {
        break missingId;
      }

      id = R.id.tv_withdraw_tips;
      TextView tvWithdrawTips = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvWithdrawTips == null) {
        break missingId;
      }

      id = R.id.tv_withdraw_unit;
      TextView tvWithdrawUnit = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvWithdrawUnit == null) {
        break missingId;
      }

      // Reached only when all twelve views were found; the cast fails with ClassCastException if
      // the root is not a ConstraintLayout.
      return new WalletWithdrawBinding((ConstraintLayout) rootView, etWithdrawName, etWithdrawNum,
          horizontalView, horizontalView1, horizontalView2, llWithdrawDesc, stvNameLeftLine,
          stvWithdraw, stvWithdrawLeftLine, tvAccountDesc, tvWithdrawTips, tvWithdrawUnit);
    }
    // For example, a layout without tv_withdraw_unit passes the first eleven lookups and then
    // throws here with the resource name of tv_withdraw_unit in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
