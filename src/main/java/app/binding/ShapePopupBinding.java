/*
 * Binds the bottom popup layout, whose root is a ShapeConstraintLayout holding a close icon, a
 * list, a bottom button and a title text. inflate builds the view detached, optionally adds it to
 * parent, then bind finds the four children in a fixed order and throws on the first one absent;
 * the root itself is cast rather than searched.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.allen.library.shape.ShapeConstraintLayout;
import com.allen.library.shape.ShapeTextView;
import com.ixlelor.module_base.R;
import com.ixlelor.module_base.widget.MaxHeightRecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ShapePopupBinding implements ViewBinding {
  @NonNull
  private final ShapeConstraintLayout root;

  @NonNull
  public final ImageView imgClosePopup;

  @NonNull
  public final MaxHeightRecyclerView popupList;

  @NonNull
  public final ShapeTextView tvPopupBottom;

  @NonNull
  public final TextView titleText;

  /**
   * closeIcon is stored as imgClosePopup and bottomButton as tvPopupBottom; callers read the field
   * names.
   */
  private ShapePopupBinding(@NonNull ShapeConstraintLayout rootView, @NonNull ImageView closeIcon,
      @NonNull MaxHeightRecyclerView popupList, @NonNull ShapeTextView bottomButton,
      @NonNull TextView titleText) {
    this.root = rootView;
    this.imgClosePopup = closeIcon;
    this.popupList = popupList;
    this.tvPopupBottom = bottomButton;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ShapeConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ShapePopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShapePopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so parent, when given, only supplies layout params; addView below
    // does the attaching and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.bottom_popup_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShapePopupBinding bind(@NonNull View rootView) {
    int id;
    // Each id is assigned before its lookup, so a break leaves id on the missing view; e.g. if
    // rv_popup is absent, the message names that resource and the bottom button and title are
    // never looked up.
    missingId: {
      id = R.id.img_close_popup;
      ImageView closeIcon = ViewBindings.findChildViewById(rootView, id);
      if (closeIcon == null) {
        break missingId;
      }

      id = R.id.rv_popup;
      MaxHeightRecyclerView popupList = ViewBindings.findChildViewById(rootView, id);
      if (popupList == null) {
        break missingId;
      }

      id = R.id.tv_popup_bottom;
      ShapeTextView bottomButton = ViewBindings.findChildViewById(rootView, id);
      if (bottomButton == null) {
        break missingId;
      }

      id = R.id.tv_popup_title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a ShapeConstraintLayout; it
      // runs only after all four children are found.
      return new ShapePopupBinding((ShapeConstraintLayout) rootView, closeIcon, popupList,
          bottomButton, titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
