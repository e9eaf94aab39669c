/*
 * Declares the views of the dialog_set_weight data-binding layout: an input field, a close icon, a
 * ShapeRelativeLayout content box, a ShapeTextView action and three text views. All static factory
 * methods funnel into ViewDataBinding.bind or ViewDataBinding.inflateInternal with
 * R.layout.dialog_set_weight and cast the result to this abstract type. The overloads lacking a
 * component pass DataBindingUtil.getDefaultComponent() to their deprecated counterparts.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.allen.library.shape.ShapeRelativeLayout;
import com.allen.library.shape.ShapeTextView;
import com.ixlelor.merchant.R;

public abstract class DialogSetWeightBinding extends ViewDataBinding {

    // Views
    @androidx.annotation.NonNull
    public final EditText etInput;
    @androidx.annotation.NonNull
    public final ImageView ivClose;
    @androidx.annotation.NonNull
    public final ShapeRelativeLayout rlContent;
    @androidx.annotation.NonNull
    public final ShapeTextView tvAction;
    @androidx.annotation.NonNull
    public final TextView tvFirst;
    @androidx.annotation.NonNull
    public final TextView tvSecond;
    @androidx.annotation.NonNull
    public final TextView tvThird;

    /**
     * Passes bindingComponent, view and i to ViewDataBinding unchanged and stores each view in the
     * field of the same name. Nothing is null-checked, so the NonNull marks on the fields hold
     * only if the caller passes real views.
     */
    public DialogSetWeightBinding(Object bindingComponent, View view, int i, EditText etInput, ImageView ivClose,
                                  ShapeRelativeLayout rlContent, ShapeTextView tvAction, TextView tvFirst, TextView tvSecond, TextView tvThird) {
        super(bindingComponent, view, i);
        this.etInput = etInput;
        this.ivClose = ivClose;
        this.rlContent = rlContent;
        this.tvAction = tvAction;
        this.tvFirst = tvFirst;
        this.tvSecond = tvSecond;
        this.tvThird = tvThird;
    }

    /**
     * Without a component, DataBindingUtil.getDefaultComponent() is passed to the deprecated overload.
     */
    public static DialogSetWeightBinding bind(@androidx.annotation.NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.NonNull
    public static DialogSetWeightBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        // This reaches the deprecated two-argument inflate with the default component, so the
        // dialog root is inflated without a parent.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogSetWeightBinding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object component) {
        // If bind returns anything other than this type, the cast throws ClassCastException.
        return (DialogSetWeightBinding) ViewDataBinding.bind(component, view, R.layout.dialog_set_weight);
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static DialogSetWeightBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
        // With a null parent and attach false, the returned root belongs to no container until the
        // caller adds it.
        return (DialogSetWeightBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_set_weight, null, false, component);
    }

    @androidx.annotation.NonNull
    public static DialogSetWeightBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
        // Adds the default component and defers to the four-argument overload, keeping parent and
        // attachToParent exactly as given.
        return inflate(inflater, parent, attachToParent, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static DialogSetWeightBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent, @androidx.annotation.Nullable Object component) {
        // parent and attachToParent go to inflateInternal as given. The cast assumes this layout
        // id yields a binding of this type and throws ClassCastException otherwise.
        return (DialogSetWeightBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_set_weight, parent, attachToParent, component);
    }
}
