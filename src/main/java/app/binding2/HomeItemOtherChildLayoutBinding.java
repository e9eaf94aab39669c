/*
 * Binds the home_item_other_child_layout views, a RelativeLayout root with two TextViews held as
 * desc and title. inflate produces the root and calls bind. bind resolves tv_desc and then
 * tv_title, and throws on the first one absent, so a returned binding always holds both views.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixlelor.merchant.R;

public final class HomeItemOtherChildLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final TextView desc;

  @NonNull
  public final TextView title;

  private HomeItemOtherChildLayoutBinding(@NonNull RelativeLayout root, @NonNull TextView desc,
      @NonNull TextView title) {
    this.root = root;
    this.desc = desc;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static HomeItemOtherChildLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeItemOtherChildLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root itself, not parent; parent
    // only supplies layout params unless attachToParent adds it.
    View root = inflater.inflate(R.layout.home_item_other_child_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeItemOtherChildLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported.
    int id;
    // If tv_desc is missing, the break fires before tv_title is searched, so the message reports
    // tv_desc even when both are absent.
    missingId: {
      id = R.id.tv_desc;
      TextView desc = ViewBindings.findChildViewById(rootView, id);
      if (desc == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast to RelativeLayout ties bind to this layout's root type. Passing another layout's
      // root fails with a ClassCastException.
      return new HomeItemOtherChildLayoutBinding((RelativeLayout) rootView, desc, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
