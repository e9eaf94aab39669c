/*
 * View binding for the pond_addr_search_location_item layout, which keeps typed references to the
 * ImageView ivLoc and the TextViews tvAddr and tvName. bind finds the three by id in that order
 * and throws a NullPointerException naming the first one absent; inflate creates the layout and
 * delegates to bind.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.ixlelor.merchant.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class PondAddrSearchLocationItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivLoc;

  @NonNull
  public final TextView tvAddr;

  @NonNull
  public final TextView tvName;

  private PondAddrSearchLocationItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivLoc, @NonNull TextView tvAddr, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivLoc = ivLoc;
    this.tvAddr = tvAddr;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PondAddrSearchLocationItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PondAddrSearchLocationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the item's root, which bind needs; adding it to the
    // parent, when asked, happens afterwards.
    View root = inflater.inflate(R.layout.pond_addr_search_location_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PondAddrSearchLocationItemBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: a failed lookup breaks out with id still set to the missing view, for example
    // R.id.tv_addr when only the address text is absent, and tv_name is then never looked up.
    missingId: {
      id = R.id.iv_loc;
      ImageView ivLoc = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivLoc == null) {
        break missingId;
      }

      id = R.id.tv_addr;
      TextView tvAddr = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAddr == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // Only reached when all three views exist; the root itself must be a ConstraintLayout or the
      // cast throws.
      return new PondAddrSearchLocationItemBinding((ConstraintLayout) rootView, ivLoc, tvAddr,
          tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
