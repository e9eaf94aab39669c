/*
 * Binds the pond_addr_search_location_header layout to its ConstraintLayout root, an XEditText and
 * a TextView. inflate produces the view tree and then calls bind. bind finds both children by id,
 * throwing a NullPointerException with the resource name of whichever is missing first.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.ixlelor.merchant.R;
import com.xw.repo.XEditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class PondAddrSearchHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as XEditText, so a view of another class carrying the et_keyword id fails the cast in
   * bind rather than being bound.
   */
  @NonNull
  public final XEditText etKeyword;

  @NonNull
  public final TextView tvCancel;

  private PondAddrSearchHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull XEditText etKeyword, @NonNull TextView tvCancel) {
    this.rootView = rootView;
    this.etKeyword = etKeyword;
    this.tvCancel = tvCancel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PondAddrSearchHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PondAddrSearchHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the root is returned with LayoutParams from parent.
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.pond_addr_search_location_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PondAddrSearchHeaderBinding bind(@NonNull View rootView) {
    int id;
    // et_keyword is checked before tv_cancel, so if both are absent the message names et_keyword.
    missingId: {
      id = R.id.et_keyword;
      XEditText etKeyword = ViewBindings.findChildViewById(rootView, id);
      if (etKeyword == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      return new PondAddrSearchHeaderBinding((ConstraintLayout) rootView, etKeyword, tvCancel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
