/*
 * Wraps the activity_pool_list layout in typed view references. inflate creates the layout and
 * hands its root to bind, which looks up each required child by id and builds the binding. The
 * root itself serves as contentLayout, and the paging area is wrapped in its own nested
 * PagingLayoutBinding. If a required child is missing, bind throws instead of returning a partial
 * binding.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixlelor.merchant.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityPoolListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout contentLayout;

  /**
   * A nested binding for the paging layout, built by PagingLayoutBinding.bind from the view found
   * under R.id.layout_paging.
   */
  @NonNull
  public final PagingLayoutBinding layoutPaging;

  @NonNull
  public final RelativeLayout rlInfo;

  @NonNull
  public final TextView tvAddPool;

  @NonNull
  public final TextView tvSd;

  private ActivityPoolListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout contentLayout, @NonNull PagingLayoutBinding layoutPaging,
      @NonNull RelativeLayout rlInfo, @NonNull TextView tvAddPool, @NonNull TextView tvSd) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.layoutPaging = layoutPaging;
    this.rlInfo = rlInfo;
    this.tvAddPool = tvAddPool;
    this.tvSd = tvSd;
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPoolListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPoolListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attach false lets the inflater build layout params for that
    // container, and attaching is done by hand below; passing attachToParent as true requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_pool_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPoolListBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id first, so a break leaves id naming the absent view; if
    // layout_paging and rl_info are found but tv_add_pool is not, the exception below names
    // tv_add_pool and tv_sd is never checked.
    missingId: {
      // The root is used directly as contentLayout, so the layout's root must be a
      // ConstraintLayout or this cast throws ClassCastException before any lookup runs.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      id = R.id.layout_paging;
      View layoutPaging = ViewBindings.findChildViewById(rootView, R.id.layout_paging);
      if (layoutPaging == null) {
        break missingId;
      }
      PagingLayoutBinding binding_layoutPaging = PagingLayoutBinding.bind(layoutPaging);

      id = R.id.rl_info;
      RelativeLayout rlInfo = ViewBindings.findChildViewById(rootView, R.id.rl_info);
      if (rlInfo == null) {
        break missingId;
      }

      id = R.id.tv_add_pool;
      TextView tvAddPool = ViewBindings.findChildViewById(rootView, R.id.tv_add_pool);
      if (tvAddPool == null) {
        break missingId;
      }

      id = R.id.tv_sd;
      TextView tvSd = ViewBindings.findChildViewById(rootView, R.id.tv_sd);
      if (tvSd == null) {
        break missingId;
      }

      // rootView goes in twice: once as the value getRoot returns and once as the public
      // contentLayout field.
      return new ActivityPoolListBinding(contentLayout, contentLayout, binding_layoutPaging,
          rlInfo, tvAddPool, tvSd);
    }
    // Reached only through a break; getResourceName turns the stored id into its full resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
