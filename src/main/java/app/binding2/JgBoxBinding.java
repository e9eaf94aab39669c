/*
 * Holds typed references to the views of the fragment_jg_box layout for data binding. The static
 * inflate and bind overloads all route to ViewDataBinding with this layout ID, filling in
 * DataBindingUtil's default component when none is passed. Because this class is abstract, what
 * they return is an instance of a concrete subclass.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixlelor.merchant.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class JgBoxBinding extends ViewDataBinding {
  @NonNull
  public final ImageView leftImage;

  @NonNull
  public final ImageView rightImage;

  @NonNull
  public final ConstraintLayout topLayout;

  @NonNull
  public final ConstraintLayout middleLayout;

  @NonNull
  public final ConstraintLayout bottomLayout;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView valueText;

  @NonNull
  public final TextView descText;

  /**
   * The view arguments arrive already resolved. They are stored in final fields after the base
   * constructor has run, so they cannot be swapped later.
   */
  public JgBoxBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView leftImage, ImageView rightImage, ConstraintLayout topLayout,
      ConstraintLayout middleLayout, ConstraintLayout bottomLayout,
      ConstraintLayout contentLayout, TextView titleText, TextView subtitleText, TextView valueText,
      TextView descText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.leftImage = leftImage;
    this.rightImage = rightImage;
    this.topLayout = topLayout;
    this.middleLayout = middleLayout;
    this.bottomLayout = bottomLayout;
    this.contentLayout = contentLayout;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.valueText = valueText;
    this.descText = descText;
  }

  @NonNull
  public static JgBoxBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with DataBindingUtil's default component, so callers need not pass one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static JgBoxBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and false for attach leave the root detached and without parent layout params;
    // the caller adds getRoot() where it is needed.
    return ViewDataBinding.<JgBoxBinding>inflateInternal(inflater, R.layout.fragment_jg_box, null, false, component);
  }

  @NonNull
  public static JgBoxBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static JgBoxBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent, @Nullable Object component) {
    // With attachToParent true and a non-null parent, the root is added to parent as part of
    // inflation.
    return ViewDataBinding.<JgBoxBinding>inflateInternal(inflater, R.layout.fragment_jg_box, parent, attachToParent, component);
  }

  public static JgBoxBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static JgBoxBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the general ViewDataBinding that the base lookup returns for
    // fragment_jg_box.
    return (JgBoxBinding) ViewDataBinding.bind(component, view, R.layout.fragment_jg_box);
  }
}
