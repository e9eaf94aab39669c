/*
 * Declares the views of the ticket_agent_manage_layout data-binding layout as public final fields
 * in an abstract ViewDataBinding type. Every static bind and inflate method ends in
 * ViewDataBinding.bind or ViewDataBinding.inflateInternal with that layout id and casts what comes
 * back to this type. The overloads without a component parameter supply
 * DataBindingUtil.getDefaultComponent(). Three getters hand out the radio buttons under second
 * names, so radioButton1 and getRbAll() return the same view.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.allen.library.shape.ShapeButton;
import com.ixlelor.merchant.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class BelnoToManageBinding extends ViewDataBinding {

    @androidx.annotation.NonNull
    public final ShapeButton shapeButton;
    @androidx.annotation.NonNull
    public final TextView titleView;
    @androidx.annotation.NonNull
    public final RadioGroup radioGroup;
    @androidx.annotation.NonNull
    public final RadioButton radioButton1;
    @androidx.annotation.NonNull
    public final RadioButton radioButton2;
    @androidx.annotation.NonNull
    public final RadioButton radioButton3;
    @androidx.annotation.NonNull
    public final SmartRefreshLayout refreshLayout;
    @androidx.annotation.NonNull
    public final RecyclerView recyclerView;
    @androidx.annotation.NonNull
    public final ImageView imageView;
    @androidx.annotation.NonNull
    public final EditText editText;

    /**
     * The parameters loss10 and loss20 are stored as radioButton2 and radioButton3, so argument
     * position, not parameter name, decides which view lands in which field. bindingComponent,
     * view and i go to ViewDataBinding unchanged, and no view is null-checked here.
     */
    public BelnoToManageBinding(Object bindingComponent, View view, int i, ShapeButton shapeButton, TextView titleView,
                                    RadioGroup radioGroup, RadioButton radioButton1, RadioButton loss10, RadioButton loss20, SmartRefreshLayout refreshLayout,
                                    RecyclerView recyclerView, ImageView imageView, EditText editText) {
        super(bindingComponent, view, i);
        this.shapeButton = shapeButton;
        this.titleView = titleView;
        this.radioGroup = radioGroup;
        this.radioButton1 = radioButton1;
        this.radioButton2 = loss10;
        this.radioButton3 = loss20;
        this.refreshLayout = refreshLayout;
        this.recyclerView = recyclerView;
        this.imageView = imageView;
        this.editText = editText;
    }

  /** The view radioButton1 under the name the screen reads. */
  public RadioButton getRbAll() {
    return radioButton1;
  }

  /** The view radioButton2 under the name the screen reads. */
  public RadioButton getRbCooperate() {
    return radioButton2;
  }

  /** The view radioButton3 under the name the screen reads. */
  public RadioButton getRbCooperateStop() {
    return radioButton3;
  }

    /**
     * Overloads without a component pass DataBindingUtil.getDefaultComponent() and then share the deprecated paths.
     */
    public static BelnoToManageBinding bind(@androidx.annotation.NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.NonNull
    public static BelnoToManageBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        // This goes through the deprecated two-argument inflate, so the layout is inflated with no
        // parent and is not attached.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static BelnoToManageBinding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object component) {
        // If bind returns anything that is not this type, the cast throws ClassCastException.
        return (BelnoToManageBinding) ViewDataBinding.bind(component, view, R.layout.ticket_agent_manage_layout);
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static BelnoToManageBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
        // With a null parent and attach false, the caller must add the returned root to a
        // container itself.
        return (BelnoToManageBinding) ViewDataBinding.inflateInternal(inflater, R.layout.ticket_agent_manage_layout, null, false, component);
    }

    @androidx.annotation.NonNull
    public static BelnoToManageBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
        // Same as the deprecated four-argument overload, with DataBindingUtil.getDefaultComponent() as the component.
        return inflate(inflater, parent, attachToParent, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static BelnoToManageBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent, @androidx.annotation.Nullable Object component) {
        // Every factory here ends at this call, at the bind or at the two-argument inflate above,
        // and all three are keyed to R.layout.ticket_agent_manage_layout, so a layout change has
        // to touch each of those ids.
        return (BelnoToManageBinding) ViewDataBinding.inflateInternal(inflater, R.layout.ticket_agent_manage_layout, parent, attachToParent, component);
    }
}
