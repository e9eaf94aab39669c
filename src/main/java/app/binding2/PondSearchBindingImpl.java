package app.binding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class PondSearchBindingImpl extends BelnoToManageBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Each id maps to its slot in the array built by mapBindings. Slot 0 is the root, so the
        // ten ids take slots 1 to 10.
        sViewsWithIds.put(com.ixlelor.merchant.R.id.search, 1);
        sViewsWithIds.put(com.ixlelor.merchant.R.id.s_icons, 2);
        sViewsWithIds.put(com.ixlelor.merchant.R.id.go_search, 3);
        sViewsWithIds.put(com.ixlelor.merchant.R.id.radioGroup, 4);
        sViewsWithIds.put(com.ixlelor.merchant.R.id.rb_all, 5);
        sViewsWithIds.put(com.ixlelor.merchant.R.id.rb_cooperate, 6);
        sViewsWithIds.put(com.ixlelor.merchant.R.id.rb_cooperateStop, 7);
        sViewsWithIds.put(com.ixlelor.merchant.R.id.btn_add, 8);
        sViewsWithIds.put(com.ixlelor.merchant.R.id.refresh_layout, 9);
        sViewsWithIds.put(com.ixlelor.merchant.R.id.rv_list, 10);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public PondSearchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the array size: the root in slot 0 plus the ten mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private PondSearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's parameter order, not slot order (slot 8 comes
        // first). The 0 is the local field count, so no observable fields are tracked.
        super(bindingComponent, root, 0
            , (com.allen.library.shape.ShapeButton) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.RadioGroup) bindings[4]
            , (android.widget.RadioButton) bindings[5]
            , (android.widget.RadioButton) bindings[6]
            , (android.widget.RadioButton) bindings[7]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.EditText) bindings[1]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        
        // invalidateAll runs only after every view field and the root tag are set.
        setRootTag(root);
        invalidateAll();
    }

    // Marks everything dirty and schedules a rebind.
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used; any nonzero value counts as dirty in hasPendingBindings.
                mDirtyFlags = 0x1L;
        }
        // requestRebind is called after the lock is released, so it never runs while holding this instance's
        // monitor.
        requestRebind();
    }

    // Reports whether any binding is still dirty.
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
        // With a local field count of 0 nothing is observed, so a change never asks for a rebind.
        return false;
    }

    // The layout has no expressions, so running the bindings only clears the dirty flags.
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with every bit set, so the binding reads as dirty from construction until executeBindings clears
     * it.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
