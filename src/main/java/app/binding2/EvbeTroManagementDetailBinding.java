/*
 * Data-binding base for the collect_fish_management_detail layout. The constructor takes fifteen
 * views and stores each one twice: once in a field named after its parameter and once in one of
 * fourteen second fields, so the same view objects are reachable under two names. Only tvTiPsTwo
 * has no second name. The static factories inflate that layout or wrap an existing view of it,
 * forwarding to ViewDataBinding with DataBindingUtil's default component when none is given.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.allen.library.SuperTextView;
import com.allen.library.shape.ShapeButton;
import com.facebook.drawee.view.SimpleDraweeView;
import com.ixlelor.merchant.R;
import com.ixlelor.merchant.view.TemplateItemEditView;

public abstract class EvbeTroManagementDetailBinding extends ViewDataBinding {

    @NonNull
    public final ShapeButton btnOneView;

    @NonNull
    public final ShapeButton btnTwoView;

    @NonNull
    public final CheckBox cbAgreeFee;

    @NonNull
    public final TemplateItemEditView evbeTroPrice;

    @NonNull
    public final EditText etRemarkInput;

    @NonNull
    public final SimpleDraweeView ivAvatar;

    @NonNull
    public final TextView tvNickName;

    @NonNull
    public final TextView tvPhone;

    @NonNull
    public final SuperTextView tvPondName;

    @NonNull
    public final TextView tvTextOne;

    @NonNull
    public final TextView tvTextTwo;

    @NonNull
    public final TextView tvTipsOne;

    @NonNull
    public final TextView tvTiPsTwo;

    @NonNull
    public final TextView tvTypeFishOne;

    @NonNull
    public final TextView tvTypeFishTwo;

    /**
     * The parameter list, not the layout, decides which view each field gets. Two views of one
     * type, such as btnOneView and btnTwoView, swap silently if passed in the other order.
     */
    public EvbeTroManagementDetailBinding(Object itemKeyComponent, View rootView, int localFieldCount, ShapeButton btnOneView, ShapeButton btnTwoView, CheckBox cbAgreeFee, TemplateItemEditView evbeTroPrice, EditText etRemarkInput, SimpleDraweeView ivAvatar, TextView tvNickName, TextView tvPhone, SuperTextView tvPondName, TextView tvTextOne, TextView tvTextTwo, TextView tvTipsOne, TextView tvTiPsTwo, TextView tvTypeFishOne, TextView tvTypeFishTwo) {
        super(itemKeyComponent, rootView, localFieldCount);
        this.btnOneView = btnOneView;
        this.btnTwoView = btnTwoView;
        this.cbAgreeFee = cbAgreeFee;
        this.evbeTroPrice = evbeTroPrice;
        this.etRemarkInput = etRemarkInput;
        this.ivAvatar = ivAvatar;
        this.tvNickName = tvNickName;
        this.tvPhone = tvPhone;
        this.tvPondName = tvPondName;
        this.tvTextOne = tvTextOne;
        this.tvTextTwo = tvTextTwo;
        this.tvTipsOne = tvTipsOne;
        this.tvTiPsTwo = tvTiPsTwo;
        this.tvTypeFishOne = tvTypeFishOne;
        this.tvTypeFishTwo = tvTypeFishTwo;
        // These fields can be set here although declared further down, because Java only requires
        // each final field to be assigned once in the constructor. Both names point at one object,
        // so text or listeners set through either reach the same view.
        this.templateItemEditView = evbeTroPrice;
        this.etOhterPrice = etRemarkInput;
        this.firstButton = btnOneView;
        this.secondButton = btnTwoView;
        this.avatarImage = ivAvatar;
        this.superText = tvPondName;
        this.agreeCheckBox = cbAgreeFee;
        // fieldText6, fieldText5, fieldText2 and fieldText3 hold the views passed as
        // tvTypeFishTwo, tvTypeFishOne, tvTextTwo and tvTipsOne.
        this.fieldText6 = tvTypeFishTwo;
        this.fieldText5 = tvTypeFishOne;
        this.fieldText2 = tvTextTwo;
        // priceText is the view passed as tvNickName, not a separate view.
        this.priceText = tvNickName;
        this.fieldText3 = tvTipsOne;
        // otherPriceLabel is the view passed as tvTextOne.
        this.otherPriceLabel = tvTextOne;
        this.phoneText = tvPhone;
    }

    // The same views under the names the detail screen reads.
    @NonNull
    public final TemplateItemEditView templateItemEditView;

    /**
     * Same EditText object as etRemarkInput.
     */
    @NonNull
    public final EditText etOhterPrice;

    @NonNull
    public final ShapeButton firstButton;

    @NonNull
    public final ShapeButton secondButton;

    @NonNull
    public final SimpleDraweeView avatarImage;

    @NonNull
    public final SuperTextView superText;

    @NonNull
    public final CheckBox agreeCheckBox;

    @NonNull
    public final TextView fieldText6;

    @NonNull
    public final TextView fieldText5;

    @NonNull
    public final TextView fieldText2;

    @NonNull
    public final TextView priceText;

    @NonNull
    public final TextView fieldText3;

    @NonNull
    public final TextView otherPriceLabel;

    @NonNull
    public final TextView phoneText;

    @NonNull
    public static EvbeTroManagementDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static EvbeTroManagementDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static EvbeTroManagementDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object itemKeyComponent) {
        // The cast assumes ViewDataBinding yields a subclass of this type for
        // R.layout.collect_fish_management_detail. attachToRoot decides whether the new view is
        // added to root.
        return (EvbeTroManagementDetailBinding) ViewDataBinding.inflateInternal(inflater, R.layout.collect_fish_management_detail, root, attachToRoot, itemKeyComponent);
    }

    @Deprecated
    @NonNull
    public static EvbeTroManagementDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object itemKeyComponent) {
        // Inflates with no parent and without attaching the result.
        return (EvbeTroManagementDetailBinding) ViewDataBinding.inflateInternal(inflater, R.layout.collect_fish_management_detail, null, false, itemKeyComponent);
    }

    public static EvbeTroManagementDetailBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static EvbeTroManagementDetailBinding bind(@NonNull View view, @Nullable Object itemKeyComponent) {
        // The given view must be the root of an already inflated collect_fish_management_detail
        // layout.
        return (EvbeTroManagementDetailBinding) ViewDataBinding.bind(itemKeyComponent, view, R.layout.collect_fish_management_detail);
    }
}
