/*
 * Data binding for a layout with 17 id'd views under a ConstraintLayout root, each passed to the
 * LayoutItemBaodiBinding constructor. The public constructor calls ViewDataBinding.mapBindings to
 * collect the views into an array. The private constructor casts each slot and tags the root. The
 * binding hooks hold no expressions: they only touch dirtyFlags or return fixed values.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.allen.library.shape.ShapeTextView;
import com.ixlelor.merchant.R;

public class ShowSelectBinding extends LayoutItemBaodiBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;

    @Nullable
    private static final SparseIntArray VIEW_IDS;

    static {
        // Maps each view id to its slot in the array mapBindings fills. Slot 0 holds the root,
        // which is why 18 is passed for 17 ids.
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.tv_titles, 1);
        VIEW_IDS.put(R.id.tv_content, 2);
        VIEW_IDS.put(R.id.line_one, 3);
        VIEW_IDS.put(R.id.shows, 4);
        VIEW_IDS.put(R.id.line_two, 5);
        VIEW_IDS.put(R.id.iv_no_sele, 6);
        VIEW_IDS.put(R.id.text_one, 7);
        VIEW_IDS.put(R.id.iv_sele_add, 8);
        VIEW_IDS.put(R.id.text_two, 9);
        VIEW_IDS.put(R.id.iv_sele_rem, 10);
        VIEW_IDS.put(R.id.text_thr, 11);
        VIEW_IDS.put(R.id.ll_content, 12);
        VIEW_IDS.put(R.id.tip_text, 13);
        VIEW_IDS.put(R.id.rd_inputs, 14);
        VIEW_IDS.put(R.id.tv_tig, 15);
        VIEW_IDS.put(R.id.tv_close, 16);
        VIEW_IDS.put(R.id.tv_ok, 17);
    }

    @NonNull
    private final ConstraintLayout root;

    /**
     * Starts at -1, with all bits set, so hasPendingBindings reports true before anything runs.
     * invalidateAll sets it to 1 and executeBindings clears it to 0.
     */
    private long dirtyFlags = -1;

    public ShowSelectBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 18, INCLUDES, VIEW_IDS));
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        // Asks the ViewDataBinding base to schedule a binding pass, so the flag stays nonzero
        // until executeBindings runs.
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        // Accepts any variable id and value without storing it, and reports it as handled.
        return true;
    }

    private ShowSelectBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Indices follow VIEW_IDS, for example bindings[6] is iv_no_sele and bindings[1] is
        // tv_titles. The argument order differs from the index order, so a changed id must be
        // updated in both places.
        super(bindingComponent, root, 0
                , (ImageView) bindings[6]
                , (ImageView) bindings[8]
                , (ImageView) bindings[10]
                , (View) bindings[3]
                , (View) bindings[5]
                , (LinearLayout) bindings[12]
                , (EditText) bindings[14]
                , (RecyclerView) bindings[4]
                , (TextView) bindings[7]
                , (TextView) bindings[11]
                , (TextView) bindings[9]
                , (TextView) bindings[13]
                , (ShapeTextView) bindings[16]
                , (TextView) bindings[2]
                , (ShapeTextView) bindings[17]
                , (TextView) bindings[15]
                , (TextView) bindings[1]
        );
        this.root = (ConstraintLayout) bindings[0];
        // The root's tag is cleared, then setRootTag stores this binding on the root view for the
        // base class to find later.
        this.root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

}
