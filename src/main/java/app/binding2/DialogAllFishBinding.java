/*
 * Declares the data-binding holder for dialog_all_fish, with a LinearLayout and five text views as
 * final fields. The factories without a component argument forward to their deprecated
 * counterparts using the default component. Those counterparts hand the layout id to
 * ViewDataBinding, which creates the instance that is cast back to this type.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixlelor.merchant.R;

public abstract class DialogAllFishBinding extends ViewDataBinding {
  @NonNull
  public final TextView firstText;

  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final TextView secondText;

  @NonNull
  public final TextView thirdText;

  @NonNull
  public final TextView fourthText;

  @NonNull
  public final TextView fifthText;

  /**
   * The constructor takes rootLayout before the text views, although firstText is the first field
   * declared. Callers must follow the parameter order, not the field order.
   */
  public DialogAllFishBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout rootLayout, TextView firstText, TextView secondText, TextView thirdText,
      TextView fourthText, TextView fifthText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.firstText = firstText;
    this.secondText = secondText;
    this.thirdText = thirdText;
    this.fourthText = fourthText;
    this.fifthText = fifthText;
  }

  @NonNull
  public static DialogAllFishBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogAllFishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent to supply layout params.
    return (DialogAllFishBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_all_fish,
        null, false, component);
  }

  @NonNull
  public static DialogAllFishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogAllFishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // attachToParent takes effect only when parent is non-null. The cast assumes the layout maps
    // to this binding type.
    return (DialogAllFishBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_all_fish,
        parent, attachToParent, component);
  }

  public static DialogAllFishBinding bind(@NonNull View view) {
    // Uses the default component so that this call builds the same binding as the deprecated
    // overload.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogAllFishBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from dialog_all_fish. The layout id selects which binding type
    // is built.
    return (DialogAllFishBinding) ViewDataBinding.bind(component, view, R.layout.dialog_all_fish);
  }
}
