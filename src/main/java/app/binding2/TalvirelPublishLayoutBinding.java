/*
 * Binds the next button, bottom frame and list of the talvirel_template_publish_layout layout,
 * whose root must be a ConstraintLayout. The inflate overloads inflate the layout unattached, add
 * the root to the parent only when attachToParent is true, and pass it to bind. bind looks up the
 * three child ids in turn and throws a NullPointerException naming the first one that is missing.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.allen.library.shape.ShapeButton;
import com.ixlelor.merchant.R;

/**
 * Views of talvirel_template_publish_layout. The class name leaves out "template", and the field
 * recyclerList is bound to id rv_list.
 */
public final class TalvirelPublishLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeButton btnNext;

  @NonNull
  public final FrameLayout flBottom;

  @NonNull
  public final RecyclerView recyclerList;

  private TalvirelPublishLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeButton btnNext, @NonNull FrameLayout flBottom,
      @NonNull RecyclerView recyclerList) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.flBottom = flBottom;
    this.recyclerList = recyclerList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TalvirelPublishLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TalvirelPublishLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach false keeps root as this layout's own root for bind; a null parent with
    // attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.talvirel_template_publish_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TalvirelPublishLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup records its id first, so the exception after the block names the failing view;
    // ids are searched among the root's children only.
    missingId: {
      id = R.id.btn_next;
      ShapeButton btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.fl_bottom;
      FrameLayout flBottom = ViewBindings.findChildViewById(rootView, id);
      if (flBottom == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView recyclerList = ViewBindings.findChildViewById(rootView, id);
      if (recyclerList == null) {
        break missingId;
      }

      // Reached only after all three lookups succeed; the root cast throws ClassCastException for
      // any root that is not a ConstraintLayout.
      return new TalvirelPublishLayoutBinding((ConstraintLayout) rootView, btnNext, flBottom,
          recyclerList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
