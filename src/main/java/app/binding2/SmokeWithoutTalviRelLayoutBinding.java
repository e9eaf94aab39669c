/*
 * Binds the nine views of the smoke_without_fish_news_layout layout, whose root must be a
 * ConstraintLayout: an image, two RecyclerViews, three ShapeTextViews, two SuperTextViews and a
 * user-count text. inflate inflates without attaching, adds the root to the parent on request and
 * then calls bind. bind looks the ids up one by one in field order. It throws a
 * NullPointerException naming the first id it cannot find, so it never returns a partial binding.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.allen.library.SuperTextView;
import com.allen.library.shape.ShapeTextView;
import com.ixlelor.merchant.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class SmokeWithoutTalviRelLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivShowUser;

  @NonNull
  public final RecyclerView rvAddUser;

  @NonNull
  public final RecyclerView rvSmoke;

  @NonNull
  public final ShapeTextView stvAddUser;

  /**
   * stvFishPool and stvSmokeWays are SuperTextView while the other stv fields are ShapeTextView;
   * the layout must use the matching types.
   */
  @NonNull
  public final SuperTextView stvFishPool;

  @NonNull
  public final ShapeTextView stvSaveDraft;

  @NonNull
  public final ShapeTextView stvSmoke;

  @NonNull
  public final SuperTextView stvSmokeWays;

  @NonNull
  public final TextView tvUserNum;

  private SmokeWithoutTalviRelLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivShowUser, @NonNull RecyclerView rvAddUser,
      @NonNull RecyclerView rvSmoke, @NonNull ShapeTextView stvAddUser,
      @NonNull SuperTextView stvFishPool, @NonNull ShapeTextView stvSaveDraft,
      @NonNull ShapeTextView stvSmoke, @NonNull SuperTextView stvSmokeWays,
      @NonNull TextView tvUserNum) {
    this.rootView = rootView;
    this.ivShowUser = ivShowUser;
    this.rvAddUser = rvAddUser;
    this.rvSmoke = rvSmoke;
    this.stvAddUser = stvAddUser;
    this.stvFishPool = stvFishPool;
    this.stvSaveDraft = stvSaveDraft;
    this.stvSmoke = stvSmoke;
    this.stvSmokeWays = stvSmokeWays;
    this.tvUserNum = tvUserNum;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SmokeWithoutTalviRelLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SmokeWithoutTalviRelLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached and adding afterwards keeps root as this layout's own root; with
    // attachToParent true, parent must not be null.
    View root = inflater.inflate(R.layout.smoke_without_fish_news_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SmokeWithoutTalviRelLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so it still names the failing view after a break out of this
    // block.
    missingId: {
      id = R.id.iv_show_user;
      ImageView ivShowUser = ViewBindings.findChildViewById(rootView, id);
      if (ivShowUser == null) {
        break missingId;
      }

      id = R.id.rv_add_user;
      RecyclerView rvAddUser = ViewBindings.findChildViewById(rootView, id);
      if (rvAddUser == null) {
        break missingId;
      }

      id = R.id.rv_smoke;
      RecyclerView rvSmoke = ViewBindings.findChildViewById(rootView, id);
      if (rvSmoke == null) {
        break missingId;
      }

      id = R.id.stv_add_user;
      ShapeTextView stvAddUser = ViewBindings.findChildViewById(rootView, id);
      if (stvAddUser == null) {
        break missingId;
      }

      id = R.id.stv_fish_pool;
      // findChildViewById is generic, so a view of the wrong type with this id throws
      // ClassCastException at this assignment instead of breaking out.
      SuperTextView stvFishPool = ViewBindings.findChildViewById(rootView, id);
      if (stvFishPool == null) {
        break missingId;
      }

      id = R.id.stv_save_draft;
      ShapeTextView stvSaveDraft = ViewBindings.findChildViewById(rootView, id);
      if (stvSaveDraft == null) {
        break missingId;
      }

      id = R.id.stv_smoke;
      ShapeTextView stvSmoke = ViewBindings.findChildViewById(rootView, id);
      if (stvSmoke == null) {
        break missingId;
      }

      id = R.id.stv_smoke_ways;
      SuperTextView stvSmokeWays = ViewBindings.findChildViewById(rootView, id);
      if (stvSmokeWays == null) {
        break missingId;
      }

      id = R.id.tv_user_num;
      TextView tvUserNum = ViewBindings.findChildViewById(rootView, id);
      if (tvUserNum == null) {
        break missingId;
      }

      // Reached only when all nine lookups found a view; the cast of rootView fails if the root is
      // not a ConstraintLayout.
      return new SmokeWithoutTalviRelLayoutBinding((ConstraintLayout) rootView, ivShowUser,
          rvAddUser, rvSmoke, stvAddUser, stvFishPool, stvSaveDraft, stvSmoke, stvSmokeWays,
          tvUserNum);
    }
    // Turns the numeric id into its full resource name so the message shows which view is missing,
    // for example the rv_smoke entry when that lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
