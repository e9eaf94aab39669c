/*
 * Binds one sale-tickets card of the home screen, inflated from home_item_sale_tickets, holding
 * its header and empty-state layouts, icons, two RecyclerViews, buttons and text views. Both
 * inflate overloads finish in bind, which looks up eleven children in order and throws naming the
 * first one not found. The root ShapeConstraintLayout is stored twice, as the private root and as
 * the public shapeRoot field. Callers use the fields only after a factory returns.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.allen.library.shape.ShapeConstraintLayout;
import com.allen.library.shape.ShapeTextView;
import com.ixlelor.merchant.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * ViewBinding 实现类
 */
public final class HomeItemSaleTicketsBinding implements ViewBinding {
  @NonNull
  private final ShapeConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvBtnIndicator;

  @NonNull
  public final ConstraintLayout clHeads;

  @NonNull
  public final ConstraintLayout clNullData;

  @NonNull
  public final ImageView ivIcons;

  @NonNull
  public final TextView tvNullText;

  @NonNull
  public final ImageView ivRights;

  @NonNull
  public final ShapeTextView linesView;

  @NonNull
  public final RecyclerView rvFishShow;

  @NonNull
  public final ShapeConstraintLayout shapeRoot;

  @NonNull
  public final ShapeTextView stvPut;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TextView tvTitle;

  private HomeItemSaleTicketsBinding(@NonNull ShapeConstraintLayout rootView,
      @NonNull RecyclerView rvBtnIndicator, @NonNull ConstraintLayout clHeads,
      @NonNull ConstraintLayout clNullData, @NonNull ImageView ivIcons,
      @NonNull TextView tvNullText, @NonNull ImageView ivRights, @NonNull ShapeTextView linesView,
      @NonNull RecyclerView rvFishShow, @NonNull ShapeConstraintLayout shapeRoot,
      @NonNull ShapeTextView stvPut, @NonNull TextView tvMore, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.rvBtnIndicator = rvBtnIndicator;
    this.clHeads = clHeads;
    this.clNullData = clNullData;
    this.ivIcons = ivIcons;
    this.tvNullText = tvNullText;
    this.ivRights = ivRights;
    this.linesView = linesView;
    this.rvFishShow = rvFishShow;
    this.shapeRoot = shapeRoot;
    this.stvPut = stvPut;
    this.tvMore = tvMore;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ShapeConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeItemSaleTicketsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflated root is left unattached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeItemSaleTicketsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached keeps the returned view the card root, so bind searches the right tree;
    // parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.home_item_sale_tickets, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeItemSaleTicketsBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Each lookup sets id first, so breaking out on the first null leaves id on the missing view
    // for the error message.
    missingId: {
      // The field rvBtnIndicator is filled from the id btn_indicator.
      id = R.id.btn_indicator;
      RecyclerView rvBtnIndicator = ViewBindings.findChildViewById(rootView, id);
      if (rvBtnIndicator == null) {
        break missingId;
      }

      id = R.id.cl_heads;
      ConstraintLayout clHeads = ViewBindings.findChildViewById(rootView, id);
      if (clHeads == null) {
        break missingId;
      }

      id = R.id.cl_null_data;
      ConstraintLayout clNullData = ViewBindings.findChildViewById(rootView, id);
      if (clNullData == null) {
        break missingId;
      }

      id = R.id.iv_icons;
      ImageView ivIcons = ViewBindings.findChildViewById(rootView, id);
      if (ivIcons == null) {
        break missingId;
      }

      // The id iv_null_text is looked up as a TextView and stored in tvNullText; a different view
      // class under that id would fail at this assignment.
      id = R.id.iv_null_text;
      TextView tvNullText = ViewBindings.findChildViewById(rootView, id);
      if (tvNullText == null) {
        break missingId;
      }

      id = R.id.iv_rights;
      ImageView ivRights = ViewBindings.findChildViewById(rootView, id);
      if (ivRights == null) {
        break missingId;
      }

      // The id lines is looked up as a ShapeTextView and stored in linesView.
      id = R.id.lines;
      ShapeTextView linesView = ViewBindings.findChildViewById(rootView, id);
      if (linesView == null) {
        break missingId;
      }

      id = R.id.rv_fish_show;
      RecyclerView rvFishShow = ViewBindings.findChildViewById(rootView, id);
      if (rvFishShow == null) {
        break missingId;
      }

      // shapeRoot is the root view itself, not a child lookup, so it needs no null check; the cast
      // throws ClassCastException if the root is not a ShapeConstraintLayout.
      ShapeConstraintLayout shapeRoot = (ShapeConstraintLayout) rootView;

      id = R.id.stv_put;
      ShapeTextView stvPut = ViewBindings.findChildViewById(rootView, id);
      if (stvPut == null) {
        break missingId;
      }

      id = R.id.tv_more;
      TextView tvMore = ViewBindings.findChildViewById(rootView, id);
      if (tvMore == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // shapeRoot and rootView are passed as the same object, so getRoot() and shapeRoot return
      // one view.
      return new HomeItemSaleTicketsBinding((ShapeConstraintLayout) rootView, rvBtnIndicator, clHeads,
          clNullData, ivIcons, tvNullText, ivRights, linesView, rvFishShow, shapeRoot, stvPut,
          tvMore, tvTitle);
    }
    // getResourceName converts the leftover id into a package-qualified name such as
    // "package:id/tv_more" for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
