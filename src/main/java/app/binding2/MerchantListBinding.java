/*
 * Data binding for a screen with no bound variables. The public constructor maps the inflated tree
 * into a 13-slot array using the ID table from the static block, and the private constructor casts
 * those slots to view types for the superclass. One dirty-flag field, read and written under the
 * instance lock, records whether a rebind is pending: invalidateAll sets it and schedules a
 * rebind, and executeBindings clears it without changing any view.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixlelor.merchant.R;

public class MerchantListBinding extends ActOrderManagerBinding {
  // region Views
  @NonNull
  private final ConstraintLayout rootLayout;
  // endregion

  // region Other
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  // endregion

  // region SparseIntArray
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  // endregion

  // region HandleFiled
  private long mDirtyFlags = -1L;
  // endregion

  // region Static
  static {
    // Maps each view ID to its slot in the array mapBindings returns. For example, rv_shows gets
    // slot 12, which the private constructor casts to RecyclerView.
    sViewsWithIds.put(R.id.heads, 1);
    sViewsWithIds.put(R.id.tv_siteName, 2);
    sViewsWithIds.put(R.id.tv_usenum, 3);
    sViewsWithIds.put(R.id.tv_endnum, 4);
    sViewsWithIds.put(R.id.tv_money, 5);
    sViewsWithIds.put(R.id.stv_tag, 6);
    sViewsWithIds.put(R.id.ad_search, 7);
    sViewsWithIds.put(R.id.titless, 8);
    sViewsWithIds.put(R.id.nick_name, 9);
    sViewsWithIds.put(R.id.state, 10);
    sViewsWithIds.put(R.id.smarResClick, 11);
    sViewsWithIds.put(R.id.rv_shows, 12);
  }
  // endregion

  public MerchantListBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
                             @NonNull View view) {
    // The 13 slots are slot 0 for the root plus the twelve table entries. sIncludes is null, so no
    // included layouts are mapped.
    this(bindingComponent, view,
        ViewDataBinding.mapBindings(bindingComponent, view, 13, sIncludes, sViewsWithIds));
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      // The flag starts at -1, so a new binding reports pending work until executeBindings sets it
      // to 0.
      if (mDirtyFlags != 0L) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 1L;
    }
    requestRebind();
  }

  @Override
  public void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0L;
    }
  }

  private MerchantListBinding(androidx.databinding.DataBindingComponent bindingComponent, View root,
                              Object[] bindings) {
    // Slots reach the superclass in its parameter order, not slot order. Adding a view therefore
    // needs both a new table entry and a matching cast argument here.
    super(bindingComponent, root, 0
        , (com.allen.library.shape.ShapeTextView) bindings[7]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
        , (android.widget.TextView) bindings[9]
        , (androidx.recyclerview.widget.RecyclerView) bindings[12]
        , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[11]
        , (android.widget.TextView) bindings[10]
        , (com.allen.library.shape.ShapeTextView) bindings[6]
        , (android.widget.LinearLayout) bindings[8]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[3]
    );
    // Slot 0 is always the root. Its tag is cleared after mapping, setRootTag records this binding
    // on the root view, and invalidateAll queues the first rebind.
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return true;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
