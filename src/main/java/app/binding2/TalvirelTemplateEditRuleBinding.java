/*
 * Binds a ConstraintLayout root holding a shape button, a bottom FrameLayout and a RecyclerView
 * into final fields. Both inflate overloads inflate without attaching, attach only on request,
 * then call bind. bind either finds all three views or throws, naming the first one that is
 * missing.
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

import com.allen.library.shape.ShapeButton;
import com.ixlelor.merchant.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Views of talvirel_template_edit_rule_layout. The private constructor means instances come only
 * from inflate or bind.
 */
public final class TalvirelTemplateEditRuleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final ShapeButton nextButton;

  /** The same button, under the name the rule screens read. */
  @NonNull
  public final ShapeButton btnNext;

  @NonNull
  public final FrameLayout bottomContainer;

  @NonNull
  public final RecyclerView ruleList;

  /**
   * Fills both button fields from the single nextButton argument, so they always refer to the same
   * view.
   */
  private TalvirelTemplateEditRuleBinding(@NonNull ConstraintLayout root,
      @NonNull ShapeButton nextButton, @NonNull FrameLayout bottomContainer,
      @NonNull RecyclerView ruleList) {
    this.root = root;
    this.nextButton = nextButton;
    // Both fields hold one button, so a listener or state change made through either name applies
    // to that same button.
    this.btnNext = nextButton;
    this.bottomContainer = bottomContainer;
    this.ruleList = ruleList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static TalvirelTemplateEditRuleBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent with no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TalvirelTemplateEditRuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps the returned view as the layout root that bind needs.
    // parent must be non-null when attachToParent is true, since addView is called on it.
    View root = inflater.inflate(R.layout.talvirel_template_edit_rule_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TalvirelTemplateEditRuleBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      // Lookups run in the order btn_next, fl_bottom, rv_list. With fl_bottom and rv_list both
      // missing, the error cites fl_bottom.
      id = R.id.btn_next;
      ShapeButton nextButton = ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      id = R.id.fl_bottom;
      FrameLayout bottomContainer = ViewBindings.findChildViewById(rootView, id);
      if (bottomContainer == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView ruleList = ViewBindings.findChildViewById(rootView, id);
      if (ruleList == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the layout root is a ConstraintLayout.
      return new TalvirelTemplateEditRuleBinding((ConstraintLayout) rootView, nextButton,
          bottomContainer, ruleList);
    }
    // Reached only through a break, so id is always the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
