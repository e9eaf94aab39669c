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

import app.annotation.b0_2;
import app.annotation.c0_2;

import w1.b_2;
import w1.c_2;

/**
 * Holds the views of the talvirel_detail_edit_price_layout layout. Every field is set once, in the
 * private constructor, and only bind creates instances.
 */
public final class TalviRelEditPriceBinding implements b_2 {
    @b0_2
    private final ConstraintLayout rootView;

    @b0_2
    public final ShapeButton btnNext;

    @b0_2
    public final TemplateItemEditView depositPrice;

    @b0_2
    public final TemplateItemEditView distributionControlPrice;

    @b0_2
    public final TemplateItemEditView distributionPrice;

    @b0_2
    public final FrameLayout flBottom;

    @b0_2
    public final TemplateItemEditView gogoNum;

    @b0_2
    public final TemplateItemEditView gogoTime;

    @b0_2
    public final TemplateItemSelectionView isSpecialOffer;

    @b0_2
    public final TemplateItemEditView jingouPrice;

    @b0_2
    public final TemplateItemEditView marketPrice;

    @b0_2
    public final TalviRelItemEditView operateOrderNum;

    @b0_2
    public final TalviRelItemEditView operateSpecialOfferNum;

    @b0_2
    public final TemplateItemEditView settlementPrice;

    @b0_2
    public final TemplateItemEditView specialNum;

    @b0_2
    public final TemplateItemEditView specialPrice;

    @b0_2
    public final TemplateItemEditView totalNum;

    @b0_2
    public final TextView tvSpecialRuleExplain;

    /**
     * Eighteen arguments, eleven of them TemplateItemEditView. Those eleven accept each other's
     * views, so a swapped argument compiles and only shows at runtime as the wrong view. The order
     * here must match the call at the end of bind.
     */
    private TalviRelEditPriceBinding(@b0_2 ConstraintLayout rootView,
            @b0_2 ShapeButton btnNext, @b0_2 TemplateItemEditView depositPrice,
            @b0_2 TemplateItemEditView distributionControlPrice,
            @b0_2 TemplateItemEditView distributionPrice, @b0_2 FrameLayout flBottom,
            @b0_2 TemplateItemEditView gogoNum, @b0_2 TemplateItemEditView gogoTime,
            @b0_2 TemplateItemSelectionView isSpecialOffer,
            @b0_2 TemplateItemEditView jingouPrice, @b0_2 TemplateItemEditView marketPrice,
            @b0_2 TalviRelItemEditView operateOrderNum,
            @b0_2 TalviRelItemEditView operateSpecialOfferNum,
            @b0_2 TemplateItemEditView settlementPrice, @b0_2 TemplateItemEditView specialNum,
            @b0_2 TemplateItemEditView specialPrice, @b0_2 TemplateItemEditView totalNum,
            @b0_2 TextView tvSpecialRuleExplain) {
        this.rootView = rootView;
        this.btnNext = btnNext;
        this.depositPrice = depositPrice;
        this.distributionControlPrice = distributionControlPrice;
        this.distributionPrice = distributionPrice;
        this.flBottom = flBottom;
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
    @b0_2
    public ConstraintLayout l() {
        return rootView;
    }

    @b0_2
    public static TalviRelEditPriceBinding inflate(@b0_2 LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @b0_2
    public static TalviRelEditPriceBinding inflate(@b0_2 LayoutInflater inflater,
            @c0_2 ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params during inflation. It is attached afterwards, so
        // the returned root is always the inflated layout.
        View root = inflater.inflate(R.layout.talvirel_detail_edit_price_layout, parent, false);
        // parent is used only here, so a null parent works only when attachToParent is false.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @b0_2
    public static TalviRelEditPriceBinding bind(@b0_2 View rootView) {
        int id;
        // The seventeen lookups run in this fixed order, and each one stores its ID in id before
        // checking. The first null breaks out with id naming that view, and the views after it are
        // not checked. Adding a view needs a new step here, a field, and a constructor argument in
        // the same position.
        missingId:
        {
            id = R.id.btn_next;
            ShapeButton btnNext = (ShapeButton) c_2.a(rootView, id);
            if (btnNext == null) {
                break missingId;
            }

            id = R.id.deposit_price;
            TemplateItemEditView depositPrice = (TemplateItemEditView) c_2.a(rootView, id);
            if (depositPrice == null) {
                break missingId;
            }

            id = R.id.distribution_control_price;
            TemplateItemEditView distributionControlPrice = (TemplateItemEditView) c_2.a(rootView, id);
            if (distributionControlPrice == null) {
                break missingId;
            }

            id = R.id.distribution_price;
            TemplateItemEditView distributionPrice = (TemplateItemEditView) c_2.a(rootView, id);
            if (distributionPrice == null) {
                break missingId;
            }

            id = R.id.fl_bottom;
            FrameLayout flBottom = (FrameLayout) c_2.a(rootView, id);
            if (flBottom == null) {
                break missingId;
            }

            id = R.id.gogo_num;
            TemplateItemEditView gogoNum = (TemplateItemEditView) c_2.a(rootView, id);
            if (gogoNum == null) {
                break missingId;
            }

            id = R.id.gogo_time;
            TemplateItemEditView gogoTime = (TemplateItemEditView) c_2.a(rootView, id);
            if (gogoTime == null) {
                break missingId;
            }

            // The view with ID is_special_offer must be a TemplateItemSelectionView, unlike the
            // surrounding price fields. A mismatched view type throws ClassCastException rather
            // than reaching the missing-view error.
            id = R.id.is_special_offer;
            TemplateItemSelectionView isSpecialOffer = (TemplateItemSelectionView) c_2.a(rootView, id);
            if (isSpecialOffer == null) {
                break missingId;
            }

            id = R.id.jingou_price;
            TemplateItemEditView jingouPrice = (TemplateItemEditView) c_2.a(rootView, id);
            if (jingouPrice == null) {
                break missingId;
            }

            id = R.id.market_price;
            TemplateItemEditView marketPrice = (TemplateItemEditView) c_2.a(rootView, id);
            if (marketPrice == null) {
                break missingId;
            }

            // operate_order_num and operate_special_offer_num must be TalviRelItemEditView
            // instances, not TemplateItemEditView. The two classes are separate casts.
            id = R.id.operate_order_num;
            TalviRelItemEditView operateOrderNum = (TalviRelItemEditView) c_2.a(rootView, id);
            if (operateOrderNum == null) {
                break missingId;
            }

            id = R.id.operate_special_offer_num;
            TalviRelItemEditView operateSpecialOfferNum = (TalviRelItemEditView) c_2.a(rootView, id);
            if (operateSpecialOfferNum == null) {
                break missingId;
            }

            id = R.id.settlement_price;
            TemplateItemEditView settlementPrice = (TemplateItemEditView) c_2.a(rootView, id);
            if (settlementPrice == null) {
                break missingId;
            }

            id = R.id.special_num;
            TemplateItemEditView specialNum = (TemplateItemEditView) c_2.a(rootView, id);
            if (specialNum == null) {
                break missingId;
            }

            id = R.id.special_price;
            TemplateItemEditView specialPrice = (TemplateItemEditView) c_2.a(rootView, id);
            if (specialPrice == null) {
                break missingId;
            }

            id = R.id.total_num;
            TemplateItemEditView totalNum = (TemplateItemEditView) c_2.a(rootView, id);
            if (totalNum == null) {
                break missingId;
            }

            id = R.id.tv_special_rule_explain;
            TextView tvSpecialRuleExplain = (TextView) c_2.a(rootView, id);
            if (tvSpecialRuleExplain == null) {
                break missingId;
            }

            // This cast throws ClassCastException if the layout root is not a ConstraintLayout.
            return new TalviRelEditPriceBinding((ConstraintLayout) rootView, btnNext, depositPrice,
                    distributionControlPrice, distributionPrice, flBottom, gogoNum, gogoTime,
                    isSpecialOffer, jingouPrice, marketPrice, operateOrderNum,
                    operateSpecialOfferNum, settlementPrice, specialNum, specialPrice, totalNum,
                    tvSpecialRuleExplain);
        }
        // The message carries the resource name in package:type/entry form. For example, a missing
        // total_num is reported as "Missing required view with ID: <package>:id/total_num".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
