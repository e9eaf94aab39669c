/*
 * Binds a layout holding a TabLayout over a ViewPager2 by slot: tab_layout is slot 1, view_pager
 * slot 2, and the root ConstraintLayout slot 0 of the three-entry array from mapBindings. With
 * nothing to bind, the dirty flag only tracks whether executeBindings has run since the last
 * invalidateAll.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.ixlelor.merchant.R;

public class TabViewPagerBinding extends ActJgDevicesBinding {

    @Nullable
    private static final IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewsWithIds;

    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.tab_layout, 1);
        viewsWithIds.put(R.id.view_pager, 2);
    }

    @NonNull
    private final ConstraintLayout rootLayout;
    /**
     * Starts at -1 so a new binding reports pending work. invalidateAll resets it to 1 under the
     * same lock.
     */
    private long dirtyFlags = -1;

    public TabViewPagerBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View v) {
        this(bindingComponent, v, mapBindings(bindingComponent, v, 3, includes, viewsWithIds));
    }

    private TabViewPagerBinding(DataBindingComponent bindingComponent, View v, Object[] objs) {
        super(bindingComponent, v, 0, (TabLayout) objs[1]
                , (ViewPager2) objs[2]
        );
        this.rootLayout = ((ConstraintLayout) objs[0]);
        this.rootLayout.setTag(null);
        setRootTag(v);
        // Called last so the fields above are set before requestRebind schedules a pass.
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
        // No observable fields are registered, so no change ever triggers a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variableValue) {
        return true;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
}
