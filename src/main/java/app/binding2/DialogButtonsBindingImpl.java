package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.l_2;

import com.ixlelor.merchant.R;

/**
 * Binding with six id'd views, no variables and no observed fields, so the superclass gets 0 as
 * its local field count.
 */
public class DialogButtonsBindingImpl extends BindDevicesDialogBinding  {

    @e.c0_2
    private static final ViewDataBinding.i_2 sIncludes;
    @e.c0_2
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Values are slot indices. Slot 0 is the root, so the ids take 1 to 6.
        sViewsWithIds.put(R.id.tig, 1);
        sViewsWithIds.put(R.id.titles, 2);
        sViewsWithIds.put(R.id.lines, 3);
        sViewsWithIds.put(R.id.buttons, 4);
        sViewsWithIds.put(R.id.close, 5);
        sViewsWithIds.put(R.id.tv_go, 6);
    }
    // views
    @e.b0_2
    private final ConstraintLayout mRoot;

    public DialogButtonsBindingImpl(@e.c0_2 l_2 bindingComponent, @e.b0_2 View root) {
        // The 7 slots are the root plus the six mapped ids.
        this(bindingComponent, root, ViewDataBinding.I0(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private DialogButtonsBindingImpl(l_2 bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order: 4, 5, 3, 1, 2, 6.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[4]
            , (TextView) bindings[5]
            , (View) bindings[3]
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[6]
            );
        this.mRoot = (ConstraintLayout) bindings[0];
        this.mRoot.setTag(null);
        j1(root);
        F0();
    }

    /**
     * Returns true for every variable id and keeps nothing.
     */
    @Override
    public boolean C1(int viewId, @e.c0_2 Object value) {
        boolean u = true;
        return u;
    }

    @Override
    public boolean K0(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    /**
     * Any nonzero flag counts as pending. The initial -1 makes this true before F0 runs.
     */
    @Override
    public boolean D0() {
        synchronized(this) {
            if (mDirtyFlags == 0) {
                return false;
            }
        }
        return true;
    }

    /**
     * The flag is set under the lock before X0 runs.
     */
    @Override
    public void F0() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        X0();
    }

    // dirty flag
    private long mDirtyFlags = -1L;
    @Override
    public void X() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }
}
