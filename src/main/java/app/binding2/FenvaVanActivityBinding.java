/*
 * Holds typed view references for the act_fish_position layout under data binding. The class is
 * abstract, so the instance the static methods return is a concrete subclass that passes every
 * view into the constructor. Each inflate overload ends in ViewDataBinding.inflateInternal with
 * this layout ID, and each bind overload ends in ViewDataBinding.bind with the same ID. The
 * overloads without a component argument fill in DataBindingUtil.getDefaultComponent(). The fields
 * are final and set once in the constructor, so they point at the same views for the life of the
 * binding.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.allen.library.shape.ShapeRelativeLayout;
import com.allen.library.shape.ShapeTextView;
import com.ixlelor.merchant.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.suke.widget.SwitchButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class FenvaVanActivityBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final ConstraintLayout bottomLayout;

  @NonNull
  public final ShapeRelativeLayout headerLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView countText;

  @NonNull
  public final ConstraintLayout emptyLayout;

  @NonNull
  public final ImageView coverImage;

  @NonNull
  public final View dividerView;

  @NonNull
  public final TextView actionText;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final ImageView backImage;

  @NonNull
  public final RecyclerView listView;

  @NonNull
  public final SwitchButton firstSwitch;

  @NonNull
  public final SwitchButton secondSwitch;

  @NonNull
  public final TextView noteText;

  @NonNull
  public final ShapeTextView confirmText;

  @NonNull
  public final TextView tipText;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final TextView amountText;

  @NonNull
  public final TextView labelText;

  @NonNull
  public final TextView hintText;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final TextView addressText;

  @NonNull
  public final TextView phoneText;

  @NonNull
  public final TextView remarkText;

  @NonNull
  public final TextView footerText;

  @NonNull
  public final TextView detailText;

  @NonNull
  public final TextView extraText;

  @NonNull
  public final TextView moreText;

  /**
   * The first three arguments go straight to the ViewDataBinding constructor, where
   * _localFieldCount sets how many observable local fields the base class tracks; the remaining
   * arguments are already-resolved views.
   */
  public FenvaVanActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout contentLayout, ConstraintLayout bottomLayout,
      ShapeRelativeLayout headerLayout, TextView titleText, TextView nameText, TextView priceText,
      TextView countText, ConstraintLayout emptyLayout, ImageView coverImage, View dividerView,
      TextView actionText, SmartRefreshLayout refreshLayout, ImageView backImage,
      RecyclerView listView, SwitchButton firstSwitch, SwitchButton secondSwitch, TextView noteText,
      ShapeTextView confirmText, TextView tipText, TextView timeText, TextView statusText,
      TextView amountText, TextView labelText, TextView hintText, TextView dateText,
      TextView addressText, TextView phoneText, TextView remarkText, TextView footerText,
      TextView detailText, TextView extraText, TextView moreText) {
    // super must run first, and the view fields are assigned only after it returns; because they
    // are final, each keeps the view passed here.
    super(_bindingComponent, _root, _localFieldCount);
    this.contentLayout = contentLayout;
    this.bottomLayout = bottomLayout;
    this.headerLayout = headerLayout;
    this.titleText = titleText;
    this.nameText = nameText;
    this.priceText = priceText;
    this.countText = countText;
    this.emptyLayout = emptyLayout;
    this.coverImage = coverImage;
    this.dividerView = dividerView;
    this.actionText = actionText;
    this.refreshLayout = refreshLayout;
    this.backImage = backImage;
    this.listView = listView;
    this.firstSwitch = firstSwitch;
    this.secondSwitch = secondSwitch;
    this.noteText = noteText;
    this.confirmText = confirmText;
    this.tipText = tipText;
    this.timeText = timeText;
    this.statusText = statusText;
    this.amountText = amountText;
    this.labelText = labelText;
    this.hintText = hintText;
    this.dateText = dateText;
    this.addressText = addressText;
    this.phoneText = phoneText;
    this.remarkText = remarkText;
    this.footerText = footerText;
    this.detailText = detailText;
    this.extraText = extraText;
    this.moreText = moreText;
  }

  @NonNull
  public static FenvaVanActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with DataBindingUtil's process-wide default component, the one set through
    // setDefaultComponent, so callers need not pass one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FenvaVanActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false for attach mean the root gets no parent layout params and is not
    // added anywhere; the caller places getRoot() itself.
    return ViewDataBinding.<FenvaVanActivityBinding>inflateInternal(inflater, R.layout.act_fish_position, null, false, component);
  }

  @NonNull
  public static FenvaVanActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Same as the four-argument form, with DataBindingUtil's default component filled in.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FenvaVanActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // parent and attachToParent reach the inflater unchanged. With attachToParent true and a
    // non-null parent, the inflated root is added to parent during inflation.
    return ViewDataBinding.<FenvaVanActivityBinding>inflateInternal(inflater, R.layout.act_fish_position, parent, attachToParent, component);
  }

  public static FenvaVanActivityBinding bind(@NonNull View view) {
    // Looks up the binding with the default component; the view is expected to be the root
    // inflated from act_fish_position, because the lookup is keyed by that layout ID.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FenvaVanActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The base call returns a general ViewDataBinding for this layout ID; the cast narrows it to
    // this type.
    return (FenvaVanActivityBinding) ViewDataBinding.bind(component, view, R.layout.act_fish_position);
  }
}
