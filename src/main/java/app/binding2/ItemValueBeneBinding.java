/*
 * Gives typed access to the three text views of an item_value_bene layout whose root is a
 * ShapeConstraintLayout. Every path goes through bind, which finds tv_content, tv_nums and
 * tv_titles under the root. If any is missing, bind throws a NullPointerException carrying the
 * resource name of the first missing one, so a layout that only partly matches never yields a
 * binding.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.allen.library.shape.ShapeConstraintLayout;
import com.ixlelor.merchant.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemValueBeneBinding implements ViewBinding {
    @NonNull
    private final ShapeConstraintLayout rootView;

    @NonNull
    public final TextView content;

    @NonNull
    public final TextView nums;

    @NonNull
    public final TextView titles;

    private ItemValueBeneBinding(@NonNull ShapeConstraintLayout rootView, @NonNull TextView content,
            @NonNull TextView nums, @NonNull TextView titles) {
        this.rootView = rootView;
        this.content = content;
        this.nums = nums;
        this.titles = titles;
    }

    @Override
    @NonNull
    public ShapeConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemValueBeneBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent, the inflated root gets no layout params from a container and stays
        // detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemValueBeneBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_value_bene, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemValueBeneBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Lookups run in the order tv_content, tv_nums, tv_titles. If the last two are both
            // missing, only tv_nums is reported.
            id = R.id.tv_content;
            TextView tvContent = ViewBindings.findChildViewById(rootView, id);
            if (tvContent == null) {
                break missingId;
            }

            id = R.id.tv_nums;
            TextView tvNums = ViewBindings.findChildViewById(rootView, id);
            if (tvNums == null) {
                break missingId;
            }

            id = R.id.tv_titles;
            TextView tvTitles = ViewBindings.findChildViewById(rootView, id);
            if (tvTitles == null) {
                break missingId;
            }

            return new ItemValueBeneBinding((ShapeConstraintLayout) rootView, tvContent, tvNums,
                    tvTitles);
        }
        // getResourceName turns the numeric id into its package-qualified name for the exception
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
