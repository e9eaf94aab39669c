/*
 * Binds the views of a layout that is inflated straight into a caller-supplied parent. inflate
 * adds the layout's children to that parent, then bind looks up four required descendants by ID
 * beneath it and keeps the parent itself as the root. Lookups run in a fixed order, and the first
 * missing view stops binding with an exception that names its ID.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.ixlelor.merchant.R;

import java.util.Objects;

import androidx.annotation.NonNull;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class EditItemTemplateBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final EditText etInput;

  @NonNull
  public final TextView tvEtSuffix;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final View vBottomDivider;

  private EditItemTemplateBinding(@NonNull View rootView, @NonNull EditText etInput,
      @NonNull TextView tvEtSuffix, @NonNull TextView tvName, @NonNull View vBottomDivider) {
    this.rootView = rootView;
    this.etInput = etInput;
    this.tvEtSuffix = tvEtSuffix;
    this.tvName = tvName;
    this.vBottomDivider = vBottomDivider;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static EditItemTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The parent is required because the layout's views are added directly into it and it then
    // serves as the binding root. A null parent fails here with the message "parent" before
    // anything is inflated.
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.customview_template_item_edit_layout, parent);
    // The two-argument inflate attaches to parent and returns parent, not a new subtree. So bind
    // receives the caller's own ViewGroup, and getRoot later returns that same object.
    return bind(parent);
  }

  @NonNull
  public static EditItemTemplateBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // id is set before each lookup so that, on a break out of the label, it still holds the ID
      // that failed.
      id = R.id.et_input;
      EditText etInput = ViewBindings.findChildViewById(rootView, id);
      if (etInput == null) {
        break missingId;
      }

      id = R.id.tv_et_suffix;
      TextView tvEtSuffix = ViewBindings.findChildViewById(rootView, id);
      if (tvEtSuffix == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.v_bottom_divider;
      View vBottomDivider = ViewBindings.findChildViewById(rootView, id);
      if (vBottomDivider == null) {
        break missingId;
      }

      return new EditItemTemplateBinding(rootView, etInput, tvEtSuffix, tvName,
          vBottomDivider);
    }
    // Turns the failing numeric ID into its resource name in package:type/entry form, so the
    // message ends in something like id/tv_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
