package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.annotation.NonNull;
import app.annotation.Nullable;

import com.ixlelor.merchant.R;

/**
 * Data binding with a ConstraintLayout root and six views. It binds no variables.
 */
public class UserInfoBinding extends DialogAllFishBinding {

    @Nullable
    private static final i_2 sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot numbers index the bindings array. Slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_close, 1);
        sViewsWithIds.put(R.id.nick_name, 2);
        sViewsWithIds.put(R.id.tv_flags, 3);
        sViewsWithIds.put(R.id.bott, 4);
        sViewsWithIds.put(R.id.tv_recovery, 5);
        sViewsWithIds.put(R.id.tv_conbinding, 6);
    }
    @NonNull
    private final ConstraintLayout mboundView0;

    public UserInfoBinding(@Nullable androidx.databinding.l_2 bindingComponent, @NonNull View root) {
        // The 7 covers slot 0 and slots 1..6, and must grow with any new entry.
        this(bindingComponent, root, ViewDataBinding.I0(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private UserInfoBinding(androidx.databinding.l_2 bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[4]
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            , (TextView) bindings[6]
            , (TextView) bindings[3]
            , (TextView) bindings[5]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        j1(root);
        F0();
    }

    @Override
    public boolean D0() {
        synchronized (this) {
            // Flags stay set from construction until X clears them.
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
    public boolean C1(int variableId, @Nullable Object variable)  {
        // Accepts every variable id and stores nothing.
        return true;
    }

    @Override
    public void X() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean K0(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
