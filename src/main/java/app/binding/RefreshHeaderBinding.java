/*
 * Binds the refresh header layout: its views are inflated straight into the given parent, and the
 * single header text is then looked up beneath that parent, so the parent serves as the binding
 * root.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ixlelor.module_base.R;

import androidx.annotation.NonNull;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class RefreshHeaderBinding implements ViewBinding {
  @NonNull
  private final View root;

  @NonNull
  public final TextView headerText;

  private RefreshHeaderBinding(@NonNull View rootView, @NonNull TextView headerText) {
    this.root = rootView;
    this.headerText = headerText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

  @NonNull
  public static RefreshHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent is rejected with an exception naming it, because the views are attached to it
    // and it becomes the root.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The layout's views join parent here, so bind works on parent and getRoot returns it.
    inflater.inflate(R.layout.jg_refersh_header_layout, parent);
    return bind(parent);
  }

  @NonNull
  public static RefreshHeaderBinding bind(@NonNull View rootView) {
    int id;
    // If mh_header_text is absent, id still holds it at the break, and the thrown message ends
    // with its resource name.
    missingId: {
      id = R.id.mh_header_text;
      TextView headerText = ViewBindings.findChildViewById(rootView, id);
      if (headerText == null) {
        break missingId;
      }

      return new RefreshHeaderBinding(rootView, headerText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
