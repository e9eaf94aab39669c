/*
 * Binds the views of customview_template_item_section_layout into typed fields for a view group
 * that hosts them. Here inflate adds the layout into the given parent and then binds that parent,
 * so the parent itself becomes the binding's root. bind checks four required children in a fixed
 * order and throws, naming the first one it cannot find.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.ixlelor.merchant.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CustomviewTemplateItemSectionBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView ivArrowRight;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOption;

  @NonNull
  public final View vBottomDivider;

  private CustomviewTemplateItemSectionBinding(@NonNull View rootView,
      @NonNull ImageView ivArrowRight, @NonNull TextView tvName, @NonNull TextView tvOption,
      @NonNull View vBottomDivider) {
    this.rootView = rootView;
    this.ivArrowRight = ivArrowRight;
    this.tvName = tvName;
    this.tvOption = tvOption;
    this.vBottomDivider = vBottomDivider;
  }

  @NonNull
  @Override
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomviewTemplateItemSectionBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent is rejected up front because the layout is always inflated into it and it
    // becomes the root.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches to parent, so the views already sit under parent when bind
    // searches it.
    inflater.inflate(R.layout.customview_template_item_section_layout, parent);
    return bind(parent);
  }

  @NonNull
  public static CustomviewTemplateItemSectionBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so the failure message names the first missing view in the
    // order iv_arrow_right, tv_name, tv_option, v_bottom_divider.
    missingId: {
      id = R.id.iv_arrow_right;
      ImageView ivArrowRight = ViewBindings.findChildViewById(rootView, R.id.iv_arrow_right);
      if (ivArrowRight == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, R.id.tv_name);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_option;
      TextView tvOption = ViewBindings.findChildViewById(rootView, R.id.tv_option);
      if (tvOption == null) {
        break missingId;
      }

      id = R.id.v_bottom_divider;
      View vBottomDivider = ViewBindings.findChildViewById(rootView, R.id.v_bottom_divider);
      if (vBottomDivider == null) {
        break missingId;
      }

      // rootView is stored without a cast because getRoot returns a plain View here, so any view
      // containing the four ids is accepted.
      return new CustomviewTemplateItemSectionBinding(rootView, ivArrowRight, tvName, tvOption,
          vBottomDivider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
