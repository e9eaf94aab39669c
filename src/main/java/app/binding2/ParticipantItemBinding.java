/*
 * Binds the item_partcipants layout, a LinearLayout row, to typed fields for its icon, its skip
 * label and four texts. inflate builds the tree without attaching it, adds it to parent when
 * asked, and passes the root to bind. bind returns a binding only when every required child is
 * found; otherwise it throws, naming the first missing ID.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.allen.library.shape.ShapeTextView;
import com.ixlelor.merchant.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ParticipantItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivIcons;

  @NonNull
  public final ShapeTextView skipText;

  @NonNull
  public final TextView drawNumText;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView numText;

  @NonNull
  public final TextView timesText;

  private ParticipantItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivIcons,
      @NonNull ShapeTextView skipText, @NonNull TextView drawNumText, @NonNull TextView nameText,
      @NonNull TextView numText, @NonNull TextView timesText) {
    this.rootView = rootView;
    this.ivIcons = ivIcons;
    this.skipText = skipText;
    this.drawNumText = drawNumText;
    this.nameText = nameText;
    this.numText = numText;
    this.timesText = timesText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ParticipantItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ParticipantItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps inflate returning the row itself rather than parent, which bind requires; a
    // given parent still shapes the row's layout params.
    View root = inflater.inflate(R.layout.item_partcipants, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ParticipantItemBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // The six lookups run in sequence and the first null ends the block. For example, if iv_icons
    // and stv_skip are found but tv_draw_num is not, the exception names tv_draw_num, and tv_name,
    // tv_num and tv_times are never searched.
    missingId: {
      id = R.id.iv_icons;
      ImageView ivIcons = ViewBindings.findChildViewById(rootView, id);
      if (ivIcons == null) {
        break missingId;
      }

      id = R.id.stv_skip;
      // The variable is declared as ShapeTextView, so the view with ID stv_skip must be of that
      // class; the generic lookup casts to this variable's type.
      ShapeTextView skipText = ViewBindings.findChildViewById(rootView, id);
      if (skipText == null) {
        break missingId;
      }

      id = R.id.tv_draw_num;
      TextView drawNumText = ViewBindings.findChildViewById(rootView, id);
      if (drawNumText == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView numText = ViewBindings.findChildViewById(rootView, id);
      if (numText == null) {
        break missingId;
      }

      id = R.id.tv_times;
      TextView timesText = ViewBindings.findChildViewById(rootView, id);
      if (timesText == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new ParticipantItemBinding((LinearLayout) rootView, ivIcons, skipText, drawNumText,
          nameText, numText, timesText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The NullPointerException carries the full resource name, so a layout mismatch shows up at
    // bind time rather than later, when a field is used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
