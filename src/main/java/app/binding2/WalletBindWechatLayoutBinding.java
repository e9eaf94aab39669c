package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.allen.library.shape.ShapeTextView;
import com.ixlelor.merchant.R;

/**
 * View binding for wallet_bind_wechat_layout with a LinearLayout root and six required views.
 */
public final class WalletBindWechatLayoutBinding implements w1.b_2 {
  @e.b0_2
  private final LinearLayout rootView;

  @e.b0_2
  public final ConstraintLayout ctlBindWechat;

  @e.b0_2
  public final ImageView imgArrow;

  @e.b0_2
  public final ShapeTextView stvBindWechat;

  @e.b0_2
  public final TextView tvWechat;

  @e.b0_2
  public final TextView tvWechatDesc;

  @e.b0_2
  public final TextView tvWechatName;

  private WalletBindWechatLayoutBinding(@e.b0_2 LinearLayout rootView,
      @e.b0_2 ConstraintLayout ctlBindWechat, @e.b0_2 ImageView imgArrow,
      @e.b0_2 ShapeTextView stvBindWechat, @e.b0_2 TextView tvWechat,
      @e.b0_2 TextView tvWechatDesc, @e.b0_2 TextView tvWechatName) {
    this.rootView = rootView;
    this.ctlBindWechat = ctlBindWechat;
    this.imgArrow = imgArrow;
    this.stvBindWechat = stvBindWechat;
    this.tvWechat = tvWechat;
    this.tvWechatDesc = tvWechatDesc;
    this.tvWechatName = tvWechatName;
  }

  @Override
  @e.b0_2
  public LinearLayout l() {
    return rootView;
  }

  @e.b0_2
  public static WalletBindWechatLayoutBinding inflate(@e.b0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @e.b0_2
  public static WalletBindWechatLayoutBinding inflate(@e.b0_2 LayoutInflater inflater,
      @e.c0_2 ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false and adds the view by hand. With attachToParent
    // true, parent must not be null.
    View root = inflater.inflate(R.layout.wallet_bind_wechat_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @e.b0_2
  public static WalletBindWechatLayoutBinding bind(@e.b0_2 View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Lookups run in field order: ctl_bind_wechat, img_arrow, stv_bind_wechat, tv_wechat,
    // tv_wechat_desc, tv_wechat_name. The first null stops the checks, and its id is the one
    // reported. For example, if only img_arrow and tv_wechat are absent, the message names
    // img_arrow.
    missingId: {
      id = R.id.ctl_bind_wechat;
      ConstraintLayout ctlBindWechat = w1.c_2.a(rootView, id);
      if (ctlBindWechat == null) {
        break missingId;
      }

      id = R.id.img_arrow;
      ImageView imgArrow = w1.c_2.a(rootView, id);
      if (imgArrow == null) {
        break missingId;
      }

      id = R.id.stv_bind_wechat;
      ShapeTextView stvBindWechat = w1.c_2.a(rootView, id);
      if (stvBindWechat == null) {
        break missingId;
      }

      id = R.id.tv_wechat;
      TextView tvWechat = w1.c_2.a(rootView, id);
      if (tvWechat == null) {
        break missingId;
      }

      id = R.id.tv_wechat_desc;
      TextView tvWechatDesc = w1.c_2.a(rootView, id);
      if (tvWechatDesc == null) {
        break missingId;
      }

      id = R.id.tv_wechat_name;
      TextView tvWechatName = w1.c_2.a(rootView, id);
      if (tvWechatName == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all six lookups succeed, so a missing view is
      // reported before a wrong root type.
      return new WalletBindWechatLayoutBinding((LinearLayout) rootView, ctlBindWechat, imgArrow,
          stvBindWechat, tvWechat, tvWechatDesc, tvWechatName);
    }
    // id still holds the value set just before the failing lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
