/*
 * Binds the act_control_center layout to typed view fields. inflate turns the layout into views,
 * and bind then looks up each of twenty-five required children by id and hands them, with the
 * LinearLayout root, to the private constructor. Every field is final and set once, so a binding
 * stays tied to the view tree it was built from. Lookups run in a fixed order inside a labelled
 * block. The first child that cannot be found stops the process and is reported by resource name,
 * so a partly filled binding is never returned.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.allen.library.shape.ShapeConstraintLayout;
import com.ixlelor.merchant.R;
import com.suke.widget.SwitchButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Implements ViewBinding, so callers reach the inflated tree through getRoot and the individual
 * children through the public fields.
 */
public final class ActControlCenterBinding implements ViewBinding {
  /**
   * Root of the inflated layout. It is private and exposed only through getRoot, which narrows the
   * return type to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imRights;

  @NonNull
  public final ImageView ivCatty;

  @NonNull
  public final ImageView ivLabel;

  @NonNull
  public final ImageView ivStrip;

  @NonNull
  public final SwitchButton lineChangeSele;

  /**
   * Declared as a plain View, so only View methods are available on lineOne without a cast.
   */
  @NonNull
  public final View lineOne;

  @NonNull
  public final SwitchButton lookEachSele;

  /**
   * Typed as the shape library's ShapeConstraintLayout. bind casts the found view to that class,
   * so the layout element must be of that type.
   */
  @NonNull
  public final ShapeConstraintLayout sclGoSet;

  @NonNull
  public final TextView showCollectRank;

  @NonNull
  public final SwitchButton showCollectRankSele;

  @NonNull
  public final TextView tvBuyPeople;

  @NonNull
  public final SwitchButton tvBuyPeopleSele;

  @NonNull
  public final TextView tvCanChange;

  @NonNull
  public final TextView tvCanFish;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvFishName;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvPriceContent;

  @NonNull
  public final TextView tvPriceTitle;

  @NonNull
  public final TextView tvSetContent;

  @NonNull
  public final TextView tvSetTitle;

  @NonNull
  public final TextView tvTit;

  @NonNull
  public final TextView tvTitles;

  @NonNull
  public final TextView tvWatchLive;

  @NonNull
  public final SwitchButton watchOutSele;

  /**
   * Private, so bind is the only way to create an instance, and every argument has already passed
   * its null check there.
   */
  private ActControlCenterBinding(@NonNull LinearLayout rootView, @NonNull ImageView imRights,
      @NonNull ImageView ivCatty, @NonNull ImageView ivLabel, @NonNull ImageView ivStrip,
      @NonNull SwitchButton lineChangeSele, @NonNull View lineOne, @NonNull SwitchButton lookEachSele,
      @NonNull ShapeConstraintLayout sclGoSet, @NonNull TextView showCollectRank,
      @NonNull SwitchButton showCollectRankSele, @NonNull TextView tvBuyPeople,
      @NonNull SwitchButton tvBuyPeopleSele, @NonNull TextView tvCanChange,
      @NonNull TextView tvCanFish, @NonNull TextView tvContent, @NonNull TextView tvFishName,
      @NonNull TextView tvNum, @NonNull TextView tvPriceContent, @NonNull TextView tvPriceTitle,
      @NonNull TextView tvSetContent, @NonNull TextView tvSetTitle, @NonNull TextView tvTit,
      @NonNull TextView tvTitles, @NonNull TextView tvWatchLive,
      @NonNull SwitchButton watchOutSele) {
    this.rootView = rootView;
    this.imRights = imRights;
    this.ivCatty = ivCatty;
    this.ivLabel = ivLabel;
    this.ivStrip = ivStrip;
    this.lineChangeSele = lineChangeSele;
    this.lineOne = lineOne;
    this.lookEachSele = lookEachSele;
    this.sclGoSet = sclGoSet;
    this.showCollectRank = showCollectRank;
    this.showCollectRankSele = showCollectRankSele;
    this.tvBuyPeople = tvBuyPeople;
    this.tvBuyPeopleSele = tvBuyPeopleSele;
    this.tvCanChange = tvCanChange;
    this.tvCanFish = tvCanFish;
    this.tvContent = tvContent;
    this.tvFishName = tvFishName;
    this.tvNum = tvNum;
    this.tvPriceContent = tvPriceContent;
    this.tvPriceTitle = tvPriceTitle;
    this.tvSetContent = tvSetContent;
    this.tvSetTitle = tvSetTitle;
    this.tvTit = tvTit;
    this.tvTitles = tvTitles;
    this.tvWatchLive = tvWatchLive;
    this.watchOutSele = watchOutSele;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActControlCenterBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the layout_* attributes on the root element cannot be turned into
    // LayoutParams, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActControlCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attachToParent is true. The parent is still passed so the
    // root gets LayoutParams generated by that parent, and the call returns the layout root itself
    // rather than the parent, which is what bind needs.
    View root = inflater.inflate(R.layout.act_control_center, parent, false);
    // parent is dereferenced only on this branch, so a null parent is allowed only together with
    // attachToParent false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any already inflated tree of this layout. rootView must be a LinearLayout, or the cast
   * at the end throws ClassCastException.
   */
  @NonNull
  public static ActControlCenterBinding bind(@NonNull View rootView) {
    // Holds the id of the most recent lookup, so after a break it names exactly the child that was
    // missing.
    int id;
    // Each null lookup breaks out of this labelled block. Falling out of the block is the only way
    // to reach the error path below, and a full pass returns from inside it.
    missingId: {
      id = R.id.im_rights;
      // findChildViewById searches below rootView, so a view with this id anywhere under the root
      // can match.
      ImageView imRights = ViewBindings.findChildViewById(rootView, id);
      if (imRights == null) {
        break missingId;
      }

      id = R.id.iv_catty;
      ImageView ivCatty = ViewBindings.findChildViewById(rootView, id);
      if (ivCatty == null) {
        break missingId;
      }

      id = R.id.iv_label;
      ImageView ivLabel = ViewBindings.findChildViewById(rootView, id);
      if (ivLabel == null) {
        break missingId;
      }

      id = R.id.iv_strip;
      ImageView ivStrip = ViewBindings.findChildViewById(rootView, id);
      if (ivStrip == null) {
        break missingId;
      }

      id = R.id.line_change_sele;
      // The generic result is cast to the declared type, so a view with this id but of another
      // class fails with ClassCastException rather than being treated as missing.
      SwitchButton lineChangeSele = ViewBindings.findChildViewById(rootView, id);
      if (lineChangeSele == null) {
        break missingId;
      }

      id = R.id.line_one;
      View lineOne = ViewBindings.findChildViewById(rootView, id);
      if (lineOne == null) {
        break missingId;
      }

      id = R.id.look_each_sele;
      SwitchButton lookEachSele = ViewBindings.findChildViewById(rootView, id);
      if (lookEachSele == null) {
        break missingId;
      }

      id = R.id.scl_go_set;
      ShapeConstraintLayout sclGoSet = ViewBindings.findChildViewById(rootView, id);
      if (sclGoSet == null) {
        break missingId;
      }

      id = R.id.show_collect_rank;
      TextView showCollectRank = ViewBindings.findChildViewById(rootView, id);
      if (showCollectRank == null) {
        break missingId;
      }

      id = R.id.show_collect_rank_sele;
      SwitchButton showCollectRankSele = ViewBindings.findChildViewById(rootView, id);
      if (showCollectRankSele == null) {
        break missingId;
      }

      id = R.id.tv_buy_people;
      TextView tvBuyPeople = ViewBindings.findChildViewById(rootView, id);
      if (tvBuyPeople == null) {
        break missingId;
      }

      id = R.id.tv_buy_people_sele;
      SwitchButton tvBuyPeopleSele = ViewBindings.findChildViewById(rootView, id);
      if (tvBuyPeopleSele == null) {
        break missingId;
      }

      id = R.id.tv_can_change;
      TextView tvCanChange = ViewBindings.findChildViewById(rootView, id);
      if (tvCanChange == null) {
        break missingId;
      }

      id = R.id.tv_can_fish;
      TextView tvCanFish = ViewBindings.findChildViewById(rootView, id);
      if (tvCanFish == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_fish_name;
      TextView tvFishName = ViewBindings.findChildViewById(rootView, id);
      if (tvFishName == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_price_content;
      TextView tvPriceContent = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceContent == null) {
        break missingId;
      }

      id = R.id.tv_price_title;
      TextView tvPriceTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceTitle == null) {
        break missingId;
      }

      id = R.id.tv_set_content;
      TextView tvSetContent = ViewBindings.findChildViewById(rootView, id);
      if (tvSetContent == null) {
        break missingId;
      }

      id = R.id.tv_set_title;
      TextView tvSetTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSetTitle == null) {
        break missingId;
      }

      id = R.id.tv_tit;
      TextView tvTit = ViewBindings.findChildViewById(rootView, id);
      if (tvTit == null) {
        break missingId;
      }

      id = R.id.tv_titles;
      TextView tvTitles = ViewBindings.findChildViewById(rootView, id);
      if (tvTitles == null) {
        break missingId;
      }

      id = R.id.tv_watch_live;
      TextView tvWatchLive = ViewBindings.findChildViewById(rootView, id);
      if (tvWatchLive == null) {
        break missingId;
      }

      id = R.id.watch_out_sele;
      SwitchButton watchOutSele = ViewBindings.findChildViewById(rootView, id);
      if (watchOutSele == null) {
        break missingId;
      }

      // Reached only when all twenty-five lookups succeeded. The cast ties this binding to layouts
      // whose top element is a LinearLayout.
      return new ActControlCenterBinding((LinearLayout) rootView, imRights, ivCatty, ivLabel,
          ivStrip, lineChangeSele, lineOne, lookEachSele, sclGoSet, showCollectRank,
          showCollectRankSele, tvBuyPeople, tvBuyPeopleSele, tvCanChange, tvCanFish, tvContent,
          tvFishName, tvNum, tvPriceContent, tvPriceTitle, tvSetContent, tvSetTitle, tvTit,
          tvTitles, tvWatchLive, watchOutSele);
    }
    // getResourceName turns the int id back into its full resource name. For example, a missing
    // tv_num gives a name ending in id/tv_num, and that name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means callers never receive a binding with an absent required child.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
