/*
 * Data-binding holder for the dialog_show_text layout that exposes its single TextView. Every
 * static inflate and bind overload ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind
 * with that layout id, and the overloads without a binding component fill in the default one.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixlelor.merchant.R;

public abstract class DialogShowTextBinding extends ViewDataBinding {
  @NonNull
  public final TextView text;

  public DialogShowTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView text) {
    super(_bindingComponent, _root, _localFieldCount);
    this.text = text;
  }

  @NonNull
  public static DialogShowTextBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the component-taking overload, which inflates with no parent and so leaves
    // attaching the view to the caller.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogShowTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogShowTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object dataBindingComponent) {
    // attachToRoot is passed straight to the inflater, so the caller decides whether the inflated
    // tree joins root.
    return ViewDataBinding.<DialogShowTextBinding>inflateInternal(inflater, R.layout.dialog_show_text, root, attachToRoot, dataBindingComponent);
  }

  @NonNull
  @Deprecated
  public static DialogShowTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object dataBindingComponent) {
    return ViewDataBinding.<DialogShowTextBinding>inflateInternal(inflater, R.layout.dialog_show_text, null, false, dataBindingComponent);
  }

  public static DialogShowTextBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogShowTextBinding bind(@NonNull View view, @Nullable Object dataBindingComponent) {
    // The cast assumes view was inflated from dialog_show_text, because ViewDataBinding.bind picks
    // the concrete binding by that layout id.
    return (DialogShowTextBinding) ViewDataBinding.bind(dataBindingComponent, view, R.layout.dialog_show_text);
  }
}
