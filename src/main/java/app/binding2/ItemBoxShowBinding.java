/*
 * Declares the binding type for the item_box_show layout and exposes five TextViews, which a
 * subclass passes into the constructor. Every inflate and bind factory ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with that layout id. They use
 * DataBindingUtil's default component when no component is given, and they cast the result to this
 * type.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixlelor.merchant.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class ItemBoxShowBinding extends ViewDataBinding {
    @NonNull
    public final TextView firstText;
    @NonNull
    public final TextView secondText;
    @NonNull
    public final TextView thirdText;
    @NonNull
    public final TextView fourthText;
    @NonNull
    public final TextView fifthText;

    public ItemBoxShowBinding(Object _bindingComponent, View _root, int _localFieldCount
            , TextView firstText
            , TextView secondText
            , TextView thirdText
            , TextView fourthText
            , TextView fifthText
    ) {
        // _localFieldCount goes to ViewDataBinding unchanged. The five view fields are final and
        // set only here, so an instance keeps the same views for its whole life.
        super(_bindingComponent, _root, _localFieldCount);
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
        this.fourthText = fourthText;
        this.fifthText = fifthText;
    }

    @NonNull
    public static ItemBoxShowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemBoxShowBinding inflate(@NonNull LayoutInflater inflater,
                                             @Nullable Object bindingComponent) {
        // A null parent with false leaves the inflated row unattached, so the caller must add it
        // to a container. The cast succeeds only if the binding created for item_box_show is an
        // ItemBoxShowBinding.
        return (ItemBoxShowBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_box_show,
                null, false, bindingComponent);
    }

    @NonNull
    public static ItemBoxShowBinding inflate(@NonNull LayoutInflater inflater,
                                             @Nullable ViewGroup root, boolean _attachToRoot) {
        return inflate(inflater, root, _attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemBoxShowBinding inflate(@NonNull LayoutInflater inflater,
                                             @Nullable ViewGroup root, boolean _attachToRoot, @Nullable Object bindingComponent) {
        return (ItemBoxShowBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_box_show,
                root, _attachToRoot, bindingComponent);
    }

    public static ItemBoxShowBinding bind(@NonNull View _root) {
        return bind(_root, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemBoxShowBinding bind(@NonNull View _root,
                                          @Nullable Object bindingComponent) {
        // Gets the binding for _root against item_box_show. The cast throws ClassCastException if
        // that layout produces a different binding type.
        return (ItemBoxShowBinding)ViewDataBinding.bind(bindingComponent, _root, R.layout.item_box_show);
    }
}
