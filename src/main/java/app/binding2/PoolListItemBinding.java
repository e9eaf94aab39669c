/*
 * Caches the views of one list row: a nested container, several ShapeTextView labels and plain
 * text fields. inflate builds the row layout and passes its root to bind. bind resolves eight
 * required descendants by ID in a fixed order and stores them with the root cast to
 * ConstraintLayout. The first missing ID aborts binding with an exception that names it.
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

public final class PoolListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootLayout;

  /**
   * A nested ConstraintLayout found beneath the root. It is separate from rootLayout, which is the
   * row's top view.
   */
  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final ShapeTextView tvDelete;

  @NonNull
  public final TextView tvFlags;

  @NonNull
  public final ShapeTextView tvOtherInfo;

  @NonNull
  public final ShapeTextView tvPoolBinding;

  @NonNull
  public final TextView tvPoolInfo;

  @NonNull
  public final TextView tvPoolName;

  @NonNull
  public final ShapeTextView tvPoolPositionInfo;

  private PoolListItemBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull ConstraintLayout clContent, @NonNull ShapeTextView tvDelete,
      @NonNull TextView tvFlags, @NonNull ShapeTextView tvOtherInfo,
      @NonNull ShapeTextView tvPoolBinding, @NonNull TextView tvPoolInfo,
      @NonNull TextView tvPoolName, @NonNull ShapeTextView tvPoolPositionInfo) {
    this.rootLayout = rootLayout;
    this.clContent = clContent;
    this.tvDelete = tvDelete;
    this.tvFlags = tvFlags;
    this.tvOtherInfo = tvOtherInfo;
    this.tvPoolBinding = tvPoolBinding;
    this.tvPoolInfo = tvPoolInfo;
    this.tvPoolName = tvPoolName;
    this.tvPoolPositionInfo = tvPoolPositionInfo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static PoolListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the row root gets no parent-derived layout parameters and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PoolListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false, so the returned view is the row root. When attachToParent is
    // true, the row is added afterwards, and bind still receives the row rather than the parent.
    View root = inflater.inflate(R.layout.pool_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PoolListItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // id is reassigned before each lookup so the exit from the label leaves the failing ID in
      // it. For example, if tv_flags is absent, clContent and tvDelete were already found and the
      // message names tv_flags.
      id = R.id.cl_content;
      ConstraintLayout clContent = ViewBindings.findChildViewById(rootView, id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      ShapeTextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tv_flags;
      TextView tvFlags = ViewBindings.findChildViewById(rootView, id);
      if (tvFlags == null) {
        break missingId;
      }

      id = R.id.tv_other_info;
      ShapeTextView tvOtherInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvOtherInfo == null) {
        break missingId;
      }

      id = R.id.tv_pool_binding;
      ShapeTextView tvPoolBinding = ViewBindings.findChildViewById(rootView, id);
      if (tvPoolBinding == null) {
        break missingId;
      }

      id = R.id.tv_pool_info;
      TextView tvPoolInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvPoolInfo == null) {
        break missingId;
      }

      id = R.id.tv_pool_name;
      TextView tvPoolName = ViewBindings.findChildViewById(rootView, id);
      if (tvPoolName == null) {
        break missingId;
      }

      id = R.id.tv_pool_position_info;
      ShapeTextView tvPoolPositionInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvPoolPositionInfo == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeed. The root cast throws ClassCastException if
      // the layout's top element is not a ConstraintLayout.
      return new PoolListItemBinding((ConstraintLayout) rootView, clContent, tvDelete, tvFlags,
          tvOtherInfo, tvPoolBinding, tvPoolInfo, tvPoolName, tvPoolPositionInfo);
    }
    // Converts the stored numeric ID into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
