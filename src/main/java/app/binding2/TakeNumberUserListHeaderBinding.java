/*
 * Binds the take_number_user_list_header layout, rooted in a ShapeRelativeLayout, to its
 * tv_delete_all ShapeTextView and tv_total_user TextView. inflate builds the tree detached,
 * optionally adds it to parent, and passes its root to bind. bind returns a binding only if both
 * children are found; otherwise it throws a NullPointerException naming the missing one.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.allen.library.shape.ShapeRelativeLayout;
import com.allen.library.shape.ShapeTextView;
import com.ixlelor.merchant.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class TakeNumberUserListHeaderBinding implements ViewBinding {
  @NonNull
  private final ShapeRelativeLayout rootView;

  @NonNull
  public final ShapeTextView deleteAllText;

  @NonNull
  public final TextView totalUserText;

  private TakeNumberUserListHeaderBinding(@NonNull ShapeRelativeLayout rootView,
      @NonNull ShapeTextView deleteAllText, @NonNull TextView totalUserText) {
    this.rootView = rootView;
    this.deleteAllText = deleteAllText;
    this.totalUserText = totalUserText;
  }

  @Override
  @NonNull
  public ShapeRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TakeNumberUserListHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TakeNumberUserListHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached returns the ShapeRelativeLayout root itself. When attachToParent is true,
    // parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.take_number_user_list_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TakeNumberUserListHeaderBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // The order decides the message: if both children are absent, only tv_delete_all is reported,
    // because the first null breaks out before tv_total_user is searched.
    missingId: {
      id = R.id.tv_delete_all;
      ShapeTextView deleteAllText = ViewBindings.findChildViewById(rootView, id);
      if (deleteAllText == null) {
        break missingId;
      }

      id = R.id.tv_total_user;
      TextView totalUserText = ViewBindings.findChildViewById(rootView, id);
      if (totalUserText == null) {
        break missingId;
      }

      // The cast requires the root view to be a ShapeRelativeLayout, matching getRoot's return
      // type.
      return new TakeNumberUserListHeaderBinding((ShapeRelativeLayout) rootView, deleteAllText,
          totalUserText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
