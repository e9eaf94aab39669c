/*
 * Binds user_personal_info_layout, a ConstraintLayout holding a logout button, an avatar, a
 * container and four text views, into final fields. Both inflate overloads inflate detached, add
 * the root to the parent only on request, then call bind. bind looks up the seven children in a
 * fixed order and throws on the first one it cannot find. Some fields are named differently from
 * their views.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.allen.library.shape.ShapeButton;
import com.facebook.drawee.view.SimpleDraweeView;
import com.ixlelor.merchant.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class UserPersonalInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final ShapeButton logoutButton;

  @NonNull
  public final SimpleDraweeView avatar;

  /**
   * Bound from the ll_container view and filled from the constructor's container argument.
   */
  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final TextView mobileText;

  @NonNull
  public final TextView remarkText;

  /**
   * Holds the tv_user_name view, passed in as userNameText.
   */
  @NonNull
  public final TextView nickname;

  @NonNull
  public final TextView wechatBindStatusText;

  /**
   * Arguments map to fields by position, not by name: container becomes llContainer and
   * userNameText becomes nickname. Callers must pass the seven views in this exact order.
   */
  private UserPersonalInfoBinding(@NonNull ConstraintLayout root,
      @NonNull ShapeButton logoutButton, @NonNull SimpleDraweeView avatar,
      @NonNull LinearLayout container, @NonNull TextView mobileText,
      @NonNull TextView remarkText, @NonNull TextView userNameText,
      @NonNull TextView wechatBindStatusText) {
    this.root = root;
    this.logoutButton = logoutButton;
    this.avatar = avatar;
    this.llContainer = container;
    this.mobileText = mobileText;
    this.remarkText = remarkText;
    this.nickname = userNameText;
    this.wechatBindStatusText = wechatBindStatusText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static UserPersonalInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent with no attaching, so no container supplies layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserPersonalInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps the returned view as the layout root that bind expects.
    // parent must be non-null when attachToParent is true, since addView is called on it.
    View root = inflater.inflate(R.layout.user_personal_info_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserPersonalInfoBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      // The seven lookups stop at the first miss, so the error names only that view. If tv_mobile
      // and tv_remark are both absent, the message cites tv_mobile and tv_remark is never checked.
      id = R.id.btn_logout;
      ShapeButton logoutButton = ViewBindings.findChildViewById(rootView, id);
      if (logoutButton == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      SimpleDraweeView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.ll_container;
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.tv_mobile;
      TextView mobileText = ViewBindings.findChildViewById(rootView, id);
      if (mobileText == null) {
        break missingId;
      }

      id = R.id.tv_remark;
      TextView remarkText = ViewBindings.findChildViewById(rootView, id);
      if (remarkText == null) {
        break missingId;
      }

      // The view found under tv_user_name is later stored in the nickname field.
      id = R.id.tv_user_name;
      TextView userNameText = ViewBindings.findChildViewById(rootView, id);
      if (userNameText == null) {
        break missingId;
      }

      id = R.id.tv_wechat_bind_status;
      TextView wechatBindStatusText = ViewBindings.findChildViewById(rootView, id);
      if (wechatBindStatusText == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the layout root is a ConstraintLayout.
      return new UserPersonalInfoBinding((ConstraintLayout) rootView, logoutButton, avatar,
          container, mobileText, remarkText, userNameText, wechatBindStatusText);
    }
    // Runs only after a break, so id holds the lookup that returned null. getResourceName can
    // itself throw if that id is unknown to the view's resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
