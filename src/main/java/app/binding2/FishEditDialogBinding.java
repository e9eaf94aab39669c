/*
 * Builds a DialogAddPriceBinding from an inflated view tree. The public constructor has
 * ViewDataBinding.mapBindings gather the views listed in sViewsWithIds into a 12-slot array, and
 * the private constructor hands those slots to the parent class in the parent's parameter order.
 * No variables are bound, so the dirty-flag methods only track whether a rebind is pending: the
 * constructor and invalidateAll set the flag, and executeBindings clears it without writing to any
 * view.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.allen.library.shape.ShapeConstraintLayout;
import com.allen.library.shape.ShapeRelativeLayout;
import com.allen.library.shape.ShapeTextView;
import com.ixlelor.merchant.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FishEditDialogBinding extends DialogAddPriceBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludedLayouts = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Each value is the array slot for that view id, from 1 to 11. Slot 0 has no entry here;
        // the constructor reads it as the root layout. For example, R.id.et_fish_price lands in
        // slot 7 and is passed to the parent as its EditText argument.
        sViewsWithIds.put(R.id.iv_close, 1);
        sViewsWithIds.put(R.id.tv_fish_name, 2);
        sViewsWithIds.put(R.id.srl_fish_name, 3);
        sViewsWithIds.put(R.id.et_fish_name, 4);
        sViewsWithIds.put(R.id.tv_fish_price, 5);
        sViewsWithIds.put(R.id.srl_price, 6);
        sViewsWithIds.put(R.id.et_fish_price, 7);
        sViewsWithIds.put(R.id.tv_fish_tig, 8);
        sViewsWithIds.put(R.id.stv_delete, 9);
        sViewsWithIds.put(R.id.stv_ok, 10);
        sViewsWithIds.put(R.id.rv_show_fish_name, 11);
    }

    // views
    @NonNull
    private final ShapeConstraintLayout rootLayout;

    public FishEditDialogBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludedLayouts, sViewsWithIds));
    }

    private FishEditDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the parent's parameter order, not slot order. Slot 4 (et_fish_name)
        // goes first, cast to TextView, and slot 1 (iv_close) comes third.
        super(bindingComponent, root, 0
                , (TextView) bindings[4]
                , (EditText) bindings[7]
                , (ImageView) bindings[1]
                , (RecyclerView) bindings[11]
                , (ShapeRelativeLayout) bindings[3]
                , (ShapeRelativeLayout) bindings[6]
                , (ShapeTextView) bindings[9]
                , (ShapeTextView) bindings[10]
                , (TextView) bindings[2]
                , (TextView) bindings[5]
                , (TextView) bindings[8]
        );
        this.rootLayout = (ShapeConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.setRootTag(root);
        // The field initializer set dirtyFlags to all ones after super returned. invalidateAll
        // narrows it to 1 and requests a rebind, so hasPendingBindings reports true until
        // executeBindings runs.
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
