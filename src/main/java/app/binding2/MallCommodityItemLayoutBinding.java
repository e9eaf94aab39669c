/*
 * Binds one mall product row inflated from mall_commodity_item_layout, holding its add button,
 * image, commission, price and title texts and a divider with a ShapeConstraintLayout root. Both
 * inflate overloads finish in bind, which looks up six children in a fixed order. A missing child
 * raises a NullPointerException naming its id instead of returning a partial holder.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.allen.library.shape.ShapeButton;
import com.allen.library.shape.ShapeConstraintLayout;
import com.ixlelor.merchant.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * ViewBinding 实现类
 */
public final class MallCommodityItemLayoutBinding implements ViewBinding {
  @NonNull
  private final ShapeConstraintLayout rootView;

  @NonNull
  public final ShapeButton btnAdd;

  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final TextView tvCommission;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vLine;

  private MallCommodityItemLayoutBinding(@NonNull ShapeConstraintLayout rootView,
      @NonNull ShapeButton btnAdd, @NonNull ImageView ivImg, @NonNull TextView tvCommission,
      @NonNull TextView tvPrice, @NonNull TextView tvTitle, @NonNull View vLine) {
    this.rootView = rootView;
    this.btnAdd = btnAdd;
    this.ivImg = ivImg;
    this.tvCommission = tvCommission;
    this.tvPrice = tvPrice;
    this.tvTitle = tvTitle;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public ShapeConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MallCommodityItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root unattached with no parent, delegating to the three-argument overload.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MallCommodityItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the returned view the row root; with attachToParent true
    // the row is added to parent, which must be non-null.
    View root = inflater.inflate(R.layout.mall_commodity_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MallCommodityItemLayoutBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    // The first null lookup breaks out here, so later lookups and the constructor are skipped.
    missingId: {
      id = R.id.btn_add;
      ShapeButton btnAdd = ViewBindings.findChildViewById(rootView, id);
      if (btnAdd == null) {
        break missingId;
      }

      id = R.id.iv_img;
      ImageView ivImg = ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.tv_commission;
      TextView tvCommission = ViewBindings.findChildViewById(rootView, id);
      if (tvCommission == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The id is named vLine, matching the field name rather than the underscore style of the
      // other ids.
      id = R.id.vLine;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the row root is not a ShapeConstraintLayout.
      return new MallCommodityItemLayoutBinding((ShapeConstraintLayout) rootView, btnAdd, ivImg,
          tvCommission, tvPrice, tvTitle, vLine);
    }
    // The id that failed is turned into its resource name so the exception names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
