/*
 * Binds the seven views of the pond_addr_search_location_edit layout: two ShapeTextView buttons,
 * an XEditText inside a ShapeFrameLayout, a tips text and two plain line views. inflate inflates
 * unattached, adds the root to the parent only on request and passes it to bind. bind checks the
 * ids in a fixed order and stops at the first one it cannot find. A layout missing several views
 * therefore reports only the earliest one in that order.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.allen.library.shape.ShapeFrameLayout;
import com.allen.library.shape.ShapeTextView;
import com.ixlelor.merchant.R;
import com.xw.repo.XEditText;

public final class PondAddrSearchLocationEditBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeTextView btnCancel;

  @NonNull
  public final ShapeTextView btnConfirm;

  @NonNull
  public final XEditText etAddr;

  @NonNull
  public final ShapeFrameLayout flEditAddr;

  @NonNull
  public final TextView tvTips;

  /**
   * Bound to view_btn_midden_line and typed as a plain View, so any view type with that id is
   * accepted.
   */
  @NonNull
  public final View midLine;

  /**
   * Bound to view_btn_top_line, also typed as a plain View.
   */
  @NonNull
  public final View topLine;

  private PondAddrSearchLocationEditBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeTextView btnCancel, @NonNull ShapeTextView btnConfirm,
      @NonNull XEditText etAddr, @NonNull ShapeFrameLayout flEditAddr, @NonNull TextView tvTips,
      @NonNull View midLine, @NonNull View topLine) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.etAddr = etAddr;
    this.flEditAddr = flEditAddr;
    this.tvTips = tvTips;
    this.midLine = midLine;
    this.topLine = topLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PondAddrSearchLocationEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PondAddrSearchLocationEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach false here, with a manual addView below, keeps root as the inflated layout rather
    // than the parent; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.pond_addr_search_location_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PondAddrSearchLocationEditBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the id before searching, so a break leaves id naming the view that failed;
    // the search covers the root's children, not the root.
    missingId: {
      id = R.id.btn_cancel;
      ShapeTextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_confirm;
      ShapeTextView btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.et_addr;
      // A view with this id that is not an XEditText throws ClassCastException here rather than
      // breaking out of the block.
      XEditText etAddr = ViewBindings.findChildViewById(rootView, id);
      if (etAddr == null) {
        break missingId;
      }

      id = R.id.fl_edit_addr;
      ShapeFrameLayout flEditAddr = ViewBindings.findChildViewById(rootView, id);
      if (flEditAddr == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.view_btn_midden_line;
      View midLine = ViewBindings.findChildViewById(rootView, id);
      if (midLine == null) {
        break missingId;
      }

      id = R.id.view_btn_top_line;
      View topLine = ViewBindings.findChildViewById(rootView, id);
      if (topLine == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded; the root itself must be a ConstraintLayout.
      return new PondAddrSearchLocationEditBinding((ConstraintLayout) rootView, btnCancel,
          btnConfirm, etAddr, flEditAddr, tvTips, midLine, topLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
