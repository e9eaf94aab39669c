/*
 * Holds the views of wallet_layout, whose root is a SmartRefreshLayout containing a collapsing app
 * bar, an indicator, money and title texts, two shape buttons and a ViewPager. inflate builds the
 * tree and passes its root to bind. bind looks up nine children in a fixed order and returns a
 * binding only when all are found; otherwise it throws with the resource name of the first missing
 * id. The root is stored twice: as the private root returned by getRoot and as the public
 * refreshLayout.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.allen.library.R;
import com.allen.library.shape.ShapeTextView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class WalletBinding implements ViewBinding {
  @NonNull
  private final SmartRefreshLayout root;

  @NonNull
  public final CoordinatorLayout coordinator;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView currentMoneyText;

  @NonNull
  public final ShapeTextView rechargeButton;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ShapeTextView withdrawButton;

  @NonNull
  public final ViewPager viewPager;

  private WalletBinding(@NonNull SmartRefreshLayout root, @NonNull CoordinatorLayout coordinator,
      @NonNull CollapsingToolbarLayout collapsingToolbar, @NonNull AppBarLayout appBar,
      @NonNull MagicIndicator magicIndicator, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull TextView currentMoneyText, @NonNull ShapeTextView rechargeButton,
      @NonNull TextView titleText, @NonNull ShapeTextView withdrawButton,
      @NonNull ViewPager viewPager) {
    this.root = root;
    this.coordinator = coordinator;
    this.collapsingToolbar = collapsingToolbar;
    this.appBar = appBar;
    this.magicIndicator = magicIndicator;
    this.refreshLayout = refreshLayout;
    this.currentMoneyText = currentMoneyText;
    this.rechargeButton = rechargeButton;
    this.titleText = titleText;
    this.withdrawButton = withdrawButton;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return root;
  }

  @NonNull
  public static WalletBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WalletBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The layout id is written in full because the bare name R in this file is the imported
    // com.allen.library.R.
    View root = inflater.inflate(com.ixlelor.merchant.R.layout.wallet_layout, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WalletBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      // This id comes from the imported com.allen.library.R, while every other id here names
      // com.ixlelor.merchant.R explicitly. Changing that import changes which id this lookup
      // uses.
      id = R.id.coordinator;
      CoordinatorLayout coordinator = ViewBindings.findChildViewById(rootView, id);
      if (coordinator == null) {
        break missingId;
      }

      // Lookups stop at the first miss. If coordinator is found but ctl_layout is not, the message
      // names ctl_layout and the remaining views are not checked.
      id = com.ixlelor.merchant.R.id.ctl_layout;
      CollapsingToolbarLayout collapsingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      id = com.ixlelor.merchant.R.id.mAppBarLayout;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = com.ixlelor.merchant.R.id.magic_indicator;
      MagicIndicator magicIndicator = ViewBindings.findChildViewById(rootView, id);
      if (magicIndicator == null) {
        break missingId;
      }

      // The root cast sits among the lookups. A root of another type throws ClassCastException
      // only after the first four children were found, so any of those four missing is reported
      // first.
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) rootView;

      // Order matters for the message: if both tv_current_money and view_pager are absent, only
      // tv_current_money is named.
      id = com.ixlelor.merchant.R.id.tv_current_money;
      TextView currentMoneyText = ViewBindings.findChildViewById(rootView, id);
      if (currentMoneyText == null) {
        break missingId;
      }

      id = com.ixlelor.merchant.R.id.tv_recharge;
      ShapeTextView rechargeButton = ViewBindings.findChildViewById(rootView, id);
      if (rechargeButton == null) {
        break missingId;
      }

      id = com.ixlelor.merchant.R.id.tv_title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = com.ixlelor.merchant.R.id.tv_withdraw;
      ShapeTextView withdrawButton = ViewBindings.findChildViewById(rootView, id);
      if (withdrawButton == null) {
        break missingId;
      }

      id = com.ixlelor.merchant.R.id.view_pager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // refreshLayout fills both the root and refreshLayout parameters, so getRoot() and the
      // refreshLayout field return one object.
      return new WalletBinding(refreshLayout, coordinator, collapsingToolbar, appBar,
          magicIndicator, refreshLayout, currentMoneyText, rechargeButton, titleText,
          withdrawButton, viewPager);
    }
    // getResourceName gives the package:type/name form. For example, a missing view_pager yields a
    // message ending in <package>:id/view_pager; an id with no resource throws
    // Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
