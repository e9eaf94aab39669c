/*
 * Wraps one inflated instance of its layout for callers that need the image view. inflate builds
 * the tree and passes the root to bind. bind checks for iv_rule_img and either returns the binding
 * or throws with that id's resource name. The ruleImage field then gives direct access to the
 * SimpleDraweeView without further lookups.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixlelor.merchant.R;

/**
 * Binds talvirel_template_preview_rule_item_img, which is a ConstraintLayout root holding one
 * image view.
 */
public final class TalvirelRuleImgBinding implements ViewBinding {
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout root;

  @NonNull
  public final com.facebook.drawee.view.SimpleDraweeView ruleImage;

  private TalvirelRuleImgBinding(@NonNull androidx.constraintlayout.widget.ConstraintLayout root,
      @NonNull com.facebook.drawee.view.SimpleDraweeView ruleImage) {
    this.root = root;
    this.ruleImage = ruleImage;
  }

  @Override
  @NonNull
  public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static TalvirelRuleImgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TalvirelRuleImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the returned View is the ConstraintLayout root that bind casts; the
    // parent only supplies layout params.
    View root = inflater.inflate(R.layout.talvirel_template_preview_rule_item_img, parent, false);
    // attachToParent true requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TalvirelRuleImgBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.iv_rule_img;
      // findChildViewById returns null when rootView is not a ViewGroup. In that case a bare view
      // passed to bind reports iv_rule_img as missing instead of failing on a cast.
      com.facebook.drawee.view.SimpleDraweeView ruleImage = ViewBindings.findChildViewById(rootView, id);
      if (ruleImage == null) {
        break missingId;
      }

      // The root cast happens only after the image was found, so a wrong root type surfaces as
      // ClassCastException here.
      return new TalvirelRuleImgBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView,
          ruleImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
