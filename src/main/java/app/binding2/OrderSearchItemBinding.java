/*
 * Wraps order_search_item, a layout made of a single TextView. The root and the text field are
 * that same view, so bind needs no id lookups, and inflate simply hands the inflated root to bind.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixlelor.merchant.R;

/**
 * View Binding 类 - order_search_item
 */
public final class OrderSearchItemBinding implements ViewBinding {
    @NonNull
    private final TextView root;

    @NonNull
    public final TextView text;

    private OrderSearchItemBinding(@NonNull TextView root, @NonNull TextView text) {
        this.root = root;
        this.text = text;
    }

    @Override
    @NonNull
    public TextView getRoot() {
        return root;
    }

    @NonNull
    public static OrderSearchItemBinding bind(@NonNull View rootView) {
        // The explicit check is there because the @NonNull annotation is not enforced at runtime.
        // The message names only the parameter.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // A root of any other type throws ClassCastException here.
        TextView text = (TextView) rootView;

        return new OrderSearchItemBinding((TextView) rootView, text);
    }

    @NonNull
    public static OrderSearchItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static OrderSearchItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                 boolean attachToParent) {
        // Inflated detached so that bind receives the TextView itself. parent must be non-null
        // when attachToParent is true.
        View root = inflater.inflate(R.layout.order_search_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
