/*
 * Data-binding class for the activity_fish_protec layout that holds its LinearLayout,
 * SmartRefreshLayout and RecyclerView as final fields. Every static factory ends in a
 * ViewDataBinding call that carries R.layout.activity_fish_protec. The plain inflate and bind
 * overloads forward to their deprecated twins, adding DataBindingUtil.getDefaultComponent(), and
 * those twins inflate or bind and then cast the result. Because the class is abstract, the object
 * returned is a subclass instance that the data-binding runtime creates.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.ixlelor.merchant.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActivityFishProtecBinding extends ViewDataBinding {

    @androidx.annotation.NonNull
    public final LinearLayout llContent;
    @androidx.annotation.NonNull
    public final SmartRefreshLayout refreshLayout;
    @androidx.annotation.NonNull
    public final RecyclerView recyclerView;

    /**
     * Passes the component, the root and the count of observed local fields to ViewDataBinding,
     * then stores the three views that the subclass has already located and cast.
     */
    public ActivityFishProtecBinding(Object _bindingComponent, View _root, int _localFieldCount,
        LinearLayout llContent, SmartRefreshLayout refreshLayout, RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llContent = llContent;
        this.refreshLayout = refreshLayout;
        this.recyclerView = recyclerView;
    }

    @androidx.annotation.NonNull
    public static ActivityFishProtecBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        // Passes DataBindingUtil.getDefaultComponent() as the component to the deprecated overload.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static ActivityFishProtecBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
        // With a null root and attachToRoot false, the inflated tree comes back unattached, and no
        // parent supplies layout params for its root view.
        return (ActivityFishProtecBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_fish_protec, null, false, component);
    }

    @androidx.annotation.NonNull
    public static ActivityFishProtecBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root,
        boolean attachToRoot) {
        // Same pattern as the one-argument inflate: the default component is added and the call
        // goes to the deprecated four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static ActivityFishProtecBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root,
        boolean attachToRoot, @androidx.annotation.Nullable Object component) {
        // Here root supplies layout params for the inflated view; when attachToRoot is true, the
        // view is also added to root.
        return (ActivityFishProtecBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_fish_protec, root, attachToRoot, component);
    }

    public static ActivityFishProtecBinding bind(@androidx.annotation.NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityFishProtecBinding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object component) {
        // Binds an existing view rather than inflating one. The component is passed first here,
        // unlike in inflateInternal.
        return (ActivityFishProtecBinding)ViewDataBinding.bind(component, view, R.layout.activity_fish_protec);
    }
}
