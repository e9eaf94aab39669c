/*
 * Concrete data binding for a layout with a ConstraintLayout root and one RecyclerView, built from
 * a view that has already been inflated. The public constructor maps the views into an array, and
 * the private one hands the RecyclerView to the superclass and marks the binding dirty. The
 * binding has no variables or observed fields: setVariable takes any value without storing it, and
 * executeBindings only clears the dirty flag.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixlelor.merchant.R;

public class ShowsListBinding extends ActCollectErrorBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    @NonNull
    private final ConstraintLayout rootLayout;

    /**
     * -1 keeps the binding dirty until executeBindings clears it.
     */
    private long dirtyFlags = -1L;

    // View ids mapped to their index in the bindings array
    static {
        sViewsWithIds.put(R.id.rv_shows, 1);
    }

    public ShowsListBinding(
        @Nullable androidx.databinding.DataBindingComponent bindingComponent,
        @NonNull View root
    ) {
        // 2 is the array size: slot 0 for the root and slot 1 for rv_shows, as put in
        // sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero value counts as pending, so both the initial -1 and the 1 set by
            // invalidateAll report true.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        // requestRebind runs outside the lock, after the flag is already set.
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // The layout has no variables, so clearing the flag is the whole update.
            dirtyFlags = 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        // Returns true for every id without storing the value, so callers see every variable as
        // accepted.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    private ShowsListBinding(
        androidx.databinding.DataBindingComponent bindingComponent,
        View root,
        Object[] bindings
    ) {
        super(
            bindingComponent,
            root,
            0,
            (RecyclerView) bindings[1]
        );
        // Slot 0 of the mapped array is the root view.
        rootLayout = (ConstraintLayout) bindings[0];
        // The root tag is cleared before setRootTag(root), and invalidateAll() then marks the binding dirty.
        rootLayout.setTag(null);
        setRootTag(root);
        // Field initializers run after super returns, so dirtyFlags is -1 at this point and this
        // call leaves it at 1.
        invalidateAll();
    }
}
