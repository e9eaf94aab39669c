/*
 * View binding for smoke_bottom_btn_item, a LinearLayout root holding one required ShapeTextView
 * with id stv_btn. Both inflate overloads go through bind. bind throws NullPointerException naming
 * stv_btn when the child is absent, and otherwise wraps the root and the button.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.allen.library.shape.ShapeTextView;
import com.ixlelor.merchant.R;

public final class SmokeBottomBtnItemBinding implements androidx.viewbinding.ViewBinding {
  @androidx.annotation.NonNull
  private final LinearLayout rootView;

  @androidx.annotation.NonNull
  public final ShapeTextView stvBtn;

  private SmokeBottomBtnItemBinding(@androidx.annotation.NonNull LinearLayout rootView,
      @androidx.annotation.NonNull ShapeTextView stvBtn) {
    this.rootView = rootView;
    this.stvBtn = stvBtn;
  }

  @Override
  @androidx.annotation.NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @androidx.annotation.NonNull
  public static SmokeBottomBtnItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static SmokeBottomBtnItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is used only for layout params during inflation. Attaching is done separately and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.smoke_bottom_btn_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static SmokeBottomBtnItemBinding bind(@androidx.annotation.NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.stv_btn;
      // Searches the views under the root for stv_btn; null means the layout lacks it.
      ShapeTextView stvBtn = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (stvBtn == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after the lookup succeeds, so a root of another type
      // throws ClassCastException here.
      return new SmokeBottomBtnItemBinding((LinearLayout) rootView, stvBtn);
    }
    // Only reached after the break, so id is R.id.stv_btn.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
