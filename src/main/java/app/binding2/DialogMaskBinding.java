/*
 * Data-binding base for the dialog_mask layout: it holds eleven typed view references, with static
 * factories that inflate dialog_mask or wrap an existing view of it. Calls without a component
 * argument fetch DataBindingUtil's default component and forward to the deprecated overloads,
 * which ask ViewDataBinding for the binding and cast it to this type.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.allen.library.shape.ShapeTextView;
import com.ixlelor.merchant.R;

public abstract class DialogMaskBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout maskLayout;

    @NonNull
    public final ImageView maskIconOne;

    @NonNull
    public final ImageView maskIconTwo;

    @NonNull
    public final LinearLayout maskFirstLayout;

    @NonNull
    public final ImageView maskIconThree;

    @NonNull
    public final LinearLayout maskLayoutThree;

    @NonNull
    public final EditText maskFirstInput;

    @NonNull
    public final LinearLayout phoneLayout;

    @NonNull
    public final LinearLayout phoneZeroLayout;

    @NonNull
    public final ShapeTextView maskActionText;

    @NonNull
    public final EditText maskSecondInput;

    /**
     * Each argument goes to the field of the same name, so arguments of one type, such as the five
     * LinearLayouts, must come in this exact order or their views get swapped.
     */
    public DialogMaskBinding(Object itemKeyComponent, View rootView, int localFieldCount, LinearLayout maskLayout, ImageView maskIconOne, ImageView maskIconTwo, LinearLayout maskFirstLayout, ImageView maskIconThree, LinearLayout maskLayoutThree, EditText maskFirstInput, LinearLayout phoneLayout, LinearLayout phoneZeroLayout, ShapeTextView maskActionText, EditText maskSecondInput) {
        super(itemKeyComponent, rootView, localFieldCount);
        this.maskLayout = maskLayout;
        this.maskIconOne = maskIconOne;
        this.maskIconTwo = maskIconTwo;
        this.maskFirstLayout = maskFirstLayout;
        this.maskIconThree = maskIconThree;
        this.maskLayoutThree = maskLayoutThree;
        this.maskFirstInput = maskFirstInput;
        this.phoneLayout = phoneLayout;
        this.phoneZeroLayout = phoneZeroLayout;
        this.maskActionText = maskActionText;
        this.maskSecondInput = maskSecondInput;
    }

    @NonNull
    public static DialogMaskBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards with the default component; with attachToRoot true the inflated view is added
        // to root.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogMaskBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogMaskBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object itemKeyComponent) {
        // The cast relies on ViewDataBinding returning a subclass of this type for
        // R.layout.dialog_mask; any other result throws ClassCastException.
        return (DialogMaskBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_mask, root, attachToRoot, itemKeyComponent);
    }

    @Deprecated
    @NonNull
    public static DialogMaskBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object itemKeyComponent) {
        // Inflates with no parent and without attaching, leaving the caller to add the root to a
        // container itself.
        return (DialogMaskBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_mask, null, false, itemKeyComponent);
    }

    public static DialogMaskBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogMaskBinding bind(@NonNull View view, @Nullable Object itemKeyComponent) {
        // Wraps a view that is already the root of an inflated dialog_mask layout rather than
        // inflating a new one.
        return (DialogMaskBinding) ViewDataBinding.bind(itemKeyComponent, view, R.layout.dialog_mask);
    }
}
