/*
 * Declares the single LinearLayout of the fragment_share_fish data-binding layout as a public
 * final field. Every static bind and inflate overload reaches ViewDataBinding.bind or
 * ViewDataBinding.inflateInternal, keyed to R.layout.fragment_share_fish, and casts the result to
 * this abstract type. The overloads without a component parameter supply
 * DataBindingUtil.getDefaultComponent().
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.ixlelor.merchant.R;

public abstract class FragmentShareFishBinding extends ViewDataBinding {

    @androidx.annotation.NonNull
    public final LinearLayout llContent;

    public FragmentShareFishBinding(Object bindingComponent, View view, int i, LinearLayout llContent) {
        // bindingComponent, view and i go to ViewDataBinding unchanged, and llContent is kept as
        // given, without a null check.
        super(bindingComponent, view, i);
        this.llContent = llContent;
    }

    /**
     * The non-deprecated overloads differ from the deprecated ones only by supplying DataBindingUtil.getDefaultComponent() as
     * the component.
     */
    public static FragmentShareFishBinding bind(@androidx.annotation.NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.NonNull
    public static FragmentShareFishBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        // This routes to the deprecated two-argument inflate, so the root is created with no
        // parent and left detached.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentShareFishBinding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object component) {
        // This binds an already inflated view rather than inflating one, so the view is expected
        // to come from fragment_share_fish.
        return (FragmentShareFishBinding) ViewDataBinding.bind(component, view, R.layout.fragment_share_fish);
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static FragmentShareFishBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
        return (FragmentShareFishBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_share_fish, null, false, component);
    }

    @androidx.annotation.NonNull
    public static FragmentShareFishBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
        // Passes parent and attachToParent through unchanged, together with the default component.
        return inflate(inflater, parent, attachToParent, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static FragmentShareFishBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent, @androidx.annotation.Nullable Object component) {
        // The cast throws ClassCastException if inflateInternal returns a binding of another type.
        return (FragmentShareFishBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_share_fish, parent, attachToParent, component);
    }
}
