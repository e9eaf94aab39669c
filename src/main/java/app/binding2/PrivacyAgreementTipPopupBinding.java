/*
 * Typed view holder for privacy_agreement_tip_popup_layout: a ConstraintLayout root holding a
 * ShapeConstraintLayout, two ShapeTextViews, a ScrollView and two text views. Callers inflate it
 * and may attach it to a parent. bind then resolves the six children by id in a fixed order and
 * throws if any is missing, so a returned binding never has a null field.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.allen.library.shape.ShapeConstraintLayout;
import com.allen.library.shape.ShapeTextView;
import com.ixlelor.merchant.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class PrivacyAgreementTipPopupBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeConstraintLayout ctlContainer;

  @NonNull
  public final ShapeTextView stvAgree;

  @NonNull
  public final ShapeTextView stvDeny;

  /**
   * The lookups in bind reach nested views, so children placed inside svContent or ctlContainer
   * are found in the same way as direct children of the root.
   */
  @NonNull
  public final ScrollView svContent;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvTitle;

  private PrivacyAgreementTipPopupBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeConstraintLayout ctlContainer, @NonNull ShapeTextView stvAgree,
      @NonNull ShapeTextView stvDeny, @NonNull ScrollView svContent, @NonNull TextView tvDesc,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ctlContainer = ctlContainer;
    this.stvAgree = stvAgree;
    this.stvDeny = stvDeny;
    this.svContent = svContent;
    this.tvDesc = tvDesc;
    this.tvTitle = tvTitle;
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PrivacyAgreementTipPopupBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is created without container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PrivacyAgreementTipPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses parent only to build layout params; the root is added by hand below, which
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.privacy_agreement_tip_popup_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PrivacyAgreementTipPopupBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before every lookup, so if ctl_container and stv_agree exist but stv_deny does
    // not, the exception names stv_deny.
    missingId: {
      id = R.id.ctl_container;
      ShapeConstraintLayout ctlContainer = ViewBindings.findChildViewById(rootView, R.id.ctl_container);
      if (ctlContainer == null) {
        break missingId;
      }

      id = R.id.stv_agree;
      ShapeTextView stvAgree = ViewBindings.findChildViewById(rootView, R.id.stv_agree);
      if (stvAgree == null) {
        break missingId;
      }

      id = R.id.stv_deny;
      ShapeTextView stvDeny = ViewBindings.findChildViewById(rootView, R.id.stv_deny);
      if (stvDeny == null) {
        break missingId;
      }

      id = R.id.sv_content;
      ScrollView svContent = ViewBindings.findChildViewById(rootView, R.id.sv_content);
      if (svContent == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, R.id.tv_desc);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, R.id.tv_title);
      if (tvTitle == null) {
        break missingId;
      }

      // The root cast requires a ConstraintLayout; the six children were all found before this
      // line runs.
      return new PrivacyAgreementTipPopupBinding((ConstraintLayout) rootView, ctlContainer,
          stvAgree, stvDeny, svContent, tvDesc, tvTitle);
    }
    // Reached only through a break, so id always holds the first missing view's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
