package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import annotation.NonNullValue;
import annotation.NullableValue;

import com.allen.library.shape.ShapeTextView;
import com.ixlelor.merchant.R;

/**
 * Abstract data-binding type for activity_collectfishpayenerry. The factories cast the
 * ViewDataBinding they receive to it.
 */
public abstract class ActivityEvbeTroPayBinding extends ViewDataBinding {
  @NonNullValue
  public final ShapeTextView firstButton;

  @NonNullValue
  public final ShapeTextView secondButton;

  @NonNullValue
  public final ShapeTextView thirdButton;

  @NonNullValue
  public final ImageView iconView;

  @NonNullValue
  public final LinearLayout firstContainer;

  @NonNullValue
  public final LinearLayout secondContainer;

  @NonNullValue
  public final TextView firstLabel;

  @NonNullValue
  public final TextView secondLabel;

  @NonNullValue
  public final TextView thirdLabel;

  @NonNullValue
  public final TextView fourthLabel;

  public ActivityEvbeTroPayBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ShapeTextView firstButton, ShapeTextView secondButton,
      ShapeTextView thirdButton, ImageView iconView, LinearLayout firstContainer,
      LinearLayout secondContainer, TextView firstLabel, TextView secondLabel, TextView thirdLabel,
      TextView fourthLabel) {
    // _localFieldCount goes to ViewDataBinding unchanged. The ten views are then stored as given.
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

  @NonNullValue
  public static ActivityEvbeTroPayBinding inflate(@NonNullValue LayoutInflater inflater) {
    // Delegates with DataBindingUtil's default component, so callers need not pass one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNullValue
  public static ActivityEvbeTroPayBinding inflate(@NonNullValue LayoutInflater inflater,
      @NullableValue Object component) {
    // With no parent, the root's layout_ attributes are not resolved against any container.
    return (ActivityEvbeTroPayBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.activity_collectfishpayenerry, null, false, component);
  }

  @NonNullValue
  public static ActivityEvbeTroPayBinding inflate(@NonNullValue LayoutInflater inflater,
      @NullableValue ViewGroup parent, boolean attachToParent) {
    // Uses the same default component as the one-argument inflate, so both paths bind alike.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNullValue
  public static ActivityEvbeTroPayBinding inflate(@NonNullValue LayoutInflater inflater,
      @NullableValue ViewGroup parent, boolean attachToParent, @NullableValue Object component) {
    // Attaching is left to inflateInternal via attachToParent. This class never calls addView.
    return (ActivityEvbeTroPayBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.activity_collectfishpayenerry, parent, attachToParent, component);
  }

  public static ActivityEvbeTroPayBinding bind(@NonNullValue View view) {
    // Binds a view already inflated from activity_collectfishpayenerry, using the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEvbeTroPayBinding bind(@NonNullValue View view,
      @NullableValue Object component) {
    // The layout id tells ViewDataBinding.bind which binding to create. The result is cast to this
    // type.
    return (ActivityEvbeTroPayBinding) ViewDataBinding.bind(component, view,
        R.layout.activity_collectfishpayenerry);
  }
}
