package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.l_2;

import com.allen.library.shape.ShapeTextView;
import com.ixlelor.merchant.R;

/**
 * Binding for a layout with six id'd views, no variables and no observed fields, so the superclass
 * gets 0 as its local field count.
 */
public class FishDetailBindingImpl extends ActBindDeviceBinding  {

    @e.c0_2
    private static final ViewDataBinding.i_2 sIncludes;
    @e.c0_2
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each value is a slot index into the bindings array. Slot 0 holds the root, so the ids
        // use 1 to 6.
        sViewsWithIds.put(R.id.heads, 1);
        sViewsWithIds.put(R.id.icons, 2);
        sViewsWithIds.put(R.id.icons_titles, 3);
        sViewsWithIds.put(R.id.tiless, 4);
        sViewsWithIds.put(R.id.yuhuid, 5);
        sViewsWithIds.put(R.id.tv_fish_binding, 6);
    }
    // views
    @e.b0_2
    private final ConstraintLayout mRoot;

    public FishDetailBindingImpl(@e.c0_2 l_2 bindingComponent, @e.b0_2 View root) {
        // The 7 slots are the root plus the six ids mapped above.
        this(bindingComponent, root, ViewDataBinding.I0(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FishDetailBindingImpl(l_2 bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order: slot 6 is cast to
        // ShapeTextView and slot 5 to EditText.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[1]
            , (ImageView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (ShapeTextView) bindings[6]
            , (EditText) bindings[5]
            );
        this.mRoot = (ConstraintLayout) bindings[0];
        this.mRoot.setTag(null);
        j1(root);
        F0();
    }

    /**
     * Returns true for every variable id and stores nothing.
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
     * Any nonzero flag counts as pending. The field starts at -1, so this returns true even before
     * F0 runs.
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
     * The flag is set under the lock before X0 runs, so D0 already sees the pending state.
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
