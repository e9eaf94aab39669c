/*
 * Binds the item_show layout: a ConstraintLayout root whose children include two nested
 * ConstraintLayouts, a divider view, a RecyclerView and five TextViews. inflate creates the tree
 * without attaching it, adds it to a parent on request, and passes the root to bind. bind looks up
 * the nine views in a fixed order and either constructs the binding or throws, naming the first id
 * missing. Once built, the fields are final and point into that one view tree.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixlelor.merchant.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemShowBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout clContent;

    @NonNull
    public final View line;

    @NonNull
    public final RecyclerView rvShowList;

    @NonNull
    public final ConstraintLayout clTitleTwo;

    @NonNull
    public final TextView tvDesc;

    @NonNull
    public final TextView tvFlag;

    @NonNull
    public final TextView tvNum;

    @NonNull
    public final TextView tvTime;

    @NonNull
    public final TextView tvTimes;

    private ItemShowBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout clContent, @NonNull View line,
            @NonNull RecyclerView rvShowList, @NonNull ConstraintLayout clTitleTwo,
            @NonNull TextView tvDesc, @NonNull TextView tvFlag, @NonNull TextView tvNum,
            @NonNull TextView tvTime, @NonNull TextView tvTimes) {
        this.rootView = rootView;
        this.clContent = clContent;
        this.line = line;
        this.rvShowList = rvShowList;
        this.clTitleTwo = clTitleTwo;
        this.tvDesc = tvDesc;
        this.tvFlag = tvFlag;
        this.tvNum = tvNum;
        this.tvTime = tvTime;
        this.tvTimes = tvTimes;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemShowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemShowBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated with false so the layout root comes back, not parent; parent still decides
        // which layout parameters the root receives.
        View root = inflater.inflate(R.layout.item_show, parent, false);
        // Needs a non-null parent whenever attachToParent is true, otherwise addView throws a
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemShowBinding bind(@NonNull View rootView) {
        // Stops at the first missing view; id then names it in the exception.
        int id;
        missingId: {
            // Field names need not match ids here: cl_conlayout fills clContent and title_two
            // fills clTitleTwo, so a renamed id in the layout changes this constant, not the
            // field.
            id = R.id.cl_conlayout;
            ConstraintLayout clContent = ViewBindings.findChildViewById(rootView, id);
            if (clContent == null) {
                break missingId;
            }

            // The only id taken from com.allen.library.R instead of the app's R. If it is missing,
            // the error path reports whatever resource name that id has.
            id = com.allen.library.R.id.line;
            View line = ViewBindings.findChildViewById(rootView, id);
            if (line == null) {
                break missingId;
            }

            id = R.id.rv_show_list;
            // Assigning the generic result casts it, so a view with id rv_show_list that is not a
            // RecyclerView throws ClassCastException rather than the missing-view message.
            RecyclerView rvShowList = ViewBindings.findChildViewById(rootView, id);
            if (rvShowList == null) {
                break missingId;
            }

            id = R.id.title_two;
            ConstraintLayout clTitleTwo = ViewBindings.findChildViewById(rootView, id);
            if (clTitleTwo == null) {
                break missingId;
            }

            id = R.id.tv_desc;
            TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
            if (tvDesc == null) {
                break missingId;
            }

            id = R.id.tv_flag;
            TextView tvFlag = ViewBindings.findChildViewById(rootView, id);
            if (tvFlag == null) {
                break missingId;
            }

            id = R.id.tv_num;
            TextView tvNum = ViewBindings.findChildViewById(rootView, id);
            if (tvNum == null) {
                break missingId;
            }

            // tv_time and tv_times are separate ids; if both are absent, the message names
            // tv_time, because it is checked first.
            id = R.id.tv_time;
            TextView tvTime = ViewBindings.findChildViewById(rootView, id);
            if (tvTime == null) {
                break missingId;
            }

            id = R.id.tv_times;
            TextView tvTimes = ViewBindings.findChildViewById(rootView, id);
            if (tvTimes == null) {
                break missingId;
            }

            // Reached only when all nine lookups succeed; the root is cast here, so a root of any
            // other type throws ClassCastException.
            return new ItemShowBinding((ConstraintLayout) rootView, clContent, line, rvShowList,
                    clTitleTwo, tvDesc, tvFlag, tvNum, tvTime, tvTimes);
        }
        // For a missing rv_show_list the name reads "com.ixlelor.merchant:id/rv_show_list", and it
        // is appended to the fixed prefix in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
