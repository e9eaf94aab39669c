/*
 * Data-binding implementation for a layout with six id'd child views and no bound variables. The
 * public constructor gathers the views with mapBindings into a seven-slot array. The private
 * constructor casts them into the superclass fields in that class's parameter order, tags the root
 * and calls invalidateAll. The only state kept here is a dirty flag: invalidateAll sets it and
 * executeBindings clears it.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.allen.library.shape.ShapeTextView;
import com.ixlelor.merchant.R;

public class FishDetailBindingImpl extends ActBindDeviceBinding  {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id maps to a slot index in the bindings array; index 0 is left for the root view.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.heads, 1);
        sViewsWithIds.put(R.id.icons, 2);
        sViewsWithIds.put(R.id.icons_titles, 3);
        sViewsWithIds.put(R.id.tiless, 4);
        sViewsWithIds.put(R.id.yuhuid, 5);
        sViewsWithIds.put(R.id.tv_fish_binding, 6);
    }
    // views
    @androidx.annotation.NonNull
    private final ConstraintLayout mRoot;

    public FishDetailBindingImpl(@androidx.annotation.Nullable DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // 7 covers the root slot plus the six mapped ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FishDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order and parameter order differ. heads from slot 1 goes first as a
        // ConstraintLayout, and tv_fish_binding from slot 6 is passed before yuhuid from slot 5,
        // as a ShapeTextView and an EditText respectively.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[1]
            , (ImageView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (ShapeTextView) bindings[6]
            , (EditText) bindings[5]
            );
        this.mRoot = (ConstraintLayout) bindings[0];
        // Removes the data-binding tag from the root, and setRootTag then attaches this binding to
        // the root view instead.
        this.mRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object value) {
        // Accepts any variable id and keeps nothing.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The super call declared 0 observed fields, so no local field id is handled and the
        // result is always false.
        switch (localFieldId) {
        }
        return false;
    }

    /**
     * Any nonzero flag counts as pending. The field starts at -1, so this returns true even before
     * invalidateAll runs.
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
     * The flag is set under the lock before requestRebind runs, so hasPendingBindings already sees the pending state.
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
        // Only resets the flag to 0; nothing is written to the views.
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }
}
