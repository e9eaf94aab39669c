/*
 * Binds the views of the shop screen layout to typed fields so callers avoid repeated id lookups.
 * Either inflate overload creates the view tree from R.layout.activity_shop and hands its root to
 * bind, which fetches eleven required children by id and stops at the first one that is absent,
 * throwing with that id's name. The resulting object keeps no state beyond final references to
 * those views, so it is valid only for the tree it was built from. The four getters return some of
 * the same fields under other names.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.ixlelor.merchant.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityShopBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clItemHead;

  @NonNull
  public final ConstraintLayout clTitle;

  @NonNull
  public final ImageView ivShopImg;

  @NonNull
  public final LinearLayout llBack;

  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final RecyclerView rvLeft;

  @NonNull
  public final RecyclerView rvRight;

  @NonNull
  public final TextView tvHeadText;

  @NonNull
  public final TextView tvShopDesc;

  @NonNull
  public final TextView tvShopTitle;

  @NonNull
  public final View vTopHolder;

  /**
   * Private, so instances come only from bind, which passes a view here only after its null check
   * succeeded.
   */
  private ActivityShopBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clItemHead, @NonNull ConstraintLayout clTitle,
      @NonNull ImageView ivShopImg, @NonNull LinearLayout llBack, @NonNull LinearLayout llSearch,
      @NonNull RecyclerView rvLeft, @NonNull RecyclerView rvRight, @NonNull TextView tvHeadText,
      @NonNull TextView tvShopDesc, @NonNull TextView tvShopTitle, @NonNull View vTopHolder) {
    this.rootView = rootView;
    this.clItemHead = clItemHead;
    this.clTitle = clTitle;
    this.ivShopImg = ivShopImg;
    this.llBack = llBack;
    this.llSearch = llSearch;
    this.rvLeft = rvLeft;
    this.rvRight = rvRight;
    this.tvHeadText = tvHeadText;
    this.tvShopDesc = tvShopDesc;
    this.tvShopTitle = tvShopTitle;
    this.vTopHolder = vTopHolder;
  }

  /** The view tvHeadText under the name the screen reads. */
  @NonNull
  public TextView getHeadText() {
    return tvHeadText;
  }

  /** The view rvLeft under the name the screen reads. */
  @NonNull
  public RecyclerView getLeftRecycler() {
    return rvLeft;
  }

  /** The view rvRight under the name the screen reads. */
  @NonNull
  public RecyclerView getRightRecycler() {
    return rvRight;
  }

  /** The view llSearch under the name the screen reads. */
  @NonNull
  public LinearLayout getSearchLayout() {
    return llSearch;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShopBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attach, so the root gets no layout params from a parent and
    // stays detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the real parent but attachToRoot false lets the inflater build layout params
    // for the root from that parent while leaving attaching to the next lines. As a result, bind
    // always receives the layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.activity_shop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShopBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported.
    int id;
    // The labelled block lets any failed lookup break straight to the error path below, with id
    // still holding the id that failed; reaching the return inside means all eleven were found.
    // Example: if ll_back is absent, the fourth lookup breaks out with id set to R.id.ll_back and
    // the remaining seven are never tried.
    missingId: {
      id = R.id.cl_itemHead;
      // findChildViewById is generic, so the cast to ConstraintLayout happens in this assignment;
      // a view of another class under this id throws ClassCastException instead of reaching the
      // null check.
      ConstraintLayout clItemHead = ViewBindings.findChildViewById(rootView, id);
      if (clItemHead == null) {
        break missingId;
      }

      id = R.id.cl_title;
      ConstraintLayout clTitle = ViewBindings.findChildViewById(rootView, id);
      if (clTitle == null) {
        break missingId;
      }

      id = R.id.iv_shopImg;
      ImageView ivShopImg = ViewBindings.findChildViewById(rootView, id);
      if (ivShopImg == null) {
        break missingId;
      }

      id = R.id.ll_back;
      LinearLayout llBack = ViewBindings.findChildViewById(rootView, id);
      if (llBack == null) {
        break missingId;
      }

      id = R.id.ll_search;
      LinearLayout llSearch = ViewBindings.findChildViewById(rootView, id);
      if (llSearch == null) {
        break missingId;
      }

      id = R.id.rv_left;
      RecyclerView rvLeft = ViewBindings.findChildViewById(rootView, id);
      if (rvLeft == null) {
        break missingId;
      }

      id = R.id.rv_right;
      RecyclerView rvRight = ViewBindings.findChildViewById(rootView, id);
      if (rvRight == null) {
        break missingId;
      }

      id = R.id.tv_headText;
      TextView tvHeadText = ViewBindings.findChildViewById(rootView, id);
      if (tvHeadText == null) {
        break missingId;
      }

      id = R.id.tv_shopDesc;
      TextView tvShopDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvShopDesc == null) {
        break missingId;
      }

      id = R.id.tv_shopTitle;
      TextView tvShopTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvShopTitle == null) {
        break missingId;
      }

      id = R.id.v_top_holder;
      View vTopHolder = ViewBindings.findChildViewById(rootView, id);
      if (vTopHolder == null) {
        break missingId;
      }

      // The root itself is cast, not searched for, so rootView must be the ConstraintLayout
      // declared at the top of the layout or this throws ClassCastException.
      return new ActivityShopBinding((ConstraintLayout) rootView, clItemHead, clTitle, ivShopImg,
          llBack, llSearch, rvLeft, rvRight, tvHeadText, tvShopDesc, tvShopTitle, vTopHolder);
    }
    // getResourceName yields the full package:type/entry form, so the message ends in something
    // like id/ll_back rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
