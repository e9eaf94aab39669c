/*
 * Data-binding implementation for a dialog layout that has no variables or expressions. It maps
 * seven id-tagged child views and the ConstraintLayout root into an eight-slot array and passes
 * the children to the DialogJgboxStatesBinding superclass. A dirty-flag word, guarded by the
 * binding's own monitor, records pending work. invalidateAll sets it and asks for a rebind, and
 * executeBindings only clears it, since no view values are written.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class DevStateBindingImpl extends DialogJgboxStatesBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id maps to its slot in the array built by mapBindings. Slot 0 holds the root, which
        // is why the size passed below is 8: the root plus seven children.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.ixlelor.merchant.R.id.tv_titles, 1);
        sViewsWithIds.put(com.ixlelor.merchant.R.id.iv_close, 2);
        sViewsWithIds.put(com.ixlelor.merchant.R.id.tv_num, 3);
        sViewsWithIds.put(com.ixlelor.merchant.R.id.tv_diaoweinum, 4);
        sViewsWithIds.put(com.ixlelor.merchant.R.id.tv_net_states, 5);
        sViewsWithIds.put(com.ixlelor.merchant.R.id.dev_state, 6);
        sViewsWithIds.put(com.ixlelor.merchant.R.id.tv_update_time, 7);
    }
    /**
     * Starts with all bits set, so the binding reports pending work before the first
     * invalidateAll. Afterwards only bit 0x1 is ever set.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public DevStateBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private DevStateBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observed local fields, which matches onFieldChange always
        // returning false. The slots are passed in the superclass constructor's parameter order,
        // not in index order.
        super(bindingComponent, root, 0
            , (TextView) bindings[6]
            , (ImageView) bindings[2]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[3]
            , (TextView) bindings[1]
            , (TextView) bindings[7]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // The root's tag is cleared, then setRootTag stores this binding on root so the view can
        // later be mapped back to it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules the first executeBindings through requestRebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
