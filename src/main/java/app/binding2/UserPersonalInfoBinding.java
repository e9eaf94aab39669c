package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import annotation.NonNullValue;
import annotation.NullableValue;

import com.allen.library.shape.ShapeButton;
import com.facebook.drawee.view.SimpleDraweeView;
import com.ixlelor.merchant.R;

import viewbinding.LayoutBinding;
import viewbinding.ViewLookup;

/**
 * Views of user_personal_info_layout. All seven views are required, and the private constructor
 * means only inflate or bind can build it.
 */
public final class UserPersonalInfoBinding implements LayoutBinding {
  @NonNullValue
  private final ConstraintLayout root;

  @NonNullValue
  public final ShapeButton logoutButton;

  @NonNullValue
  public final SimpleDraweeView avatar;

  @NonNullValue
  public final LinearLayout container;

  @NonNullValue
  public final TextView mobileText;

  @NonNullValue
  public final TextView remarkText;

  @NonNullValue
  public final TextView userNameText;

  @NonNullValue
  public final TextView wechatBindStatusText;

  private UserPersonalInfoBinding(@NonNullValue ConstraintLayout root,
      @NonNullValue ShapeButton logoutButton, @NonNullValue SimpleDraweeView avatar,
      @NonNullValue LinearLayout container, @NonNullValue TextView mobileText,
      @NonNullValue TextView remarkText, @NonNullValue TextView userNameText,
      @NonNullValue TextView wechatBindStatusText) {
    this.root = root;
    this.logoutButton = logoutButton;
    this.avatar = avatar;
    this.container = container;
    this.mobileText = mobileText;
    this.remarkText = remarkText;
    this.userNameText = userNameText;
    this.wechatBindStatusText = wechatBindStatusText;
  }

  @Override
  @NonNullValue
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNullValue
  public static UserPersonalInfoBinding inflate(@NonNullValue LayoutInflater inflater) {
    // No parent, so the root's layout_ attributes are not resolved against a container.
    return inflate(inflater, null, false);
  }

  @NonNullValue
  public static UserPersonalInfoBinding inflate(@NonNullValue LayoutInflater inflater,
      @NullableValue ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false hands bind the layout root. With true the inflater returns
    // parent, and the cast in bind would be applied to it.
    View root = inflater.inflate(R.layout.user_personal_info_layout, parent, false);
    if (attachToParent) {
      // attachToParent with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNullValue
  public static UserPersonalInfoBinding bind(@NonNullValue View rootView) {
    // id always holds the view being looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.btn_logout;
      // Views are looked up in the order the fields are declared. The first absent id stops the
      // search and is named in the error.
      ShapeButton logoutButton = ViewLookup.findChildViewById(rootView, id);
      if (logoutButton == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      SimpleDraweeView avatar = ViewLookup.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.ll_container;
      LinearLayout container = ViewLookup.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.tv_mobile;
      TextView mobileText = ViewLookup.findChildViewById(rootView, id);
      if (mobileText == null) {
        break missingId;
      }

      id = R.id.tv_remark;
      TextView remarkText = ViewLookup.findChildViewById(rootView, id);
      if (remarkText == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView userNameText = ViewLookup.findChildViewById(rootView, id);
      if (userNameText == null) {
        break missingId;
      }

      id = R.id.tv_wechat_bind_status;
      TextView wechatBindStatusText = ViewLookup.findChildViewById(rootView, id);
      if (wechatBindStatusText == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a ConstraintLayout, even when all seven ids
      // were found.
      return new UserPersonalInfoBinding((ConstraintLayout) rootView, logoutButton, avatar,
          container, mobileText, remarkText, userNameText, wechatBindStatusText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the full resource name from getResourceName, which includes package and
    // type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
