/*
 * Wraps the pond_update_addr_map layout as typed final fields: a map view, an address card with
 * its texts, a search bar, a location button, a close frame, a confirm button and a center
 * guideline. inflate creates the tree and passes it to bind. bind resolves twelve children by id
 * in a fixed sequence and throws on the first one missing, so a returned binding never holds a
 * null field.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.allen.library.shape.ShapeConstraintLayout;
import com.allen.library.shape.ShapeFrameLayout;
import com.allen.library.shape.ShapeLinearLayout;
import com.allen.library.shape.ShapeTextView;
import com.ixlelor.merchant.R;
import com.tencent.tencentmap.mapsdk.maps.MapView;

public final class PondAddressMapBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final ShapeTextView btnConfirm;

  @NonNull
  public final ShapeConstraintLayout clAddress;

  @NonNull
  public final ShapeFrameLayout flClose;

  /**
   * Looked up by the id guide_line_center, so renaming this field does not change which id bind
   * expects.
   */
  @NonNull
  public final Guideline guideLine;

  @NonNull
  public final ImageView icLoc;

  @NonNull
  public final ImageView ivRequestLocation;

  /**
   * Only resolved here; bind neither starts nor configures the map.
   */
  @NonNull
  public final MapView mapView;

  @NonNull
  public final ShapeLinearLayout slSearch;

  @NonNull
  public final ShapeTextView tvAddrDot;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvCustomAddr;

  @NonNull
  public final ShapeTextView tvUseLoc;

  private PondAddressMapBinding(@NonNull ConstraintLayout root, @NonNull ShapeTextView btnConfirm,
      @NonNull ShapeConstraintLayout clAddress, @NonNull ShapeFrameLayout flClose,
      @NonNull Guideline guideLine, @NonNull ImageView icLoc, @NonNull ImageView ivRequestLocation,
      @NonNull MapView mapView, @NonNull ShapeLinearLayout slSearch,
      @NonNull ShapeTextView tvAddrDot, @NonNull TextView tvAddress, @NonNull TextView tvCustomAddr,
      @NonNull ShapeTextView tvUseLoc) {
    this.root = root;
    this.btnConfirm = btnConfirm;
    this.clAddress = clAddress;
    this.flClose = flClose;
    this.guideLine = guideLine;
    this.icLoc = icLoc;
    this.ivRequestLocation = ivRequestLocation;
    this.mapView = mapView;
    this.slSearch = slSearch;
    this.tvAddrDot = tvAddrDot;
    this.tvAddress = tvAddress;
    this.tvCustomAddr = tvCustomAddr;
    this.tvUseLoc = tvUseLoc;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static PondAddressMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PondAddressMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to the inflater, so parent only supplies layout params here.
    // addView below attaches the root when asked, and that needs a non-null parent.
    View root = inflater.inflate(R.layout.pond_update_addr_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind re-finds every child even for a tree just inflated here, so both entry points go
    // through the same missing-view check.
    return bind(root);
  }

  @NonNull
  public static PondAddressMapBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be named in the error.
    int id;
    // Each step assigns id before its lookup, so breaking out leaves id naming the view that
    // failed. Views later in the sequence are never searched once one is missing.
    missingId: {
      id = R.id.btn_confirm;
      ShapeTextView btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.cl_address;
      ShapeConstraintLayout clAddress = ViewBindings.findChildViewById(rootView, id);
      if (clAddress == null) {
        break missingId;
      }

      id = R.id.fl_close;
      ShapeFrameLayout flClose = ViewBindings.findChildViewById(rootView, id);
      if (flClose == null) {
        break missingId;
      }

      id = R.id.guide_line_center;
      // ViewBindings.findChildViewById searches the children of rootView and their descendants, so
      // a null here means no such view with guide_line_center exists under the root.
      Guideline guideLine = ViewBindings.findChildViewById(rootView, id);
      if (guideLine == null) {
        break missingId;
      }

      id = R.id.ic_loc;
      ImageView icLoc = ViewBindings.findChildViewById(rootView, id);
      if (icLoc == null) {
        break missingId;
      }

      id = R.id.iv_request_location;
      ImageView ivRequestLocation = ViewBindings.findChildViewById(rootView, id);
      if (ivRequestLocation == null) {
        break missingId;
      }

      id = R.id.map_view;
      MapView mapView = ViewBindings.findChildViewById(rootView, id);
      if (mapView == null) {
        break missingId;
      }

      id = R.id.sl_search;
      ShapeLinearLayout slSearch = ViewBindings.findChildViewById(rootView, id);
      if (slSearch == null) {
        break missingId;
      }

      id = R.id.tv_addr_dot;
      ShapeTextView tvAddrDot = ViewBindings.findChildViewById(rootView, id);
      if (tvAddrDot == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_custom_addr;
      TextView tvCustomAddr = ViewBindings.findChildViewById(rootView, id);
      if (tvCustomAddr == null) {
        break missingId;
      }

      id = R.id.tv_use_loc;
      ShapeTextView tvUseLoc = ViewBindings.findChildViewById(rootView, id);
      if (tvUseLoc == null) {
        break missingId;
      }

      // rootView is cast to ConstraintLayout, so the layout's root must be that type or this
      // throws ClassCastException.
      return new PondAddressMapBinding((ConstraintLayout) rootView, btnConfirm, clAddress, flClose,
          guideLine, icLoc, ivRequestLocation, mapView, slSearch, tvAddrDot, tvAddress, tvCustomAddr,
          tvUseLoc);
    }
    // getResourceName gives the full resource name of the id that failed, and it is appended to
    // the message of the NullPointerException thrown below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
