/*
 * Typed access to the ticket_card_current_dialog layout: a RelativeLayout root with an EditText,
 * an ImageView, a ShapeTextView and three text views. inflate builds the layout and may add it to
 * a parent, then passes the root to bind. bind looks up the six children by id and returns a
 * binding only when all of them exist.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.allen.library.shape.ShapeTextView;
import com.ixlelor.merchant.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class TicketCardCurrentDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Holds the live EditText; its text must be read at the moment it is needed, since the binding
   * stores no value of its own.
   */
  @NonNull
  public final EditText etInput;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ShapeTextView stvSubmit;

  @NonNull
  public final TextView tvDestroyHint;

  @NonNull
  public final TextView tvInputHint;

  @NonNull
  public final TextView tvTitle;

  private TicketCardCurrentDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText etInput, @NonNull ImageView ivClose, @NonNull ShapeTextView stvSubmit,
      @NonNull TextView tvDestroyHint, @NonNull TextView tvInputHint, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.etInput = etInput;
    this.ivClose = ivClose;
    this.stvSubmit = stvSubmit;
    this.tvDestroyHint = tvDestroyHint;
    this.tvInputHint = tvInputHint;
    this.tvTitle = tvTitle;
  }

  @NonNull
  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TicketCardCurrentDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is created without container layout params and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TicketCardCurrentDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params; the root is added below, so attachToParent true
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.ticket_card_current_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TicketCardCurrentDialogBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup; if et_input, iv_close and stv_submit exist but tv_destroyHint
    // does not, the message names tv_destroyHint.
    missingId: {
      id = R.id.et_input;
      EditText etInput = ViewBindings.findChildViewById(rootView, R.id.et_input);
      if (etInput == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, R.id.iv_close);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.stv_submit;
      ShapeTextView stvSubmit = ViewBindings.findChildViewById(rootView, R.id.stv_submit);
      if (stvSubmit == null) {
        break missingId;
      }

      // These two ids use mixed case, and the R.id names must match the layout exactly, or the
      // lookup returns null and bind throws.
      id = R.id.tv_destroyHint;
      TextView tvDestroyHint = ViewBindings.findChildViewById(rootView, R.id.tv_destroyHint);
      if (tvDestroyHint == null) {
        break missingId;
      }

      id = R.id.tv_inputHint;
      TextView tvInputHint = ViewBindings.findChildViewById(rootView, R.id.tv_inputHint);
      if (tvInputHint == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, R.id.tv_title);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root, and it runs only after all six children are
      // found.
      return new TicketCardCurrentDialogBinding((RelativeLayout) rootView, etInput, ivClose,
          stvSubmit, tvDestroyHint, tvInputHint, tvTitle);
    }
    // Reached only through a break; getResourceName gives the full resource name of the missing id
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
