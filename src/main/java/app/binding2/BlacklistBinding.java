/*
 * Connects an inflated layout to the view fields of its superclass ActFavoriteInfoBinding through
 * data binding's index-based view mapping, with no bindable variables. The static table gives each
 * view ID a slot from 1 to 9. The public constructor has mapBindings fill a 10-slot array from the
 * view tree, and the private constructor hands those slots to the superclass and keeps slot 0 as
 * the root. One dirty flag, set by invalidateAll and cleared by executeBindings, is all that
 * hasPendingBindings reports on.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.allen.library.shape.ShapeConstraintLayout;
import com.allen.library.shape.ShapeTextView;
import com.facebook.drawee.view.SimpleDraweeView;
import com.ixlelor.merchant.R;

public class BlacklistBinding extends ActFavoriteInfoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.scl_head, 1);
        sViewsWithIds.put(R.id.iv_avatar, 2);
        sViewsWithIds.put(R.id.tv_user_name, 3);
        sViewsWithIds.put(R.id.stv_black, 4);
        sViewsWithIds.put(R.id.tv_mobile, 5);
        sViewsWithIds.put(R.id.tv_favorite_time, 6);
        sViewsWithIds.put(R.id.tv_buy_num, 7);
        sViewsWithIds.put(R.id.favorite_show, 8);
        sViewsWithIds.put(R.id.stv_black_button, 9);
    }

    private long mDirtyFlags;

    // views
    @NonNull
    private final ConstraintLayout rootLayout;


    public BlacklistBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private BlacklistBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass's parameter order rather than slot order, which is why
        // slot 8 comes first; the 0 before them is the count of observed local fields, and nothing
        // here observes any.
        super(bindingComponent, root, 0
            , (RecyclerView) bindings[8]
            , (SimpleDraweeView) bindings[2]
            , (ShapeConstraintLayout) bindings[1]
            , (ShapeTextView) bindings[4]
            , (ShapeTextView) bindings[9]
            , (TextView) bindings[7]
            , (TextView) bindings[6]
            , (TextView) bindings[5]
            , (TextView) bindings[3]
            );
        // Starts with every bit set; the invalidateAll call below replaces this with 1.
        this.mDirtyFlags = -1L;
        this.rootLayout = (ConstraintLayout) bindings[0];
        // The tag is cleared after mapping, and setRootTag then records this binding on the root
        // view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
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
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
            // Returns true without storing the value, so every variable ID is reported as
            // accepted.
            return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }



}
