/*
 * Binds the activity_wallet screen, whose root ConstraintLayout contains a CoordinatorLayout, an
 * AppBarLayout, a CollapsingToolbarLayout, a SmartRefreshLayout, a MagicIndicator, a ViewPager,
 * three LinearLayouts, two TextViews and a plain View. inflate produces the tree, and bind looks
 * up all twelve children in a fixed order. bind throws for the first child that is missing, so the
 * binding it returns always has every field set.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewpager.widget.ViewPager;

import com.allen.library.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import net.lucode.hackware.magicindicator.MagicIndicator;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class WalletActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final CoordinatorLayout coordinator;

  @NonNull
  public final CollapsingToolbarLayout ctlLayout;

  @NonNull
  public final LinearLayout llBack;

  @NonNull
  public final LinearLayout llBalance;

  @NonNull
  public final LinearLayout llSelectTime;

  @NonNull
  public final AppBarLayout mAppBarLayout;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView tvBillDesc;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vTopHolder;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Parameter order must match the argument list in bind. Several adjacent parameters share a
   * type, such as the three LinearLayouts and the two TextViews, so a swap would compile but bind
   * the wrong views.
   */
  private WalletActivityBinding(@NonNull ConstraintLayout root,
      @NonNull CoordinatorLayout coordinator,
      @NonNull CollapsingToolbarLayout ctlLayout, @NonNull LinearLayout llBack,
      @NonNull LinearLayout llBalance, @NonNull LinearLayout llSelectTime,
      @NonNull AppBarLayout mAppBarLayout, @NonNull MagicIndicator magicIndicator,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull TextView tvBillDesc,
      @NonNull TextView tvTitle, @NonNull View vTopHolder, @NonNull ViewPager viewPager) {
    this.root = root;
    this.coordinator = coordinator;
    this.ctlLayout = ctlLayout;
    this.llBack = llBack;
    this.llBalance = llBalance;
    this.llSelectTime = llSelectTime;
    this.mAppBarLayout = mAppBarLayout;
    this.magicIndicator = magicIndicator;
    this.refreshLayout = refreshLayout;
    this.tvBillDesc = tvBillDesc;
    this.tvTitle = tvTitle;
    this.vTopHolder = vTopHolder;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static WalletActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WalletActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout constant is fully qualified because the R imported in this file is
    // com.allen.library.R, not the app's class.
    View root = inflater.inflate(com.ixlelor.merchant.R.layout.activity_wallet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WalletActivityBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its ID so it can be reported.
    int id;
    missingId: {
      // Unlike every later lookup, this ID comes from the imported com.allen.library.R rather than
      // com.ixlelor.merchant.R. The coordinator found is whichever view carries that library ID
      // value.
      id = R.id.coordinator;
      CoordinatorLayout coordinator = ViewBindings.findChildViewById(rootView, id);
      if (coordinator == null) {
        break missingId;
      }

      id = com.ixlelor.merchant.R.id.ctl_layout;
      CollapsingToolbarLayout ctlLayout = ViewBindings.findChildViewById(rootView, id);
      if (ctlLayout == null) {
        break missingId;
      }

      id = com.ixlelor.merchant.R.id.ll_back;
      LinearLayout llBack = ViewBindings.findChildViewById(rootView, id);
      if (llBack == null) {
        break missingId;
      }

      id = com.ixlelor.merchant.R.id.ll_balance;
      LinearLayout llBalance = ViewBindings.findChildViewById(rootView, id);
      if (llBalance == null) {
        break missingId;
      }

      id = com.ixlelor.merchant.R.id.ll_selectTime;
      LinearLayout llSelectTime = ViewBindings.findChildViewById(rootView, id);
      if (llSelectTime == null) {
        break missingId;
      }

      id = com.ixlelor.merchant.R.id.mAppBarLayout;
      AppBarLayout mAppBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (mAppBarLayout == null) {
        break missingId;
      }

      // Example: if magic_indicator is missing, the six lookups before it succeed and the
      // exception names magic_indicator. refresh_layout, tv_billDesc, tv_title, v_top_holder and
      // view_pager are never checked.
      id = com.ixlelor.merchant.R.id.magic_indicator;
      MagicIndicator magicIndicator = ViewBindings.findChildViewById(rootView, id);
      if (magicIndicator == null) {
        break missingId;
      }

      id = com.ixlelor.merchant.R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = com.ixlelor.merchant.R.id.tv_billDesc;
      TextView tvBillDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvBillDesc == null) {
        break missingId;
      }

      id = com.ixlelor.merchant.R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = com.ixlelor.merchant.R.id.v_top_holder;
      View vTopHolder = ViewBindings.findChildViewById(rootView, id);
      if (vTopHolder == null) {
        break missingId;
      }

      id = com.ixlelor.merchant.R.id.view_pager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The root is cast only after all twelve lookups succeed. A root that is not a
      // ConstraintLayout then fails here with ClassCastException.
      return new WalletActivityBinding((ConstraintLayout) rootView, coordinator, ctlLayout, llBack,
          llBalance, llSelectTime, mAppBarLayout, magicIndicator, refreshLayout, tvBillDesc,
          tvTitle, vTopHolder, viewPager);
    }
    // id holds the ID of the failed lookup, because each step assigns it first. Its resource name,
    // in package:type/name form, goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
