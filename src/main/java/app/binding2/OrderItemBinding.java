/*
 * Binds a layout with ten id-tagged views under a ConstraintLayout root to the fields of
 * JgBoxBinding, and keeps the root in a field of its own. mapBindings fills an 11-slot array. The
 * private constructor casts slots into the superclass constructor, clears the root's tag, tags the
 * root and requests a first bind. mDirtyFlags, guarded by the instance lock, is the only instance
 * state: invalidateAll sets it, executeBindings clears it and hasPendingBindings reads it.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.ixlelor.merchant.R;

public class OrderItemBinding extends JgBoxBinding {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds;
    // views
    @androidx.annotation.NonNull
    private final ConstraintLayout rootLayout;
    // runtime
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        // Slot 0 is the root and ids fill slots 1 to 10, so the array size passed to mapBindings is 11.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cv_order, 1);
        sViewsWithIds.put(R.id.titles_order, 2);
        sViewsWithIds.put(R.id.clicks_order, 3);
        sViewsWithIds.put(R.id.texts_order, 4);
        sViewsWithIds.put(R.id.arrow_order, 5);
        sViewsWithIds.put(R.id.cv_box, 6);
        sViewsWithIds.put(R.id.titles, 7);
        sViewsWithIds.put(R.id.clicks, 8);
        sViewsWithIds.put(R.id.texts, 9);
        sViewsWithIds.put(R.id.arrow, 10);
    }

    public OrderItemBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 11, sIncludes, sViewsWithIds));
    }

    private OrderItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass parameter order differs from slot order. The ImageViews in slots 10 and 5
        // come first, then the ConstraintLayouts in 8, 3, 6 and 1, then the TextViews in 9, 4, 7
        // and 2. Each position must match its parameter's type, or the cast throws
        // ClassCastException.
        super(bindingComponent, root, 0
                , (ImageView) bindings[10]
                , (ImageView) bindings[5]
                , (ConstraintLayout) bindings[8]
                , (ConstraintLayout) bindings[3]
                , (ConstraintLayout) bindings[6]
                , (ConstraintLayout) bindings[1]
                , (TextView) bindings[9]
                , (TextView) bindings[4]
                , (TextView) bindings[7]
                , (TextView) bindings[2]
        );
        // Slot 0 is never passed to the superclass, so the root is held only in this field.
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }


    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero value means a bind is pending, including the initial -1 before
            // invalidateAll has run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // The rebind is requested after the lock is released, so the lock is held only for the
        // flag write.
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // Returns true for every variable id and keeps nothing, so setting a variable never
        // changes what is shown.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // This never reports a change, so observed fields never trigger a rebind.
        return false;
    }
}
