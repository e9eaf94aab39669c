/*
 * Adds the customview_fish_news_item_edit_layout views straight into a parent supplied by the
 * caller, then binds that parent, so the parent itself becomes the binding's root. bind requires
 * five child views, found in a fixed order, and throws naming the first id that is absent;
 * otherwise it builds the instance with the views as final fields.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.ixlelor.merchant.R;

import java.util.Objects;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CustomviewTalviRelItemEditBinding implements ViewBinding {
    /**
     * Typed as View rather than a specific layout class, because it is whatever parent was passed
     * to inflate or whatever view was passed to bind.
     */
    @NonNull
    private final View rootView;

    @NonNull
    public final ImageView ivPlus;

    @NonNull
    public final ImageView ivReduce;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvNumber;

    @NonNull
    public final TextView tvNumberUnit;

    private CustomviewTalviRelItemEditBinding(@NonNull View rootView, @NonNull ImageView ivPlus,
            @NonNull ImageView ivReduce, @NonNull TextView tvName, @NonNull TextView tvNumber,
            @NonNull TextView tvNumberUnit) {
        this.rootView = rootView;
        this.ivPlus = ivPlus;
        this.ivReduce = ivReduce;
        this.tvName = tvName;
        this.tvNumber = tvNumber;
        this.tvNumberUnit = tvNumberUnit;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static CustomviewTalviRelItemEditBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        // Checked first because parent is both where the views are added and what gets bound; a
        // null parent fails here with the message "parent".
        Objects.requireNonNull(parent, "parent");
        // With a non-null root, this overload attaches the inflated views to parent. Calling it
        // twice on one parent adds a second set, and bind then takes the first child that holds
        // each id.
        inflater.inflate(R.layout.customview_fish_news_item_edit_layout, parent);
        return bind(parent);
    }

    /**
     * rootView is not cast, so any View is accepted. A view that is not a ViewGroup has no
     * children, so it fails at the first lookup, iv_plus.
     */
    @NonNull
    public static CustomviewTalviRelItemEditBinding bind(@NonNull View rootView) {
        // Stops at the first missing view; id then names it in the exception.
        int id;
        missingId: {
            id = R.id.iv_plus;
            ImageView ivPlus = ViewBindings.findChildViewById(rootView, id);
            if (ivPlus == null) {
                break missingId;
            }

            id = R.id.iv_reduce;
            ImageView ivReduce = ViewBindings.findChildViewById(rootView, id);
            if (ivReduce == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tv_number;
            TextView tvNumber = ViewBindings.findChildViewById(rootView, id);
            if (tvNumber == null) {
                break missingId;
            }

            id = R.id.tv_number_unit;
            TextView tvNumberUnit = ViewBindings.findChildViewById(rootView, id);
            if (tvNumberUnit == null) {
                break missingId;
            }

            // Every view has been found, so the constructor gets five non-null views plus the root
            // exactly as passed in.
            return new CustomviewTalviRelItemEditBinding(rootView, ivPlus, ivReduce, tvName,
                    tvNumber, tvNumberUnit);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
