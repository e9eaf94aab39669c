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

/**
 * Data-binding base for ticket_agent_manage_layout. It only stores the views it is given; the
 * static methods build instances through ViewDataBinding.
 */
public abstract class BelnoToManageBinding extends ViewDataBinding {

    @e.b0_2
    public final ShapeButton shapeButton;
    @e.b0_2
    public final TextView titleView;
    @e.b0_2
    public final RadioGroup radioGroup;
    @e.b0_2
    public final RadioButton radioButton1;
    @e.b0_2
    public final RadioButton radioButton2;
    @e.b0_2
    public final RadioButton radioButton3;
    @e.b0_2
    public final SmartRefreshLayout refreshLayout;
    @e.b0_2
    public final RecyclerView recyclerView;
    @e.b0_2
    public final ImageView imageView;
    @e.b0_2
    public final EditText editText;

    /**
     * Views arrive already resolved. Each field is final and is set once here.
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

    /**
     * Overloads without a component pass m_2.i() and then share the deprecated paths.
     */
    public static BelnoToManageBinding bind(@e.b0_2 View view) {
        return bind(view, androidx.databinding.m_2.i());
    }

    @e.b0_2
    public static BelnoToManageBinding inflate(@e.b0_2 LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.m_2.i());
    }

    @Deprecated
    public static BelnoToManageBinding bind(@e.b0_2 View view, @e.c0_2 Object component) {
        // If U returns anything that is not this type, the cast throws ClassCastException.
        return (BelnoToManageBinding) ViewDataBinding.U(component, view, R.layout.ticket_agent_manage_layout);
    }

    @Deprecated
    @e.b0_2
    public static BelnoToManageBinding inflate(@e.b0_2 LayoutInflater inflater, @e.c0_2 Object component) {
        return (BelnoToManageBinding) ViewDataBinding.E0(inflater, R.layout.ticket_agent_manage_layout, null, false, component);
    }

    @e.b0_2
    public static BelnoToManageBinding inflate(@e.b0_2 LayoutInflater inflater, @e.c0_2 ViewGroup parent, boolean attachToParent) {
        // Same as the deprecated four-argument overload, with m_2.i() as the component.
        return inflate(inflater, parent, attachToParent, androidx.databinding.m_2.i());
    }

    @Deprecated
    @e.b0_2
    public static BelnoToManageBinding inflate(@e.b0_2 LayoutInflater inflater, @e.c0_2 ViewGroup parent, boolean attachToParent, @e.c0_2 Object component) {
        return (BelnoToManageBinding) ViewDataBinding.E0(inflater, R.layout.ticket_agent_manage_layout, parent, attachToParent, component);
    }
}
