/*
 * Binds the order-content layout by slot index. A static table assigns ten child view ids to slots
 * 1 to 10, mapBindings fills an eleven-entry array with the root at slot 0, and the constructor
 * hands those views to the parent binding. No variables or observed fields are bound, so a rebind
 * only clears the dirty flag.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.ixlelor.merchant.R;

public class OrderDetailBinding extends ActivityOrderContentBinding {

    @Nullable
    private static final IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewsWithIds;

    static {
        // Slot numbers index the array returned by mapBindings, so each must stay below the count
        // 11 passed in the public constructor.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.tv_num, 1);
        viewsWithIds.put(R.id.device_num, 2);
        viewsWithIds.put(R.id.order_num, 3);
        viewsWithIds.put(R.id.order_time, 4);
        viewsWithIds.put(R.id.pay_time, 5);
        viewsWithIds.put(R.id.end_time, 6);
        viewsWithIds.put(R.id.tv_money, 7);
        viewsWithIds.put(R.id.nick_name, 8);
        viewsWithIds.put(R.id.tv_states, 9);
        viewsWithIds.put(R.id.tv_mobile, 10);
    }

    @NonNull
    private final ConstraintLayout rootLayout;
    /**
     * Starts at -1 so hasPendingBindings reports true before the first executeBindings. Every read
     * and write happens inside synchronized (this).
     */
    private long dirtyFlags = -1;

    public OrderDetailBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View v) {
        this(bindingComponent, v, mapBindings(bindingComponent, v, 11, includes, viewsWithIds));
    }

    private OrderDetailBinding(DataBindingComponent bindingComponent, View v, Object[] objs) {
        // Arguments follow the parent constructor's parameter order, not slot order: the first is
        // slot 2 (device_num) and the last is slot 9 (tv_states).
        super(bindingComponent, v, 0, (TextView) objs[2]
                , (TextView) objs[6]
                , (TextView) objs[8]
                , (TextView) objs[3]
                , (TextView) objs[4]
                , (TextView) objs[5]
                , (TextView) objs[10]
                , (TextView) objs[7]
                , (TextView) objs[1]
                , (TextView) objs[9]
        );
        this.rootLayout = ((ConstraintLayout) objs[0]);
        this.rootLayout.setTag(null);
        setRootTag(v);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variableValue) {
        // Returns true for any id and stores nothing.
        return true;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
}
