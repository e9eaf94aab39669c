/*
 * Binds upload_pond_photo_item, a RelativeLayout holding a delete icon and a SimpleDraweeView
 * photo, into final fields. Both inflate overloads inflate detached, attach only if asked, then
 * call bind. bind returns a complete binding or throws, naming the first view it could not find.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.facebook.drawee.view.SimpleDraweeView;
import com.ixlelor.merchant.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class UploadPondPhotoItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final ImageView deletePhoto;

  @NonNull
  public final SimpleDraweeView photo;

  /**
   * Private, so a binding exists only once both child views have been found.
   */
  private UploadPondPhotoItemBinding(@NonNull RelativeLayout root,
      @NonNull ImageView deletePhoto, @NonNull SimpleDraweeView photo) {
    this.root = root;
    this.deletePhoto = deletePhoto;
    this.photo = photo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static UploadPondPhotoItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attaching, the root gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UploadPondPhotoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach false keeps the returned view equal to the layout root for bind. A true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.upload_pond_photo_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UploadPondPhotoItemBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      // The delete icon is checked first, so if both views are missing the error names
      // iv_delete_photo.
      id = R.id.iv_delete_photo;
      ImageView deletePhoto = ViewBindings.findChildViewById(rootView, id);
      if (deletePhoto == null) {
        break missingId;
      }

      id = R.id.sdv_item_photo;
      SimpleDraweeView photo = ViewBindings.findChildViewById(rootView, id);
      if (photo == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a RelativeLayout.
      return new UploadPondPhotoItemBinding((RelativeLayout) rootView, deletePhoto, photo);
    }
    // getResourceName turns the failing id into the full resource name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
