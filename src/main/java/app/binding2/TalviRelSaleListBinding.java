/*
 * Binds R.layout.fish_news_sale_list_layout, a ConstraintLayout root holding a ShapeButton and a
 * child that gets its own PagingLayoutBinding. bind finds both children, throws a
 * NullPointerException naming the first id it cannot find, and then binds the paging child as a
 * nested binding. The constructor stores each reference twice, under the layout-derived names and
 * under the aliases publishButton and pagingLayout, which point to the same objects.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.allen.library.shape.ShapeButton;
import com.ixlelor.merchant.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class TalviRelSaleListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeButton btnPublishTalviRel;

  @NonNull
  public final PagingLayoutBinding layoutPaging;

  /** The same views under the names the sale list reads. */
  @NonNull
  public final ShapeButton publishButton;

  @NonNull
  public final PagingLayoutBinding pagingLayout;

  private TalviRelSaleListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeButton btnPublishTalviRel, @NonNull PagingLayoutBinding layoutPaging) {
    this.rootView = rootView;
    this.btnPublishTalviRel = btnPublishTalviRel;
    this.layoutPaging = layoutPaging;
    this.publishButton = btnPublishTalviRel;
    this.pagingLayout = layoutPaging;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TalviRelSaleListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TalviRelSaleListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root, which bind expects;
    // attaching is done separately below.
    View root = inflater.inflate(R.layout.fish_news_sale_list_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TalviRelSaleListBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported.
    int id;
    missingId: {
      id = R.id.btn_publish_fish_news;
      ShapeButton btnPublishTalviRel = ViewBindings.findChildViewById(rootView, id);
      if (btnPublishTalviRel == null) {
        break missingId;
      }

      id = R.id.layout_paging;
      // Fetched as a plain View and only then handed to PagingLayoutBinding.bind. Checks on the
      // paging child's own views therefore happen inside that call, not in the missing-id path
      // below.
      View layoutPaging = ViewBindings.findChildViewById(rootView, id);
      if (layoutPaging == null) {
        break missingId;
      }
      PagingLayoutBinding binding_layoutPaging = PagingLayoutBinding.bind(layoutPaging);

      // The root cast requires the layout's top element to be a ConstraintLayout.
      return new TalviRelSaleListBinding((ConstraintLayout) rootView, btnPublishTalviRel,
          binding_layoutPaging);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
