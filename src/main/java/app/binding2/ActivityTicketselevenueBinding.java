/*
 * Declares the data-binding holder for the ticket revenue layout, exposing its layout, progress
 * bar, list and two text views as final fields. The static bind and inflate methods hand the work
 * to ViewDataBinding with R.layout.activity_ticketselevenue and cast the result to this type.
 * Overloads without a component argument pass DataBindingUtil's default component. The two extra
 * getters return tvHint and tvTotal under other names.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixlelor.merchant.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class ActivityTicketselevenueBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView rvRevenue;

  @NonNull
  public final TextView tvTotal;

  @NonNull
  public final TextView tvHint;

  public ActivityTicketselevenueBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout rootLayout, ProgressBar progressBar,
      RecyclerView rvRevenue, TextView tvTotal, TextView tvHint) {
    // The binding component and local field count go to ViewDataBinding, which uses them to run
    // binding adapters and to track observed variables.
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.progressBar = progressBar;
    this.rvRevenue = rvRevenue;
    this.tvTotal = tvTotal;
    this.tvHint = tvHint;
  }

  /** The view tvHint under the name the screen reads. */
  @NonNull
  public TextView getTvTimeStart() {
    return tvHint;
  }

  /** The view tvTotal under the name the screen reads. */
  @NonNull
  public TextView getTvTimeEnd() {
    return tvTotal;
  }

  public static ActivityTicketselevenueBinding bind(@NonNull View view) {
    // Binds an already-inflated view through the deprecated overload, passing the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityTicketselevenueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTicketselevenueBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding looks up the binding for this layout id and view; the cast throws
    // ClassCastException if that binding is not of this type.
    return (ActivityTicketselevenueBinding)ViewDataBinding.bind(component, view, R.layout.activity_ticketselevenue);
  }

  @Deprecated
  @NonNull
  public static ActivityTicketselevenueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the view is added to root, which must then be non-null; the binding
    // is still returned rather than the parent.
    return (ActivityTicketselevenueBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_ticketselevenue, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTicketselevenueBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, delegating to the component overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityTicketselevenueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the root view gets no layout params from a container until it is added
    // somewhere.
    return (ActivityTicketselevenueBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_ticketselevenue, null, false, component);
  }
}
