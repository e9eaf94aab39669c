/*
 * Abstract holder for the six views of the dialog_binddevs layout, plus static factories that bind
 * an existing view or inflate the layout. All factories end in ViewDataBinding.bind or
 * inflateInternal, which build the layout's concrete subclass and return it cast to this type. The
 * shorter overloads supply DataBindingUtil's default component.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixlelor.merchant.R;

public abstract class BindDevicesDialogBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final View divider;
    @NonNull
    public final TextView firstText;
    @NonNull
    public final TextView secondText;
    @NonNull
    public final TextView thirdText;

    /**
     * Stores the views exactly as passed. The concrete subclass supplies them in this order, so
     * reordering the parameters would pair fields with the wrong views.
     */
    public BindDevicesDialogBinding(Object bindingComponent, View root, int localFieldCount
            , LinearLayout rootLayout
            , TextView titleText
            , View divider
            , TextView firstText
            , TextView secondText
            , TextView thirdText
    ) {
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
        this.titleText = titleText;
        this.divider = divider;
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
    }

    public static BindDevicesDialogBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static BindDevicesDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static BindDevicesDialogBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast assumes the view was inflated from dialog_binddevs.
        return (BindDevicesDialogBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.dialog_binddevs);
    }

    @NonNull
    @Deprecated
    public static BindDevicesDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // attachToRoot is handed through to the inflater here, rather than being applied
        // afterwards with addView.
        return (BindDevicesDialogBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_binddevs, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static BindDevicesDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static BindDevicesDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // A null parent and false mean the result is detached, and its root gets no parent layout
        // params.
        return (BindDevicesDialogBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_binddevs, null, false, bindingComponent);
    }
}
