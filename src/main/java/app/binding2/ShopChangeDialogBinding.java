/*
 * Supplies the views of a dialog layout to the fields of its superclass DialogOutFishShowBinding
 * through data binding's index mapping, with no bindable variables. The static table assigns 27
 * view IDs to slots 1 to 27. mapBindings fills a 28-slot array from the view tree, the private
 * constructor passes slots to the superclass, and slot 0 becomes the root layout. A single dirty
 * flag tracks whether a rebind is pending: invalidateAll raises it and executeBindings clears it.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.allen.library.shape.ShapeTextView;
import com.ixlelor.merchant.R;
import com.suke.widget.SwitchButton;

public class ShopChangeDialogBinding extends DialogOutFishShowBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.iv_close, 1);
        sViewsWithIds.put(R.id.titles, 2);
        sViewsWithIds.put(R.id.is_live, 3);
        sViewsWithIds.put(R.id.changes, 4);
        sViewsWithIds.put(R.id.et_change, 5);
        sViewsWithIds.put(R.id.tv_final_title, 6);
        sViewsWithIds.put(R.id.tv_final_num, 7);
        sViewsWithIds.put(R.id.et_out_num, 8);
        sViewsWithIds.put(R.id.names, 9);
        sViewsWithIds.put(R.id.ed_nums, 10);
        sViewsWithIds.put(R.id.sele, 11);
        sViewsWithIds.put(R.id.tv_states, 12);
        sViewsWithIds.put(R.id.changimg, 13);
        sViewsWithIds.put(R.id.rv_seleimg, 14);
        sViewsWithIds.put(R.id.sele_img, 15);
        sViewsWithIds.put(R.id.contents, 16);
        sViewsWithIds.put(R.id.et_notice, 17);
        sViewsWithIds.put(R.id.showdialog, 18);
        sViewsWithIds.put(R.id.nulls, 19);
        sViewsWithIds.put(R.id.all, 20);
        sViewsWithIds.put(R.id.mys, 21);
        sViewsWithIds.put(R.id.seles, 22);
        sViewsWithIds.put(R.id.one, 23);
        sViewsWithIds.put(R.id.two, 24);
        sViewsWithIds.put(R.id.save, 25);
        sViewsWithIds.put(R.id.cancel, 26);
        sViewsWithIds.put(R.id.determine, 27);
    }

    /**
     * Guarded by synchronized(this) in each method that reads or writes it.
     */
    private long mDirtyFlags;

    // views
    @NonNull
    private final ConstraintLayout rootLayout;


    public ShopChangeDialogBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The constant 28 is the number of slots mapBindings fills: the root at 0 plus the 27 ID
        // entries.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    private ShopChangeDialogBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass's parameter order, so slots appear out of sequence,
        // starting with slot 20; each cast must match the view type in the layout, or construction
        // throws a ClassCastException.
        super(bindingComponent, root, 0
            , (TextView) bindings[20]
            , (TextView) bindings[26]
            , (TextView) bindings[4]
            , (TextView) bindings[13]
            , (TextView) bindings[16]
            , (TextView) bindings[27]
            , (EditText) bindings[10]
            , (EditText) bindings[5]
            , (EditText) bindings[17]
            , (EditText) bindings[8]
            , (SwitchButton) bindings[3]
            , (ImageView) bindings[1]
            , (TextView) bindings[21]
            , (TextView) bindings[9]
            , (TextView) bindings[19]
            , (EditText) bindings[23]
            , (RelativeLayout) bindings[14]
            , (ShapeTextView) bindings[25]
            , (RelativeLayout) bindings[11]
            , (ImageView) bindings[15]
            , (LinearLayout) bindings[22]
            , (LinearLayout) bindings[18]
            , (TextView) bindings[2]
            , (TextView) bindings[7]
            , (TextView) bindings[6]
            , (TextView) bindings[12]
            , (EditText) bindings[24]
            );
        // All bits are set first; invalidateAll then narrows the flags to 1.
        this.mDirtyFlags = -1L;
        this.rootLayout = (ConstraintLayout) bindings[0];
        // The tag is cleared after mapping, and setRootTag then attaches this binding to the root
        // view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Called last so the flag becomes 1 and requestRebind is queued once every field is
        // assigned.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clears the flag without touching any view, since no variables or expressions are
            // bound.
            mDirtyFlags = 0;
        }
    }

    /**
     * Reports pending work until executeBindings clears the flags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Marks the binding dirty with flag 1, then calls requestRebind.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
            // Returns true without keeping the value, so every variable ID looks accepted to
            // callers.
            return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no observable fields were registered; the superclass was given a
        // count of 0.
        return false;
    }



}
