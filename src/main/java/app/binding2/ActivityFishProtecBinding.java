package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.m_2;
import androidx.recyclerview.widget.RecyclerView;

import com.ixlelor.merchant.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Abstract binding for activity_fish_protec that holds its three views as public final fields.
 */
public abstract class ActivityFishProtecBinding extends ViewDataBinding {

    @e.b0_2
    public final LinearLayout llContent;
    @e.b0_2
    public final SmartRefreshLayout refreshLayout;
    @e.b0_2
    public final RecyclerView recyclerView;

    /**
     * _localFieldCount goes straight to ViewDataBinding, and the three views are stored unchanged.
     */
    public ActivityFishProtecBinding(Object _bindingComponent, View _root, int _localFieldCount,
        LinearLayout llContent, SmartRefreshLayout refreshLayout, RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llContent = llContent;
        this.refreshLayout = refreshLayout;
        this.recyclerView = recyclerView;
    }

    @e.b0_2
    public static ActivityFishProtecBinding inflate(@e.b0_2 LayoutInflater inflater) {
        // Passes m_2.i() as the component to the deprecated overload.
        return inflate(inflater, m_2.i());
    }

    @Deprecated
    @e.b0_2
    public static ActivityFishProtecBinding inflate(@e.b0_2 LayoutInflater inflater, @e.c0_2 Object component) {
        // Uses a null parent and false for attach.
        return (ActivityFishProtecBinding) ViewDataBinding.E0(inflater, R.layout.activity_fish_protec, null, false, component);
    }

    @e.b0_2
    public static ActivityFishProtecBinding inflate(@e.b0_2 LayoutInflater inflater, @e.c0_2 ViewGroup root,
        boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, m_2.i());
    }

    @Deprecated
    @e.b0_2
    public static ActivityFishProtecBinding inflate(@e.b0_2 LayoutInflater inflater, @e.c0_2 ViewGroup root,
        boolean attachToRoot, @e.c0_2 Object component) {
        // The result is cast to this class, so the layout must map to a subclass of it.
        return (ActivityFishProtecBinding) ViewDataBinding.E0(inflater, R.layout.activity_fish_protec, root, attachToRoot, component);
    }

    public static ActivityFishProtecBinding bind(@e.b0_2 View view) {
        return bind(view, m_2.i());
    }

    @Deprecated
    public static ActivityFishProtecBinding bind(@e.b0_2 View view, @e.c0_2 Object component) {
        // Binds an existing view rather than inflating one. The component is passed first here,
        // unlike in E0.
        return (ActivityFishProtecBinding)ViewDataBinding.U(component, view, R.layout.activity_fish_protec);
    }
}
