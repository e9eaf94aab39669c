/*
 * Declares the data-binding holder for the layout activity_collectfishpayenerry. It keeps ten view
 * references (three shape buttons, an image, two containers and four labels) and offers static
 * factories that either inflate that layout or wrap a view already inflated from it. Each overload
 * without a component argument forwards to its deprecated twin with
 * DataBindingUtil.getDefaultComponent(). Those twins pass the layout id to ViewDataBinding, which
 * builds the concrete instance that is then cast to this type. The fields are final and set once
 * in the constructor, so the references never change after binding.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.allen.library.shape.ShapeTextView;
import com.ixlelor.merchant.R;

public abstract class ActivityEvbeTroPayBinding extends ViewDataBinding {
  @NonNull
  public final ShapeTextView firstButton;

  @NonNull
  public final ShapeTextView secondButton;

  @NonNull
  public final ShapeTextView thirdButton;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final LinearLayout firstContainer;

  @NonNull
  public final LinearLayout secondContainer;

  @NonNull
  public final TextView firstLabel;

  @NonNull
  public final TextView secondLabel;

  @NonNull
  public final TextView thirdLabel;

  @NonNull
  public final TextView fourthLabel;

  /**
   * Views are assigned in parameter order, so a caller must pass them in exactly this sequence;
   * swapping two labels still compiles but points each field at the other view.
   */
  public ActivityEvbeTroPayBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ShapeTextView firstButton, ShapeTextView secondButton,
      ShapeTextView thirdButton, ImageView iconView, LinearLayout firstContainer,
      LinearLayout secondContainer, TextView firstLabel, TextView secondLabel, TextView thirdLabel,
      TextView fourthLabel) {
    // The base class gets the binding component, the layout root and the count of observed local
    // fields before any view field is set.
    super(_bindingComponent, _root, _localFieldCount);
    this.firstButton = firstButton;
    this.secondButton = secondButton;
    this.thirdButton = thirdButton;
    this.iconView = iconView;
    this.firstContainer = firstContainer;
    this.secondContainer = secondContainer;
    this.firstLabel = firstLabel;
    this.secondLabel = secondLabel;
    this.thirdLabel = thirdLabel;
    this.fourthLabel = fourthLabel;
  }

  @NonNull
  public static ActivityEvbeTroPayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityEvbeTroPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attach false means the root's layout params come from no container and
    // the root is left detached.
    return (ActivityEvbeTroPayBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.activity_collectfishpayenerry, null, false, component);
  }

  @NonNull
  public static ActivityEvbeTroPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityEvbeTroPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // With a non-null parent, the parent supplies layout params, and attachToParent alone decides
    // whether the root is also added to it.
    return (ActivityEvbeTroPayBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.activity_collectfishpayenerry, parent, attachToParent, component);
  }

  public static ActivityEvbeTroPayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEvbeTroPayBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding to build over the given view; the result
    // is cast to this type.
    return (ActivityEvbeTroPayBinding) ViewDataBinding.bind(component, view,
        R.layout.activity_collectfishpayenerry);
  }
}
