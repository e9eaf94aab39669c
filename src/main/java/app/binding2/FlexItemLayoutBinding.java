/*
 * Abstract data-binding base for flex_item_layout, holding the title TextView and a bindable text
 * value whose setter a concrete binding supplies. The static inflate and bind overloads that take
 * no component fetch DataBindingUtil's default component and forward to the deprecated overloads.
 * Those call ViewDataBinding to inflate or bind the layout and return the result as this type.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixlelor.merchant.R;

public abstract class FlexItemLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView title;

  @Bindable
  public String text;

  public FlexItemLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.title = title;
  }

  public abstract void setText(@Nullable String text);

  @Nullable
  public String getText() {
    return text;
  }

  @NonNull
  public static FlexItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FlexItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FlexItemLayoutBinding>inflateInternal(inflater, R.layout.flex_item_layout, root, attachToRoot, component);
  }

  @NonNull
  public static FlexItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FlexItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and no attachment, so the new root stands alone until the caller adds it
    // somewhere.
    return ViewDataBinding.<FlexItemLayoutBinding>inflateInternal(inflater, R.layout.flex_item_layout, null, false, component);
  }

  public static FlexItemLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FlexItemLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of a flex_item_layout inflation, because
    // ViewDataBinding.bind is asked for the binding of that layout id.
    return (FlexItemLayoutBinding)ViewDataBinding.bind(component, view, R.layout.flex_item_layout);
  }
}
