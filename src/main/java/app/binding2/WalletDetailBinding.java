/*
 * Holds typed references for the activity_wallet_detail layout: a back LinearLayout, fourteen
 * TextViews and two plain Views under a ConstraintLayout root. Both inflate overloads create the
 * tree and delegate to bind, which can also wrap a tree already set up elsewhere. bind resolves
 * all seventeen children in declaration order and fails fast at the first missing id, so a
 * returned binding never holds a null child. The binding keeps no state beyond these references.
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
import com.ixlelor.merchant.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class WalletDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final LinearLayout llBack;

  @NonNull
  public final TextView tvAccountBalance;

  @NonNull
  public final TextView tvCollectionItems;

  @NonNull
  public final TextView tvCommission;

  /**
   * A second commission text with its own id, tv_commission2; both it and tvCommission are
   * required and bound independently.
   */
  @NonNull
  public final TextView tvCommission2;

  @NonNull
  public final TextView tvOrderCode;

  @NonNull
  public final TextView tvOriginalPrice;

  @NonNull
  public final TextView tvPayUser;

  @NonNull
  public final TextView tvRemark;

  @NonNull
  public final TextView tvSellingPrice;

  @NonNull
  public final TextView tvStateTitle;

  @NonNull
  public final TextView tvSuccessTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTransactionTime;

  @NonNull
  public final TextView tvTransactionType;

  /**
   * Declared as plain View, so bind accepts any view class at R.id.v_line, and at
   * R.id.v_top_holder below, without a narrowing cast.
   */
  @NonNull
  public final View vLine;

  @NonNull
  public final View vTopHolder;

  private WalletDetailBinding(@NonNull ConstraintLayout root, @NonNull LinearLayout llBack,
      @NonNull TextView tvAccountBalance, @NonNull TextView tvCollectionItems,
      @NonNull TextView tvCommission, @NonNull TextView tvCommission2,
      @NonNull TextView tvOrderCode, @NonNull TextView tvOriginalPrice,
      @NonNull TextView tvPayUser, @NonNull TextView tvRemark, @NonNull TextView tvSellingPrice,
      @NonNull TextView tvStateTitle, @NonNull TextView tvSuccessTime, @NonNull TextView tvTitle,
      @NonNull TextView tvTransactionTime, @NonNull TextView tvTransactionType,
      @NonNull View vLine, @NonNull View vTopHolder) {
    this.root = root;
    this.llBack = llBack;
    this.tvAccountBalance = tvAccountBalance;
    this.tvCollectionItems = tvCollectionItems;
    this.tvCommission = tvCommission;
    this.tvCommission2 = tvCommission2;
    this.tvOrderCode = tvOrderCode;
    this.tvOriginalPrice = tvOriginalPrice;
    this.tvPayUser = tvPayUser;
    this.tvRemark = tvRemark;
    this.tvSellingPrice = tvSellingPrice;
    this.tvStateTitle = tvStateTitle;
    this.tvSuccessTime = tvSuccessTime;
    this.tvTitle = tvTitle;
    this.tvTransactionTime = tvTransactionTime;
    this.tvTransactionType = tvTransactionType;
    this.vLine = vLine;
    this.vTopHolder = vTopHolder;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static WalletDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent, so no container layout parameters are generated and the root is left
    // unattached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WalletDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so the returned view is the layout root; any attaching
    // happens next, and a null parent with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.activity_wallet_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WalletDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup below either succeeds or breaks out of this block, leaving id set to the view
    // that was not found.
    missingId: {
      id = R.id.ll_back;
      LinearLayout llBack = ViewBindings.findChildViewById(rootView, id);
      if (llBack == null) {
        break missingId;
      }

      id = R.id.tv_accountBalance;
      TextView tvAccountBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountBalance == null) {
        break missingId;
      }

      id = R.id.tv_collectionItems;
      TextView tvCollectionItems = ViewBindings.findChildViewById(rootView, id);
      if (tvCollectionItems == null) {
        break missingId;
      }

      id = R.id.tv_commission;
      TextView tvCommission = ViewBindings.findChildViewById(rootView, id);
      if (tvCommission == null) {
        break missingId;
      }

      id = R.id.tv_commission2;
      TextView tvCommission2 = ViewBindings.findChildViewById(rootView, id);
      if (tvCommission2 == null) {
        break missingId;
      }

      id = R.id.tv_orderCode;
      TextView tvOrderCode = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderCode == null) {
        break missingId;
      }

      id = R.id.tv_originalPrice;
      TextView tvOriginalPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvOriginalPrice == null) {
        break missingId;
      }

      id = R.id.tv_payUser;
      TextView tvPayUser = ViewBindings.findChildViewById(rootView, id);
      if (tvPayUser == null) {
        break missingId;
      }

      id = R.id.tv_remark;
      TextView tvRemark = ViewBindings.findChildViewById(rootView, id);
      if (tvRemark == null) {
        break missingId;
      }

      id = R.id.tv_sellingPrice;
      TextView tvSellingPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvSellingPrice == null) {
        break missingId;
      }

      id = R.id.tv_stateTitle;
      TextView tvStateTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvStateTitle == null) {
        break missingId;
      }

      id = R.id.tv_successTime;
      TextView tvSuccessTime = ViewBindings.findChildViewById(rootView, id);
      if (tvSuccessTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_transactionTime;
      TextView tvTransactionTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTransactionTime == null) {
        break missingId;
      }

      id = R.id.tv_transactionType;
      TextView tvTransactionType = ViewBindings.findChildViewById(rootView, id);
      if (tvTransactionType == null) {
        break missingId;
      }

      id = R.id.v_line;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      id = R.id.v_top_holder;
      View vTopHolder = ViewBindings.findChildViewById(rootView, id);
      if (vTopHolder == null) {
        break missingId;
      }

      // The root cast runs only after all seventeen children were found; a root that is not a
      // ConstraintLayout throws ClassCastException at this point.
      return new WalletDetailBinding((ConstraintLayout) rootView, llBack, tvAccountBalance,
          tvCollectionItems, tvCommission, tvCommission2, tvOrderCode, tvOriginalPrice, tvPayUser,
          tvRemark, tvSellingPrice, tvStateTitle, tvSuccessTime, tvTitle, tvTransactionTime,
          tvTransactionType, vLine, vTopHolder);
    }
    // For example, if tv_remark is missing, the eight earlier lookups succeeded, id equals
    // R.id.tv_remark, and its full resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
