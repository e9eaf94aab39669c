/*
 * Declares the data-binding holder for select_time_list: a shape text view, an image, a title
 * label and a WheelView. The overloads without a component argument forward to their deprecated
 * twins with DataBindingUtil.getDefaultComponent(). Those twins pass the layout id to
 * ViewDataBinding, which creates the instance that is cast to this type. The fields are final and
 * set once in the constructor.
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

import com.allen.library.shape.ShapeTextView;
import com.github.gzuliyujiang.wheelview.widget.WheelView;
import com.ixlelor.merchant.R;

public abstract class SelectTimeListBinding extends ViewDataBinding {
  @NonNull
  public final ShapeTextView headerText;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final WheelView wheelView;

  /**
   * Views are assigned in parameter order, so callers must pass them in this exact sequence.
   */
  public SelectTimeListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeTextView headerText, ImageView iconView, TextView titleText, WheelView wheelView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerText = headerText;
    this.iconView = iconView;
    this.titleText = titleText;
    this.wheelView = wheelView;
  }

  @NonNull
  public static SelectTimeListBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards with the default component so that it behaves the same as the deprecated overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SelectTimeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and no attaching leave the root detached, with no container layout params.
    return (SelectTimeListBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.select_time_list, null, false, component);
  }

  @NonNull
  public static SelectTimeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SelectTimeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // The parent, if given, supplies layout params; attachToParent decides whether the root is
    // also added to it.
    return (SelectTimeListBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.select_time_list, parent, attachToParent, component);
  }

  public static SelectTimeListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SelectTimeListBinding bind(@NonNull View view, @Nullable Object component) {
    // Builds the binding over a view already inflated from select_time_list, chosen by the layout
    // id.
    return (SelectTimeListBinding) ViewDataBinding.bind(component, view, R.layout.select_time_list);
  }
}
