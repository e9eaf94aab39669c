/*
 * Holds typed references to the 24 named child views of a pulltorefresh_layout tree whose root is
 * a ConstraintLayout, plus a second field pointing at its RecyclerView. inflate builds the tree
 * and passes its root to bind. bind finds every child by id in a fixed order and only then calls
 * the private constructor, so a binding either has every field set or is never created. The first
 * id that cannot be found is reported by resource name in a NullPointerException, and the ids
 * after it are not checked.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.allen.library.shape.ShapeConstraintLayout;
import com.allen.library.shape.ShapeLinearLayout;
import com.allen.library.shape.ShapeTextView;
import com.ixlelor.merchant.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class PulltorefreshLayoutBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * all, btmLay, heads and shoes come from the ids cl_all, cl_btmLay, cl_heads and cl_shoes.
     */
    @NonNull
    public final ConstraintLayout all;

    @NonNull
    public final ShapeConstraintLayout btmLay;

    @NonNull
    public final ConstraintLayout heads;

    @NonNull
    public final ConstraintLayout shoes;

    /**
     * Bound to R.id.et_search. The constructor parameter that feeds it is named search.
     */
    @NonNull
    public final EditText etSearch;

    /**
     * Bound to R.id.huangou.
     */
    @NonNull
    public final LinearLayout huangouLayout;

    @NonNull
    public final ImageView icons;

    @NonNull
    public final ImageView notDataImg;

    @NonNull
    public final ImageView selectAllIcon;

    /**
     * Bound to R.id.notdata. It is a separate view from notDataImg (iv_not_data_img) and
     * notDataText (tv_not_data_text).
     */
    @NonNull
    public final ShapeLinearLayout notData;

    /**
     * Bound to R.id.probar.
     */
    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    /**
     * Bound to R.id.rv_list. The rvList field below holds this same object.
     */
    @NonNull
    public final RecyclerView list;

    /** The same list (rv_list), under the name the category list reads. */
    @NonNull
    public final RecyclerView rvList;

    /**
     * Bound to R.id.scl_seach.
     */
    @NonNull
    public final ShapeConstraintLayout searchLayout;

    @NonNull
    public final TextView setText;

    @NonNull
    public final TextView catty;

    @NonNull
    public final TextView cattyTwo;

    @NonNull
    public final TextView notDataText;

    @NonNull
    public final TextView other;

    @NonNull
    public final TextView payment;

    @NonNull
    public final TextView paymentTwo;

    @NonNull
    public final TextView selectAllText;

    @NonNull
    public final TextView selectNum;

    /**
     * Bound to R.id.tv_submit and typed as ShapeTextView, so a plain TextView at that id makes
     * bind throw ClassCastException rather than the missing-id exception.
     */
    @NonNull
    public final ShapeTextView submit;

    /**
     * Receives each view already found by bind. The 25 parameters follow the bind lookup order,
     * with the root first.
     */
    private PulltorefreshLayoutBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout all, @NonNull ShapeConstraintLayout btmLay,
            @NonNull ConstraintLayout heads, @NonNull ConstraintLayout shoes,
            @NonNull EditText search, @NonNull LinearLayout huangouLayout,
            @NonNull ImageView icons, @NonNull ImageView notDataImg,
            @NonNull ImageView selectAllIcon, @NonNull ShapeLinearLayout notData,
            @NonNull ProgressBar progressBar, @NonNull SmartRefreshLayout refreshLayout,
            @NonNull RecyclerView list, @NonNull ShapeConstraintLayout searchLayout,
            @NonNull TextView setText, @NonNull TextView catty, @NonNull TextView cattyTwo,
            @NonNull TextView notDataText, @NonNull TextView other, @NonNull TextView payment,
            @NonNull TextView paymentTwo, @NonNull TextView selectAllText,
            @NonNull TextView selectNum, @NonNull ShapeTextView submit) {
        this.rootView = rootView;
        this.all = all;
        this.btmLay = btmLay;
        this.heads = heads;
        this.shoes = shoes;
        this.etSearch = search;
        this.huangouLayout = huangouLayout;
        this.icons = icons;
        this.notDataImg = notDataImg;
        this.selectAllIcon = selectAllIcon;
        this.notData = notData;
        this.progressBar = progressBar;
        this.refreshLayout = refreshLayout;
        this.list = list;
        // Both fields hold one RecyclerView, so an adapter or layout manager set through rvList is
        // the one that list reports, and the reverse.
        this.rvList = list;
        this.searchLayout = searchLayout;
        this.setText = setText;
        this.catty = catty;
        this.cattyTwo = cattyTwo;
        this.notDataText = notDataText;
        this.other = other;
        this.payment = payment;
        this.paymentTwo = paymentTwo;
        this.selectAllText = selectAllText;
        this.selectNum = selectNum;
        this.submit = submit;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PulltorefreshLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Leaves the new root detached, with no layout params from a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PulltorefreshLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is applied by hand after inflation instead of being passed to the
        // inflater, which keeps the returned view the layout root rather than the parent. A true
        // flag with a null parent throws in addView.
        View root = inflater.inflate(R.layout.pulltorefresh_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PulltorefreshLayoutBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup stores its id before searching, so on a break the message names exactly the
        // view that failed. Ids are checked in name order from cl_all to tv_submit. For example,
        // in a layout missing both probar and tv_submit, only probar is reported.
        missingId: {
            id = R.id.cl_all;
            ConstraintLayout all = ViewBindings.findChildViewById(rootView, id);
            if (all == null) {
                break missingId;
            }

            id = R.id.cl_btmLay;
            ShapeConstraintLayout btmLay = ViewBindings.findChildViewById(rootView, id);
            if (btmLay == null) {
                break missingId;
            }

            id = R.id.cl_heads;
            ConstraintLayout heads = ViewBindings.findChildViewById(rootView, id);
            if (heads == null) {
                break missingId;
            }

            id = R.id.cl_shoes;
            ConstraintLayout shoes = ViewBindings.findChildViewById(rootView, id);
            if (shoes == null) {
                break missingId;
            }

            id = R.id.et_search;
            EditText search = ViewBindings.findChildViewById(rootView, id);
            if (search == null) {
                break missingId;
            }

            id = R.id.huangou;
            LinearLayout huangouLayout = ViewBindings.findChildViewById(rootView, id);
            if (huangouLayout == null) {
                break missingId;
            }

            id = R.id.iv_icons;
            ImageView icons = ViewBindings.findChildViewById(rootView, id);
            if (icons == null) {
                break missingId;
            }

            id = R.id.iv_not_data_img;
            ImageView notDataImg = ViewBindings.findChildViewById(rootView, id);
            if (notDataImg == null) {
                break missingId;
            }

            id = R.id.iv_selectAll;
            ImageView selectAllIcon = ViewBindings.findChildViewById(rootView, id);
            if (selectAllIcon == null) {
                break missingId;
            }

            id = R.id.notdata;
            ShapeLinearLayout notData = ViewBindings.findChildViewById(rootView, id);
            if (notData == null) {
                break missingId;
            }

            id = R.id.probar;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            id = R.id.refresh_layout;
            // Found like any other child, so the SmartRefreshLayout must sit below the root and
            // cannot be the root itself.
            SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (refreshLayout == null) {
                break missingId;
            }

            id = R.id.rv_list;
            // This one lookup feeds both list and rvList.
            RecyclerView list = ViewBindings.findChildViewById(rootView, id);
            if (list == null) {
                break missingId;
            }

            id = R.id.scl_seach;
            ShapeConstraintLayout searchLayout = ViewBindings.findChildViewById(rootView, id);
            if (searchLayout == null) {
                break missingId;
            }

            id = R.id.set_text;
            TextView setText = ViewBindings.findChildViewById(rootView, id);
            if (setText == null) {
                break missingId;
            }

            id = R.id.tv_catty;
            TextView catty = ViewBindings.findChildViewById(rootView, id);
            if (catty == null) {
                break missingId;
            }

            id = R.id.tv_catty_two;
            TextView cattyTwo = ViewBindings.findChildViewById(rootView, id);
            if (cattyTwo == null) {
                break missingId;
            }

            id = R.id.tv_not_data_text;
            TextView notDataText = ViewBindings.findChildViewById(rootView, id);
            if (notDataText == null) {
                break missingId;
            }

            id = R.id.tv_other;
            TextView other = ViewBindings.findChildViewById(rootView, id);
            if (other == null) {
                break missingId;
            }

            id = R.id.tv_payment;
            TextView payment = ViewBindings.findChildViewById(rootView, id);
            if (payment == null) {
                break missingId;
            }

            id = R.id.tv_payment_two;
            TextView paymentTwo = ViewBindings.findChildViewById(rootView, id);
            if (paymentTwo == null) {
                break missingId;
            }

            id = R.id.tv_selectAll;
            TextView selectAllText = ViewBindings.findChildViewById(rootView, id);
            if (selectAllText == null) {
                break missingId;
            }

            id = R.id.tv_selectNum;
            TextView selectNum = ViewBindings.findChildViewById(rootView, id);
            if (selectNum == null) {
                break missingId;
            }

            id = R.id.tv_submit;
            ShapeTextView submit = ViewBindings.findChildViewById(rootView, id);
            if (submit == null) {
                break missingId;
            }

            // The root is cast without a check. A root that is not a ConstraintLayout ends in
            // ClassCastException rather than the missing-id message.
            return new PulltorefreshLayoutBinding((ConstraintLayout) rootView, all, btmLay, heads,
                    shoes, search, huangouLayout, icons, notDataImg, selectAllIcon, notData,
                    progressBar, refreshLayout, list, searchLayout, setText, catty, cattyTwo,
                    notDataText, other, payment, paymentTwo, selectAllText, selectNum, submit);
        }
        // Reached only through a break, with id still holding the id of the failed lookup.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
