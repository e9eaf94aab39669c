/*
 * Binds the ticket_card_edit_dialog layout: a RelativeLayout root with two EditTexts, a Switch, an
 * ImageView, a ShapeTextView at stv_submit and eight TextViews. inflate creates the views from the
 * layout resource and passes the root to bind. bind resolves the thirteen ids in a fixed order
 * into the public final fields. It either returns a binding with every field set or throws on the
 * first id it cannot find.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.allen.library.shape.ShapeTextView;
import com.ixlelor.merchant.R;

public final class TicketCardEditDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final EditText cardName;

  @NonNull
  public final TextView intensity;

  @NonNull
  public final EditText num;

  @NonNull
  public final ImageView close;

  @NonNull
  public final ShapeTextView submit;

  @NonNull
  public final Switch invoicing;

  @NonNull
  public final TextView cardNameLabel;

  @NonNull
  public final TextView discount;

  @NonNull
  public final TextView invoicingLabel;

  @NonNull
  public final TextView numLabel;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView times;

  @NonNull
  public final TextView title;

  private TicketCardEditDialogBinding(@NonNull RelativeLayout root, @NonNull EditText cardName,
      @NonNull TextView intensity, @NonNull EditText num, @NonNull ImageView close,
      @NonNull ShapeTextView submit, @NonNull Switch invoicing, @NonNull TextView cardNameLabel,
      @NonNull TextView discount, @NonNull TextView invoicingLabel, @NonNull TextView numLabel,
      @NonNull TextView time, @NonNull TextView times, @NonNull TextView title) {
    this.root = root;
    this.cardName = cardName;
    this.intensity = intensity;
    this.num = num;
    this.close = close;
    this.submit = submit;
    this.invoicing = invoicing;
    this.cardNameLabel = cardNameLabel;
    this.discount = discount;
    this.invoicingLabel = invoicingLabel;
    this.numLabel = numLabel;
    this.time = time;
    this.times = times;
    this.title = title;
  }

  /** The view cardName under the name the screen reads. */
  @NonNull
  public EditText getEtCardName() {
    // Returns the cardName field itself, so text set or read through either name belongs to the
    // same EditText.
    return cardName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static TicketCardEditDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no container layout params apply and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TicketCardEditDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the dialog layout's own root rather than parent; parent, when
    // given, still supplies layout params.
    View root = inflater.inflate(R.layout.ticket_card_edit_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TicketCardEditDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported.
    int id;
    // Ids are checked in the order listed, so with several views absent the message names only the
    // earliest. For example, it names et_num if et_cardName and et_intensity exist but et_num and
    // iv_close do not.
    missingId: {
      id = R.id.et_cardName;
      EditText cardName = ViewBindings.findChildViewById(rootView, id);
      if (cardName == null) {
        break missingId;
      }

      id = R.id.et_intensity;
      // et_intensity is looked up as a TextView, so the layout may hold any TextView subclass
      // there, an EditText included.
      TextView intensity = ViewBindings.findChildViewById(rootView, id);
      if (intensity == null) {
        break missingId;
      }

      id = R.id.et_num;
      EditText num = ViewBindings.findChildViewById(rootView, id);
      if (num == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.stv_submit;
      ShapeTextView submit = ViewBindings.findChildViewById(rootView, id);
      if (submit == null) {
        break missingId;
      }

      id = R.id.sw_invoicing;
      // The result is typed android.widget.Switch. A different switch class under sw_invoicing
      // throws a ClassCastException on assignment instead of taking the missing-view path.
      Switch invoicing = ViewBindings.findChildViewById(rootView, id);
      if (invoicing == null) {
        break missingId;
      }

      id = R.id.tv_cardName;
      TextView cardNameLabel = ViewBindings.findChildViewById(rootView, id);
      if (cardNameLabel == null) {
        break missingId;
      }

      id = R.id.tv_discount;
      TextView discount = ViewBindings.findChildViewById(rootView, id);
      if (discount == null) {
        break missingId;
      }

      id = R.id.tv_invoicing;
      TextView invoicingLabel = ViewBindings.findChildViewById(rootView, id);
      if (invoicingLabel == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView numLabel = ViewBindings.findChildViewById(rootView, id);
      if (numLabel == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.tv_times;
      TextView times = ViewBindings.findChildViewById(rootView, id);
      if (times == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root cast comes after all thirteen lookups, so a missing child is reported before a
      // root of the wrong type would raise a ClassCastException.
      return new TicketCardEditDialogBinding((RelativeLayout) rootView, cardName, intensity, num,
          close, submit, invoicing, cardNameLabel, discount, invoicingLabel, numLabel, time, times,
          title);
    }
    // Reached only by a break, with id still holding the failed lookup's resource id.
    // getResourceName expands it to package:id/name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
