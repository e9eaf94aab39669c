/*
 * View binding for the item_modal_show layout. The inflate overloads build the view tree and pass
 * its root to bind, which finds the two required children by id and fails with a
 * NullPointerException naming the first one missing. The root is cast to ConstraintLayout.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.allen.library.shape.ShapeTextView;
import com.ixlelor.merchant.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemModalShowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeTextView stvSpOne;

  @NonNull
  public final TextView tvShows;

  private ItemModalShowBinding(@NonNull ConstraintLayout rootView, @NonNull ShapeTextView stvSpOne,
      @NonNull TextView tvShows) {
    this.rootView = rootView;
    this.stvSpOne = stvSpOne;
    this.tvShows = tvShows;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemModalShowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemModalShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so the inflater returns the layout root and the parent only
    // supplies layout parameters. Attaching is done by hand below, which throws if parent is null
    // and attachToParent is true.
    View root = inflater.inflate(R.layout.item_modal_show, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemModalShowBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup so that, after a break, it names the view that was not found.
    missingId: {
      id = R.id.stv_sp_one;
      ShapeTextView stvSpOne = (ShapeTextView) ViewBindings.findChildViewById(rootView, id);
      if (stvSpOne == null) {
        break missingId;
      }

      id = R.id.tv_shows;
      TextView tvShows = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvShows == null) {
        break missingId;
      }

      return new ItemModalShowBinding((ConstraintLayout) rootView, stvSpOne, tvShows);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
