/*
 * Holds the seven views of the dialog_jgbox_states layout for the data-binding library and gives
 * static ways to obtain an instance. Every inflate overload ends in
 * ViewDataBinding.inflateInternal and both bind overloads end in ViewDataBinding.bind, each with
 * the same layout id. The library therefore picks the instance that is returned, and each cast
 * assumes it matches this type. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent().
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixlelor.merchant.R;

public abstract class DialogJgboxStatesBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvExtra;

  /**
   * Passes the component, root and observed-field count up to ViewDataBinding; the view arguments
   * must come in the same order as the fields they fill.
   */
  public DialogJgboxStatesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvTitle, ImageView ivIcon, TextView tvContent, TextView tvConfirm,
      TextView tvCancel, TextView tvTips, TextView tvExtra) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTitle = tvTitle;
    this.ivIcon = ivIcon;
    this.tvContent = tvContent;
    this.tvConfirm = tvConfirm;
    this.tvCancel = tvCancel;
    this.tvTips = tvTips;
    this.tvExtra = tvExtra;
  }

  @NonNull
  public static DialogJgboxStatesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogJgboxStatesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToParent false, the inflated root comes back detached and takes
    // no layout params from a parent.
    return (DialogJgboxStatesBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_jgbox_states, null, false, component);
  }

  @NonNull
  public static DialogJgboxStatesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogJgboxStatesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Attaching is left to the inflater through inflateInternal, rather than to a separate addView
    // call as in the view-binding classes here.
    return (DialogJgboxStatesBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_jgbox_states, parent, attachToParent, component);
  }

  public static DialogJgboxStatesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogJgboxStatesBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from this layout instead of inflating a new one.
    return (DialogJgboxStatesBinding)ViewDataBinding.bind(component, view, R.layout.dialog_jgbox_states);
  }
}
