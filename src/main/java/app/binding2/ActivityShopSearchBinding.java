/*
 * Binds the activity_shop_search layout: two LinearLayouts, an ImageView, a RadioGroup with two
 * RadioButtons, a plain View and a FragmentContainerView under a ConstraintLayout root. inflate
 * turns the layout resource into views and passes the root to bind. bind looks each of the eight
 * child views up by id in a fixed order and stores them in public final fields. If any lookup
 * fails, bind throws instead of returning, so every field of a returned binding holds a view.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixlelor.merchant.R;

public final class ActivityShopSearchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final FragmentContainerView fragmentContainer;

  @NonNull
  public final ImageView search;

  @NonNull
  public final LinearLayout back;

  @NonNull
  public final LinearLayout searchBar;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final RadioButton commodityButton;

  @NonNull
  public final RadioButton shopButton;

  @NonNull
  public final View topHolder;

  private ActivityShopSearchBinding(@NonNull ConstraintLayout root,
      @NonNull FragmentContainerView fragmentContainer, @NonNull ImageView search,
      @NonNull LinearLayout back, @NonNull LinearLayout searchBar, @NonNull RadioGroup radioGroup,
      @NonNull RadioButton commodityButton, @NonNull RadioButton shopButton,
      @NonNull View topHolder) {
    this.root = root;
    this.fragmentContainer = fragmentContainer;
    this.search = search;
    this.back = back;
    this.searchBar = searchBar;
    this.radioGroup = radioGroup;
    this.commodityButton = commodityButton;
    this.shopButton = shopButton;
    this.topHolder = topHolder;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityShopSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShopSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached keeps the returned view as the layout root; a non-null parent still
    // lends its layout params, and attachToParent decides whether it is added below.
    View root = inflater.inflate(R.layout.activity_shop_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShopSearchBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported.
    int id;
    // The eight lookups share one id variable. When a lookup returns null the checks stop there,
    // and the code after the block turns that id into its resource name, so the exception names
    // exactly the first missing view. For example, it names iv_search if fragmentContainerView was
    // found but iv_search was not.
    missingId: {
      id = R.id.fragmentContainerView;
      FragmentContainerView fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.iv_search;
      ImageView search = ViewBindings.findChildViewById(rootView, id);
      if (search == null) {
        break missingId;
      }

      id = R.id.ll_back;
      LinearLayout back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.ll_search;
      LinearLayout searchBar = ViewBindings.findChildViewById(rootView, id);
      if (searchBar == null) {
        break missingId;
      }

      id = R.id.radioGroup;
      RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.rb_commodity;
      RadioButton commodityButton = ViewBindings.findChildViewById(rootView, id);
      if (commodityButton == null) {
        break missingId;
      }

      id = R.id.rb_shop;
      RadioButton shopButton = ViewBindings.findChildViewById(rootView, id);
      if (shopButton == null) {
        break missingId;
      }

      id = R.id.v_top_holder;
      View topHolder = ViewBindings.findChildViewById(rootView, id);
      if (topHolder == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout here. A root of another type fails with a
      // ClassCastException even when all eight children were found.
      return new ActivityShopSearchBinding((ConstraintLayout) rootView, fragmentContainer, search,
          back, searchBar, radioGroup, commodityButton, shopButton, topHolder);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
