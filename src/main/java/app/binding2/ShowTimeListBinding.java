/*
 * Builds an ActivityTicketselevenueBinding from a root view. mapBindings fills a 6-slot array from
 * sViewsWithIds; the private constructor passes slots 1 to 5 into the parent's constructor and
 * keeps slot 0 as rootLayout2. Nothing is bound to the views, and dirtyFlags only records whether
 * a rebind is pending between invalidateAll and executeBindings.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixlelor.merchant.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ShowTimeListBinding extends ActivityTicketselevenueBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludedLayouts = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slots run from 1 to 5 to match the array size of 6 given to mapBindings. Adding a view
        // means adding an entry here and raising that count.
        sViewsWithIds.put(R.id.cl_top, 1);
        sViewsWithIds.put(R.id.tv_time_start, 2);
        sViewsWithIds.put(R.id.tv_time_end, 3);
        sViewsWithIds.put(R.id.rv_show, 4);
        sViewsWithIds.put(R.id.pb_loading, 5);
    }

    // views
    @NonNull
    private final ConstraintLayout rootLayout2;

    public ShowTimeListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludedLayouts, sViewsWithIds));
    }

    private ShowTimeListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent's arguments are in its parameter order: slot 1 (cl_top) first, then slot 5
        // (pb_loading), then slot 4 (rv_show), then the two time views, with end (slot 3) before
        // start (slot 2).
        super(bindingComponent, root, 0
                , (ConstraintLayout) bindings[1]
                , (ProgressBar) bindings[5]
                , (RecyclerView) bindings[4]
                , (TextView) bindings[3]
                , (TextView) bindings[2]
        );
        this.rootLayout2 = (ConstraintLayout) bindings[0];
        this.rootLayout2.setTag(null);
        this.setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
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
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Reports every variable id as handled but stores nothing, so setting a variable never
        // changes what executeBindings does.
        return true;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;
}
