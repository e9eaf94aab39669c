/*
 * Data-binding implementation for a fishing collect form layout. The constructor maps the inflated
 * view tree into a 16-slot array and hands the typed children to EvbeTroManagementDetailBinding.
 * The remaining overrides keep a dirty flag that drives the library's rebind cycle. No expressions
 * are evaluated here, so executeBindings only clears the flag and no observable field is tracked.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import androidx.annotation.Nullable;

import com.allen.library.SuperTextView;
import com.allen.library.shape.ShapeButton;
import com.facebook.drawee.view.SimpleDraweeView;
import com.ixlelor.merchant.R;
import com.ixlelor.merchant.view.TemplateItemEditView;

public class FishingCollectBinding extends EvbeTroManagementDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @androidx.annotation.NonNull
    private final ConstraintLayout root;
    /**
     * Starts at -1 (all bits set), so a newly built binding reports pending bindings;
     * invalidateAll sets it to 1 and executeBindings clears it to 0.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        // Maps each child view id to its slot in the array that mapBindings builds. Slot 0 is
        // reserved for the root, so indices run from 1 to 15 and the array size passed below is
        // 16.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_avatar, 1);
        sViewsWithIds.put(R.id.tv_user_name, 2);
        sViewsWithIds.put(R.id.tv_user_desc, 3);
        sViewsWithIds.put(R.id.tv_phone, 4);
        sViewsWithIds.put(R.id.tv_fishing_total, 5);
        sViewsWithIds.put(R.id.tv_fishing_content, 6);
        sViewsWithIds.put(R.id.et_fishing_num, 7);
        sViewsWithIds.put(R.id.tv_collect_price, 8);
        sViewsWithIds.put(R.id.cb_other_price, 9);
        sViewsWithIds.put(R.id.et_ohter_price, 10);
        sViewsWithIds.put(R.id.tv_other_price_unit, 11);
        sViewsWithIds.put(R.id.tv_total_price_text, 12);
        sViewsWithIds.put(R.id.tv_total_price_unit, 13);
        sViewsWithIds.put(R.id.btn_pay, 14);
        sViewsWithIds.put(R.id.btn_save, 15);
    }


    public FishingCollectBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, sIncludes,
                sViewsWithIds));
    }

    private FishingCollectBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass constructor's parameter order, not slot order: the first
        // button comes from slot 14 (btn_pay) and the avatar from slot 1. A changed id must be
        // updated both in sViewsWithIds and here.
        super(bindingComponent, root, 0
                , (ShapeButton) bindings[14]
                , (ShapeButton) bindings[15]
                , (CheckBox) bindings[9]
                , (TemplateItemEditView) bindings[7]
                , (EditText) bindings[10]
                , (SimpleDraweeView) bindings[1]
                , (TextView) bindings[8]
                , (TextView) bindings[6]
                , (SuperTextView) bindings[5]
                , (TextView) bindings[11]
                , (TextView) bindings[4]
                , (TextView) bindings[12]
                , (TextView) bindings[13]
                , (TextView) bindings[3]
                , (TextView) bindings[2]
        );
        this.root = (ConstraintLayout) bindings[0];
        // Clears the root's tag before setRootTag attaches this binding to the root view;
        // invalidateAll then schedules the first rebind.
        this.root.setTag((Object) null);
        setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }


    @Override
    public boolean onFieldChange(int index, Object o, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int localFieldId, @Nullable Object variable) {
        return true;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }
}
