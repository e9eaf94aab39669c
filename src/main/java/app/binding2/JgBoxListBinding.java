/*
 * Declares the data-binding holder for one layout: seventeen public final view references, plus
 * static entry points that inflate or bind that layout through ViewDataBinding. Every inflate
 * overload ends in inflateInternal and every bind overload ends in ViewDataBinding.bind, each
 * given the same layout id. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent(). The class is abstract, so a subclass supplies the views,
 * and the objects these calls return come from the data-binding runtime, cast to this type.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixlelor.merchant.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class JgBoxListBinding extends ViewDataBinding {

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mainLayout;

    @NonNull
    public final androidx.cardview.widget.CardView cardView;

    @NonNull
    public final LinearLayout contentLayout;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final TextView textView;

    @NonNull
    public final LinearLayout footerLayout;

    @NonNull
    public final TextView subTitleText;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final ImageView closeImage;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout bottomLayout;

    @NonNull
    public final EditText searchInput;

    @NonNull
    public final RecyclerView boxRecyclerView;

    @NonNull
    public final com.allen.library.shape.ShapeTextView confirmButton;

    @NonNull
    public final com.allen.library.shape.ShapeTextView cancelButton;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout emptyLayout;

    @NonNull
    public final TextView tipText;

    public JgBoxListBinding(
        Object bindingComponent,
        View root,
        int localFieldCount,
        androidx.constraintlayout.widget.ConstraintLayout mainLayout,
        androidx.cardview.widget.CardView cardView,
        LinearLayout contentLayout,
        ImageView imageView,
        TextView textView,
        LinearLayout footerLayout,
        TextView subTitleText,
        SmartRefreshLayout refreshLayout,
        RecyclerView recyclerView,
        ImageView closeImage,
        androidx.constraintlayout.widget.ConstraintLayout bottomLayout,
        EditText searchInput,
        RecyclerView boxRecyclerView,
        com.allen.library.shape.ShapeTextView confirmButton,
        com.allen.library.shape.ShapeTextView cancelButton,
        androidx.constraintlayout.widget.ConstraintLayout emptyLayout,
        TextView tipText
    ) {
        // bindingComponent, root and localFieldCount go unchanged to ViewDataBinding, where
        // localFieldCount is the number of observable fields the base class tracks for this
        // binding.
        super(bindingComponent, root, localFieldCount);
        this.mainLayout = mainLayout;
        this.cardView = cardView;
        this.contentLayout = contentLayout;
        this.imageView = imageView;
        this.textView = textView;
        this.footerLayout = footerLayout;
        this.subTitleText = subTitleText;
        this.refreshLayout = refreshLayout;
        this.recyclerView = recyclerView;
        this.closeImage = closeImage;
        this.bottomLayout = bottomLayout;
        this.searchInput = searchInput;
        this.boxRecyclerView = boxRecyclerView;
        this.confirmButton = confirmButton;
        this.cancelButton = cancelButton;
        this.emptyLayout = emptyLayout;
        this.tipText = tipText;
    }

    @NonNull
    public static JgBoxListBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with the component from androidx.databinding.DataBindingUtil.getDefaultComponent(), so this form also
        // inflates unattached.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static JgBoxListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The cast assumes the binding the runtime produces for this layout id is a
        // JgBoxListBinding. A different class would throw ClassCastException here.
        return (JgBoxListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_jg_box_list, null, false, component);
    }

    @NonNull
    public static JgBoxListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Keeps parent and attachToParent as given and only fills in the default component, so
        // attachment behaves as in the four-argument form.
        return inflate(inflater, parent, attachToParent, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static JgBoxListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        // Attachment is left to inflateInternal, which hands attachToParent on to the inflater
        // instead of adding the view afterwards.
        return (JgBoxListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_jg_box_list, parent, attachToParent, component);
    }

    public static JgBoxListBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static JgBoxListBinding bind(@NonNull View view, @Nullable Object component) {
        // ViewDataBinding.bind takes the component first, then the view, and then the layout id it
        // uses to pick the binding class.
        return (JgBoxListBinding) ViewDataBinding.bind(component, view, R.layout.activity_jg_box_list);
    }
}
