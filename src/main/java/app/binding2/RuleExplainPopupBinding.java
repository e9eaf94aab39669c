/*
 * Binds the rule-explanation popup inflated from rule_explain_popup, holding a close icon,
 * container layout, loading progress bar and a BridgeWebView under a ConstraintLayout root. Both
 * inflate overloads finish in bind, which checks four children in order and throws on the first
 * one missing. Callers can use every public field once a factory returns.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.allen.library.shape.ShapeLinearLayout;
import com.ixlelor.merchant.R;
import com.smallbuer.jsbridge.core.BridgeWebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * ViewBinding 实现类
 */
public final class RuleExplainPopupBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgClosePopup;

  @NonNull
  public final ShapeLinearLayout llContainer;

  @NonNull
  public final ProgressBar pbLoading;

  @NonNull
  public final BridgeWebView webView;

  private RuleExplainPopupBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgClosePopup, @NonNull ShapeLinearLayout llContainer,
      @NonNull ProgressBar pbLoading, @NonNull BridgeWebView webView) {
    this.rootView = rootView;
    this.imgClosePopup = imgClosePopup;
    this.llContainer = llContainer;
    this.pbLoading = pbLoading;
    this.webView = webView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RuleExplainPopupBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the popup root is neither attached nor given container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RuleExplainPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached keeps the returned view the popup root for bind; parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.rule_explain_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RuleExplainPopupBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Each lookup stores its id before searching, so the first null leaves id on the missing view
    // for the error message.
    missingId: {
      id = R.id.img_close_popup;
      ImageView imgClosePopup = ViewBindings.findChildViewById(rootView, id);
      if (imgClosePopup == null) {
        break missingId;
      }

      id = R.id.ll_container;
      ShapeLinearLayout llContainer = ViewBindings.findChildViewById(rootView, id);
      if (llContainer == null) {
        break missingId;
      }

      id = R.id.pb_loading;
      ProgressBar pbLoading = ViewBindings.findChildViewById(rootView, id);
      if (pbLoading == null) {
        break missingId;
      }

      // The web view's id comes from the com.umeng R class rather than the app's own R, so the
      // layout must use that id for the lookup to succeed.
      id = com.umeng.R.id.webView;
      BridgeWebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the popup root is not a ConstraintLayout.
      return new RuleExplainPopupBinding((ConstraintLayout) rootView, imgClosePopup, llContainer,
          pbLoading, webView);
    }
    // getResourceName resolves the leftover id to its qualified name for the thrown message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
