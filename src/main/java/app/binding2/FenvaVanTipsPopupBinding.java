/*
 * Binds the tips popup inflated from fish_position_tips_popup, holding its two divider views,
 * icon, confirm and continue buttons and two text views with a ShapeConstraintLayout root. Both
 * inflate overloads finish in bind, which looks up seven children in a fixed order and throws on
 * the first one missing. A caller gets a fully populated holder or an exception, never a partly
 * filled one.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.allen.library.shape.ShapeConstraintLayout;
import com.allen.library.shape.ShapeTextView;
import com.ixlelor.merchant.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * ViewBinding 实现类
 */
public final class FenvaVanTipsPopupBinding implements ViewBinding {
  @NonNull
  private final ShapeConstraintLayout rootView;

  @NonNull
  public final View horizontalView;

  @NonNull
  public final ImageView imgTip;

  @NonNull
  public final View lineView;

  @NonNull
  public final ShapeTextView tvConfirmSave;

  @NonNull
  public final ShapeTextView tvContinueEdit;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvTipsMessage;

  private FenvaVanTipsPopupBinding(@NonNull ShapeConstraintLayout rootView,
      @NonNull View horizontalView, @NonNull ImageView imgTip, @NonNull View lineView,
      @NonNull ShapeTextView tvConfirmSave, @NonNull ShapeTextView tvContinueEdit,
      @NonNull TextView tvDesc, @NonNull TextView tvTipsMessage) {
    this.rootView = rootView;
    this.horizontalView = horizontalView;
    this.imgTip = imgTip;
    this.lineView = lineView;
    this.tvConfirmSave = tvConfirmSave;
    this.tvContinueEdit = tvContinueEdit;
    this.tvDesc = tvDesc;
    this.tvTipsMessage = tvTipsMessage;
  }

  @Override
  @NonNull
  public ShapeConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FenvaVanTipsPopupBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is not attached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FenvaVanTipsPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached keeps the returned view the popup root, so bind finds its children;
    // parent must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.fish_position_tips_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FenvaVanTipsPopupBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Each lookup stores its id before searching, and the first null exits here; for example, if
    // tv_continue_edit is missing, id still holds that id and tv_desc and tv_tips_message are
    // never searched.
    missingId: {
      id = R.id.horizontal_view;
      View horizontalView = ViewBindings.findChildViewById(rootView, id);
      if (horizontalView == null) {
        break missingId;
      }

      id = R.id.img_tip;
      ImageView imgTip = ViewBindings.findChildViewById(rootView, id);
      if (imgTip == null) {
        break missingId;
      }

      id = R.id.line_view;
      View lineView = ViewBindings.findChildViewById(rootView, id);
      if (lineView == null) {
        break missingId;
      }

      id = R.id.tv_confirm_save;
      ShapeTextView tvConfirmSave = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirmSave == null) {
        break missingId;
      }

      id = R.id.tv_continue_edit;
      ShapeTextView tvContinueEdit = ViewBindings.findChildViewById(rootView, id);
      if (tvContinueEdit == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_tips_message;
      TextView tvTipsMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvTipsMessage == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the inflated root is not a ShapeConstraintLayout.
      return new FenvaVanTipsPopupBinding((ShapeConstraintLayout) rootView, horizontalView,
          imgTip, lineView, tvConfirmSave, tvContinueEdit, tvDesc, tvTipsMessage);
    }
    // The id left over from the failed lookup is turned into its resource name so the thrown
    // message names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
