/*
 * Declares the data-binding holder for the add-price dialog layout, exposing its header, price
 * input, close icon, price list, two side layouts, cancel and confirm buttons and three text
 * views. Every static factory ends in ViewDataBinding.bind or inflateInternal with
 * R.layout.dialog_add_price, casting the result to this type. The short overloads fill in
 * DataBindingUtil's default component before delegating. getBtnDelete returns the same view as
 * btnCancel, so both names act on one button.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.allen.library.shape.ShapeRelativeLayout;
import com.allen.library.shape.ShapeTextView;
import com.ixlelor.merchant.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class DialogAddPriceBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvHeader;

  @NonNull
  public final EditText etPrice;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RecyclerView rvPrice;

  @NonNull
  public final ShapeRelativeLayout layoutLeft;

  @NonNull
  public final ShapeRelativeLayout layoutRight;

  @NonNull
  public final ShapeTextView btnCancel;

  @NonNull
  public final ShapeTextView btnConfirm;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvUnit;

  public DialogAddPriceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvHeader, EditText etPrice, ImageView ivClose, RecyclerView rvPrice,
      ShapeRelativeLayout layoutLeft, ShapeRelativeLayout layoutRight, ShapeTextView btnCancel,
      ShapeTextView btnConfirm, TextView tvTip, TextView tvMessage, TextView tvUnit) {
    // ViewDataBinding keeps the component and the count of local fields it must watch; the view
    // fields below are set once and never reassigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.tvHeader = tvHeader;
    this.etPrice = etPrice;
    this.ivClose = ivClose;
    this.rvPrice = rvPrice;
    this.layoutLeft = layoutLeft;
    this.layoutRight = layoutRight;
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.tvTip = tvTip;
    this.tvMessage = tvMessage;
    this.tvUnit = tvUnit;
  }

  /** The view btnCancel under the name the screen reads. */
  @NonNull
  public ShapeTextView getBtnDelete() {
    return btnCancel;
  }

  public static DialogAddPriceBinding bind(@NonNull View view) {
    // Supplies the default component so the deprecated two-argument bind does the lookup.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogAddPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and forwards root and attachToRoot unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogAddPriceBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast throws ClassCastException if the binding found for this view and layout is of
    // another type.
    return (DialogAddPriceBinding)ViewDataBinding.bind(component, view, R.layout.dialog_add_price);
  }

  @Deprecated
  @NonNull
  public static DialogAddPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, root must be non-null because the inflated view is added to it.
    return (DialogAddPriceBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_add_price, root, attachToRoot, component);
  }

  @NonNull
  public static DialogAddPriceBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the overload below with the default component, so no parent is used.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogAddPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false leaves the inflated root unattached and without parent layout params.
    return (DialogAddPriceBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_add_price, null, false, component);
  }
}
