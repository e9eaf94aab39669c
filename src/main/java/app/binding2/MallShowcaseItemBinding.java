/*
 * Gives typed access to the nine child views of mall_showcase_item_layout, whose root is a
 * ShapeConstraintLayout: a check box, an inner shop container, an image and six texts. Inflation
 * always ends in bind. bind resolves the children one at a time in a fixed order, stops at the
 * first absent id by breaking out of the labelled block, and reports that id by name. The instance
 * holds only these references and keeps no other state, so one bind call is all it needs.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.allen.library.shape.ShapeConstraintLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.ixlelor.merchant.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class MallShowcaseItemBinding implements ViewBinding {
  @NonNull
  private final ShapeConstraintLayout root;

  @NonNull
  public final CheckBox checkBox;

  /**
   * A separate child found under R.id.cl_shop, not the root, even though it has the same
   * ShapeConstraintLayout type.
   */
  @NonNull
  public final ShapeConstraintLayout clShop;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView commission;

  @NonNull
  public final TextView goShop;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView shop;

  @NonNull
  public final TextView sold;

  @NonNull
  public final TextView title;

  private MallShowcaseItemBinding(@NonNull ShapeConstraintLayout root, @NonNull CheckBox checkBox,
      @NonNull ShapeConstraintLayout clShop, @NonNull ImageView image, @NonNull TextView commission,
      @NonNull TextView goShop, @NonNull TextView price, @NonNull TextView shop,
      @NonNull TextView sold, @NonNull TextView title) {
    this.root = root;
    this.checkBox = checkBox;
    this.clShop = clShop;
    this.image = image;
    this.commission = commission;
    this.goShop = goShop;
    this.price = price;
    this.shop = shop;
    this.sold = sold;
    this.title = title;
  }

  @Override
  @NonNull
  public ShapeConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static MallShowcaseItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MallShowcaseItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so the returned view is the layout root itself; the parent,
    // when given, only shapes its layout parameters until addView attaches it.
    View root = inflater.inflate(R.layout.mall_showcase_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MallShowcaseItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed lookup jumps straight past the return to the error path below, with id still
    // naming the view that was missing.
    missingId: {
      id = R.id.checkBox;
      CheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.cl_shop;
      ShapeConstraintLayout clShop = ViewBindings.findChildViewById(rootView, id);
      if (clShop == null) {
        break missingId;
      }

      id = R.id.iv_img;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.tv_commission;
      TextView commission = ViewBindings.findChildViewById(rootView, id);
      if (commission == null) {
        break missingId;
      }

      id = R.id.tv_goShop;
      TextView goShop = ViewBindings.findChildViewById(rootView, id);
      if (goShop == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.tv_shop;
      TextView shop = ViewBindings.findChildViewById(rootView, id);
      if (shop == null) {
        break missingId;
      }

      id = R.id.tv_sold;
      TextView sold = ViewBindings.findChildViewById(rootView, id);
      if (sold == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root is cast only after all nine children were found; a root of another type throws
      // ClassCastException instead of the missing-view exception.
      return new MallShowcaseItemBinding((ShapeConstraintLayout) rootView, checkBox, clShop, image,
          commission, goShop, price, shop, sold, title);
    }
    // For example, if tv_price is missing, checkBox through tv_goShop were found, id equals
    // R.id.tv_price, and the message ends with that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
