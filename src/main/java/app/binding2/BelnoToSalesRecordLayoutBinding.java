package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.allen.library.shape.ShapeTextView;
import com.ixlelor.merchant.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Binding class for {@code ticket_agent_sales_record_layout.xml}.
 */
public abstract class BelnoToSalesRecordLayoutBinding extends ViewDataBinding {
  /**
   * Fields are grouped by type here. The constructor takes them in a different order, so match
   * them by name, not position.
   */
  @NonNull
  public final ConstraintLayout contentLayout;
  @NonNull
  public final ConstraintLayout filterLayout;
  @NonNull
  public final ImageView backImage;
  @NonNull
  public final RadioButton cooperateButton;
  @NonNull
  public final RadioButton cooperateStopButton;
  @NonNull
  public final RadioButton allButton;
  @NonNull
  public final RadioGroup statusGroup;
  @NonNull
  public final TextView amountText;
  @NonNull
  public final TextView dateText;
  @NonNull
  public final TextView countText;
  @NonNull
  public final TextView totalText;
  @NonNull
  public final TextView statusText;
  @NonNull
  public final TextView emptyText;
  @NonNull
  public final ShapeTextView resetButton;
  @NonNull
  public final ShapeTextView searchButton;
  @NonNull
  public final SmartRefreshLayout refreshLayout;
  @NonNull
  public final RecyclerView recordList;

  /**
   * Subclasses pass views by position in this parameter order. Several neighbours share a type:
   * the two ConstraintLayouts, the three RadioButtons, searchButton and resetButton, and the
   * TextViews from totalText to statusText. A swap within one of these groups compiles and
   * silently binds the wrong view.
   */
  public BelnoToSalesRecordLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout contentLayout, ConstraintLayout filterLayout,
      ImageView backImage, RadioGroup statusGroup, RadioButton allButton,
      RadioButton cooperateButton, RadioButton cooperateStopButton,
      SmartRefreshLayout refreshLayout, RecyclerView recordList, TextView emptyText,
      ShapeTextView searchButton, ShapeTextView resetButton, TextView totalText,
      TextView amountText, TextView countText, TextView dateText, TextView statusText) {
    // _localFieldCount goes to ViewDataBinding unchanged; it is the number of observable fields
    // the implementation tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.contentLayout = contentLayout;
    this.filterLayout = filterLayout;
    this.backImage = backImage;
    this.statusGroup = statusGroup;
    this.allButton = allButton;
    this.cooperateButton = cooperateButton;
    this.cooperateStopButton = cooperateStopButton;
    this.refreshLayout = refreshLayout;
    this.recordList = recordList;
    this.emptyText = emptyText;
    this.searchButton = searchButton;
    this.resetButton = resetButton;
    this.totalText = totalText;
    this.amountText = amountText;
    this.countText = countText;
    this.dateText = dateText;
    this.statusText = statusText;
  }

  /** The view totalText under the name the screen reads. */
  @NonNull
  public TextView getTvField() {
    return totalText;
  }

  /** The view allButton under the name the screen reads. */
  @NonNull
  public RadioButton getRbAll() {
    return allButton;
  }

  /** The view cooperateStopButton under the name the screen reads. */
  @NonNull
  public RadioButton getRbSold() {
    return cooperateStopButton;
  }

  /** The view cooperateButton under the name the screen reads. */
  @NonNull
  public RadioButton getRbRefunded() {
    return cooperateButton;
  }

  /**
   * Inflates the layout for BelnoToSalesRecordLayoutBinding with the default binding component.
   *
   * @param layoutInflater LayoutInflater instance to create the view
   * @return the new BelnoToSalesRecordLayoutBinding instance
   */
  @NonNull
  public static BelnoToSalesRecordLayoutBinding inflate(@NonNull LayoutInflater layoutInflater) {
    // Uses the process-wide default component from DataBindingUtil.
    return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates and returns a new instance of the BelnoToSalesRecordLayoutBinding class.
   *
   * @param layoutInflater the LayoutInflater instance to be used to inflate the view
   * @return an instance of the BelnoToSalesRecordLayoutBinding class
   */
  @Deprecated
  @NonNull
  public static BelnoToSalesRecordLayoutBinding inflate(@NonNull LayoutInflater layoutInflater,
      @Nullable Object component) {
    // The layout id selects the generated implementation. The parent is null, so the root is left
    // unattached and gets no parent LayoutParams.
    return (BelnoToSalesRecordLayoutBinding)ViewDataBinding.inflateInternal(layoutInflater, R.layout.ticket_agent_sales_record_layout, null, false, component);
  }

  /**
   * Inflates and initializes an instance of the BelnoToSalesRecordLayoutBinding class.
   *
   * @param inflater     The LayoutInflater used to inflate the view.
   * @param root         The parent view that the inflated view will be attached to.
   * @param attachToRoot Whether the inflated view should be attached to the parent view.
   * @return An instance of the BelnoToSalesRecordLayoutBinding class.
   */
  @NonNull
  public static BelnoToSalesRecordLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same default component as the single-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method inflates a new instance of the BelnoToSalesRecordLayoutBinding class.
   *
   * @param inflater The LayoutInflater instance to be used to inflate the layout.
   * @param root     The ViewGroup to which the newly inflated views will be attached.
   * @param attachToRoot Whether the inflated view should be attached to the root view.
   * @param component The binding component to be used for data binding.
   * @return The inflated BelnoToSalesRecordLayoutBinding instance.
   */
  @Deprecated
  @NonNull
  public static BelnoToSalesRecordLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot pass straight through, with the same meaning as in
    // LayoutInflater.inflate.
    return (BelnoToSalesRecordLayoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.ticket_agent_sales_record_layout, root, attachToRoot, component);
  }

  /**
   * Binds the given view to a new instance of the BelnoToSalesRecordLayoutBinding class.
   * @param view The view to be bound.
   * @return Returns a new instance of the BelnoToSalesRecordLayoutBinding class bound to the provided view.
   */
  public static BelnoToSalesRecordLayoutBinding bind(@NonNull View view) {
    // Uses the same default component as the inflate overloads.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds the given view to a new instance of the BelnoToSalesRecordLayoutBinding class.
   * @param view The view to be bound.
   * @param component The binding component to be used for binding.
   * @return Returns a new instance of the BelnoToSalesRecordLayoutBinding class bound to the provided view.
   */
  @Deprecated
  public static BelnoToSalesRecordLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root inflated from ticket_agent_sales_record_layout, because the layout
    // id chooses the implementation that is cast to this type.
    return (BelnoToSalesRecordLayoutBinding)bind(component, view, R.layout.ticket_agent_sales_record_layout);
  }
}
