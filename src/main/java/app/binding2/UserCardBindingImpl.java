/*
 * Binds the order-manager item layout without any variables: it locates the four text views and
 * the root LinearLayout once and hands them to the superclass. The pending-flags handling is kept
 * but carries a single invalidation bit, which executeBindings only clears.
 */
package app.binding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.ixlelor.merchant.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class UserCardBindingImpl extends ItemOrderManagerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    private static final android.util.SparseIntArray viewIdMap;
    static {
        // Maps view ids to slots in the binding array: num to 1, nick_name to 2, num_card to 3 and
        // state to 4. Slot 0 is the root, which is why mapBindings is given an array size of 5.
        viewIdMap = new android.util.SparseIntArray();
        viewIdMap.put(R.id.num, 1);
        viewIdMap.put(R.id.nick_name, 2);
        viewIdMap.put(R.id.num_card, 3);
        viewIdMap.put(R.id.state, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout containerLayout;

    private long pendingFlags = -1L;
    public UserCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, includedLayouts, viewIdMap));
    }
    private UserCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the order 2, 1, 3, 4, so the nick_name view comes before the num
        // view in the super constructor's argument order.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.containerLayout = (android.widget.LinearLayout) bindings[0];
        this.containerLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (pendingFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            pendingFlags = 0x1L;
        }
        requestRebind();
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Nothing is bound, so a pass only clears the flag that invalidateAll set, and
        // hasPendingBindings returns false afterward.
        synchronized(this) {
            pendingFlags = 0;
        }
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
