/*
 * Declares the data-binding class for R.layout.layout_item_baodi: an abstract ViewDataBinding
 * whose final fields hold the layout's views and whose static methods create or attach instances
 * through ViewDataBinding.inflateInternal and ViewDataBinding.bind. The non-deprecated overloads
 * fill in DataBindingUtil's default component and forward to the deprecated ones that take the
 * component explicitly. The constructor also copies three views into a second set of fields, so
 * descText, ruleText and numberInput are the same objects as infoText, badgeText and editText, and
 * changes made through either name act on one view.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.allen.library.shape.ShapeTextView;
import com.ixlelor.merchant.R;

public abstract class LayoutItemBaodiBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imageLeft;
    @NonNull
    public final ImageView imageMiddle;
    @NonNull
    public final ImageView imageRight;
    @NonNull
    public final View lineOne;
    @NonNull
    public final View lineTwo;
    @NonNull
    public final LinearLayout container;
    @NonNull
    public final EditText editText;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final TextView priceText;
    @NonNull
    public final TextView originalPriceText;
    @NonNull
    public final ShapeTextView leftButton;
    @NonNull
    public final TextView infoText;
    @NonNull
    public final ShapeTextView rightButton;
    @NonNull
    public final TextView badgeText;
    @NonNull
    public final TextView noteText;

    public LayoutItemBaodiBinding(Object bindingComponent, View root, int localFieldCount, ImageView imageLeft, ImageView imageMiddle, ImageView imageRight, View lineOne, View lineTwo, LinearLayout container, EditText editText, RecyclerView recyclerView, TextView titleText, TextView subtitleText, TextView priceText, TextView originalPriceText, ShapeTextView leftButton, TextView infoText, ShapeTextView rightButton, TextView badgeText, TextView noteText) {
        super(bindingComponent, root, localFieldCount);
        this.imageLeft = imageLeft;
        this.imageMiddle = imageMiddle;
        this.imageRight = imageRight;
        this.lineOne = lineOne;
        this.lineTwo = lineTwo;
        this.container = container;
        this.editText = editText;
        this.recyclerView = recyclerView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.priceText = priceText;
        this.originalPriceText = originalPriceText;
        this.leftButton = leftButton;
        this.infoText = infoText;
        this.rightButton = rightButton;
        this.badgeText = badgeText;
        this.noteText = noteText;
        // Assigning the alias fields here is legal even though they are declared below, because
        // Java checks final-field assignment per constructor, not by textual order. Every
        // constructor must set each alias or the class will not compile.
        this.descText = infoText;
        this.ruleText = badgeText;
        this.numberInput = editText;
    }

    /** The same views under the names the compensation dialog reads (tv_content, tv_tig, rd_inputs). */
    @NonNull
    public final TextView descText;

    @NonNull
    public final TextView ruleText;

    @NonNull
    public final EditText numberInput;

    @NonNull
    public static LayoutItemBaodiBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses whatever component was registered with DataBindingUtil.setDefaultComponent, which
        // is null when none was set.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static LayoutItemBaodiBinding bind(@NonNull View view) {
        // Forwards with the default component. The view must be the root of a tree from
        // R.layout.layout_item_baodi, since the deprecated overload binds against that layout id
        // and casts the result.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutItemBaodiBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutItemBaodiBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (LayoutItemBaodiBinding) ViewDataBinding.bind(
                bindingComponent, view, R.layout.layout_item_baodi);
    }

    @Deprecated
    @NonNull
    public static LayoutItemBaodiBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal attaches to root only when attachToRoot is true and returns the binding
        // in both cases, so callers get typed views either way.
        return (LayoutItemBaodiBinding)ViewDataBinding.<LayoutItemBaodiBinding>inflateInternal(inflater, R.layout.layout_item_baodi, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static LayoutItemBaodiBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and false, so the new tree is detached and gets no layout params
        // from a parent.
        return (LayoutItemBaodiBinding)ViewDataBinding.<LayoutItemBaodiBinding>inflateInternal(inflater, R.layout.layout_item_baodi, null, false, component);
    }
}
