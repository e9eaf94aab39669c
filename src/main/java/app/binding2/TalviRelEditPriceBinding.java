/*
 * Binds the price-editing form in talvirel_detail_edit_price_layout. inflate creates the view
 * tree, and bind looks up seventeen views by id, eleven of them TemplateItemEditView rows, and
 * passes them to the private constructor. The constructor also stores the bottom FrameLayout under
 * a second field name. Lookups run in a fixed order and the first null result aborts with a
 * NullPointerException naming that id, so callers get either a complete binding or an exception.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.allen.library.shape.ShapeButton;
import com.ixlelor.merchant.R;
import com.ixlelor.merchant.view.TalviRelItemEditView;
import com.ixlelor.merchant.view.TemplateItemEditView;
import com.ixlelor.merchant.view.TemplateItemSelectionView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Holds the views of the talvirel_detail_edit_price_layout layout. Every field is set once, in the
 * private constructor, and only bind creates instances.
 */
public final class TalviRelEditPriceBinding implements ViewBinding {
    /**
     * Holds the view handed to bind, cast rather than looked up; getRoot returns it so the caller
     * can place the whole form.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ShapeButton btnNext;

    /**
     * Eleven fields, from depositPrice to totalNum, share the TemplateItemEditView type. The casts
     * in bind must agree with the class each id has in the layout.
     */
    @NonNull
    public final TemplateItemEditView depositPrice;

    @NonNull
    public final TemplateItemEditView distributionControlPrice;

    @NonNull
    public final TemplateItemEditView distributionPrice;

    @NonNull
    public final FrameLayout flBottom;

    /** The same bottom bar, under the name the screen reads. */
    @NonNull
    public final FrameLayout bottomLayout;

    @NonNull
    public final TemplateItemEditView gogoNum;

    @NonNull
    public final TemplateItemEditView gogoTime;

    /**
     * isSpecialOffer is the only TemplateItemSelectionView, so its id is cast to that class rather
     * than to an edit row.
     */
    @NonNull
    public final TemplateItemSelectionView isSpecialOffer;

    @NonNull
    public final TemplateItemEditView jingouPrice;

    @NonNull
    public final TemplateItemEditView marketPrice;

    @NonNull
    public final TalviRelItemEditView operateOrderNum;

    @NonNull
    public final TalviRelItemEditView operateSpecialOfferNum;

    @NonNull
    public final TemplateItemEditView settlementPrice;

    @NonNull
    public final TemplateItemEditView specialNum;

    @NonNull
    public final TemplateItemEditView specialPrice;

    @NonNull
    public final TemplateItemEditView totalNum;

    /**
     * A plain TextView and the last view bind looks up. If this is the missing view, every earlier
     * id was found.
     */
    @NonNull
    public final TextView tvSpecialRuleExplain;

    /**
     * Parameters arrive in bind's lookup order, which is alphabetical by id. A new view needs a
     * parameter and a field assignment here, and a lookup in bind.
     */
    private TalviRelEditPriceBinding(@NonNull ConstraintLayout rootView,
            @NonNull ShapeButton btnNext, @NonNull TemplateItemEditView depositPrice,
            @NonNull TemplateItemEditView distributionControlPrice,
            @NonNull TemplateItemEditView distributionPrice, @NonNull FrameLayout flBottom,
            @NonNull TemplateItemEditView gogoNum, @NonNull TemplateItemEditView gogoTime,
            @NonNull TemplateItemSelectionView isSpecialOffer,
            @NonNull TemplateItemEditView jingouPrice, @NonNull TemplateItemEditView marketPrice,
            @NonNull TalviRelItemEditView operateOrderNum,
            @NonNull TalviRelItemEditView operateSpecialOfferNum,
            @NonNull TemplateItemEditView settlementPrice, @NonNull TemplateItemEditView specialNum,
            @NonNull TemplateItemEditView specialPrice, @NonNull TemplateItemEditView totalNum,
            @NonNull TextView tvSpecialRuleExplain) {
        this.rootView = rootView;
        this.btnNext = btnNext;
        this.depositPrice = depositPrice;
        this.distributionControlPrice = distributionControlPrice;
        this.distributionPrice = distributionPrice;
        this.flBottom = flBottom;
        // Both fields receive the same FrameLayout reference, so a change of visibility or
        // children made through either is seen through the other. bind looks up no second id for
        // it.
        this.bottomLayout = flBottom;
        this.gogoNum = gogoNum;
        this.gogoTime = gogoTime;
        this.isSpecialOffer = isSpecialOffer;
        this.jingouPrice = jingouPrice;
        this.marketPrice = marketPrice;
        this.operateOrderNum = operateOrderNum;
        this.operateSpecialOfferNum = operateSpecialOfferNum;
        this.settlementPrice = settlementPrice;
        this.specialNum = specialNum;
        this.specialPrice = specialPrice;
        this.totalNum = totalNum;
        this.tvSpecialRuleExplain = tvSpecialRuleExplain;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TalviRelEditPriceBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the layout_ attributes on the XML root are not turned into LayoutParams,
        // so the caller must supply them when adding the view.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TalviRelEditPriceBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false returns the form's root itself, and the explicit
        // addView that follows attaches it while keeping that return value. A true attachToParent
        // with a null parent fails in addView.
        View root = inflater.inflate(R.layout.talvirel_detail_edit_price_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TalviRelEditPriceBinding bind(@NonNull View rootView) {
        int id;
        // A break leaves the labeled block as soon as a lookup returns null and skips the
        // constructor call. At that point id names the view that was being searched for.
        missingId:
        {
            // Lookups start with the next button. If btn_next is absent, the error names it before
            // any other view is checked.
            id = R.id.btn_next;
            ShapeButton btnNext = (ShapeButton) ViewBindings.findChildViewById(rootView, id);
            if (btnNext == null) {
                break missingId;
            }

            id = R.id.deposit_price;
            TemplateItemEditView depositPrice = (TemplateItemEditView) ViewBindings.findChildViewById(rootView, id);
            if (depositPrice == null) {
                break missingId;
            }

            id = R.id.distribution_control_price;
            TemplateItemEditView distributionControlPrice = (TemplateItemEditView) ViewBindings.findChildViewById(rootView, id);
            if (distributionControlPrice == null) {
                break missingId;
            }

            id = R.id.distribution_price;
            TemplateItemEditView distributionPrice = (TemplateItemEditView) ViewBindings.findChildViewById(rootView, id);
            if (distributionPrice == null) {
                break missingId;
            }

            id = R.id.fl_bottom;
            FrameLayout flBottom = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (flBottom == null) {
                break missingId;
            }

            id = R.id.gogo_num;
            TemplateItemEditView gogoNum = (TemplateItemEditView) ViewBindings.findChildViewById(rootView, id);
            if (gogoNum == null) {
                break missingId;
            }

            id = R.id.gogo_time;
            TemplateItemEditView gogoTime = (TemplateItemEditView) ViewBindings.findChildViewById(rootView, id);
            if (gogoTime == null) {
                break missingId;
            }

            id = R.id.is_special_offer;
            TemplateItemSelectionView isSpecialOffer = (TemplateItemSelectionView) ViewBindings.findChildViewById(rootView, id);
            if (isSpecialOffer == null) {
                break missingId;
            }

            id = R.id.jingou_price;
            TemplateItemEditView jingouPrice = (TemplateItemEditView) ViewBindings.findChildViewById(rootView, id);
            if (jingouPrice == null) {
                break missingId;
            }

            id = R.id.market_price;
            TemplateItemEditView marketPrice = (TemplateItemEditView) ViewBindings.findChildViewById(rootView, id);
            if (marketPrice == null) {
                break missingId;
            }

            // operate_order_num and operate_special_offer_num must be TalviRelItemEditView
            // instances, not TemplateItemEditView. The two classes are separate casts.
            id = R.id.operate_order_num;
            TalviRelItemEditView operateOrderNum = (TalviRelItemEditView) ViewBindings.findChildViewById(rootView, id);
            if (operateOrderNum == null) {
                break missingId;
            }

            id = R.id.operate_special_offer_num;
            TalviRelItemEditView operateSpecialOfferNum = (TalviRelItemEditView) ViewBindings.findChildViewById(rootView, id);
            if (operateSpecialOfferNum == null) {
                break missingId;
            }

            id = R.id.settlement_price;
            TemplateItemEditView settlementPrice = (TemplateItemEditView) ViewBindings.findChildViewById(rootView, id);
            if (settlementPrice == null) {
                break missingId;
            }

            id = R.id.special_num;
            TemplateItemEditView specialNum = (TemplateItemEditView) ViewBindings.findChildViewById(rootView, id);
            if (specialNum == null) {
                break missingId;
            }

            id = R.id.special_price;
            TemplateItemEditView specialPrice = (TemplateItemEditView) ViewBindings.findChildViewById(rootView, id);
            if (specialPrice == null) {
                break missingId;
            }

            id = R.id.total_num;
            TemplateItemEditView totalNum = (TemplateItemEditView) ViewBindings.findChildViewById(rootView, id);
            if (totalNum == null) {
                break missingId;
            }

            id = R.id.tv_special_rule_explain;
            TextView tvSpecialRuleExplain = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvSpecialRuleExplain == null) {
                break missingId;
            }

            // rootView must be a ConstraintLayout or this cast throws ClassCastException. flBottom
            // is passed once, and the constructor copies it into both bottom fields.
            return new TalviRelEditPriceBinding((ConstraintLayout) rootView, btnNext, depositPrice,
                    distributionControlPrice, distributionPrice, flBottom, gogoNum, gogoTime,
                    isSpecialOffer, jingouPrice, marketPrice, operateOrderNum,
                    operateSpecialOfferNum, settlementPrice, specialNum, specialPrice, totalNum,
                    tvSpecialRuleExplain);
        }
        // getResourceName gives the package:type/entry form of the missing id; for example, it
        // ends in special_price if that row is absent. The method throws a NullPointerException
        // rather than returning a partial binding.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
