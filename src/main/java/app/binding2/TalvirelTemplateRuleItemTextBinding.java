/*
 * View binding for the talvirel_template_rule_item_text layout. bind finds btn_delete,
 * btn_move_up, et_desc and iv_img by id in that order and stops at the first one missing with a
 * NullPointerException naming it; otherwise it builds the binding. inflate creates the layout
 * under an optional parent and passes the root to bind.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.allen.library.shape.ShapeConstraintLayout;
import com.allen.library.shape.ShapeTextView;
import com.ixlelor.merchant.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Typed references to the four children of talvirel_template_rule_item_text. All are non-null
 * after bind.
 */
public final class TalvirelTemplateRuleItemTextBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeTextView btnDelete;

  @NonNull
  public final ShapeTextView btnMoveUp;

  @NonNull
  public final EditText etDesc;

  /** The same input (et_desc), under the name the rule row binder reads. */
  @NonNull
  public final EditText descInput;

  @NonNull
  public final ShapeConstraintLayout ivImg;

  /**
   * Five public fields come from four views: etDesc is stored twice, so descInput and etDesc are
   * one EditText, and text or watchers set through one show in the other.
   */
  private TalvirelTemplateRuleItemTextBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeTextView btnDelete, @NonNull ShapeTextView btnMoveUp, @NonNull EditText etDesc,
      @NonNull ShapeConstraintLayout ivImg) {
    this.rootView = rootView;
    this.btnDelete = btnDelete;
    this.btnMoveUp = btnMoveUp;
    this.etDesc = etDesc;
    this.descInput = etDesc;
    this.ivImg = ivImg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TalvirelTemplateRuleItemTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TalvirelTemplateRuleItemTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the returned view is the row's root rather than the parent; the parent
    // only gives it layout parameters.
    View root = inflater.inflate(R.layout.talvirel_template_rule_item_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TalvirelTemplateRuleItemTextBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first, so after a break id holds the first child not found.
    missingId: {
      id = R.id.btn_delete;
      ShapeTextView btnDelete = (ShapeTextView) ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.btn_move_up;
      ShapeTextView btnMoveUp = (ShapeTextView) ViewBindings.findChildViewById(rootView, id);
      if (btnMoveUp == null) {
        break missingId;
      }

      id = R.id.et_desc;
      EditText etDesc = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (etDesc == null) {
        break missingId;
      }

      id = R.id.iv_img;
      // iv_img is cast to ShapeConstraintLayout, not to an image view, so the layout must declare
      // it with that type or the cast throws ClassCastException.
      ShapeConstraintLayout ivImg = (ShapeConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      return new TalvirelTemplateRuleItemTextBinding((ConstraintLayout) rootView, btnDelete,
          btnMoveUp, etDesc, ivImg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
