/*
 * Binds the views of the activity_mall_shop_search layout to final fields: a selected-state
 * container, the search icon, the back and search containers, the list, two text labels and a top
 * placeholder view. The inflate overloads create the layout and forward it to bind. bind looks up
 * every required view by ID in a fixed order and builds the instance only if none is missing;
 * otherwise it throws and names the first view that was not found.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.allen.library.shape.ShapeConstraintLayout;
import com.ixlelor.merchant.R;

/**
 * Represents the generated binding for R.layout.activity_mall_shop_search
 *
 */
public final class MallShopSearchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final ShapeConstraintLayout selectedLayout;

  @NonNull
  public final ImageView searchIcon;

  @NonNull
  public final LinearLayout backLayout;

  @NonNull
  public final LinearLayout searchLayout;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final TextView allText;

  @NonNull
  public final TextView salesText;

  @NonNull
  public final View topHolder;

  private MallShopSearchBinding(@NonNull ConstraintLayout root,
      @NonNull ShapeConstraintLayout selectedLayout, @NonNull ImageView searchIcon,
      @NonNull LinearLayout backLayout, @NonNull LinearLayout searchLayout,
      @NonNull RecyclerView list, @NonNull TextView allText, @NonNull TextView salesText,
      @NonNull View topHolder) {
    this.root = root;
    this.selectedLayout = selectedLayout;
    this.searchIcon = searchIcon;
    this.backLayout = backLayout;
    this.searchLayout = searchLayout;
    this.list = list;
    this.allText = allText;
    this.salesText = salesText;
    this.topHolder = topHolder;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static MallShopSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating detached: no parent, and nothing is added to any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MallShopSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value as the inflated root itself; attaching, when asked for,
    // happens on the next line instead.
    View root = inflater.inflate(R.layout.activity_mall_shop_search, parent, false);
    if (attachToParent) {
      // Here parent must be non-null; a null parent with attachToParent true throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MallShopSearchBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be named in the error.
    int id;
    // Each failed lookup breaks out of this block, and because id was assigned just before that
    // lookup, it identifies the view that was not found.
    missingId: {
      id = R.id.cl_selected;
      // Lookups run in this order, so when several views are missing, the error reports the
      // earliest one, for example cl_selected before rv_list.
      ShapeConstraintLayout selectedLayout = ViewBindings.findChildViewById(rootView, id);
      if (selectedLayout == null) {
        break missingId;
      }

      id = R.id.iv_search;
      ImageView searchIcon = ViewBindings.findChildViewById(rootView, id);
      if (searchIcon == null) {
        break missingId;
      }

      id = R.id.ll_back;
      LinearLayout backLayout = ViewBindings.findChildViewById(rootView, id);
      if (backLayout == null) {
        break missingId;
      }

      id = R.id.ll_search;
      LinearLayout searchLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchLayout == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.tv_all;
      TextView allText = ViewBindings.findChildViewById(rootView, id);
      if (allText == null) {
        break missingId;
      }

      id = R.id.tv_sales;
      TextView salesText = ViewBindings.findChildViewById(rootView, id);
      if (salesText == null) {
        break missingId;
      }

      id = R.id.v_top_holder;
      View topHolder = ViewBindings.findChildViewById(rootView, id);
      if (topHolder == null) {
        break missingId;
      }

      // Runs only after all eight views were found; the root itself must be a ConstraintLayout, or
      // the cast throws a ClassCastException.
      return new MallShopSearchBinding((ConstraintLayout) rootView, selectedLayout, searchIcon,
          backLayout, searchLayout, list, allText, salesText, topHolder);
    }
    // The resource name replaces the bare integer ID in the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
