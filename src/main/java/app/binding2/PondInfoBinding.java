/*
 * Holds direct references to the views of the pond_info_layout screen: an address row, a thumbnail
 * image with its delete and add controls, a pool list view, photo and service lists, several text
 * views and a save button. The root is a NestedScrollView, so the whole form scrolls as one. The
 * inflate overloads create the layout and pass it to bind, which resolves each of the fourteen
 * child IDs in turn and builds the binding only when every one resolves. The first missing ID ends
 * the lookup with a NullPointerException that carries the resource name.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.allen.library.shape.ShapeTextView;
import com.facebook.drawee.view.SimpleDraweeView;
import com.ixlelor.merchant.R;
import com.ixlelor.merchant.ui.pond.info.PondInfoPoolList;

/**
 * Represents the generated binding for R.layout.pond_info_layout
 *
 */
public final class PondInfoBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView root;

  @NonNull
  public final ConstraintLayout addrLayout;

  @NonNull
  public final SimpleDraweeView thumbImage;

  @NonNull
  public final ImageView thumbDelete;

  @NonNull
  public final ImageView addrArrow;

  @NonNull
  public final LinearLayout container;

  /**
   * The type is an app-specific view; the generic lookup in bind assigns it directly, so a view of
   * another class under ll_pool_list fails with a ClassCastException rather than the missing-view
   * error.
   */
  @NonNull
  public final PondInfoPoolList poolList;

  @NonNull
  public final RelativeLayout addThumbLayout;

  @NonNull
  public final RecyclerView pondPhotoList;

  @NonNull
  public final RecyclerView serviceList;

  @NonNull
  public final TextView addressText;

  @NonNull
  public final TextView leftText;

  @NonNull
  public final TextView pondInfoText;

  @NonNull
  public final ShapeTextView saveButton;

  @NonNull
  public final TextView thumbText;

  private PondInfoBinding(@NonNull NestedScrollView root, @NonNull ConstraintLayout addrLayout,
      @NonNull SimpleDraweeView thumbImage, @NonNull ImageView thumbDelete,
      @NonNull ImageView addrArrow, @NonNull LinearLayout container,
      @NonNull PondInfoPoolList poolList, @NonNull RelativeLayout addThumbLayout,
      @NonNull RecyclerView pondPhotoList, @NonNull RecyclerView serviceList,
      @NonNull TextView addressText, @NonNull TextView leftText, @NonNull TextView pondInfoText,
      @NonNull ShapeTextView saveButton, @NonNull TextView thumbText) {
    this.root = root;
    this.addrLayout = addrLayout;
    this.thumbImage = thumbImage;
    this.thumbDelete = thumbDelete;
    this.addrArrow = addrArrow;
    this.container = container;
    this.poolList = poolList;
    this.addThumbLayout = addThumbLayout;
    this.pondPhotoList = pondPhotoList;
    this.serviceList = serviceList;
    this.addressText = addressText;
    this.leftText = leftText;
    this.pondInfoText = pondInfoText;
    this.saveButton = saveButton;
    this.thumbText = thumbText;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return root;
  }

  @NonNull
  public static PondInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, leaving the caller to place the returned
    // root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PondInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but without attaching keeps the inflated root as the return value,
    // which is what bind expects, while the parent still supplies layout params.
    View root = inflater.inflate(R.layout.pond_info_layout, parent, false);
    if (attachToParent) {
      // Attaching happens only when asked for, and then parent must be non-null, or addView throws
      // a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PondInfoBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be named in the error.
    int id;
    // The label works as an early exit: any null lookup breaks here, skips the constructor call,
    // and reaches the throw with id naming that view.
    missingId: {
      id = R.id.cl_update_addr;
      ConstraintLayout addrLayout = ViewBindings.findChildViewById(rootView, id);
      if (addrLayout == null) {
        break missingId;
      }

      id = R.id.img_thumb;
      SimpleDraweeView thumbImage = ViewBindings.findChildViewById(rootView, id);
      if (thumbImage == null) {
        break missingId;
      }

      id = R.id.img_thumb_delete;
      ImageView thumbDelete = ViewBindings.findChildViewById(rootView, id);
      if (thumbDelete == null) {
        break missingId;
      }

      id = R.id.iv_addr_arrow;
      ImageView addrArrow = ViewBindings.findChildViewById(rootView, id);
      if (addrArrow == null) {
        break missingId;
      }

      id = R.id.ll_container;
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.ll_pool_list;
      PondInfoPoolList poolList = ViewBindings.findChildViewById(rootView, id);
      if (poolList == null) {
        break missingId;
      }

      id = R.id.rl_add_thumb;
      RelativeLayout addThumbLayout = ViewBindings.findChildViewById(rootView, id);
      if (addThumbLayout == null) {
        break missingId;
      }

      id = R.id.rv_pond_photo;
      RecyclerView pondPhotoList = ViewBindings.findChildViewById(rootView, id);
      if (pondPhotoList == null) {
        break missingId;
      }

      id = R.id.rv_service;
      RecyclerView serviceList = ViewBindings.findChildViewById(rootView, id);
      if (serviceList == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView addressText = ViewBindings.findChildViewById(rootView, id);
      if (addressText == null) {
        break missingId;
      }

      // Lookup order decides the reported view; if both tv_left and tv_save are absent, the
      // message names tv_left, since the block exits at the first failure.
      id = R.id.tv_left;
      TextView leftText = ViewBindings.findChildViewById(rootView, id);
      if (leftText == null) {
        break missingId;
      }

      id = R.id.tv_pond_info;
      TextView pondInfoText = ViewBindings.findChildViewById(rootView, id);
      if (pondInfoText == null) {
        break missingId;
      }

      id = R.id.tv_save;
      ShapeTextView saveButton = ViewBindings.findChildViewById(rootView, id);
      if (saveButton == null) {
        break missingId;
      }

      id = R.id.tv_thumb;
      TextView thumbText = ViewBindings.findChildViewById(rootView, id);
      if (thumbText == null) {
        break missingId;
      }

      // All fourteen views are present at this point; the root must be a NestedScrollView, or the
      // cast throws a ClassCastException.
      return new PondInfoBinding((NestedScrollView) rootView, addrLayout, thumbImage, thumbDelete,
          addrArrow, container, poolList, addThumbLayout, pondPhotoList, serviceList,
          addressText, leftText, pondInfoText, saveButton, thumbText);
    }
    // getResourceName turns the integer ID back into its declared name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
