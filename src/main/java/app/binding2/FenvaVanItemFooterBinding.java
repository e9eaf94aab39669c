/*
 * Binds the fish_position_item_footer layout, whose ConstraintLayout root holds a single
 * ShapeTextView stored as save. inflate creates the views and hands the root to bind. bind either
 * returns a binding holding that view or throws a NullPointerException naming
 * tv_fish_position_save.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.allen.library.shape.ShapeTextView;
import com.ixlelor.merchant.R;

public final class FenvaVanItemFooterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final ShapeTextView save;

  private FenvaVanItemFooterBinding(@NonNull ConstraintLayout root, @NonNull ShapeTextView save) {
    this.root = root;
    this.save = save;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static FenvaVanItemFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FenvaVanItemFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false yields the layout's own root with the parent's layout
    // params; attaching is done separately below.
    View root = inflater.inflate(R.layout.fish_position_item_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FenvaVanItemFooterBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported.
    int id;
    // This block has a single lookup, so tv_fish_position_save is the only id that can reach the
    // error message.
    missingId: {
      id = R.id.tv_fish_position_save;
      ShapeTextView save = ViewBindings.findChildViewById(rootView, id);
      if (save == null) {
        break missingId;
      }

      return new FenvaVanItemFooterBinding((ConstraintLayout) rootView, save);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
