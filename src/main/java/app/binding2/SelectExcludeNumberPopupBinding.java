/*
 * Wraps the select_exclude_number_popup layout, a ShapeConstraintLayout holding a close image, a
 * MaxHeightRecyclerView list, a confirm ShapeTextView and a title. Callers either inflate through
 * an overload or bind an existing tree. bind resolves the four children in order and throws on the
 * first one missing, so a returned instance has every field set.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.allen.library.shape.ShapeConstraintLayout;
import com.allen.library.shape.ShapeTextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.ixlelor.merchant.R;
import com.ixlelor.module_base.widget.MaxHeightRecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class SelectExcludeNumberPopupBinding implements ViewBinding {
  @NonNull
  private final ShapeConstraintLayout root;

  @NonNull
  public final ImageView imgClosePopup;

  /**
   * Typed as MaxHeightRecyclerView, so a view of another class at R.id.rv_popup makes bind throw
   * ClassCastException.
   */
  @NonNull
  public final MaxHeightRecyclerView rvPopup;

  @NonNull
  public final ShapeTextView confirmButton;

  @NonNull
  public final TextView title;

  private SelectExcludeNumberPopupBinding(@NonNull ShapeConstraintLayout root,
      @NonNull ImageView imgClosePopup, @NonNull MaxHeightRecyclerView rvPopup,
      @NonNull ShapeTextView confirmButton, @NonNull TextView title) {
    this.root = root;
    this.imgClosePopup = imgClosePopup;
    this.rvPopup = rvPopup;
    this.confirmButton = confirmButton;
    this.title = title;
  }

  @Override
  @NonNull
  public ShapeConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static SelectExcludeNumberPopupBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, no container layout parameters are generated for the root, and nothing is
    // attached; the caller places getRoot where it is needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectExcludeNumberPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the result is the popup's own root; attaching happens only below, and
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.select_exclude_number_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectExcludeNumberPopupBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.img_close_popup;
      ImageView imgClosePopup = ViewBindings.findChildViewById(rootView, id);
      if (imgClosePopup == null) {
        break missingId;
      }

      id = R.id.rv_popup;
      MaxHeightRecyclerView rvPopup = ViewBindings.findChildViewById(rootView, id);
      if (rvPopup == null) {
        break missingId;
      }

      id = R.id.tv_popup_confirm;
      ShapeTextView confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.tv_popup_title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root cast comes after the four lookups, so a wrong root type surfaces as
      // ClassCastException only once every child was found.
      return new SelectExcludeNumberPopupBinding((ShapeConstraintLayout) rootView, imgClosePopup,
          rvPopup, confirmButton, title);
    }
    // id is the lookup that failed, e.g. R.id.tv_popup_confirm when only the close image and list
    // were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
