/*
 * Data-binding base for the act_cr_cord layout: it holds eleven typed references to that layout's
 * views and offers static factories that either inflate the layout or wrap a view that was already
 * inflated. Every factory ends in a call into ViewDataBinding with R.layout.act_cr_cord, which
 * supplies the binding object. The overloads without a component argument first fetch
 * DataBindingUtil's default component and pass it along, so all paths meet in the two deprecated
 * methods.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.allen.library.shape.ShapeTextView;
import com.ixlelor.merchant.R;

public abstract class ActCrCordBinding extends ViewDataBinding {

    @NonNull
    public final ImageView iconBack;

    @NonNull
    public final ImageView iconShare;

    @NonNull
    public final ImageView iconClose;

    @NonNull
    public final RelativeLayout uploadButton;

    @NonNull
    public final ShapeTextView submitButton;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView pondLabelText;

    @NonNull
    public final TextView hintText;

    @NonNull
    public final TextView countText;

    @NonNull
    public final View viewLineOne;

    @NonNull
    public final View viewLineTwo;

    /**
     * Arguments are stored by position, and several change name: ivTitleIcon becomes iconClose,
     * layoutContChick uploadButton, stvChick submitButton, tvMainTitle titleText, and
     * tvSecondTitle, tvTitleTip and tvTitleTipTwo become pondLabelText, hintText and countText.
     * Swapping two arguments of one type therefore swaps the views without any error.
     */
    public ActCrCordBinding(Object itemKeyComponent, View rootView, int localFieldCount, ImageView ivBack, ImageView ivShare, ImageView ivTitleIcon, RelativeLayout layoutContChick, ShapeTextView stvChick, TextView tvMainTitle, TextView tvSecondTitle, TextView tvTitleTip, TextView tvTitleTipTwo, View viewLineOne, View viewLineTwo) {
        super(itemKeyComponent, rootView, localFieldCount);
        this.iconBack = ivBack;
        this.iconShare = ivShare;
        this.iconClose = ivTitleIcon;
        this.uploadButton = layoutContChick;
        this.submitButton = stvChick;
        this.titleText = tvMainTitle;
        this.pondLabelText = tvSecondTitle;
        this.hintText = tvTitleTip;
        this.countText = tvTitleTipTwo;
        this.viewLineOne = viewLineOne;
        this.viewLineTwo = viewLineTwo;
    }

    @NonNull
    public static ActCrCordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActCrCordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActCrCordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object itemKeyComponent) {
        // The cast assumes ViewDataBinding returns a subclass of this type for
        // R.layout.act_cr_cord. attachToRoot is passed on, so with true the new view is added to
        // root.
        return (ActCrCordBinding) ViewDataBinding.inflateInternal(inflater, R.layout.act_cr_cord, root, attachToRoot, itemKeyComponent);
    }

    @Deprecated
    @NonNull
    public static ActCrCordBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object itemKeyComponent) {
        // With a null parent and false, the view is inflated detached and nothing is added to any
        // container.
        return (ActCrCordBinding) ViewDataBinding.inflateInternal(inflater, R.layout.act_cr_cord, null, false, itemKeyComponent);
    }

    public static ActCrCordBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActCrCordBinding bind(@NonNull View view, @Nullable Object itemKeyComponent) {
        // The view must already be the root of an inflated act_cr_cord layout; it is wrapped
        // rather than inflated again.
        return (ActCrCordBinding) ViewDataBinding.bind(itemKeyComponent, view, R.layout.act_cr_cord);
    }
}
