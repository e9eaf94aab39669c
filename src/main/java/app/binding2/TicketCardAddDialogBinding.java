/*
 * Binds the nineteen required views of a dialog layout whose top element is a RelativeLayout: edit
 * fields, a radio group with two radio buttons, tag and submit labels, a switch, a close image and
 * text labels. inflate builds the layout, attaches it to a parent only when asked, and hands the
 * root to bind. bind looks each view up by ID in a fixed order, casts the root and fills the final
 * fields. The first ID not found stops binding and is named in the thrown exception.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import com.allen.library.shape.ShapeTextView;
import com.ixlelor.merchant.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class TicketCardAddDialogBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the inflated root to RelativeLayout, so changing the type of
   * the layout's top element breaks binding.
   */
  @NonNull
  private final RelativeLayout rootLayout;

  @NonNull
  public final EditText etAmount;

  @NonNull
  public final EditText etCardName;

  /**
   * Bound from R.id.et_discount and typed TextView, not EditText, so callers only get TextView
   * methods on it. tvDiscount is a different view, found by tv_discount.
   */
  @NonNull
  public final TextView tvDiscountInput;

  @NonNull
  public final EditText etNum;

  /**
   * Typed TextView despite the et prefix; it is found by R.id.et_times.
   */
  @NonNull
  public final TextView etTimes;

  @NonNull
  public final ImageView ivClose;

  /**
   * rbDiscount and rbRecharge are bound as separate fields from rgSelect. bind does not check that
   * they sit inside that group.
   */
  @NonNull
  public final RadioButton rbDiscount;

  @NonNull
  public final RadioButton rbRecharge;

  @NonNull
  public final RadioGroup rgSelect;

  @NonNull
  public final ShapeTextView stvDiscountTag;

  @NonNull
  public final ShapeTextView stvRechargeTag;

  @NonNull
  public final ShapeTextView stvSubmit;

  /**
   * Uses android.widget.Switch, so the element under sw_invoicing must be a Switch or a subclass
   * for the assignment in bind to succeed.
   */
  @NonNull
  public final Switch swInvoicing;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvCardName;

  @NonNull
  public final TextView tvDiscount;

  @NonNull
  public final TextView tvInvoicing;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvTime;

  private TicketCardAddDialogBinding(@NonNull RelativeLayout rootLayout, @NonNull EditText etAmount,
      @NonNull EditText etCardName, @NonNull TextView tvDiscountInput, @NonNull EditText etNum,
      @NonNull TextView etTimes, @NonNull ImageView ivClose, @NonNull RadioButton rbDiscount,
      @NonNull RadioButton rbRecharge, @NonNull RadioGroup rgSelect,
      @NonNull ShapeTextView stvDiscountTag, @NonNull ShapeTextView stvRechargeTag,
      @NonNull ShapeTextView stvSubmit, @NonNull Switch swInvoicing, @NonNull TextView tvAmount,
      @NonNull TextView tvCardName, @NonNull TextView tvDiscount, @NonNull TextView tvInvoicing,
      @NonNull TextView tvNum, @NonNull TextView tvTime) {
    this.rootLayout = rootLayout;
    this.etAmount = etAmount;
    this.etCardName = etCardName;
    this.tvDiscountInput = tvDiscountInput;
    this.etNum = etNum;
    this.etTimes = etTimes;
    this.ivClose = ivClose;
    this.rbDiscount = rbDiscount;
    this.rbRecharge = rbRecharge;
    this.rgSelect = rgSelect;
    this.stvDiscountTag = stvDiscountTag;
    this.stvRechargeTag = stvRechargeTag;
    this.stvSubmit = stvSubmit;
    this.swInvoicing = swInvoicing;
    this.tvAmount = tvAmount;
    this.tvCardName = tvCardName;
    this.tvDiscount = tvDiscount;
    this.tvInvoicing = tvInvoicing;
    this.tvNum = tvNum;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // The return type is narrowed to RelativeLayout, so callers can use layout-specific methods
    // without a cast.
    return rootLayout;
  }

  @NonNull
  public static TicketCardAddDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and does not attach, so the caller decides where the root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TicketCardAddDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so inflate returns the layout's own root. The optional addView
    // below attaches it, and bind always gets that root, never the parent.
    View root = inflater.inflate(R.layout.ticket_card_add_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TicketCardAddDialogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Assigning id before every lookup lets the single throw after the label report whichever ID
      // was missing. For example, it reports stv_submit if the first eleven views were found.
      id = R.id.et_amount;
      EditText etAmount = ViewBindings.findChildViewById(rootView, id);
      if (etAmount == null) {
        break missingId;
      }

      id = R.id.et_cardName;
      EditText etCardName = ViewBindings.findChildViewById(rootView, id);
      if (etCardName == null) {
        break missingId;
      }

      id = R.id.et_discount;
      TextView tvDiscountInput = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscountInput == null) {
        break missingId;
      }

      id = R.id.et_num;
      EditText etNum = ViewBindings.findChildViewById(rootView, id);
      if (etNum == null) {
        break missingId;
      }

      id = R.id.et_times;
      TextView etTimes = ViewBindings.findChildViewById(rootView, id);
      if (etTimes == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.rb_discount;
      RadioButton rbDiscount = ViewBindings.findChildViewById(rootView, id);
      if (rbDiscount == null) {
        break missingId;
      }

      id = R.id.rb_recharge;
      RadioButton rbRecharge = ViewBindings.findChildViewById(rootView, id);
      if (rbRecharge == null) {
        break missingId;
      }

      id = R.id.rg_select;
      RadioGroup rgSelect = ViewBindings.findChildViewById(rootView, id);
      if (rgSelect == null) {
        break missingId;
      }

      id = R.id.stv_discountTag;
      ShapeTextView stvDiscountTag = ViewBindings.findChildViewById(rootView, id);
      if (stvDiscountTag == null) {
        break missingId;
      }

      id = R.id.stv_rechargeTag;
      ShapeTextView stvRechargeTag = ViewBindings.findChildViewById(rootView, id);
      if (stvRechargeTag == null) {
        break missingId;
      }

      id = R.id.stv_submit;
      ShapeTextView stvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (stvSubmit == null) {
        break missingId;
      }

      id = R.id.sw_invoicing;
      Switch swInvoicing = ViewBindings.findChildViewById(rootView, id);
      if (swInvoicing == null) {
        break missingId;
      }

      id = R.id.tv_amount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tv_cardName;
      TextView tvCardName = ViewBindings.findChildViewById(rootView, id);
      if (tvCardName == null) {
        break missingId;
      }

      id = R.id.tv_discount;
      TextView tvDiscount = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscount == null) {
        break missingId;
      }

      id = R.id.tv_invoicing;
      TextView tvInvoicing = ViewBindings.findChildViewById(rootView, id);
      if (tvInvoicing == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // Reached only after all nineteen lookups succeed. The RelativeLayout cast on the root is
      // the last step that can fail.
      return new TicketCardAddDialogBinding((RelativeLayout) rootView, etAmount, etCardName,
          tvDiscountInput, etNum, etTimes, ivClose, rbDiscount, rbRecharge, rgSelect,
          stvDiscountTag, stvRechargeTag, stvSubmit, swInvoicing, tvAmount, tvCardName, tvDiscount,
          tvInvoicing, tvNum, tvTime);
    }
    // getResourceName returns the package:id/entry form, so the message names the XML ID directly.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
