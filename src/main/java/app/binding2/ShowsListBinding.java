package app.binding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.annotation.NonNull;
import app.annotation.Nullable;

import com.ixlelor.merchant.R;

/**
 * Data binding for a layout with one mapped child, rv_shows. It accepts no variables and tracks no
 * observable fields.
 */
public class ShowsListBinding extends ActCollectErrorBinding {

    @Nullable
    private static final ViewDataBinding.i_2 sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    @NonNull
    private final ConstraintLayout rootLayout;

    /**
     * -1 keeps the binding dirty until X clears it.
     */
    private long dirtyFlags = -1L;

    // View ids mapped to their index in the bindings array
    static {
        // Index 1 must match the RecyclerView cast in the private constructor. Index 0 is the root
        // layout.
        sViewsWithIds.put(R.id.rv_shows, 1);
    }

    public ShowsListBinding(
        @Nullable androidx.databinding.l_2 bindingComponent,
        @NonNull View root
    ) {
        // 2 is the bindings array size: the root plus rv_shows.
        this(bindingComponent, root, ViewDataBinding.I0(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean D0() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void F0() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        X0();
    }

    @Override
    public void X() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public boolean C1(int variableId, @Nullable Object value) {
        // Every variable id is accepted and the value ignored.
        return true;
    }

    @Override
    public boolean K0(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so this never reports a change.
        return false;
    }

    private ShowsListBinding(
        androidx.databinding.l_2 bindingComponent,
        View root,
        Object[] bindings
    ) {
        super(
            bindingComponent,
            root,
            0,
            (RecyclerView) bindings[1]
        );
        rootLayout = (ConstraintLayout) bindings[0];
        // The root tag is cleared before j1(root), and F0() then marks the binding dirty.
        rootLayout.setTag(null);
        j1(root);
        F0();
    }
}
