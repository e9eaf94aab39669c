/*
 * Binds the pond_info_pool_list layout, whose root is a RelativeLayout, to a view with ID
 * horizontal_view and a pool_desc text. inflate creates the tree detached, adds it to parent if
 * asked, and bind either resolves both children or throws, naming the one not found.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ixlelor.merchant.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class PondInfoPoolListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View horizontalView;

  @NonNull
  public final TextView poolDesc;

  private PondInfoPoolListBinding(@NonNull RelativeLayout rootView, @NonNull View horizontalView,
      @NonNull TextView poolDesc) {
    this.rootView = rootView;
    this.horizontalView = horizontalView;
    this.poolDesc = poolDesc;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PondInfoPoolListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PondInfoPoolListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached returns the RelativeLayout root itself for bind. addView below attaches
    // it only when attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.pond_info_pool_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PondInfoPoolListBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // If horizontal_view is missing, id still equals R.id.horizontal_view at the throw and
    // pool_desc is never searched; if only pool_desc is missing, the message names pool_desc.
    missingId: {
      id = R.id.horizontal_view;
      // Typed as plain View, so any view class under horizontal_view passes.
      View horizontalView = ViewBindings.findChildViewById(rootView, id);
      if (horizontalView == null) {
        break missingId;
      }

      id = R.id.pool_desc;
      TextView poolDesc = ViewBindings.findChildViewById(rootView, id);
      if (poolDesc == null) {
        break missingId;
      }

      // The cast requires the root to be a RelativeLayout.
      return new PondInfoPoolListBinding((RelativeLayout) rootView, horizontalView, poolDesc);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
