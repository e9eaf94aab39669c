/*
 * Concrete binding for act_tran_record_content. It collects every view that has an id in one pass
 * over the inflated tree and passes them to the abstract parent's constructor. The layout declares
 * no variables or expressions, so the dirty flags only record whether a rebind is pending, and
 * executeBindings clears them without touching any view. The static id table and the index casts
 * in the private constructor rely on the same slot numbers and must be changed together.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixlelor.merchant.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActTranRecordContentBindingImpl extends ActTranRecordContentBinding  {

    /**
     * Null because the layout has no included sub-layouts to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 is kept for the root, so the
        // 28 ids fill slots 1 to 28.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_money, 1);
        sViewsWithIds.put(R.id.rl_trade_type, 2);
        sViewsWithIds.put(R.id.tv_trade_type, 3);
        sViewsWithIds.put(R.id.rl_trade_time, 4);
        sViewsWithIds.put(R.id.tv_trade_time, 5);
        sViewsWithIds.put(R.id.rl_orders, 6);
        sViewsWithIds.put(R.id.tv_trade_num, 7);
        sViewsWithIds.put(R.id.rl_user_tel, 8);
        sViewsWithIds.put(R.id.tv_user_name, 9);
        sViewsWithIds.put(R.id.rl_trade_project, 10);
        sViewsWithIds.put(R.id.tv_trade_project, 11);
        sViewsWithIds.put(R.id.rl_balance, 12);
        sViewsWithIds.put(R.id.tv_balance, 13);
        sViewsWithIds.put(R.id.rl_trade_settlement, 14);
        sViewsWithIds.put(R.id.cese, 15);
        sViewsWithIds.put(R.id.tv_trade_settlement, 16);
        sViewsWithIds.put(R.id.rl_money_jg, 17);
        sViewsWithIds.put(R.id.tv_money_jg, 18);
        sViewsWithIds.put(R.id.rl_end_pay, 19);
        sViewsWithIds.put(R.id.tv_end_pay, 20);
        sViewsWithIds.put(R.id.rl_nick_name, 21);
        sViewsWithIds.put(R.id.tv_nick_name, 22);
        sViewsWithIds.put(R.id.rl_remark, 23);
        sViewsWithIds.put(R.id.beizhus, 24);
        sViewsWithIds.put(R.id.tv_remark, 25);
        sViewsWithIds.put(R.id.rl_say, 26);
        sViewsWithIds.put(R.id.beizhuss, 27);
        sViewsWithIds.put(R.id.tv_say, 28);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    /**
     * 29 is the array length: the root at index 0 plus the 28 mapped slots.
     */
    public ActTranRecordContentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    private ActTranRecordContentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each index is the slot set in sViewsWithIds. For example, R.id.beizhus was put at 24, so
        // bindings[24] is the first view argument. The casts must follow the parameter order of
        // ActTranRecordContentBinding's constructor, and 0 means no observable fields are
        // registered.
        super(bindingComponent, root, 0
            , (TextView) bindings[24]
            , (TextView) bindings[27]
            , (TextView) bindings[15]
            , (RelativeLayout) bindings[12]
            , (RelativeLayout) bindings[19]
            , (RelativeLayout) bindings[17]
            , (RelativeLayout) bindings[21]
            , (RelativeLayout) bindings[6]
            , (RelativeLayout) bindings[23]
            , (RelativeLayout) bindings[26]
            , (RelativeLayout) bindings[10]
            , (RelativeLayout) bindings[14]
            , (RelativeLayout) bindings[4]
            , (RelativeLayout) bindings[2]
            , (RelativeLayout) bindings[8]
            , (TextView) bindings[13]
            , (TextView) bindings[20]
            , (TextView) bindings[1]
            , (TextView) bindings[18]
            , (TextView) bindings[22]
            , (TextView) bindings[25]
            , (TextView) bindings[28]
            , (TextView) bindings[7]
            , (TextView) bindings[11]
            , (TextView) bindings[16]
            , (TextView) bindings[5]
            , (TextView) bindings[3]
            , (TextView) bindings[9]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clears the root's tag; setRootTag then ties the root to this binding, so a later lookup
        // on the same view finds this instance.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // This runs after the field initializer has set mDirtyFlags to all ones, and it replaces
        // that value with 0x1 before requesting a rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The flags are read and written only under this object's monitor, as in
        // hasPendingBindings and executeBindings, so a rebind request from another thread is not
        // lost.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared, so this returns true for any id and stores nothing.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero observable fields there is nothing to react to, so no field change triggers a
        // rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        // Only resets the flags; hasPendingBindings then returns false until invalidateAll runs
        // again.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
