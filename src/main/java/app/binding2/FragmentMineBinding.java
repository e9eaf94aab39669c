/*
 * Concrete data binding for a scrolling layout that subclasses ActCrCordBinding. The constructor
 * gathers the layout's eleven id-bearing children plus the ScrollView root into a 12-slot array,
 * passes the children up in the superclass's parameter order, and tags the root. The remaining
 * overrides track a single dirty flag: it is set on construction and by invalidateAll, and
 * executeBindings clears it without evaluating any expressions.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import androidx.annotation.Nullable;

import com.allen.library.shape.ShapeTextView;
import com.ixlelor.merchant.R;

public class FragmentMineBinding extends ActCrCordBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @androidx.annotation.NonNull
    private final ScrollView root;
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        // Assigns slots 1 to 11 to the child ids. Slot 0 is the root, which is why mapBindings
        // below is asked for 12 entries.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.views, 1);
        sViewsWithIds.put(R.id.titles, 2);
        sViewsWithIds.put(R.id.title_two, 3);
        sViewsWithIds.put(R.id.my_cr_code, 4);
        sViewsWithIds.put(R.id.stv_click, 5);
        sViewsWithIds.put(R.id.views_two, 6);
        sViewsWithIds.put(R.id.titless, 7);
        sViewsWithIds.put(R.id.titles_two, 8);
        sViewsWithIds.put(R.id.rl_add_img, 9);
        sViewsWithIds.put(R.id.iv_cord_show, 10);
        sViewsWithIds.put(R.id.flag_icon, 11);
    }


    public FragmentMineBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes,
                sViewsWithIds));
    }

    private FragmentMineBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order is the superclass's parameter order. The first two arguments are the ImageViews in
        // slots 11 (flag_icon) and 10 (iv_cord_show), while the two plain Views in slots 1 and 6
        // come last.
        super(bindingComponent, root, 0
                , (ImageView) bindings[11]
                , (ImageView) bindings[10]
                , (ImageView) bindings[4]
                , (RelativeLayout) bindings[9]
                , (ShapeTextView) bindings[5]
                , (TextView) bindings[3]
                , (TextView) bindings[2]
                , (TextView) bindings[8]
                , (TextView) bindings[7]
                , (View) bindings[1]
                , (View) bindings[6]
        );
        this.root = (ScrollView) bindings[0];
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


    /**
     * Returns false because nothing observable is bound, so no field change requests a rebind.
     */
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
