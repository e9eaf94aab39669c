package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.ixlelor.merchant.R;

/**
 * Binding class for {@code activity_order_content.xml}.
 */
public abstract class ActivityOrderContentBinding extends ViewDataBinding {
  /**
   * Fields are declared in name order, so textView10 follows textView1, but the constructor takes
   * them in numeric order 1 to 10.
   */
  @NonNull
  public final TextView textView1;
  @NonNull
  public final TextView textView10;
  @NonNull
  public final TextView textView2;
  @NonNull
  public final TextView textView3;
  @NonNull
  public final TextView textView4;
  @NonNull
  public final TextView textView5;
  @NonNull
  public final TextView textView6;
  @NonNull
  public final TextView textView7;
  @NonNull
  public final TextView textView8;
  @NonNull
  public final TextView textView9;

  /**
   * Subclasses pass the ten TextViews by position. They all share one type, so a swapped argument
   * still compiles and silently binds the wrong view to a field.
   */
  public ActivityOrderContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView textView1, TextView textView2, TextView textView3, TextView textView4,
      TextView textView5, TextView textView6, TextView textView7, TextView textView8,
      TextView textView9, TextView textView10) {
    // _localFieldCount goes to ViewDataBinding unchanged; it is the number of observable fields
    // the implementation tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.textView1 = textView1;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.textView4 = textView4;
    this.textView5 = textView5;
    this.textView6 = textView6;
    this.textView7 = textView7;
    this.textView8 = textView8;
    this.textView9 = textView9;
    this.textView10 = textView10;
  }

  /**
   * Inflates the layout for ActivityOrderContentBinding with the default binding component.
   *
   * @param layoutInflater LayoutInflater instance to create the view
   * @return the new ActivityOrderContentBinding instance
   */
  @NonNull
  public static ActivityOrderContentBinding inflate(@NonNull LayoutInflater layoutInflater) {
    // Uses the process-wide default component from DataBindingUtil.
    return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates and returns a new instance of the ActivityOrderContentBinding class.
   *
   * @param layoutInflater the LayoutInflater instance to be used to inflate the view
   * @return an instance of the ActivityOrderContentBinding class
   */
  @Deprecated
  @NonNull
  public static ActivityOrderContentBinding inflate(@NonNull LayoutInflater layoutInflater,
      @Nullable Object component) {
    // The layout id picks the generated implementation. The parent is null, so the root is left
    // unattached and gets no parent LayoutParams.
    return (ActivityOrderContentBinding)ViewDataBinding.inflateInternal(layoutInflater, R.layout.activity_order_content, null, false, component);
  }

  /**
   * Inflates and initializes an instance of the ActivityOrderContentBinding class.
   *
   * @param inflater     The LayoutInflater used to inflate the view.
   * @param root         The parent view that the inflated view will be attached to.
   * @param attachToRoot Whether the inflated view should be attached to the parent view.
   * @return An instance of the ActivityOrderContentBinding class.
   */
  @NonNull
  public static ActivityOrderContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same default component as the single-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method inflates a new instance of the ActivityOrderContentBinding class.
   *
   * @param inflater The LayoutInflater instance to be used to inflate the layout.
   * @param root     The ViewGroup to which the newly inflated views will be attached.
   * @param attachToRoot Whether the inflated view should be attached to the root view.
   * @param component The binding component to be used for data binding.
   * @return The inflated ActivityOrderContentBinding instance.
   */
  @Deprecated
  @NonNull
  public static ActivityOrderContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot pass straight through, with the same meaning as in
    // LayoutInflater.inflate.
    return (ActivityOrderContentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_order_content, root, attachToRoot, component);
  }

  /**
   * Binds the given view to a new instance of the ActivityOrderContentBinding class.
   * @param view The view to be bound.
   * @return Returns a new instance of the ActivityOrderContentBinding class bound to the provided view.
   */
  public static ActivityOrderContentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds the given view to a new instance of the ActivityOrderContentBinding class.
   * @param view The view to be bound.
   * @param component The binding component to be used for binding.
   * @return Returns a new instance of the ActivityOrderContentBinding class bound to the provided view.
   */
  @Deprecated
  public static ActivityOrderContentBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root inflated from activity_order_content, because the layout id
    // decides which implementation is built before the cast.
    return (ActivityOrderContentBinding)bind(component, view, R.layout.activity_order_content);
  }
}
