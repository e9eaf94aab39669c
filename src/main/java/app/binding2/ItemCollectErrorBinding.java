/*
 * Binds the item_collect_error layout to four typed TextView fields under a ConstraintLayout root.
 * The inflate overloads build the tree and hand it to bind. bind looks up R.id.sbnum, tv_dwz,
 * tv_sydw and tv_sytime in that order, and either returns a fully populated instance or throws
 * naming the first id it could not find.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.ixlelor.merchant.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemCollectErrorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final TextView stockCount;

  @NonNull
  public final TextView unitText;

  @NonNull
  public final TextView remainingUnit;

  @NonNull
  public final TextView remainingTime;

  private ItemCollectErrorBinding(@NonNull ConstraintLayout root, @NonNull TextView stockCount,
      @NonNull TextView unitText, @NonNull TextView remainingUnit, @NonNull TextView remainingTime) {
    this.root = root;
    this.stockCount = stockCount;
    this.unitText = unitText;
    this.remainingUnit = remainingUnit;
    this.remainingTime = remainingTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemCollectErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCollectErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets the root take the parent's layout
    // parameters; addView then attaches it only on request, so true with a null parent throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.item_collect_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCollectErrorBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.sbnum;
      TextView stockCount = ViewBindings.findChildViewById(rootView, id);
      if (stockCount == null) {
        break missingId;
      }

      id = R.id.tv_dwz;
      TextView unitText = ViewBindings.findChildViewById(rootView, id);
      if (unitText == null) {
        break missingId;
      }

      id = R.id.tv_sydw;
      TextView remainingUnit = ViewBindings.findChildViewById(rootView, id);
      if (remainingUnit == null) {
        break missingId;
      }

      id = R.id.tv_sytime;
      TextView remainingTime = ViewBindings.findChildViewById(rootView, id);
      if (remainingTime == null) {
        break missingId;
      }

      // Every child is non-null here because each lookup above leaves the block on null; the root
      // cast throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new ItemCollectErrorBinding((ConstraintLayout) rootView, stockCount, unitText,
          remainingUnit, remainingTime);
    }
    // Reached only through break, with id set to the failing lookup, which is turned into its full
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
