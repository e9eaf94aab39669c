/*
 * Binds the sales-record layout through slot indexes: seventeen child ids map to slots 1 to 17,
 * and mapBindings returns an eighteen-entry array with the root at slot 0. The constructor casts
 * those views to their widget types and forwards them to the parent binding. No variables or
 * observed fields exist, so invalidateAll just marks the binding dirty and asks for a rebind, and
 * executeBindings just clears the mark.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.allen.library.shape.ShapeTextView;
import com.ixlelor.merchant.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class SiteRecordBinding extends BelnoToSalesRecordLayoutBinding {

    @Nullable
    private static final IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewsWithIds;

    static {
        // Each slot must be below 18, the count given to mapBindings, so that it indexes into the
        // returned array.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.radioGroup, 1);
        viewsWithIds.put(R.id.rb_all, 2);
        viewsWithIds.put(R.id.rb_sold, 3);
        viewsWithIds.put(R.id.rb_refunded, 4);
        viewsWithIds.put(R.id.cl_record, 5);
        viewsWithIds.put(R.id.iv_arrow, 6);
        viewsWithIds.put(R.id.tv_fieldDesc, 7);
        viewsWithIds.put(R.id.tv_field, 8);
        viewsWithIds.put(R.id.tv_recordTitle, 9);
        viewsWithIds.put(R.id.scenes_num, 10);
        viewsWithIds.put(R.id.stv_recordTag, 11);
        viewsWithIds.put(R.id.cl_site, 12);
        viewsWithIds.put(R.id.tv_siteName, 13);
        viewsWithIds.put(R.id.tv_votesNum, 14);
        viewsWithIds.put(R.id.stv_siteTag, 15);
        viewsWithIds.put(R.id.refresh_layout, 16);
        viewsWithIds.put(R.id.rv_list, 17);
    }

    @NonNull
    private final ConstraintLayout rootLayout;
    /**
     * The value -1 marks every bit dirty until the first executeBindings sets it to 0. All access
     * happens inside synchronized (this).
     */
    private long dirtyFlags = -1;

    public SiteRecordBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View v) {
        this(bindingComponent, v, mapBindings(bindingComponent, v, 18, includes, viewsWithIds));
    }

    private SiteRecordBinding(DataBindingComponent bindingComponent, View v, Object[] objs) {
        // Order follows the parent constructor, not slot number. The radio buttons are passed as
        // slots 2, 4 and 3 (rb_all, rb_refunded, rb_sold), so reordering here swaps which field
        // gets which button.
        super(bindingComponent, v, 0, (ConstraintLayout) objs[5]
                , (ConstraintLayout) objs[12]
                , (ImageView) objs[6]
                , (RadioGroup) objs[1]
                , (RadioButton) objs[2]
                , (RadioButton) objs[4]
                , (RadioButton) objs[3]
                , (SmartRefreshLayout) objs[16]
                , (RecyclerView) objs[17]
                , (TextView) objs[10]
                , (ShapeTextView) objs[11]
                , (ShapeTextView) objs[15]
                , (TextView) objs[8]
                , (TextView) objs[7]
                , (TextView) objs[9]
                , (TextView) objs[13]
                , (TextView) objs[14]
        );
        this.rootLayout = ((ConstraintLayout) objs[0]);
        // Clears the root's tag after mapping; setRootTag then associates this binding with v.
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
        // Accepts any variable id and ignores the value.
        return true;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
}
