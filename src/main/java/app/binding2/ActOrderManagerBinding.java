/*
 * Holds typed references to the views of the act_order_manager layout for the data-binding
 * runtime, and is abstract, so bind and inflate return an instance that the runtime builds. The
 * short overloads pass DataBindingUtil's default binding component. The deprecated overloads take
 * an explicit component and hand the layout id to ViewDataBinding, which inflates or binds the
 * view tree; the result is then cast back to this type. The twelve public view fields are final
 * and are set once in the constructor.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.allen.library.shape.ShapeTextView;
import com.ixlelor.merchant.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActOrderManagerBinding extends ViewDataBinding {
    @NonNull
    public final ShapeTextView stvTop;
    @NonNull
    public final ConstraintLayout clRoot;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final RecyclerView rvList;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final TextView tvStatus;
    @NonNull
    public final ShapeTextView stvBottom;
    @NonNull
    public final LinearLayout llContainer;
    @NonNull
    public final TextView tvTime;
    @NonNull
    public final TextView tvPrice;
    @NonNull
    public final TextView tvCount;
    @NonNull
    public final TextView tvTotal;

    /**
     * _localFieldCount goes to ViewDataBinding, which uses it to size its tracking of observable
     * fields. Each view argument is stored unchanged in the field of the same name.
     */
    public ActOrderManagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ShapeTextView stvTop, ConstraintLayout clRoot, TextView tvTitle, RecyclerView rvList,
            SmartRefreshLayout refreshLayout, TextView tvStatus, ShapeTextView stvBottom,
            LinearLayout llContainer, TextView tvTime, TextView tvPrice, TextView tvCount,
            TextView tvTotal) {
        super(_bindingComponent, _root, _localFieldCount);
        this.stvTop = stvTop;
        this.clRoot = clRoot;
        this.tvTitle = tvTitle;
        this.rvList = rvList;
        this.refreshLayout = refreshLayout;
        this.tvStatus = tvStatus;
        this.stvBottom = stvBottom;
        this.llContainer = llContainer;
        this.tvTime = tvTime;
        this.tvPrice = tvPrice;
        this.tvCount = tvCount;
        this.tvTotal = tvTotal;
    }

    /**
     * Binds a view tree already inflated from act_order_manager, using the default binding
     * component instead of an explicit one.
     */
    public static ActOrderManagerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActOrderManagerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActOrderManagerBinding bind(@NonNull View view,
            @Nullable Object _bindingComponent) {
        // ViewDataBinding's bind works from the layout id R.layout.act_order_manager, so the view
        // passed here is expected to come from that layout.
        return (ActOrderManagerBinding)bind(_bindingComponent, view, R.layout.act_order_manager);
    }

    @Deprecated
    @NonNull
    public static ActOrderManagerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
        // inflateInternal inflates act_order_manager; root and attachToRoot carry the usual
        // LayoutInflater meaning of parent and whether to attach the result to it.
        return (ActOrderManagerBinding)inflateInternal(inflater, R.layout.act_order_manager, root, attachToRoot, _bindingComponent);
    }

    @NonNull
    public static ActOrderManagerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActOrderManagerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object _bindingComponent) {
        // No parent and false, so the inflated root gets no parent-derived layout parameters and
        // is left unattached.
        return (ActOrderManagerBinding)inflateInternal(inflater, R.layout.act_order_manager, null, false, _bindingComponent);
    }
}
