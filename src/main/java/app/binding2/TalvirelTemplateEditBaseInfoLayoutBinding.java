/*
 * Binds the talvirel_template_edit_base_info_layout form. inflate builds the tree and bind fetches
 * fourteen required children by ID: one ShapeButton, one FrameLayout, seven
 * TemplateItemSelectionView rows and five TemplateItemEditView rows. bind then passes them with
 * the root to the private constructor. The lookups run in a fixed order, so when several views are
 * missing only the first one in that order is named in the thrown exception.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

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
 * Binding for talvirel_template_edit_base_info_layout. Every field is set once by bind and is
 * final, so it refers to the same view for the life of the binding.
 */
public final class TalvirelTemplateEditBaseInfoLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final ShapeButton btnNext;

  /**
   * This field and the others declared as TemplateItemSelectionView are assigned straight from the
   * generic lookup. If the view under that ID has another class, the assignment in bind fails with
   * ClassCastException instead of returning null.
   */
  @NonNull
  public final TemplateItemSelectionView fishAtAnyTime;

  /**
   * Typed TemplateItemEditView, as are fishQuantity, fishRecoveryPrice, fishSpecialDesc and
   * fishingUseTime. The layout must declare that class under fish_fish_wight for bind to succeed.
   */
  @NonNull
  public final TemplateItemEditView fishFishWight;

  @NonNull
  public final TemplateItemSelectionView fishPitSection;

  @NonNull
  public final TemplateItemSelectionView fishPlaySection;

  @NonNull
  public final TemplateItemEditView fishQuantity;

  @NonNull
  public final TemplateItemEditView fishRecoveryPrice;

  @NonNull
  public final TemplateItemEditView fishSpecialDesc;

  @NonNull
  public final TemplateItemSelectionView fishTypeSection;

  @NonNull
  public final TemplateItemSelectionView fishingEndTime;

  @NonNull
  public final TemplateItemSelectionView fishingLotteryType;

  @NonNull
  public final TemplateItemSelectionView fishingStartTime;

  @NonNull
  public final TemplateItemEditView fishingUseTime;

  /**
   * The FrameLayout under fl_bottom, which is the last view bind checks.
   */
  @NonNull
  public final FrameLayout flBottom;

  /**
   * Parameter order must match the argument list in bind. Many neighbouring parameters share a
   * type, so swapping two of them would still compile but store the wrong views in the fields.
   */
  private TalvirelTemplateEditBaseInfoLayoutBinding(@NonNull ConstraintLayout root,
      @NonNull ShapeButton btnNext, @NonNull TemplateItemSelectionView fishAtAnyTime,
      @NonNull TemplateItemEditView fishFishWight,
      @NonNull TemplateItemSelectionView fishPitSection,
      @NonNull TemplateItemSelectionView fishPlaySection,
      @NonNull TemplateItemEditView fishQuantity,
      @NonNull TemplateItemEditView fishRecoveryPrice,
      @NonNull TemplateItemEditView fishSpecialDesc,
      @NonNull TemplateItemSelectionView fishTypeSection,
      @NonNull TemplateItemSelectionView fishingEndTime,
      @NonNull TemplateItemSelectionView fishingLotteryType,
      @NonNull TemplateItemSelectionView fishingStartTime,
      @NonNull TemplateItemEditView fishingUseTime, @NonNull FrameLayout flBottom) {
    this.root = root;
    this.btnNext = btnNext;
    this.fishAtAnyTime = fishAtAnyTime;
    this.fishFishWight = fishFishWight;
    this.fishPitSection = fishPitSection;
    this.fishPlaySection = fishPlaySection;
    this.fishQuantity = fishQuantity;
    this.fishRecoveryPrice = fishRecoveryPrice;
    this.fishSpecialDesc = fishSpecialDesc;
    this.fishTypeSection = fishTypeSection;
    this.fishingEndTime = fishingEndTime;
    this.fishingLotteryType = fishingLotteryType;
    this.fishingStartTime = fishingStartTime;
    this.fishingUseTime = fishingUseTime;
    this.flBottom = flBottom;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static TalvirelTemplateEditBaseInfoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TalvirelTemplateEditBaseInfoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so the returned view is the layout root, which bind casts.
    // Attaching happens separately and throws NullPointerException if attachToParent is true with
    // a null parent.
    View root = inflater.inflate(R.layout.talvirel_template_edit_base_info_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TalvirelTemplateEditBaseInfoLayoutBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its ID so it can be reported.
    int id;
    missingId: {
      // Example: if both fish_quantity and fl_bottom are absent, the checks pass the first five
      // IDs and stop at fish_quantity. The message names only fish_quantity, and fl_bottom is
      // never looked up.
      id = R.id.btn_next;
      ShapeButton btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.fish_at_any_time;
      TemplateItemSelectionView fishAtAnyTime = ViewBindings.findChildViewById(rootView, id);
      if (fishAtAnyTime == null) {
        break missingId;
      }

      id = R.id.fish_fish_wight;
      TemplateItemEditView fishFishWight = ViewBindings.findChildViewById(rootView, id);
      if (fishFishWight == null) {
        break missingId;
      }

      id = R.id.fish_pit_section;
      TemplateItemSelectionView fishPitSection = ViewBindings.findChildViewById(rootView, id);
      if (fishPitSection == null) {
        break missingId;
      }

      id = R.id.fish_play_section;
      TemplateItemSelectionView fishPlaySection = ViewBindings.findChildViewById(rootView, id);
      if (fishPlaySection == null) {
        break missingId;
      }

      id = R.id.fish_quantity;
      TemplateItemEditView fishQuantity = ViewBindings.findChildViewById(rootView, id);
      if (fishQuantity == null) {
        break missingId;
      }

      id = R.id.fish_recovery_price;
      TemplateItemEditView fishRecoveryPrice = ViewBindings.findChildViewById(rootView, id);
      if (fishRecoveryPrice == null) {
        break missingId;
      }

      id = R.id.fish_special_desc;
      TemplateItemEditView fishSpecialDesc = ViewBindings.findChildViewById(rootView, id);
      if (fishSpecialDesc == null) {
        break missingId;
      }

      id = R.id.fish_type_section;
      TemplateItemSelectionView fishTypeSection = ViewBindings.findChildViewById(rootView, id);
      if (fishTypeSection == null) {
        break missingId;
      }

      id = R.id.fishing_end_time;
      TemplateItemSelectionView fishingEndTime = ViewBindings.findChildViewById(rootView, id);
      if (fishingEndTime == null) {
        break missingId;
      }

      id = R.id.fishing_lottery_type;
      TemplateItemSelectionView fishingLotteryType = ViewBindings.findChildViewById(rootView, id);
      if (fishingLotteryType == null) {
        break missingId;
      }

      id = R.id.fishing_start_time;
      TemplateItemSelectionView fishingStartTime = ViewBindings.findChildViewById(rootView, id);
      if (fishingStartTime == null) {
        break missingId;
      }

      id = R.id.fishing_use_time;
      TemplateItemEditView fishingUseTime = ViewBindings.findChildViewById(rootView, id);
      if (fishingUseTime == null) {
        break missingId;
      }

      id = R.id.fl_bottom;
      FrameLayout flBottom = ViewBindings.findChildViewById(rootView, id);
      if (flBottom == null) {
        break missingId;
      }

      // The root is cast only after all fourteen lookups. With a missing child, the
      // NullPointerException below comes first. With every child present, a root that is not a
      // ConstraintLayout fails here with ClassCastException.
      return new TalvirelTemplateEditBaseInfoLayoutBinding((ConstraintLayout) rootView, btnNext,
          fishAtAnyTime, fishFishWight, fishPitSection, fishPlaySection, fishQuantity,
          fishRecoveryPrice, fishSpecialDesc, fishTypeSection, fishingEndTime, fishingLotteryType,
          fishingStartTime, fishingUseTime, flBottom);
    }
    // id still holds the ID whose lookup failed, because each step assigns it before searching.
    // getResourceName turns that ID into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
