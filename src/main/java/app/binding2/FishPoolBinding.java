/*
 * Data-binding implementation of JgBoxListBinding for a layout with seventeen identified views and
 * no bound variables or included layouts. The constructor uses viewsWithIds to map the view tree
 * into an 18-slot array, passes slots 1 to 17 to the superclass and keeps slot 0 as the root.
 * dirtyFlags, read and written under synchronized(this), records whether a rebind is due.
 * invalidateAll sets it and asks for a rebind, and executeBindings only clears it.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FishPoolBinding extends JgBoxListBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts includes;

  @Nullable
  private static final SparseIntArray viewsWithIds;

  /**
   * Starts at -1 so a new binding reports pending work; 0 means nothing is pending.
   */
  private long dirtyFlags = -1L;

  @NonNull
  private final ConstraintLayout rootLayout;

  static {
    includes = null;
    viewsWithIds = new SparseIntArray();
    viewsWithIds.put(com.ixlelor.merchant.R.id.bind_device, 1);
    viewsWithIds.put(com.ixlelor.merchant.R.id.icons, 2);
    viewsWithIds.put(com.ixlelor.merchant.R.id.icons_titles, 3);
    viewsWithIds.put(com.ixlelor.merchant.R.id.sea, 4);
    viewsWithIds.put(com.ixlelor.merchant.R.id.search_content, 5);
    viewsWithIds.put(com.ixlelor.merchant.R.id.s_icons, 6);
    viewsWithIds.put(com.ixlelor.merchant.R.id.stv_all_dev, 7);
    viewsWithIds.put(com.ixlelor.merchant.R.id.title_head, 8);
    viewsWithIds.put(com.ixlelor.merchant.R.id.stv_tag, 9);
    viewsWithIds.put(com.ixlelor.merchant.R.id.tv_titles, 10);
    viewsWithIds.put(com.ixlelor.merchant.R.id.nums, 11);
    viewsWithIds.put(com.ixlelor.merchant.R.id.head_title, 12);
    viewsWithIds.put(com.ixlelor.merchant.R.id.refresh_layout, 13);
    viewsWithIds.put(com.ixlelor.merchant.R.id.showList, 14);
    viewsWithIds.put(com.ixlelor.merchant.R.id.null_data, 15);
    viewsWithIds.put(com.ixlelor.merchant.R.id.cv_showpoolname, 16);
    viewsWithIds.put(com.ixlelor.merchant.R.id.rv_pool_name, 17);
  }

  public FishPoolBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
    // 18 slots: the root at 0 plus the seventeen ids put in viewsWithIds, numbered 1 to 17.
    this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 18, includes, viewsWithIds));
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 1;
    }
    requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered (the field count passed up is 0), so there is nothing to
    // react to.
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      this.dirtyFlags = 0;
    }
  }

  private FishPoolBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
    // Argument order must match the superclass constructor, not the slot order: for example
    // bind_device sits in slot 1 and is passed first, while cv_showpoolname from slot 16 is passed
    // second.
    super(bindingComponent, view, 0
        , (ConstraintLayout) bindings[1]
        , (androidx.cardview.widget.CardView) bindings[16]
        , (android.widget.LinearLayout) bindings[12]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (android.widget.LinearLayout) bindings[15]
        , (android.widget.TextView) bindings[11]
        , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[13]
        , (androidx.recyclerview.widget.RecyclerView) bindings[17]
        , (android.widget.ImageView) bindings[6]
        , (ConstraintLayout) bindings[4]
        , (android.widget.EditText) bindings[5]
        , (androidx.recyclerview.widget.RecyclerView) bindings[14]
        , (com.allen.library.shape.ShapeTextView) bindings[7]
        , (com.allen.library.shape.ShapeTextView) bindings[9]
        , (ConstraintLayout) bindings[8]
        , (android.widget.TextView) bindings[10]
        );
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(view);
    // Marks everything dirty so the first executeBindings call runs and clears the flag.
    invalidateAll();
  }
}
