/*
 * View binding for wallet_bind_wechat_layout, with a LinearLayout root and six required children.
 * These are a ConstraintLayout, an ImageView, a ShapeTextView and three TextViews, each found
 * under an id matching its field name in snake case. Both inflate overloads end in bind, which
 * looks up the six ids in a fixed order. It throws NullPointerException naming the first absent
 * id, so a constructed instance always has all six views.
 */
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

public final class WalletBindWechatLayoutBinding implements androidx.viewbinding.ViewBinding {
  @androidx.annotation.NonNull
  private final LinearLayout rootView;

  /**
   * Looked up under id ctl_bind_wechat; it may be an ancestor of the other views, since lookups
   * search the whole tree below the root.
   */
  @androidx.annotation.NonNull
  public final ConstraintLayout ctlBindWechat;

  /**
   * Looked up under id img_arrow.
   */
  @androidx.annotation.NonNull
  public final ImageView imgArrow;

  /**
   * Looked up under id stv_bind_wechat.
   */
  @androidx.annotation.NonNull
  public final ShapeTextView stvBindWechat;

  /**
   * Looked up under id tv_wechat.
   */
  @androidx.annotation.NonNull
  public final TextView tvWechat;

  /**
   * Looked up under id tv_wechat_desc.
   */
  @androidx.annotation.NonNull
  public final TextView tvWechatDesc;

  /**
   * Looked up under id tv_wechat_name.
   */
  @androidx.annotation.NonNull
  public final TextView tvWechatName;

  private WalletBindWechatLayoutBinding(@androidx.annotation.NonNull LinearLayout rootView,
      @androidx.annotation.NonNull ConstraintLayout ctlBindWechat, @androidx.annotation.NonNull ImageView imgArrow,
      @androidx.annotation.NonNull ShapeTextView stvBindWechat, @androidx.annotation.NonNull TextView tvWechat,
      @androidx.annotation.NonNull TextView tvWechatDesc, @androidx.annotation.NonNull TextView tvWechatName) {
    this.rootView = rootView;
    this.ctlBindWechat = ctlBindWechat;
    this.imgArrow = imgArrow;
    this.stvBindWechat = stvBindWechat;
    this.tvWechat = tvWechat;
    this.tvWechatDesc = tvWechatDesc;
    this.tvWechatName = tvWechatName;
  }

  @Override
  @androidx.annotation.NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @androidx.annotation.NonNull
  public static WalletBindWechatLayoutBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static WalletBindWechatLayoutBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent only so the root gets layout params. Attaching happens after inflation and
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.wallet_bind_wechat_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static WalletBindWechatLayoutBinding bind(@androidx.annotation.NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Order is ctl_bind_wechat, img_arrow, stv_bind_wechat, tv_wechat, tv_wechat_desc,
      // tv_wechat_name. If img_arrow and tv_wechat_name are both absent, the message names
      // img_arrow.
      id = R.id.ctl_bind_wechat;
      ConstraintLayout ctlBindWechat = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (ctlBindWechat == null) {
        break missingId;
      }

      id = R.id.img_arrow;
      // Each lookup searches below the root, and a null result stops the checks at the first
      // absent id.
      ImageView imgArrow = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (imgArrow == null) {
        break missingId;
      }

      id = R.id.stv_bind_wechat;
      ShapeTextView stvBindWechat = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (stvBindWechat == null) {
        break missingId;
      }

      id = R.id.tv_wechat;
      TextView tvWechat = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (tvWechat == null) {
        break missingId;
      }

      id = R.id.tv_wechat_desc;
      TextView tvWechatDesc = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (tvWechatDesc == null) {
        break missingId;
      }

      id = R.id.tv_wechat_name;
      TextView tvWechatName = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (tvWechatName == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all six lookups succeed; a root of another
      // type throws ClassCastException here.
      return new WalletBindWechatLayoutBinding((LinearLayout) rootView, ctlBindWechat, imgArrow,
          stvBindWechat, tvWechat, tvWechatDesc, tvWechatName);
    }
    // Reached only through a break, with id holding the lookup that returned null; its resource
    // name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
