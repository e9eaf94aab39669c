/*
 * Data-binding implementation for a dialog layout with no bound variables. It maps six child views
 * by id into the superclass fields and otherwise keeps only a dirty flag. The public constructor
 * collects the views through mapBindings. The private constructor casts them into the superclass,
 * tags the root and marks everything dirty. A rebind just clears the flag.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.ixlelor.merchant.R;

public class DialogButtonsBindingImpl extends BindDevicesDialogBinding  {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 is reserved for the root,
        // which makes seven slots in all.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tig, 1);
        sViewsWithIds.put(R.id.titles, 2);
        sViewsWithIds.put(R.id.lines, 3);
        sViewsWithIds.put(R.id.buttons, 4);
        sViewsWithIds.put(R.id.close, 5);
        sViewsWithIds.put(R.id.tv_go, 6);
    }
    // views
    @androidx.annotation.NonNull
    private final ConstraintLayout mRoot;

    public DialogButtonsBindingImpl(@androidx.annotation.Nullable DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // 7 is the slot count: the root at 0 plus the six ids above, at slots 1 to 6.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private DialogButtonsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order. buttons sits at slot 4,
        // so bindings[4] goes first as a LinearLayout; close follows from slot 5, then lines from
        // slot 3 as a plain View.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[4]
            , (TextView) bindings[5]
            , (View) bindings[3]
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[6]
            );
        this.mRoot = (ConstraintLayout) bindings[0];
        // Clears the tag that data binding placed on the root, then setRootTag records this
        // binding on the root view.
        this.mRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object value) {
        // Returns true for any id and stores no value.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The super call declares 0 observed local fields, so this reports false for every change.
        switch (localFieldId) {
        }
        return false;
    }

    /**
     * Any nonzero flag counts as pending. The initial -1 makes this true before invalidateAll runs.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags == 0) {
                return false;
            }
        }
        return true;
    }

    /**
     * The flag is set under the lock before requestRebind runs.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    // dirty flag
    private long mDirtyFlags = -1L;
    @Override
    public void executeBindings() {
        // Only clears the flag; there are no expressions whose values would be written to views.
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }
}
