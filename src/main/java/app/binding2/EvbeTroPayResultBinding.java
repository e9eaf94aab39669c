/*
 * Gives typed access to the views of the collect_fish_pay_result layout: three ShapeTextView
 * buttons, an ImageView, two LinearLayouts and four TextViews. inflate builds the layout and
 * passes its root to bind. bind looks up all ten children by id in a fixed order and builds the
 * object only when every one is present. The first absent child ends the search and is reported by
 * name in a NullPointerException, so a layout edit that removes or renames one of these ids fails
 * at bind time and not later.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.allen.library.shape.ShapeTextView;
import com.ixlelor.merchant.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class EvbeTroPayResultBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeTextView detailButton;

  @NonNull
  public final ShapeTextView failedButton;

  @NonNull
  public final ShapeTextView nextButton;

  @NonNull
  public final ImageView payStateIcon;

  @NonNull
  public final LinearLayout payFailedLayout;

  @NonNull
  public final LinearLayout paySuccessLayout;

  @NonNull
  public final TextView amountText;

  @NonNull
  public final TextView failedMessageText;

  @NonNull
  public final TextView payStateText;

  @NonNull
  public final TextView successMessageText;

  /**
   * Private, so instances come only from bind, which has already found every argument in the
   * layout.
   */
  private EvbeTroPayResultBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeTextView detailButton, @NonNull ShapeTextView failedButton,
      @NonNull ShapeTextView nextButton, @NonNull ImageView payStateIcon,
      @NonNull LinearLayout payFailedLayout, @NonNull LinearLayout paySuccessLayout,
      @NonNull TextView amountText, @NonNull TextView failedMessageText,
      @NonNull TextView payStateText, @NonNull TextView successMessageText) {
    this.rootView = rootView;
    this.detailButton = detailButton;
    this.failedButton = failedButton;
    this.nextButton = nextButton;
    this.payStateIcon = payStateIcon;
    this.payFailedLayout = payFailedLayout;
    this.paySuccessLayout = paySuccessLayout;
    this.amountText = amountText;
    this.failedMessageText = failedMessageText;
    this.payStateText = payStateText;
    this.successMessageText = successMessageText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EvbeTroPayResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no parent's layout params apply to the root until the caller
    // adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EvbeTroPayResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, and when attachToParent is true the root is added to parent
    // afterward, which needs parent to be non-null. This keeps root as the layout's own root and
    // not the parent.
    View root = inflater.inflate(R.layout.collect_fish_pay_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EvbeTroPayResultBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so breaking out of the labeled block leaves it
    // pointing at the missing view. For example, if btn_detail and btn_failed resolve but btn_next
    // does not, id is R.id.btn_next.
    int id;
    missingId: {
      id = R.id.btn_detail;
      ShapeTextView detailButton = ViewBindings.findChildViewById(rootView, R.id.btn_detail);
      if (detailButton == null) {
        break missingId;
      }

      id = R.id.btn_failed;
      ShapeTextView failedButton = ViewBindings.findChildViewById(rootView, R.id.btn_failed);
      if (failedButton == null) {
        break missingId;
      }

      id = R.id.btn_next;
      ShapeTextView nextButton = ViewBindings.findChildViewById(rootView, R.id.btn_next);
      if (nextButton == null) {
        break missingId;
      }

      id = R.id.iv_pay_state;
      ImageView payStateIcon = ViewBindings.findChildViewById(rootView, R.id.iv_pay_state);
      if (payStateIcon == null) {
        break missingId;
      }

      id = R.id.ll_pay_failed;
      LinearLayout payFailedLayout = ViewBindings.findChildViewById(rootView, R.id.ll_pay_failed);
      if (payFailedLayout == null) {
        break missingId;
      }

      id = R.id.ll_pay_successful;
      LinearLayout paySuccessLayout = ViewBindings.findChildViewById(rootView, R.id.ll_pay_successful);
      if (paySuccessLayout == null) {
        break missingId;
      }

      id = R.id.tv_amount_text;
      TextView amountText = ViewBindings.findChildViewById(rootView, R.id.tv_amount_text);
      if (amountText == null) {
        break missingId;
      }

      id = R.id.tv_failed_message;
      TextView failedMessageText = ViewBindings.findChildViewById(rootView, R.id.tv_failed_message);
      if (failedMessageText == null) {
        break missingId;
      }

      id = R.id.tv_pay_state;
      TextView payStateText = ViewBindings.findChildViewById(rootView, R.id.tv_pay_state);
      if (payStateText == null) {
        break missingId;
      }

      id = R.id.tv_successful_message;
      TextView successMessageText = ViewBindings.findChildViewById(rootView, R.id.tv_successful_message);
      if (successMessageText == null) {
        break missingId;
      }

      // Reached only after all ten lookups succeed; the root must be a ConstraintLayout or the
      // cast throws.
      return new EvbeTroPayResultBinding((ConstraintLayout) rootView, detailButton, failedButton,
          nextButton, payStateIcon, payFailedLayout, paySuccessLayout, amountText, failedMessageText,
          payStateText, successMessageText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix with the resource name of the missing id appended.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
