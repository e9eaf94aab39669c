/*
 * Binds the views of the take_number_user_item layout: an avatar image, date, mobile and user-name
 * texts, and a delete button. The inflate overloads create the layout and hand it to bind. bind
 * checks five child IDs in order, builds the binding when all are present, and otherwise throws a
 * NullPointerException naming the first absent view.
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
import com.facebook.drawee.view.SimpleDraweeView;
import com.ixlelor.merchant.R;

/**
 * Represents the generated binding for R.layout.take_number_user_item
 *
 */
public final class TakeNumberUserItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final SimpleDraweeView avatar;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final ShapeTextView deleteButton;

  @NonNull
  public final TextView mobileText;

  @NonNull
  public final TextView userNameText;

  private TakeNumberUserItemBinding(@NonNull ConstraintLayout root,
      @NonNull SimpleDraweeView avatar, @NonNull TextView dateText,
      @NonNull ShapeTextView deleteButton, @NonNull TextView mobileText,
      @NonNull TextView userNameText) {
    this.root = root;
    this.avatar = avatar;
    this.dateText = dateText;
    this.deleteButton = deleteButton;
    this.mobileText = mobileText;
    this.userNameText = userNameText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static TakeNumberUserItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TakeNumberUserItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The flag is false so the call returns the item's own root; attaching is done separately
    // below.
    View root = inflater.inflate(R.layout.take_number_user_item, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must not be null, or addView throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TakeNumberUserItemBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be named in the error.
    int id;
    // A null result from any lookup breaks out of this block, and id, set just before that lookup,
    // then names the missing view.
    missingId: {
      id = R.id.iv_avatar;
      SimpleDraweeView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView dateText = ViewBindings.findChildViewById(rootView, id);
      if (dateText == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      ShapeTextView deleteButton = ViewBindings.findChildViewById(rootView, id);
      if (deleteButton == null) {
        break missingId;
      }

      id = R.id.tv_mobile;
      TextView mobileText = ViewBindings.findChildViewById(rootView, id);
      if (mobileText == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView userNameText = ViewBindings.findChildViewById(rootView, id);
      if (userNameText == null) {
        break missingId;
      }

      // Reached only when all five views exist; a root of another type fails the cast with a
      // ClassCastException.
      return new TakeNumberUserItemBinding((ConstraintLayout) rootView, avatar, dateText,
          deleteButton, mobileText, userNameText);
    }
    // The integer ID is resolved to its resource name, so the exception text identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
