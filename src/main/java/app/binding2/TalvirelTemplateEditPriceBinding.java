/*
 * Binds the talvirel_template_edit_price_layout to fifteen typed child references under a
 * ConstraintLayout root. Either inflate overload creates the tree and passes it to bind. bind
 * looks up each child id in a fixed order, jumps out of the labelled block at the first null, and
 * throws a NullPointerException naming that id. Every lookup must succeed before the constructor
 * runs, so code holding an instance can use any field without null checks. Layout ids keep their
 * underscore names while fields use camel case, e.g. R.id.is_special_offer becomes isSpecialOffer.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.allen.library.shape.ShapeButton;
import com.ixlelor.merchant.R;
import com.ixlelor.merchant.view.TemplateItemEditView;
import com.ixlelor.merchant.view.TemplateItemSelectionView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Typed handles to the price-editing form in talvirel_template_edit_price_layout. Most entries are
 * TemplateItemEditView, plus one TemplateItemSelectionView, a ShapeButton and a bottom
 * FrameLayout.
 */
public final class TalvirelTemplateEditPriceBinding implements ViewBinding {
  /**
   * Private and reachable only through getRoot, unlike the public child fields.
   */
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final ShapeButton btnNext;

  @NonNull
  public final TemplateItemEditView depositPrice;

  @NonNull
  public final TemplateItemEditView distributionControlPrice;

  @NonNull
  public final TemplateItemEditView distributionPrice;

  @NonNull
  public final FrameLayout flBottom;

  @NonNull
  public final TemplateItemEditView gogoNum;

  @NonNull
  public final TemplateItemEditView gogoTime;

  /**
   * The only selection-type entry; a view of any other class at R.id.is_special_offer fails with
   * ClassCastException in bind.
   */
  @NonNull
  public final TemplateItemSelectionView isSpecialOffer;

  @NonNull
  public final TemplateItemEditView jingouPrice;

  @NonNull
  public final TemplateItemEditView marketPrice;

  @NonNull
  public final TemplateItemEditView settlementPrice;

  @NonNull
  public final TemplateItemEditView specialNum;

  @NonNull
  public final TemplateItemEditView specialPrice;

  @NonNull
  public final TemplateItemEditView totalNum;

  @NonNull
  public final TextView tvSpecialRuleExplain;

  private TalvirelTemplateEditPriceBinding(@NonNull ConstraintLayout root,
      @NonNull ShapeButton btnNext, @NonNull TemplateItemEditView depositPrice,
      @NonNull TemplateItemEditView distributionControlPrice,
      @NonNull TemplateItemEditView distributionPrice, @NonNull FrameLayout flBottom,
      @NonNull TemplateItemEditView gogoNum, @NonNull TemplateItemEditView gogoTime,
      @NonNull TemplateItemSelectionView isSpecialOffer, @NonNull TemplateItemEditView jingouPrice,
      @NonNull TemplateItemEditView marketPrice, @NonNull TemplateItemEditView settlementPrice,
      @NonNull TemplateItemEditView specialNum, @NonNull TemplateItemEditView specialPrice,
      @NonNull TemplateItemEditView totalNum, @NonNull TextView tvSpecialRuleExplain) {
    this.root = root;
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
    this.settlementPrice = settlementPrice;
    this.specialNum = specialNum;
    this.specialPrice = specialPrice;
    this.totalNum = totalNum;
    this.tvSpecialRuleExplain = tvSpecialRuleExplain;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static TalvirelTemplateEditPriceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TalvirelTemplateEditPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only supplies layout parameters during inflation; attaching is a
    // separate step so the returned root is always the layout's own ConstraintLayout.
    View root = inflater.inflate(R.layout.talvirel_template_edit_price_layout, parent, false);
    // Only when asked to attach is parent used directly, so true requires a non-null parent or
    // addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TalvirelTemplateEditPriceBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each null check below breaks to the error path with id left at the failing lookup; later
    // lookups are never attempted once one fails.
    missingId: {
      id = R.id.btn_next;
      ShapeButton btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.deposit_price;
      TemplateItemEditView depositPrice = ViewBindings.findChildViewById(rootView, id);
      if (depositPrice == null) {
        break missingId;
      }

      id = R.id.distribution_control_price;
      TemplateItemEditView distributionControlPrice = ViewBindings.findChildViewById(rootView, id);
      if (distributionControlPrice == null) {
        break missingId;
      }

      id = R.id.distribution_price;
      TemplateItemEditView distributionPrice = ViewBindings.findChildViewById(rootView, id);
      if (distributionPrice == null) {
        break missingId;
      }

      id = R.id.fl_bottom;
      FrameLayout flBottom = ViewBindings.findChildViewById(rootView, id);
      if (flBottom == null) {
        break missingId;
      }

      id = R.id.gogo_num;
      TemplateItemEditView gogoNum = ViewBindings.findChildViewById(rootView, id);
      if (gogoNum == null) {
        break missingId;
      }

      id = R.id.gogo_time;
      TemplateItemEditView gogoTime = ViewBindings.findChildViewById(rootView, id);
      if (gogoTime == null) {
        break missingId;
      }

      id = R.id.is_special_offer;
      TemplateItemSelectionView isSpecialOffer = ViewBindings.findChildViewById(rootView, id);
      if (isSpecialOffer == null) {
        break missingId;
      }

      id = R.id.jingou_price;
      TemplateItemEditView jingouPrice = ViewBindings.findChildViewById(rootView, id);
      if (jingouPrice == null) {
        break missingId;
      }

      id = R.id.market_price;
      TemplateItemEditView marketPrice = ViewBindings.findChildViewById(rootView, id);
      if (marketPrice == null) {
        break missingId;
      }

      id = R.id.settlement_price;
      TemplateItemEditView settlementPrice = ViewBindings.findChildViewById(rootView, id);
      if (settlementPrice == null) {
        break missingId;
      }

      id = R.id.special_num;
      TemplateItemEditView specialNum = ViewBindings.findChildViewById(rootView, id);
      if (specialNum == null) {
        break missingId;
      }

      id = R.id.special_price;
      TemplateItemEditView specialPrice = ViewBindings.findChildViewById(rootView, id);
      if (specialPrice == null) {
        break missingId;
      }

      id = R.id.total_num;
      TemplateItemEditView totalNum = ViewBindings.findChildViewById(rootView, id);
      if (totalNum == null) {
        break missingId;
      }

      id = R.id.tv_special_rule_explain;
      TextView tvSpecialRuleExplain = ViewBindings.findChildViewById(rootView, id);
      if (tvSpecialRuleExplain == null) {
        break missingId;
      }

      // Children arrive in the same order as the lookups ran; adding a view to the layout means
      // adding a field, a constructor parameter, an assignment and a lookup together.
      return new TalvirelTemplateEditPriceBinding((ConstraintLayout) rootView, btnNext,
          depositPrice, distributionControlPrice, distributionPrice, flBottom, gogoNum, gogoTime,
          isSpecialOffer, jingouPrice, marketPrice, settlementPrice, specialNum, specialPrice,
          totalNum, tvSpecialRuleExplain);
    }
    // For example, if deposit_price is missing, btn_next was found first, id equals
    // R.id.deposit_price, and the message ends with that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
