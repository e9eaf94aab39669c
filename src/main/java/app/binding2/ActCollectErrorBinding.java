/*
 * Abstract data-binding holder for the act_collect_error layout, exposing its single RecyclerView
 * as a public final field. Every static entry point ends in the data binding library with that
 * layout id, and the library creates the concrete binding. The overloads that take no component
 * pass DataBindingUtil's default component.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixlelor.merchant.R;

public abstract class ActCollectErrorBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  public ActCollectErrorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView) {
    // _bindingComponent and _localFieldCount go to ViewDataBinding unchanged. The recycler view
    // arrives already resolved by the concrete subclass the library creates.
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  public static ActCollectErrorBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActCollectErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActCollectErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActCollectErrorBinding bind(@NonNull View view, @Nullable Object component) {
    // The library returns a ViewDataBinding, so this cast relies on it mapping act_collect_error
    // to a subclass of this type.
    return (ActCollectErrorBinding) ViewDataBinding.bind(component, view, R.layout.act_collect_error);
  }

  @NonNull
  @Deprecated
  public static ActCollectErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.act_collect_error, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActCollectErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the root gets no layout params from a
    // container.
    return ViewDataBinding.inflateInternal(inflater, R.layout.act_collect_error, null, false, component);
  }
}
