/*
 * Concrete data-binding subclass of SelectTimeListBinding for a layout with a
 * ShapeConstraintLayout root and four views with ids: a title TextView, a close ImageView, a
 * WheelView and a confirm ShapeTextView. The constructor maps the view tree into a five-slot
 * array, hands slots 4, 2, 1 and 3 to the parent constructor in the order it expects, and keeps
 * slot 0 as the root. executeBindings writes nothing to the views, so the dirty-flag cycle only
 * marks and clears a flag. invalidateAll sets the flag and requests a rebind, and executeBindings
 * clears it.
 */
package app.binding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixlelor.merchant.R;

public class TimeSelectDialogBinding extends SelectTimeListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    @NonNull
    private final com.allen.library.shape.ShapeConstraintLayout mboundView0;

    static {
        sIncludes = null;
        // Maps each id to its slot in the array that mapBindings fills. Slot 0 is left for the
        // root, which is why the count passed below is 5.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 1);
        sViewsWithIds.put(R.id.iv_close, 2);
        sViewsWithIds.put(R.id.wv_select_time, 3);
        sViewsWithIds.put(R.id.btn_confirm, 4);
    }

    /**
     * Starts with all bits set, so the binding counts as pending until the first executeBindings.
     */
    private long mDirtyFlags = -1L;

    public TimeSelectDialogBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and returns the five views laid out by
        // sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private TimeSelectDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (com.allen.library.shape.ShapeTextView) bindings[4]
                , (android.widget.ImageView) bindings[2]
                , (android.widget.TextView) bindings[1]
                , (com.github.gzuliyujiang.wheelview.widget.WheelView) bindings[3]
        );
        this.mboundView0 = (com.allen.library.shape.ShapeConstraintLayout) bindings[0];
        // Clears the root's tag; setRootTag then records this binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // One bit is the only state tracked. requestRebind schedules executeBindings, which
            // clears it again.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Only resets the flag, so hasPendingBindings reports false afterwards.
            mDirtyFlags = 0L;
        }
    }
}
