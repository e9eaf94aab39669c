package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.google.android.material.tabs.TabLayout;
import com.ixlelor.merchant.R;

/**
 * Binding class for {@code act_jg_devices.xml}.
 */
public abstract class ActJgDevicesBinding extends ViewDataBinding {
  @NonNull
  public final TabLayout tabLayout;
  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Subclasses supply the views already found in the layout, in this parameter order. The fields
   * are final and never reassigned.
   */
  public ActJgDevicesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TabLayout tabLayout, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  /**
   * Inflates the layout for ActJgDevicesBinding with the default binding component.
   *
   * @param layoutInflater LayoutInflater instance to create the view
   * @return the new ActJgDevicesBinding instance
   */
  @NonNull
  public static ActJgDevicesBinding inflate(@NonNull LayoutInflater layoutInflater) {
    // Uses the process-wide default component from DataBindingUtil.
    return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates and returns a new instance of the ActJgDevicesBinding class.
   *
   * @param layoutInflater the LayoutInflater instance to be used to inflate the view
   * @return an instance of the ActJgDevicesBinding class
   */
  @Deprecated
  @NonNull
  public static ActJgDevicesBinding inflate(@NonNull LayoutInflater layoutInflater,
      @Nullable Object component) {
    // The layout id selects the generated implementation. With a null parent the root gets no
    // parent LayoutParams and is never attached.
    return (ActJgDevicesBinding)ViewDataBinding.inflateInternal(layoutInflater, R.layout.act_jg_devices, null, false, component);
  }

  /**
   * Inflates and initializes an instance of the ActJgDevicesBinding class.
   *
   * @param inflater     The LayoutInflater used to inflate the view.
   * @param root         The parent view that the inflated view will be attached to.
   * @param attachToRoot Whether the inflated view should be attached to the parent view.
   * @return An instance of the ActJgDevicesBinding class.
   */
  @NonNull
  public static ActJgDevicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method inflates a new instance of the ActJgDevicesBinding class.
   *
   * @param inflater The LayoutInflater instance to be used to inflate the layout.
   * @param root     The ViewGroup to which the newly inflated views will be attached.
   * @param attachToRoot Whether the inflated view should be attached to the root view.
   * @param component The binding component to be used for data binding.
   * @return The inflated ActJgDevicesBinding instance.
   */
  @Deprecated
  @NonNull
  public static ActJgDevicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot pass straight through, with the same meaning as in
    // LayoutInflater.inflate.
    return (ActJgDevicesBinding)ViewDataBinding.inflateInternal(inflater, R.layout.act_jg_devices, root, attachToRoot, component);
  }

  /**
   * Binds the given view to a new instance of the ActJgDevicesBinding class.
   * @param view The view to be bound.
   * @return Returns a new instance of the ActJgDevicesBinding class bound to the provided view.
   */
  public static ActJgDevicesBinding bind(@NonNull View view) {
    // Uses the same default component as the inflate overloads.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds the given view to a new instance of the ActJgDevicesBinding class.
   * @param view The view to be bound.
   * @param component The binding component to be used for binding.
   * @return Returns a new instance of the ActJgDevicesBinding class bound to the provided view.
   */
  @Deprecated
  public static ActJgDevicesBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root inflated from act_jg_devices. The layout id chooses the
    // implementation and the result is cast to this type.
    return (ActJgDevicesBinding)bind(component, view, R.layout.act_jg_devices);
  }
}
