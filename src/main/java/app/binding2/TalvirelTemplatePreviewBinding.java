/*
 * Holds three required views of the template preview layout: a ShapeButton with id btn_next, a
 * FrameLayout with id fl_bottom and a RecyclerView with id rv_list. Both inflate overloads end in
 * bind. bind checks the ids in that order and throws NullPointerException naming the first absent
 * one. Only when all are found does it cast the root and call the private constructor, so every
 * field of a built instance refers to a found view.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.allen.library.shape.ShapeButton;
import com.ixlelor.merchant.R;

/**
 * View binding for talvirel_template_preview_layout with a ConstraintLayout root.
 */
public final class TalvirelTemplatePreviewBinding implements androidx.viewbinding.ViewBinding {
  @androidx.annotation.NonNull
  private final ConstraintLayout rootView;

  @androidx.annotation.NonNull
  public final ShapeButton btnNext;

  @androidx.annotation.NonNull
  public final FrameLayout flBottom;

  /**
   * Filled from id rv_list, not from an id matching the field name.
   */
  @androidx.annotation.NonNull
  public final RecyclerView recyclerView;

  private TalvirelTemplatePreviewBinding(@androidx.annotation.NonNull ConstraintLayout rootView,
      @androidx.annotation.NonNull ShapeButton btnNext, @androidx.annotation.NonNull FrameLayout flBottom,
      @androidx.annotation.NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.flBottom = flBottom;
    this.recyclerView = recyclerView;
  }

  @Override
  @androidx.annotation.NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @androidx.annotation.NonNull
  public static TalvirelTemplatePreviewBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static TalvirelTemplatePreviewBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent so the root gets its layout params, without attaching.
    // attachToParent true requires parent to be non-null.
    View root = inflater.inflate(R.layout.talvirel_template_preview_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static TalvirelTemplatePreviewBinding bind(@androidx.annotation.NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Lookup order is btn_next, fl_bottom, rv_list. With btn_next and rv_list both absent, the
      // message names btn_next.
      id = R.id.btn_next;
      ShapeButton btnNext = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.fl_bottom;
      FrameLayout flBottom = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (flBottom == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView recyclerView = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The root cast comes after all lookups, so a root that is not a ConstraintLayout fails here
      // with ClassCastException.
      return new TalvirelTemplatePreviewBinding((ConstraintLayout) rootView, btnNext, flBottom,
          recyclerView);
    }
    // Reached only through a break; id still holds the failed lookup, and its resource name
    // completes the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
