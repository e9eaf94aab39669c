/*
 * Declares the data-binding holder for the ticket card layout, exposing a save button, content
 * layout, cover image, refresh layout, ticket list, action button and three text views as final
 * fields. Every static factory calls ViewDataBinding.bind or inflateInternal with
 * R.layout.ticket_card_layout and casts the result to this type. The short overloads fill in
 * DataBindingUtil's default component. getTvName returns the same view as tvTitle.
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

import com.allen.library.shape.ShapeButton;
import com.allen.library.shape.ShapeTextView;
import com.ixlelor.merchant.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class TicketCardLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ShapeButton btnSave;

  @NonNull
  public final ConstraintLayout layoutContent;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvTickets;

  @NonNull
  public final ShapeTextView stvAction;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvDesc;

  public TicketCardLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeButton btnSave, ConstraintLayout layoutContent, ImageView ivCover,
      SmartRefreshLayout refreshLayout, RecyclerView rvTickets, ShapeTextView stvAction,
      TextView tvTitle, TextView tvPrice, TextView tvDesc) {
    // ViewDataBinding keeps the component and the count of local fields to observe; the view
    // fields below are assigned once.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSave = btnSave;
    this.layoutContent = layoutContent;
    this.ivCover = ivCover;
    this.refreshLayout = refreshLayout;
    this.rvTickets = rvTickets;
    this.stvAction = stvAction;
    this.tvTitle = tvTitle;
    this.tvPrice = tvPrice;
    this.tvDesc = tvDesc;
  }

  /** The view tvTitle under the name the screen reads. */
  @NonNull
  public TextView getTvName() {
    return tvTitle;
  }

  public static TicketCardLayoutBinding bind(@NonNull View view) {
    // Supplies the default component and delegates to the deprecated bind overload.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TicketCardLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards root and attachToRoot unchanged, adding only the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TicketCardLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast throws ClassCastException if the binding found for this view and layout is of
    // another type.
    return (TicketCardLayoutBinding)ViewDataBinding.bind(component, view, R.layout.ticket_card_layout);
  }

  @Deprecated
  @NonNull
  public static TicketCardLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root, which must then be non-null, and
    // the binding is returned rather than the parent.
    return (TicketCardLayoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.ticket_card_layout, root, attachToRoot, component);
  }

  @NonNull
  public static TicketCardLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the component overload below, so no parent is used.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TicketCardLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false leave the card root unattached and without parent layout params.
    return (TicketCardLayoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.ticket_card_layout, null, false, component);
  }
}
