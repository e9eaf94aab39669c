/*
 * View binding for start_smoke_popup: inflate builds the LinearLayout tree, and bind resolves five
 * required children and returns one object with typed references to all of them. bind looks the
 * children up in a fixed order and stops at the first one that is absent, so each call reports at
 * most one missing view.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.allen.library.shape.ShapeTextView;
import com.ixlelor.merchant.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class StartSmokePopupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final EditText etMobileNumber;

  @NonNull
  public final EditText etRemark;

  @NonNull
  public final ImageView imgClosePopup;

  @NonNull
  public final ShapeTextView stvJoinSmoke;

  @NonNull
  public final TextView tvSmokeDesc;

  private StartSmokePopupBinding(@NonNull LinearLayout root, @NonNull EditText etMobileNumber,
      @NonNull EditText etRemark, @NonNull ImageView imgClosePopup,
      @NonNull ShapeTextView stvJoinSmoke, @NonNull TextView tvSmokeDesc) {
    this.root = root;
    this.etMobileNumber = etMobileNumber;
    this.etRemark = etRemark;
    this.imgClosePopup = imgClosePopup;
    this.stvJoinSmoke = stvJoinSmoke;
    this.tvSmokeDesc = tvSmokeDesc;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static StartSmokePopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StartSmokePopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed only for layout params. Attach is false, so the inflater returns the popup
    // root, and attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.start_smoke_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StartSmokePopupBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Each lookup stores its id first, so a break at any step leaves id pointing at the view that
    // failed. For example, if et_mobile_number is found but et_remark is not, the exception names
    // et_remark and the remaining three lookups are skipped.
    missingId: {
      id = R.id.et_mobile_number;
      EditText etMobileNumber = ViewBindings.findChildViewById(rootView, id);
      if (etMobileNumber == null) {
        break missingId;
      }

      id = R.id.et_remark;
      EditText etRemark = ViewBindings.findChildViewById(rootView, id);
      if (etRemark == null) {
        break missingId;
      }

      id = R.id.img_close_popup;
      ImageView imgClosePopup = ViewBindings.findChildViewById(rootView, id);
      if (imgClosePopup == null) {
        break missingId;
      }

      id = R.id.stv_join_smoke;
      ShapeTextView stvJoinSmoke = ViewBindings.findChildViewById(rootView, id);
      if (stvJoinSmoke == null) {
        break missingId;
      }

      id = R.id.tv_smoke_desc;
      TextView tvSmokeDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvSmokeDesc == null) {
        break missingId;
      }

      return new StartSmokePopupBinding((LinearLayout) rootView, etMobileNumber, etRemark,
          imgClosePopup, stvJoinSmoke, tvSmokeDesc);
    }
    // getResourceName turns the numeric id into its package:type/entry name for a readable
    // message. This code runs only after a break, since every successful path returns inside the
    // block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
