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

/**
 * Data-binding base for dialog_set_weight. It stores seven views, and the static methods build the
 * instance through ViewDataBinding.
 */
public abstract class DialogSetWeightBinding extends ViewDataBinding {

    // Views
    @e.b0_2
    public final EditText etInput;
    @e.b0_2
    public final ImageView ivClose;
    @e.b0_2
    public final ShapeRelativeLayout rlContent;
    @e.b0_2
    public final ShapeTextView tvAction;
    @e.b0_2
    public final TextView tvFirst;
    @e.b0_2
    public final TextView tvSecond;
    @e.b0_2
    public final TextView tvThird;

    /**
     * Fields are final and set only here, in parameter order. Swapping two TextView arguments
     * would compile unnoticed.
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
     * Without a component, m_2.i() is passed to the deprecated overload.
     */
    public static DialogSetWeightBinding bind(@e.b0_2 View view) {
        return bind(view, androidx.databinding.m_2.i());
    }

    @e.b0_2
    public static DialogSetWeightBinding inflate(@e.b0_2 LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.m_2.i());
    }

    @Deprecated
    public static DialogSetWeightBinding bind(@e.b0_2 View view, @e.c0_2 Object component) {
        // If U returns anything other than this type, the cast throws ClassCastException.
        return (DialogSetWeightBinding) ViewDataBinding.U(component, view, R.layout.dialog_set_weight);
    }

    @Deprecated
    @e.b0_2
    public static DialogSetWeightBinding inflate(@e.b0_2 LayoutInflater inflater, @e.c0_2 Object component) {
        // Same layout with a null parent and no attaching.
        return (DialogSetWeightBinding) ViewDataBinding.E0(inflater, R.layout.dialog_set_weight, null, false, component);
    }

    @e.b0_2
    public static DialogSetWeightBinding inflate(@e.b0_2 LayoutInflater inflater, @e.c0_2 ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, androidx.databinding.m_2.i());
    }

    @Deprecated
    @e.b0_2
    public static DialogSetWeightBinding inflate(@e.b0_2 LayoutInflater inflater, @e.c0_2 ViewGroup parent, boolean attachToParent, @e.c0_2 Object component) {
        return (DialogSetWeightBinding) ViewDataBinding.E0(inflater, R.layout.dialog_set_weight, parent, attachToParent, component);
    }
}
