/*
 * Binds the pay-state image and text, the description container and the complete button of the
 * wallet_recharge_pay_result layout, whose root must be a LinearLayout. inflate inflates
 * unattached, adds the root to the parent on request and calls bind. bind resolves the four child
 * ids in order. It either returns a binding that holds all of them or throws with the resource
 * name of the first missing id.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;

import com.allen.library.shape.ShapeTextView;
import com.ixlelor.merchant.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class WalletRechargePayResultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeTextView btnComplete;

  @NonNull
  public final ImageView ivPayState;

  /**
   * Typed as the AppCompat LinearLayoutCompat, so ll_pay_desc must be that class or a subclass,
   * not a plain LinearLayout.
   */
  @NonNull
  public final LinearLayoutCompat llPayDesc;

  @NonNull
  public final TextView tvPayState;

  private WalletRechargePayResultBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeTextView btnComplete, @NonNull ImageView ivPayState,
      @NonNull LinearLayoutCompat llPayDesc, @NonNull TextView tvPayState) {
    this.rootView = rootView;
    this.btnComplete = btnComplete;
    this.ivPayState = ivPayState;
    this.llPayDesc = llPayDesc;
    this.tvPayState = tvPayState;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WalletRechargePayResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WalletRechargePayResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so root is the layout's own root; parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.wallet_recharge_pay_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WalletRechargePayResultBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so after a break it identifies the view that was not
    // found.
    missingId: {
      id = R.id.btn_complete;
      ShapeTextView btnComplete = ViewBindings.findChildViewById(rootView, id);
      if (btnComplete == null) {
        break missingId;
      }

      id = R.id.iv_pay_state;
      ImageView ivPayState = ViewBindings.findChildViewById(rootView, id);
      if (ivPayState == null) {
        break missingId;
      }

      id = R.id.ll_pay_desc;
      LinearLayoutCompat llPayDesc = ViewBindings.findChildViewById(rootView, id);
      if (llPayDesc == null) {
        break missingId;
      }

      id = R.id.tv_pay_state;
      TextView tvPayState = ViewBindings.findChildViewById(rootView, id);
      if (tvPayState == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, matching the type that getRoot returns.
      return new WalletRechargePayResultBinding((LinearLayout) rootView, btnComplete, ivPayState,
          llPayDesc, tvPayState);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
