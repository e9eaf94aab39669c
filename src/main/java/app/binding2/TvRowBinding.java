/*
 * Data binding class for a row whose five TextViews are handed to the ItemBoxShowBinding
 * superclass. It binds no variables, so executeBindings only clears the dirty flag. The public
 * constructor maps the root's views into a six-slot array, and the private constructor distributes
 * those slots. invalidateAll, hasPendingBindings and executeBindings share mDirtyFlags, guarded by
 * the object's lock.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class TvRowBinding extends ItemBoxShowBinding   {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes =null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // These slot numbers are indexes into the array that mapBindings fills. Slot 0 is kept for
        // the root, which is why 6 is passed as the array size.
        sViewsWithIds.put(com.ixlelor.merchant.R.id.tv_num, 1);
        sViewsWithIds.put(com.ixlelor.merchant.R.id.tv_ids, 2);
        sViewsWithIds.put(com.ixlelor.merchant.R.id.tv_type, 3);
        sViewsWithIds.put(com.ixlelor.merchant.R.id.tv_state, 4);
        sViewsWithIds.put(com.ixlelor.merchant.R.id.tv_use_num, 5);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public TvRowBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private TvRowBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots reach the superclass in the order 2, 1, 4, 3, 5 (tv_ids, tv_num, tv_state,
        // tv_type, tv_use_num). The arguments are positional, so this sequence must match
        // ItemBoxShowBinding's constructor parameters, not the slot numbering.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting the single flag bit marks the row dirty, and requestRebind then
                // schedules executeBindings.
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
        // Returns true for any variableId and stores nothing, since this class has no variable
        // fields to assign.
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
            // Only clears the flag: there are no expressions to evaluate, so no view is touched.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
