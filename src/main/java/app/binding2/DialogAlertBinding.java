/*
 * Gives typed access to the views of the dialog_alert_view layout: two button texts, a message
 * text, the R.id.huancun text and the img_line image, all under a LinearLayout root. Both inflate
 * overloads build the view tree and pass it to bind, which can also wrap a tree inflated elsewhere
 * and returns an instance only when every child is present.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.ixlelor.merchant.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogAlertBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final TextView btnNeg;

  @NonNull
  public final TextView btnPos;

  @NonNull
  public final TextView cacheText;

  @NonNull
  public final ImageView imgLine;

  /**
   * Not looked up by id: bind fills it with the root view itself, so it is the same LinearLayout
   * that getRoot returns.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView txtMsg;

  private DialogAlertBinding(@NonNull LinearLayout root, @NonNull TextView btnNeg,
      @NonNull TextView btnPos, @NonNull TextView cacheText, @NonNull ImageView imgLine,
      @NonNull LinearLayout container, @NonNull TextView txtMsg) {
    this.root = root;
    this.btnNeg = btnNeg;
    this.btnPos = btnPos;
    this.cacheText = cacheText;
    this.imgLine = imgLine;
    this.container = container;
    this.txtMsg = txtMsg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static DialogAlertBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here, and attaching is done by hand afterwards,
    // so attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.dialog_alert_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAlertBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.btn_neg;
      TextView btnNeg = ViewBindings.findChildViewById(rootView, id);
      if (btnNeg == null) {
        break missingId;
      }

      id = R.id.btn_pos;
      TextView btnPos = ViewBindings.findChildViewById(rootView, id);
      if (btnPos == null) {
        break missingId;
      }

      id = R.id.huancun;
      TextView cacheText = ViewBindings.findChildViewById(rootView, id);
      if (cacheText == null) {
        break missingId;
      }

      id = R.id.img_line;
      ImageView imgLine = ViewBindings.findChildViewById(rootView, id);
      if (imgLine == null) {
        break missingId;
      }

      // This cast runs before txt_msg is checked, so a root that is not a LinearLayout throws
      // ClassCastException even when txt_msg is missing too.
      LinearLayout container = (LinearLayout) rootView;

      id = R.id.txt_msg;
      TextView txtMsg = ViewBindings.findChildViewById(rootView, id);
      if (txtMsg == null) {
        break missingId;
      }

      return new DialogAlertBinding((LinearLayout) rootView, btnNeg, btnPos, cacheText, imgLine,
          container, txtMsg);
    }
    // id still holds the first failed lookup; if btn_pos is absent, huancun is never tried and the
    // message names btn_pos.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
