package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.allen.library.shape.ShapeTextView;
import com.ixlelor.merchant.R;

/**
 * View binding for smoke_bottom_btn_item with a LinearLayout root and one required view.
 */
public final class SmokeBottomBtnItemBinding implements w1.b_2 {
  @e.b0_2
  private final LinearLayout rootView;

  @e.b0_2
  public final ShapeTextView stvBtn;

  private SmokeBottomBtnItemBinding(@e.b0_2 LinearLayout rootView,
      @e.b0_2 ShapeTextView stvBtn) {
    this.rootView = rootView;
    this.stvBtn = stvBtn;
  }

  @Override
  @e.b0_2
  public LinearLayout l() {
    return rootView;
  }

  @e.b0_2
  public static SmokeBottomBtnItemBinding inflate(@e.b0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @e.b0_2
  public static SmokeBottomBtnItemBinding inflate(@e.b0_2 LayoutInflater inflater,
      @e.c0_2 ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false and adds the view by hand. With attachToParent
    // true, parent must not be null.
    View root = inflater.inflate(R.layout.smoke_bottom_btn_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @e.b0_2
  public static SmokeBottomBtnItemBinding bind(@e.b0_2 View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // stv_btn is the only required view, so it is the only id the exception can name.
    missingId: {
      id = R.id.stv_btn;
      ShapeTextView stvBtn = w1.c_2.a(rootView, id);
      if (stvBtn == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws.
      return new SmokeBottomBtnItemBinding((LinearLayout) rootView, stvBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
