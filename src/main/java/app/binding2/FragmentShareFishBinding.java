package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.ixlelor.merchant.R;

/**
 * Data-binding base for fragment_share_fish, exposing only llContent.
 */
public abstract class FragmentShareFishBinding extends ViewDataBinding {

    @e.b0_2
    public final LinearLayout llContent;

    /**
     * bindingComponent, view and i go to the superclass unchanged before llContent is stored.
     */
    public FragmentShareFishBinding(Object bindingComponent, View view, int i, LinearLayout llContent) {
        super(bindingComponent, view, i);
        this.llContent = llContent;
    }

    /**
     * The non-deprecated overloads differ from the deprecated ones only by supplying m_2.i() as
     * the component.
     */
    public static FragmentShareFishBinding bind(@e.b0_2 View view) {
        return bind(view, androidx.databinding.m_2.i());
    }

    @e.b0_2
    public static FragmentShareFishBinding inflate(@e.b0_2 LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.m_2.i());
    }

    @Deprecated
    public static FragmentShareFishBinding bind(@e.b0_2 View view, @e.c0_2 Object component) {
        return (FragmentShareFishBinding) ViewDataBinding.U(component, view, R.layout.fragment_share_fish);
    }

    @Deprecated
    @e.b0_2
    public static FragmentShareFishBinding inflate(@e.b0_2 LayoutInflater inflater, @e.c0_2 Object component) {
        return (FragmentShareFishBinding) ViewDataBinding.E0(inflater, R.layout.fragment_share_fish, null, false, component);
    }

    @e.b0_2
    public static FragmentShareFishBinding inflate(@e.b0_2 LayoutInflater inflater, @e.c0_2 ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, androidx.databinding.m_2.i());
    }

    @Deprecated
    @e.b0_2
    public static FragmentShareFishBinding inflate(@e.b0_2 LayoutInflater inflater, @e.c0_2 ViewGroup parent, boolean attachToParent, @e.c0_2 Object component) {
        // The cast throws ClassCastException if E0 returns a binding of another type.
        return (FragmentShareFishBinding) ViewDataBinding.E0(inflater, R.layout.fragment_share_fish, parent, attachToParent, component);
    }
}
