package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixlelor.module_base.widget.MaxHeightRecyclerView;

/**
 * Data binding for a layout with 14 mapped child views. It accepts no variables and tracks no
 * observable fields, so its only state is the dirty flag.
 */
public class ProfileInfoBinding extends DialogFenvaVanBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    @NonNull
    private final ConstraintLayout rootLayout;

    /**
     * Starts at -1, all bits set, so the binding reports itself dirty until executeBindings clears it.
     */
    private long dirtyFlags = -1L;

    // View ids mapped to their index in the bindings array
    static {
        // Each index must match the cast in the private constructor. For example, bott is index 11
        // and is read as a LinearLayout. Index 0 is left for the root layout.
        sViewsWithIds.put(com.ixlelor.merchant.R.id.tv_close, 1);
        sViewsWithIds.put(com.ixlelor.merchant.R.id.head_img, 2);
        sViewsWithIds.put(com.ixlelor.merchant.R.id.nick_name, 3);
        sViewsWithIds.put(com.ixlelor.merchant.R.id.infoshow, 4);
        sViewsWithIds.put(com.ixlelor.merchant.R.id.tv_info, 5);
        sViewsWithIds.put(com.ixlelor.merchant.R.id.tv_tel, 6);
        sViewsWithIds.put(com.ixlelor.merchant.R.id.v_line, 7);
        sViewsWithIds.put(com.ixlelor.merchant.R.id.rv_show, 8);
        sViewsWithIds.put(com.ixlelor.merchant.R.id.tv_flags, 9);
        sViewsWithIds.put(com.ixlelor.merchant.R.id.vv_lines, 10);
        sViewsWithIds.put(com.ixlelor.merchant.R.id.bott, 11);
        sViewsWithIds.put(com.ixlelor.merchant.R.id.tv_recovery, 12);
        sViewsWithIds.put(com.allen.library.R.id.line, 13);
        sViewsWithIds.put(com.ixlelor.merchant.R.id.tv_conbinding, 14);
    }

    public ProfileInfoBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 is the bindings array size: the root at index 0 plus the 14 ids mapped above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flag under the instance lock, the same lock invalidateAll and executeBindings use to write it.
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The flag is set before requestRebind runs, so hasPendingBindings already reports pending work by then.
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // After this, hasPendingBindings returns false until invalidateAll runs again.
            dirtyFlags = 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        // Every variable id is accepted and the value ignored, since there are no variables to
        // store.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable field is tracked, so a field change never marks this binding dirty.
        return false;
    }

    private ProfileInfoBinding(
        androidx.databinding.DataBindingComponent bindingComponent,
        View root,
        Object[] bindings
    ) {
        // The casts follow the superclass constructor's parameter order, not index order.
        // Reordering either side binds the wrong view or throws ClassCastException.
        super(bindingComponent, root, 0, 
            (LinearLayout) bindings[11],
            (ImageView) bindings[2],
            (LinearLayout) bindings[4],
            (View) bindings[13],
            (TextView) bindings[3],
            (MaxHeightRecyclerView) bindings[8],
            (TextView) bindings[1],
            (TextView) bindings[14],
            (TextView) bindings[9],
            (TextView) bindings[5],
            (TextView) bindings[12],
            (TextView) bindings[6],
            (View) bindings[7],
            (View) bindings[10]);
        rootLayout = (ConstraintLayout) bindings[0];
        // The root tag is cleared before setRootTag(root), and invalidateAll() then marks the new binding dirty.
        rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
