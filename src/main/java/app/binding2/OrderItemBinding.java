package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.ixlelor.merchant.R;

/**
 * Layout binding without variables. Views come from a fixed id-to-slot table, and one dirty flag
 * marks a pending pass.
 */
public class OrderItemBinding extends OrderBoxBinding {

    @e.c0_2
    private static final ViewDataBinding.i_2 sIncludes;
    @e.c0_2
    private static final SparseIntArray sViewsWithIds;
    // views
    @e.b0_2
    private final ConstraintLayout rootLayout;
    // runtime
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        // Slot 0 is the root and ids fill slots 1 to 10, so the array size passed to I0 is 11.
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

    public OrderItemBinding(@e.c0_2 androidx.databinding.l_2 bindingComponent, @e.b0_2 View view) {
        this(bindingComponent, view, ViewDataBinding.I0(bindingComponent, view, 11, sIncludes, sViewsWithIds));
    }

    private OrderItemBinding(androidx.databinding.l_2 bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass constructor's order, not slot order. A wrong index fails
        // the cast or wires the wrong view.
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
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        j1(root);
        F0();
    }


    @Override
    public boolean D0() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void F0() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        X0();
    }

    @Override
    public void X() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean C1(int variableId, @e.c0_2 Object variable) {
        // Returns true for every variable id and stores nothing.
        return true;
    }

    @Override
    public boolean K0(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
