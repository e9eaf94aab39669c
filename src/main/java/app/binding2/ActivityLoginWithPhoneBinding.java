/*
 * View binding for the activity_login_with_phone layout, whose root must be a LinearLayout. The
 * inflate overloads create the view tree and hand its root to bind. bind looks up seven required
 * children by id in a fixed order and builds the binding only when all are found; the first
 * missing id ends the lookup with a NullPointerException naming that resource.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixlelor.merchant.R;
import com.ixlelor.merchant.view.ObserverEditText;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityLoginWithPhoneBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox agreePrivacyBox;

  @NonNull
  public final ObserverEditText mobileNumberInput;

  @NonNull
  public final ObserverEditText verifyCodeInput;

  @NonNull
  public final TextView cantReceiveSmsText;

  @NonNull
  public final TextView countDownText;

  @NonNull
  public final TextView phoneLoginText;

  @NonNull
  public final TextView agreePrivacyText;

  /**
   * Private, so instances come only from bind after every lookup has returned a view, which keeps
   * each field non-null for the life of the binding.
   */
  private ActivityLoginWithPhoneBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox cbAgreePrivacy, @NonNull ObserverEditText etMobileNumber,
      @NonNull ObserverEditText etPhoneVerifyCode, @NonNull TextView tvCantReceiveSms,
      @NonNull TextView tvCountDown, @NonNull TextView tvPhoneLogin,
      @NonNull TextView tvUserLoginAgreePrivacy) {
    this.rootView = rootView;
    this.agreePrivacyBox = cbAgreePrivacy;
    this.mobileNumberInput = etMobileNumber;
    this.verifyCodeInput = etPhoneVerifyCode;
    this.cantReceiveSmsText = tvCantReceiveSms;
    this.countDownText = tvCountDown;
    this.phoneLoginText = tvPhoneLogin;
    this.agreePrivacyText = tvUserLoginAgreePrivacy;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginWithPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated without layout parameters from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginWithPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the layout root itself rather than
    // the parent, while the parent still shapes the root's layout parameters. Attaching, if asked,
    // happens on the next line, and a null parent with attachToParent true throws there.
    View root = inflater.inflate(R.layout.activity_login_with_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginWithPhoneBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup, so a break leaves id holding the one that failed. For
    // example, if et_mobile_number is absent, id stays R.id.et_mobile_number and the later ids are
    // never checked.
    missingId: {
      id = R.id.cb_agree_privacy;
      CheckBox cbAgreePrivacy = (CheckBox) ViewBindings.findChildViewById(rootView, id);
      if (cbAgreePrivacy == null) {
        break missingId;
      }

      id = R.id.et_mobile_number;
      ObserverEditText etMobileNumber = (ObserverEditText) ViewBindings.findChildViewById(rootView, id);
      if (etMobileNumber == null) {
        break missingId;
      }

      id = R.id.et_phone_verify_code;
      ObserverEditText etPhoneVerifyCode = (ObserverEditText) ViewBindings.findChildViewById(rootView, id);
      if (etPhoneVerifyCode == null) {
        break missingId;
      }

      id = R.id.tv_cant_receive_sms;
      TextView tvCantReceiveSms = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCantReceiveSms == null) {
        break missingId;
      }

      id = R.id.tv_count_down;
      TextView tvCountDown = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCountDown == null) {
        break missingId;
      }

      id = R.id.tv_phone_login;
      TextView tvPhoneLogin = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneLogin == null) {
        break missingId;
      }

      id = R.id.tv_user_login_agree_privacy;
      TextView tvUserLoginAgreePrivacy = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvUserLoginAgreePrivacy == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded; the cast throws ClassCastException if the
      // layout's root is another type than LinearLayout.
      return new ActivityLoginWithPhoneBinding((LinearLayout) rootView, cbAgreePrivacy,
          etMobileNumber, etPhoneVerifyCode, tvCantReceiveSms, tvCountDown, tvPhoneLogin,
          tvUserLoginAgreePrivacy);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
