/*
 * Binds a view tree that has already been inflated to the view slots of ActOutFinshBinding, using
 * the data-binding runtime rather than plain id lookups. A static table maps 33 view ids to slot
 * numbers 1 to 33. ViewDataBinding.mapBindings fills a 34-entry array from the tree, with slot 0
 * holding the root, and the private constructor casts each slot and passes it to the parent. The
 * class declares no variables and no observable fields, so its dirty flags only mark that a rebind
 * was requested, and executeBindings just clears them.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.ixlelor.merchant.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FishShinesChangeBinding extends ActOutFinshBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Null tells mapBindings that there are no included-layout bindings to create.
        sIncludes = null;
        // Each id maps to its slot in the bindings array. Slot 0 is reserved for the root, so the
        // table starts at 1. Moving an id to a new slot also means changing the matching cast in
        // the private constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.line_sss, 1);
        sViewsWithIds.put(R.id.is_live, 2);
        // This id comes from the com.allen.library resource class rather than the app's, so the
        // layout's view must carry that library id to land in slot 3.
        sViewsWithIds.put(com.allen.library.R.id.line, 3);
        sViewsWithIds.put(R.id.top_one, 4);
        sViewsWithIds.put(R.id.to_one, 5);
        sViewsWithIds.put(R.id.iv_all_num, 6);
        sViewsWithIds.put(R.id.to_two, 7);
        sViewsWithIds.put(R.id.iv_current_num, 8);
        sViewsWithIds.put(R.id.top_two, 9);
        sViewsWithIds.put(R.id.tw_one, 10);
        sViewsWithIds.put(R.id.iv_times, 11);
        sViewsWithIds.put(R.id.tw_two, 12);
        sViewsWithIds.put(R.id.iv_fish_shines, 13);
        sViewsWithIds.put(R.id.changes, 14);
        sViewsWithIds.put(R.id.et_change, 15);
        sViewsWithIds.put(R.id.tv_final_title, 16);
        sViewsWithIds.put(R.id.iv_out_all, 17);
        sViewsWithIds.put(R.id.tv_final_num, 18);
        sViewsWithIds.put(R.id.et_out_num, 19);
        sViewsWithIds.put(R.id.names, 20);
        sViewsWithIds.put(R.id.iv_nium, 21);
        sViewsWithIds.put(R.id.ed_nums, 22);
        sViewsWithIds.put(R.id.zhezhaos, 23);
        sViewsWithIds.put(R.id.tv_mask, 24);
        sViewsWithIds.put(R.id.name_mask, 25);
        sViewsWithIds.put(R.id.sele, 26);
        sViewsWithIds.put(R.id.tv_states, 27);
        sViewsWithIds.put(R.id.changimg, 28);
        sViewsWithIds.put(R.id.rv_seleimg, 29);
        sViewsWithIds.put(R.id.sele_img, 30);
        sViewsWithIds.put(R.id.contents, 31);
        sViewsWithIds.put(R.id.et_notice, 32);
        sViewsWithIds.put(R.id.determine, 33);
    }
    // views
    @NonNull
    private final ConstraintLayout rootLayout;

    public FishShinesChangeBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 34 is one more than the highest slot number, 33, which leaves room for slot 0. A
        // view whose id is absent from the tree leaves its slot null, and that null is cast and
        // passed up unchanged.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 34, sIncludes, sViewsWithIds));
    }
    private FishShinesChangeBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[14]
            , (TextView) bindings[28]
            , (TextView) bindings[31]
            , (TextView) bindings[33]
            , (EditText) bindings[22]
            , (EditText) bindings[15]
            , (EditText) bindings[32]
            , (EditText) bindings[19]
            , (com.suke.widget.SwitchButton) bindings[2]
            , (ImageView) bindings[6]
            , (ImageView) bindings[8]
            , (ImageView) bindings[13]
            , (ImageView) bindings[21]
            , (ImageView) bindings[17]
            , (ImageView) bindings[11]
            , (android.view.View) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (ImageView) bindings[25]
            , (TextView) bindings[20]
            , (android.widget.RelativeLayout) bindings[29]
            , (android.widget.RelativeLayout) bindings[26]
            , (ImageView) bindings[30]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (TextView) bindings[18]
            , (TextView) bindings[16]
            , (TextView) bindings[24]
            , (TextView) bindings[27]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[23]
            );
        // Slot 0 is the root ConstraintLayout. Clearing its tag removes the layout marker left by
        // inflation, and setRootTag then records this binding on the root view.
        rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
        setRootTag(root);
        // Requests a first binding pass straight after construction.
        invalidateAll();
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
    public void invalidateAll() {
        synchronized(this) {
            // Any non-zero value counts as pending in hasPendingBindings, and 1 is the only bit
            // this class ever sets.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }
    @Override
    public void executeBindings() {
        synchronized(this) {
            // Nothing is bound here because the class has no variables. Clearing the flags under
            // the same lock lets hasPendingBindings report false afterwards.
            mDirtyFlags = 0L;
        }
    }
    /**
     * Starts with every bit set. This initializer runs after the parent constructor returns but
     * before the constructor body, whose invalidateAll call then narrows the value to 1.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any variableId and stores nothing.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a field change never triggers a rebind.
        return false;
    }

}
