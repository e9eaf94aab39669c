/*
 * Holds typed references to the six views of the act_bind_device layout, and offers static
 * factories that either bind an existing view or inflate that layout. The abstract class only
 * stores the views passed to its constructor. Every factory ends in ViewDataBinding.bind or
 * ViewDataBinding.inflateInternal, which build the layout's concrete subclass and return it cast
 * to this type. Overloads without a component argument fill in DataBindingUtil's default
 * component.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.allen.library.shape.ShapeTextView;
import com.ixlelor.merchant.R;

public abstract class ActBindDeviceBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final TextView firstTextView;
    @NonNull
    public final TextView secondTextView;
    @NonNull
    public final ShapeTextView shapeButton;
    @NonNull
    public final EditText editText;

    /**
     * The first three arguments go straight to ViewDataBinding. The six views are stored as given,
     * so callers must pass them in exactly this parameter order, or fields and views end up
     * mismatched.
     */
    public ActBindDeviceBinding(Object bindingComponent, View root, int localFieldCount
            , ConstraintLayout rootLayout
            , ImageView imageView
            , TextView firstTextView
            , TextView secondTextView
            , ShapeTextView shapeButton
            , EditText editText
    ) {
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
        this.imageView = imageView;
        this.firstTextView = firstTextView;
        this.secondTextView = secondTextView;
        this.shapeButton = shapeButton;
        this.editText = editText;
    }

    public static ActBindDeviceBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActBindDeviceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActBindDeviceBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast assumes the view's layout is act_bind_device.
        return (ActBindDeviceBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.act_bind_device);
    }

    @NonNull
    @Deprecated
    public static ActBindDeviceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Unlike the view-binding classes in this package, attachToRoot is handed through to the
        // inflater unchanged.
        return (ActBindDeviceBinding) ViewDataBinding.inflateInternal(inflater, R.layout.act_bind_device, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActBindDeviceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActBindDeviceBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // A null parent and false mean the inflated root is not attached and gets no layout params
        // from a parent.
        return (ActBindDeviceBinding) ViewDataBinding.inflateInternal(inflater, R.layout.act_bind_device, null, false, bindingComponent);
    }
}
