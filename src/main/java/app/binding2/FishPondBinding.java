/*
 * Binds a layout with 31 id-tagged views to the fields declared in FenvaVanActivityBinding. The
 * public constructor calls mapBindings to gather the views into a 32-slot array. The private
 * constructor casts each slot into the superclass constructor, clears one view's tag, tags the
 * root and requests a first bind. The only instance state is mDirtyFlags, guarded by the instance
 * lock: invalidateAll sets it, executeBindings clears it and hasPendingBindings reads it.
 * setVariable reports every variable as accepted without storing it, and onFieldChange reports no
 * change, so executeBindings does nothing beyond resetting the flag.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.allen.library.shape.ShapeRelativeLayout;
import com.allen.library.shape.ShapeTextView;
import com.ixlelor.merchant.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.suke.widget.SwitchButton;

public class FishPondBinding extends FenvaVanActivityBinding {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds;
    // runtime
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        // Ids take slots 1 to 31 and the root takes slot 0, which gives the size of 32 passed to
        // mapBindings. Adding an id means growing both.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.heads, 1);
        sViewsWithIds.put(R.id.iv_icon, 2);
        sViewsWithIds.put(R.id.tv_titles, 3);
        sViewsWithIds.put(R.id.tv_draw, 4);
        sViewsWithIds.put(R.id.line_w, 5);
        sViewsWithIds.put(R.id.tv_venue, 6);
        sViewsWithIds.put(R.id.tv_drawing_type, 7);
        sViewsWithIds.put(R.id.tv_drawing_type_cons, 8);
        sViewsWithIds.put(R.id.sb_sele, 9);
        sViewsWithIds.put(R.id.num_of_fish, 10);
        sViewsWithIds.put(R.id.fish_num, 11);
        sViewsWithIds.put(R.id.starts, 12);
        sViewsWithIds.put(R.id.tv_start_num, 13);
        sViewsWithIds.put(R.id.sb_binds, 14);
        sViewsWithIds.put(R.id.cl_twos, 15);
        sViewsWithIds.put(R.id.free, 16);
        sViewsWithIds.put(R.id.tv_free, 17);
        sViewsWithIds.put(R.id.stv_yishiyong, 18);
        sViewsWithIds.put(R.id.tv_starts, 19);
        sViewsWithIds.put(R.id.havahad, 20);
        sViewsWithIds.put(R.id.tv_havahad, 21);
        sViewsWithIds.put(R.id.count_down, 22);
        sViewsWithIds.put(R.id.tv_count_down, 23);
        sViewsWithIds.put(R.id.count_bug, 24);
        sViewsWithIds.put(R.id.tv_count_bug, 25);
        sViewsWithIds.put(R.id.rv_shows, 26);
        sViewsWithIds.put(R.id.cl_bottom, 27);
        sViewsWithIds.put(R.id.tv_bot_title, 28);
        sViewsWithIds.put(R.id.tv_bot_nums, 29);
        sViewsWithIds.put(R.id.rights, 30);
        sViewsWithIds.put(R.id.tv_check, 31);
    }

    public FishPondBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View view) {
        // Java requires the this call to come first, so the views are collected inside the
        // argument list before the private constructor runs.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 32, sIncludes, sViewsWithIds));
    }

    private FishPondBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass's parameter order, not slot order: slot 27 comes first
        // and slot 0 sits twelfth. Reordering either side alone puts views into the wrong fields
        // or throws ClassCastException, for example if slot 24 is not a ShapeRelativeLayout.
        super(bindingComponent, root, 0
                , (ConstraintLayout) bindings[27]
                , (ConstraintLayout) bindings[15]
                , (ShapeRelativeLayout) bindings[24]
                , (TextView) bindings[22]
                , (TextView) bindings[11]
                , (TextView) bindings[16]
                , (TextView) bindings[20]
                , (ConstraintLayout) bindings[1]
                , (ImageView) bindings[2]
                , (View) bindings[5]
                , (TextView) bindings[10]
                , (SmartRefreshLayout) bindings[0]
                , (ImageView) bindings[30]
                , (RecyclerView) bindings[26]
                , (SwitchButton) bindings[14]
                , (SwitchButton) bindings[9]
                , (TextView) bindings[12]
                , (ShapeTextView) bindings[18]
                , (TextView) bindings[29]
                , (TextView) bindings[28]
                , (TextView) bindings[31]
                , (TextView) bindings[25]
                , (TextView) bindings[23]
                , (TextView) bindings[4]
                , (TextView) bindings[7]
                , (TextView) bindings[8]
                , (TextView) bindings[17]
                , (TextView) bindings[21]
                , (TextView) bindings[13]
                , (TextView) bindings[19]
                , (TextView) bindings[3]
                , (TextView) bindings[6]
        );
        // refreshLayout receives the view from slot 0, and its tag is cleared here before the root
        // is tagged with this binding.
        this.refreshLayout.setTag(null);
        // invalidateAll comes last so every field, including the flags, is set before the first pass is
        // requested.
        setRootTag(root);
        invalidateAll();
    }


    @Override
    public boolean hasPendingBindings() {
        // A long read is not atomic in Java, so the flag is read under the same lock that invalidateAll and executeBindings
        // use. It starts at -1, every bit set, so this returns true even before invalidateAll first runs.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only bit 0 is ever set, and any nonzero value counts as pending.
            mDirtyFlags = 0x1L;
        }
        // requestRebind is called outside the lock, after the flag is set to 1.
        requestRebind();
    }

    @Override
    public void executeBindings() {
        // Clearing to 0 makes hasPendingBindings return false until invalidateAll runs again.
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // Returns true for every id without keeping the value, so no variable ever changes what
        // executeBindings does.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false means no observed field change ever leads to a rebind.
        return false;
    }
}
