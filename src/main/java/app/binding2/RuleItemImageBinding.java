/*
 * Ties a ConstraintLayout-rooted layout to two ShapeTextView children and a Fresco
 * SimpleDraweeView. inflate creates the tree, and bind resolves btn_delete, btn_move_up and iv_img
 * in that order, stopping at the first absent one and throwing a NullPointerException with its
 * resource name. Otherwise the private constructor stores the views in final fields that are never
 * reassigned.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.allen.library.shape.ShapeTextView;
import com.facebook.drawee.view.SimpleDraweeView;
import com.ixlelor.merchant.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Binds talvirel_template_rule_item_image. All three child views are required and typed, with
 * ivImg as a SimpleDraweeView.
 */
public final class RuleItemImageBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, which returns it as a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeTextView btnDelete;

  @NonNull
  public final ShapeTextView btnMoveUp;

  @NonNull
  public final SimpleDraweeView ivImg;

  private RuleItemImageBinding(@NonNull ConstraintLayout rootView, @NonNull ShapeTextView btnDelete,
      @NonNull ShapeTextView btnMoveUp, @NonNull SimpleDraweeView ivImg) {
    this.rootView = rootView;
    this.btnDelete = btnDelete;
    this.btnMoveUp = btnMoveUp;
    this.ivImg = ivImg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RuleItemImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RuleItemImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies LayoutParams for the root without attaching it, so the call returns the root
    // for bind. A true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.talvirel_template_rule_item_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RuleItemImageBinding bind(@NonNull View rootView) {
    int id;
    // If only iv_img were missing, both buttons would be found first and then dropped when the
    // block is left, and the message would name iv_img.
    missingId: {
      id = R.id.btn_delete;
      ShapeTextView btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.btn_move_up;
      ShapeTextView btnMoveUp = ViewBindings.findChildViewById(rootView, id);
      if (btnMoveUp == null) {
        break missingId;
      }

      id = R.id.iv_img;
      SimpleDraweeView ivImg = ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout as the top element of the layout.
      return new RuleItemImageBinding((ConstraintLayout) rootView, btnDelete, btnMoveUp, ivImg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
