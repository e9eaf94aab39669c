/*
 * Concrete data binding for a share dialog layout, subclassing DialogMaskBinding. The constructor
 * collects the ShapeConstraintLayout root and eleven id-bearing children into a 12-slot array via
 * mapBindings, passes the children to the superclass, and attaches itself to the root. Its dirty
 * flag starts set and is reset to 1 by invalidateAll, which also requests a rebind. It drops to 0
 * when executeBindings runs, and hasPendingBindings reports only that flag.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.allen.library.shape.ShapeConstraintLayout;
import com.allen.library.shape.ShapeTextView;
import com.ixlelor.merchant.R;

public class ShareDialogBinding extends DialogMaskBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final ShapeConstraintLayout root;
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        // Slot numbers follow the put order from 1 to 11. Slot 0 belongs to the root, which gives
        // the array size of 12 used below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.showdialog, 1);
        sViewsWithIds.put(R.id.nulls, 2);
        sViewsWithIds.put(R.id.iv_one, 3);
        sViewsWithIds.put(R.id.all, 4);
        sViewsWithIds.put(R.id.allss, 5);
        sViewsWithIds.put(R.id.mys, 6);
        sViewsWithIds.put(R.id.myss, 7);
        sViewsWithIds.put(R.id.seles, 8);
        sViewsWithIds.put(R.id.one, 9);
        sViewsWithIds.put(R.id.two, 10);
        sViewsWithIds.put(R.id.stv_save, 11);
    }


    public ShareDialogBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes,
                sViewsWithIds));
    }

    private ShareDialogBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass parameter order differs from slot order: it starts with the LinearLayout
        // in slot 4 (all) and ends with the EditText in slot 10 (two), so this list and
        // sViewsWithIds must change together.
        super(bindingComponent, root, 0
                , (LinearLayout) bindings[4]
                , (ImageView) bindings[5]
                , (ImageView) bindings[3]
                , (LinearLayout) bindings[6]
                , (ImageView) bindings[7]
                , (LinearLayout) bindings[2]
                , (EditText) bindings[9]
                , (LinearLayout) bindings[8]
                , (LinearLayout) bindings[1]
                , (ShapeTextView) bindings[11]
                , (EditText) bindings[10]
        );
        this.root = (ShapeConstraintLayout) bindings[0];
        this.root.setTag((Object) null);
        setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }


    /**
     * No observed fields exist, so returning false means a field change never marks this binding
     * dirty.
     */
    @Override
    public boolean onFieldChange(int index, Object o, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int localFieldId, @Nullable Object variable) {
        return true;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }
}
