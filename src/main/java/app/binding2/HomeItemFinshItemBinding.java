/*
 * Holds typed references to the views of one item built from R.layout.home_item_finsh_item, whose
 * root is a ShapeConstraintLayout. inflate produces the tree, and bind walks twenty-six child ids
 * in a fixed order, stopping at the first absent one and throwing a NullPointerException with its
 * resource name. When all are present, bind passes them with the cast root to the private
 * constructor. The instance keeps only these final references and no other state, so callers read
 * and change the views directly through the public fields.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.allen.library.shape.ShapeConstraintLayout;
import com.allen.library.shape.ShapeTextView;
import com.ixlelor.merchant.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class HomeItemFinshItemBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns it typed as ShapeConstraintLayout so
   * callers can use that class's methods without a cast.
   */
  @NonNull
  private final ShapeConstraintLayout rootView;

  /**
   * This field is a RecyclerView even though its id is btn_show. bind's typed assignment enforces
   * that, so giving this id to a view of another class makes bind fail with ClassCastException.
   */
  @NonNull
  public final RecyclerView btnShow;

  @NonNull
  public final ConstraintLayout clLayout;

  @NonNull
  public final ImageView ivGroup;

  @NonNull
  public final TextView lineTv;

  @NonNull
  public final TextView lineTvFor;

  @NonNull
  public final TextView lineTvThe;

  @NonNull
  public final TextView lineTvTwo;

  /**
   * lineTwo is a plain View while lineTv, lineTvFor, lineTvThe and lineTvTwo are TextViews, so
   * only lineTwo accepts any view class from the layout.
   */
  @NonNull
  public final View lineTwo;

  @NonNull
  public final TextView lineWight;

  /**
   * The five stv fields are ShapeTextViews and are cast-checked at bind like every other typed
   * field, so the layout must declare that class or a subclass under each of these ids.
   */
  @NonNull
  public final ShapeTextView stvChange;

  @NonNull
  public final ShapeTextView stvYcFor;

  @NonNull
  public final ShapeTextView stvYcOne;

  @NonNull
  public final ShapeTextView stvYcThe;

  @NonNull
  public final ShapeTextView stvYcTwo;

  /**
   * The remaining tv fields are TextViews; a subclass such as EditText or Button under one of
   * those ids would still pass the cast.
   */
  @NonNull
  public final TextView tvAllNum;

  @NonNull
  public final TextView tvCallbackfish;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvEndNum;

  @NonNull
  public final TextView tvFishingInfo;

  @NonNull
  public final TextView tvGroup;

  @NonNull
  public final TextView tvMoreWeight;

  @NonNull
  public final TextView tvOneWeight;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPriceTwo;

  @NonNull
  public final TextView tvShare;

  @NonNull
  public final TextView tvTit;

  /**
   * Private, so only bind creates instances. bind's return statement must list its arguments in
   * exactly this order, because many of them share the TextView type and a swap would compile
   * without error.
   */
  private HomeItemFinshItemBinding(@NonNull ShapeConstraintLayout rootView,
      @NonNull RecyclerView btnShow, @NonNull ConstraintLayout clLayout, @NonNull ImageView ivGroup,
      @NonNull TextView lineTv, @NonNull TextView lineTvFor, @NonNull TextView lineTvThe,
      @NonNull TextView lineTvTwo, @NonNull View lineTwo, @NonNull TextView lineWight,
      @NonNull ShapeTextView stvChange, @NonNull ShapeTextView stvYcFor,
      @NonNull ShapeTextView stvYcOne, @NonNull ShapeTextView stvYcThe,
      @NonNull ShapeTextView stvYcTwo, @NonNull TextView tvAllNum,
      @NonNull TextView tvCallbackfish, @NonNull TextView tvDate, @NonNull TextView tvEndNum,
      @NonNull TextView tvFishingInfo, @NonNull TextView tvGroup,
      @NonNull TextView tvMoreWeight, @NonNull TextView tvOneWeight, @NonNull TextView tvPrice,
      @NonNull TextView tvPriceTwo, @NonNull TextView tvShare, @NonNull TextView tvTit) {
    this.rootView = rootView;
    this.btnShow = btnShow;
    this.clLayout = clLayout;
    this.ivGroup = ivGroup;
    this.lineTv = lineTv;
    this.lineTvFor = lineTvFor;
    this.lineTvThe = lineTvThe;
    this.lineTvTwo = lineTvTwo;
    this.lineTwo = lineTwo;
    this.lineWight = lineWight;
    this.stvChange = stvChange;
    this.stvYcFor = stvYcFor;
    this.stvYcOne = stvYcOne;
    this.stvYcThe = stvYcThe;
    this.stvYcTwo = stvYcTwo;
    this.tvAllNum = tvAllNum;
    this.tvCallbackfish = tvCallbackfish;
    this.tvDate = tvDate;
    this.tvEndNum = tvEndNum;
    this.tvFishingInfo = tvFishingInfo;
    this.tvGroup = tvGroup;
    this.tvMoreWeight = tvMoreWeight;
    this.tvOneWeight = tvOneWeight;
    this.tvPrice = tvPrice;
    this.tvPriceTwo = tvPriceTwo;
    this.tvShare = tvShare;
    this.tvTit = tvTit;
  }

  @Override
  @NonNull
  public ShapeConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeItemFinshItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the item root comes back detached and the caller
    // must add it itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeItemFinshItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When a parent is given, the inflater can build the root's layout params from it. Attaching
    // is left to the following check, so the returned root is always the item's own view.
    View root = inflater.inflate(R.layout.home_item_finsh_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeItemFinshItemBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported.
    int id;
    // Every lookup below either assigns its local or breaks out with id still set to the id it
    // tried; the block ends only through the return or a break. Example: if tv_date, the
    // seventeenth lookup, is absent, the nine lookups after it are skipped and the exception names
    // tv_date.
    missingId: {
      id = R.id.btn_show;
      // findChildViewById returns its result as the requested type, so the cast happens in this
      // assignment and a mismatched class throws ClassCastException before the null check.
      RecyclerView btnShow = ViewBindings.findChildViewById(rootView, id);
      if (btnShow == null) {
        break missingId;
      }

      id = R.id.cl_layout;
      ConstraintLayout clLayout = ViewBindings.findChildViewById(rootView, id);
      if (clLayout == null) {
        break missingId;
      }

      id = R.id.iv_group;
      ImageView ivGroup = ViewBindings.findChildViewById(rootView, id);
      if (ivGroup == null) {
        break missingId;
      }

      id = R.id.line_tv;
      TextView lineTv = ViewBindings.findChildViewById(rootView, id);
      if (lineTv == null) {
        break missingId;
      }

      id = R.id.line_tv_for;
      TextView lineTvFor = ViewBindings.findChildViewById(rootView, id);
      if (lineTvFor == null) {
        break missingId;
      }

      id = R.id.line_tv_the;
      TextView lineTvThe = ViewBindings.findChildViewById(rootView, id);
      if (lineTvThe == null) {
        break missingId;
      }

      id = R.id.line_tv_two;
      TextView lineTvTwo = ViewBindings.findChildViewById(rootView, id);
      if (lineTvTwo == null) {
        break missingId;
      }

      id = R.id.line_two;
      View lineTwo = ViewBindings.findChildViewById(rootView, id);
      if (lineTwo == null) {
        break missingId;
      }

      id = R.id.line_wight;
      TextView lineWight = ViewBindings.findChildViewById(rootView, id);
      if (lineWight == null) {
        break missingId;
      }

      id = R.id.stv_change;
      ShapeTextView stvChange = ViewBindings.findChildViewById(rootView, id);
      if (stvChange == null) {
        break missingId;
      }

      id = R.id.stv_yc_for;
      ShapeTextView stvYcFor = ViewBindings.findChildViewById(rootView, id);
      if (stvYcFor == null) {
        break missingId;
      }

      id = R.id.stv_yc_one;
      ShapeTextView stvYcOne = ViewBindings.findChildViewById(rootView, id);
      if (stvYcOne == null) {
        break missingId;
      }

      id = R.id.stv_yc_the;
      ShapeTextView stvYcThe = ViewBindings.findChildViewById(rootView, id);
      if (stvYcThe == null) {
        break missingId;
      }

      id = R.id.stv_yc_two;
      ShapeTextView stvYcTwo = ViewBindings.findChildViewById(rootView, id);
      if (stvYcTwo == null) {
        break missingId;
      }

      id = R.id.tv_all_num;
      TextView tvAllNum = ViewBindings.findChildViewById(rootView, id);
      if (tvAllNum == null) {
        break missingId;
      }

      id = R.id.tv_callbackfish;
      TextView tvCallbackfish = ViewBindings.findChildViewById(rootView, id);
      if (tvCallbackfish == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_end_num;
      TextView tvEndNum = ViewBindings.findChildViewById(rootView, id);
      if (tvEndNum == null) {
        break missingId;
      }

      id = R.id.tv_fishing_info;
      TextView tvFishingInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvFishingInfo == null) {
        break missingId;
      }

      id = R.id.tv_group;
      TextView tvGroup = ViewBindings.findChildViewById(rootView, id);
      if (tvGroup == null) {
        break missingId;
      }

      id = R.id.tv_more_weight;
      TextView tvMoreWeight = ViewBindings.findChildViewById(rootView, id);
      if (tvMoreWeight == null) {
        break missingId;
      }

      id = R.id.tv_one_weight;
      TextView tvOneWeight = ViewBindings.findChildViewById(rootView, id);
      if (tvOneWeight == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_price_two;
      TextView tvPriceTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceTwo == null) {
        break missingId;
      }

      id = R.id.tv_share;
      TextView tvShare = ViewBindings.findChildViewById(rootView, id);
      if (tvShare == null) {
        break missingId;
      }

      id = R.id.tv_tit;
      TextView tvTit = ViewBindings.findChildViewById(rootView, id);
      if (tvTit == null) {
        break missingId;
      }

      // The root is cast, not looked up, so rootView must itself be the ShapeConstraintLayout
      // declared at the top of the layout.
      return new HomeItemFinshItemBinding((ShapeConstraintLayout) rootView, btnShow, clLayout,
          ivGroup, lineTv, lineTvFor, lineTvThe, lineTvTwo, lineTwo, lineWight, stvChange, stvYcFor,
          stvYcOne, stvYcThe, stvYcTwo, tvAllNum, tvCallbackfish, tvDate, tvEndNum, tvFishingInfo,
          tvGroup, tvMoreWeight, tvOneWeight, tvPrice, tvPriceTwo, tvShare, tvTit);
    }
    // getResourceName gives the package:type/entry form of the failed id, which makes the error
    // readable in logs instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
