/*
 * Wraps a layout holding a RecyclerView and a bottom container with delete and save buttons.
 * inflate creates the layout, adds it to a parent only when asked, and calls bind. bind finds four
 * required descendants by ID and keeps the root as a ConstraintLayout. A missing descendant stops
 * binding with an exception that names its ID.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.allen.library.shape.ShapeButton;
import com.ixlelor.merchant.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class TalviRelDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootLayout;

  @NonNull
  public final ShapeButton btnDelete;

  @NonNull
  public final ShapeButton btnSave;

  @NonNull
  public final ConstraintLayout ctlBottom;

  @NonNull
  public final RecyclerView rvList;

  private TalviRelDetailBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull ShapeButton btnDelete, @NonNull ShapeButton btnSave,
      @NonNull ConstraintLayout ctlBottom, @NonNull RecyclerView rvList) {
    this.rootLayout = rootLayout;
    this.btnDelete = btnDelete;
    this.btnSave = btnSave;
    this.ctlBottom = ctlBottom;
    this.rvList = rvList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static TalviRelDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and does not attach, so the caller decides where the root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TalviRelDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The resource is fish_news_detail_layout, whose name differs from this class name. bind
    // expects the IDs found in that resource.
    View root = inflater.inflate(R.layout.fish_news_detail_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TalviRelDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Lookups run in field order, and on failure id keeps the first ID not found, for example
      // btn_save when only btn_delete was present.
      id = R.id.btn_delete;
      ShapeButton btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.btn_save;
      ShapeButton btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.ctl_bottom;
      ConstraintLayout ctlBottom = ViewBindings.findChildViewById(rootView, id);
      if (ctlBottom == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      // rootView must itself be a ConstraintLayout. findChildViewById searches only beneath the
      // root, so none of these IDs can match the root view itself.
      return new TalviRelDetailBinding((ConstraintLayout) rootView, btnDelete, btnSave, ctlBottom,
          rvList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
