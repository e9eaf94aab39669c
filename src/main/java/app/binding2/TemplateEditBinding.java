/*
 * Gives typed access to two ShapeButtons, a nested ConstraintLayout and a RecyclerView of
 * talvirel_template_edit_layout. inflate builds the view tree and passes it to bind, and bind also
 * accepts a tree inflated elsewhere, provided its root is a ConstraintLayout.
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

/**
 * Views of talvirel_template_edit_layout. All four are required, and bind fails rather than
 * leaving a field null.
 */
public final class TemplateEditBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeButton btnDelete;

  @NonNull
  public final ShapeButton btnSave;

  /**
   * Found by id among the root's descendants, so it is a different object from rootView even
   * though both are ConstraintLayouts.
   */
  @NonNull
  public final ConstraintLayout flBottom;

  @NonNull
  public final RecyclerView rvList;

  private TemplateEditBinding(@NonNull ConstraintLayout rootView, @NonNull ShapeButton btnDelete,
      @NonNull ShapeButton btnSave, @NonNull ConstraintLayout flBottom,
      @NonNull RecyclerView rvList) {
    this.rootView = rootView;
    this.btnDelete = btnDelete;
    this.btnSave = btnSave;
    this.flBottom = flBottom;
    this.rvList = rvList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the root is created without layout parameters from a container and stays
   * detached.
   */
  @NonNull
  public static TemplateEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TemplateEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here whatever the caller asks; when attachToParent is true, parent
    // must be non-null for the addView below.
    View root = inflater.inflate(R.layout.talvirel_template_edit_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TemplateEditBinding bind(@NonNull View rootView) {
    // The first missing view leaves the block so that its id can be reported.
    int id;
    // Lookup order decides which id is reported; with fl_bottom and rv_list both absent, the break
    // at fl_bottom names only it.
    missingId:
    {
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

      id = R.id.fl_bottom;
      ConstraintLayout flBottom = ViewBindings.findChildViewById(rootView, id);
      if (flBottom == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      return new TemplateEditBinding((ConstraintLayout) rootView, btnDelete, btnSave, flBottom,
          rvList);
    }
    // getResourceName resolves the numeric id through the root's resources into a readable name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
