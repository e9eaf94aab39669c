/*
 * Looks up the views of the collect_fish_pay_tips layout once and holds them in final fields, so
 * callers reach the two buttons, four text views and two divider views without repeated lookups.
 * Either inflate overload creates the layout and passes it to bind. bind looks up each view by ID
 * under the root and throws on the first one that is absent, so an instance exists only when the
 * full set of views is found.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.allen.library.shape.ShapeTextView;
import com.ixlelor.merchant.R;

/**
 * Represents the generated binding for R.layout.collect_fish_pay_tips
 *
 */
public final class EvbeTroPayTipsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final ShapeTextView cancelButton;

  @NonNull
  public final ShapeTextView confirmButton;

  @NonNull
  public final TextView amountText;

  @NonNull
  public final TextView pricesText;

  @NonNull
  public final TextView tigText;

  @NonNull
  public final TextView tipsText;

  @NonNull
  public final View middleLine;

  @NonNull
  public final View topLine;

  private EvbeTroPayTipsBinding(@NonNull ConstraintLayout root,
      @NonNull ShapeTextView cancelButton, @NonNull ShapeTextView confirmButton,
      @NonNull TextView amountText, @NonNull TextView pricesText, @NonNull TextView tigText,
      @NonNull TextView tipsText, @NonNull View middleLine, @NonNull View topLine) {
    this.root = root;
    this.cancelButton = cancelButton;
    this.confirmButton = confirmButton;
    this.amountText = amountText;
    this.pricesText = pricesText;
    this.tigText = tigText;
    this.tipsText = tipsText;
    this.middleLine = middleLine;
    this.topLine = topLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static EvbeTroPayTipsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the view is neither attached nor given layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EvbeTroPayTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag makes inflate return the new root rather than the parent, so bind always
    // receives the layout's own top view; a non-null parent still supplies layout params.
    View root = inflater.inflate(R.layout.collect_fish_pay_tips, parent, false);
    if (attachToParent) {
      // A true flag with a null parent fails here with a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EvbeTroPayTipsBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be named in the error.
    int id;
    // The labeled block lets any failed lookup skip the constructor call and jump to the error
    // below, with id still holding that view's ID.
    missingId: {
      id = R.id.btn_cancel;
      ShapeTextView cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.btn_confirm;
      ShapeTextView confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.tv_amount;
      TextView amountText = ViewBindings.findChildViewById(rootView, id);
      if (amountText == null) {
        break missingId;
      }

      id = R.id.tv_prices;
      TextView pricesText = ViewBindings.findChildViewById(rootView, id);
      if (pricesText == null) {
        break missingId;
      }

      id = R.id.tv_tig;
      TextView tigText = ViewBindings.findChildViewById(rootView, id);
      if (tigText == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tipsText = ViewBindings.findChildViewById(rootView, id);
      if (tipsText == null) {
        break missingId;
      }

      id = R.id.view_btn_midden_line;
      View middleLine = ViewBindings.findChildViewById(rootView, id);
      if (middleLine == null) {
        break missingId;
      }

      id = R.id.view_btn_top_line;
      View topLine = ViewBindings.findChildViewById(rootView, id);
      if (topLine == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded; a root that is not a ConstraintLayout fails
      // this cast with a ClassCastException.
      return new EvbeTroPayTipsBinding((ConstraintLayout) rootView, cancelButton, confirmButton,
          amountText, pricesText, tigText, tipsText, middleLine, topLine);
    }
    // Converts the numeric ID into its resource name, so the message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
