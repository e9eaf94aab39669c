/*
 * Binds the activity_join_fish_pond layout, a ConstraintLayout root holding one ImageView and
 * three TextViews, all required. inflate creates the tree and hands it to bind. bind resolves the
 * children by id in field order and either returns a complete binding or throws a
 * NullPointerException naming the first id that was not found.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.ixlelor.merchant.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class JoinFishPondBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivWarning;

  @NonNull
  public final TextView tvApplyJoinFishPond;

  @NonNull
  public final TextView tvBackLogin;

  @NonNull
  public final TextView tvDesc;

  /**
   * Private, so bind is the only way in, and every argument has already been checked for null.
   */
  private JoinFishPondBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivWarning,
      @NonNull TextView tvApplyJoinFishPond, @NonNull TextView tvBackLogin,
      @NonNull TextView tvDesc) {
    this.rootView = rootView;
    this.ivWarning = ivWarning;
    this.tvApplyJoinFishPond = tvApplyJoinFishPond;
    this.tvBackLogin = tvBackLogin;
    this.tvDesc = tvDesc;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static JoinFishPondBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JoinFishPondBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only to derive LayoutParams for the root. Attaching happens in the next step,
    // so the view returned here is the root, not the parent.
    View root = inflater.inflate(R.layout.activity_join_fish_pond, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JoinFishPondBinding bind(@NonNull View rootView) {
    int id;
    // Order decides the error. If both tv_back_login and tv_desc were absent, only tv_back_login
    // would be reported, because the block stops at the first null.
    missingId: {
      id = R.id.iv_warning;
      ImageView ivWarning = ViewBindings.findChildViewById(rootView, id);
      if (ivWarning == null) {
        break missingId;
      }

      id = R.id.tv_apply_join_fish_pond;
      TextView tvApplyJoinFishPond = ViewBindings.findChildViewById(rootView, id);
      if (tvApplyJoinFishPond == null) {
        break missingId;
      }

      id = R.id.tv_back_login;
      TextView tvBackLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvBackLogin == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      return new JoinFishPondBinding((ConstraintLayout) rootView, ivWarning, tvApplyJoinFishPond,
          tvBackLogin, tvDesc);
    }
    // Runs only after a break, so id is always assigned here, and it is resolved to its resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
