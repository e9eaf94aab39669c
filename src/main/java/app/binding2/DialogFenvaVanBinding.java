/*
 * Abstract data-binding holder for the dialog_fish_position layout, exposing its layouts, texts,
 * divider views and a MaxHeightRecyclerView as public final fields. The concrete subclass created
 * by the data binding library resolves the child views and passes them to the constructor. The
 * static inflate and bind overloads route to the library with that layout id, filling in
 * DataBindingUtil's default component when none is given.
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
import androidx.databinding.ViewDataBinding;

import com.ixlelor.module_base.widget.MaxHeightRecyclerView;

public abstract class DialogFenvaVanBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final View lineBottom;

  @NonNull
  public final TextView confirmText;

  @NonNull
  public final MaxHeightRecyclerView positionList;

  @NonNull
  public final TextView hintText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView labelText;

  @NonNull
  public final TextView tipText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView valueText;

  @NonNull
  public final View lineTop;

  @NonNull
  public final View divider;

  /** The text that closes the dialog (tv_close); subtitleText is the same view. */
  @NonNull
  public final TextView closeText;

  /**
   * The child views arrive already resolved, in the order of their ids (bott, head_img, infoshow,
   * line, nick_name, rv_show, tv_close, tv_conbinding, tv_flags, tv_info, tv_recovery, tv_tel,
   * v_line, vv_lines). _bindingComponent and _localFieldCount go to ViewDataBinding unchanged.
   */
  public DialogFenvaVanBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout contentLayout, ImageView closeIcon, LinearLayout bottomLayout,
      View divider, TextView titleText, MaxHeightRecyclerView positionList,
      TextView subtitleText, TextView confirmText, TextView tipText, TextView hintText,
      TextView valueText, TextView labelText, View lineTop, View lineBottom) {
    super(_bindingComponent, _root, _localFieldCount);
    // The constructor takes arguments in an order that differs from the field declarations.
    // Several arguments share a type, so swapping two TextViews in a subclass call still compiles
    // but binds the wrong views.
    this.bottomLayout = bottomLayout;
    this.closeIcon = closeIcon;
    this.contentLayout = contentLayout;
    this.lineBottom = lineBottom;
    this.confirmText = confirmText;
    this.positionList = positionList;
    this.hintText = hintText;
    this.subtitleText = subtitleText;
    this.labelText = labelText;
    this.tipText = tipText;
    this.titleText = titleText;
    this.valueText = valueText;
    this.lineTop = lineTop;
    this.divider = divider;
    // Both fields therefore hold one object, so text or listeners set through either show on the
    // same view.
    this.closeText = subtitleText;
  }

  @NonNull
  public static DialogFenvaVanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogFenvaVanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Only fills in the default component; the four-argument overload does the inflation.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFenvaVanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates dialog_fish_position through the data binding library and returns
    // the binding for that layout, not the root View.
    return ViewDataBinding.inflateInternal(inflater, com.ixlelor.merchant.R.layout.dialog_fish_position, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DialogFenvaVanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the root has no container layout params.
    return ViewDataBinding.inflateInternal(inflater, com.ixlelor.merchant.R.layout.dialog_fish_position, null, false, component);
  }

  public static DialogFenvaVanBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogFenvaVanBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the library mapping dialog_fish_position to a subclass of this type.
    return (DialogFenvaVanBinding) ViewDataBinding.bind(component, view, com.ixlelor.merchant.R.layout.dialog_fish_position);
  }
}
