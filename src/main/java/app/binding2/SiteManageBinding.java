/*
 * Builds a TicketCardLayoutBinding over a view tree. mapBindings gathers nine id-mapped views,
 * among them a SmartRefreshLayout and a RecyclerView, into a 10-slot array, and the constructor
 * passes them to the parent cast to their types. The binding holds no variables. Its dirty flag is
 * set in the constructor and in invalidateAll and cleared in executeBindings, and
 * hasPendingBindings reports that flag.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.allen.library.shape.ShapeButton;
import com.allen.library.shape.ShapeTextView;
import com.ixlelor.merchant.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class SiteManageBinding extends TicketCardLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludedLayouts = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slot numbers must stay unique and below the 10 given to mapBindings. For example,
        // btn_add maps to slot 7, which the constructor casts to ShapeButton and passes as the
        // first view argument.
        sViewsWithIds.put(R.id.cl_site, 1);
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.icons, 3);
        sViewsWithIds.put(R.id.tv_siteName, 4);
        sViewsWithIds.put(R.id.tv_sitePhone, 5);
        sViewsWithIds.put(R.id.stv_tag, 6);
        sViewsWithIds.put(R.id.btn_add, 7);
        sViewsWithIds.put(R.id.refresh_layout, 8);
        sViewsWithIds.put(R.id.rv_list, 9);
    }

    // views
    @NonNull
    private final ConstraintLayout rootLayout;

    public SiteManageBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludedLayouts, sViewsWithIds));
    }

    private SiteManageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ShapeButton) bindings[7]
                , (ConstraintLayout) bindings[1]
                , (ImageView) bindings[3]
                , (SmartRefreshLayout) bindings[8]
                , (RecyclerView) bindings[9]
                , (ShapeTextView) bindings[6]
                , (TextView) bindings[4]
                , (TextView) bindings[5]
                , (TextView) bindings[2]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.setRootTag(root);
        // Runs after the field initializer has set dirtyFlags to all ones. It resets the flag to 1
        // and schedules a rebind through requestRebind.
        invalidateAll();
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
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false means no field change ever triggers a rebind. This matches the local
        // field count of 0 passed to the parent constructor.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;
}
