/*
 * Binds the start_smoke_layout layout, whose ConstraintLayout root is exposed twice: as rootView
 * through getRoot and as the public content field. One child, layout_paging, is wrapped in its own
 * PagingLayoutBinding, so its views are reached through that nested binding. The two TextViews are
 * found directly. Any missing id stops bind and throws a NullPointerException naming it.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.ixlelor.merchant.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class StartSmokeLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView. It is set from the root cast, not looked up by id.
   */
  @NonNull
  public final ConstraintLayout content;

  /**
   * Holds a nested binding rather than a view, so the included layout's children are reached
   * through this field.
   */
  @NonNull
  public final PagingLayoutBinding layoutPaging;

  @NonNull
  public final TextView tvSmokeRule;

  @NonNull
  public final TextView tvSmokeWithoutTalviRel;

  private StartSmokeLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout content, @NonNull PagingLayoutBinding layoutPaging,
      @NonNull TextView tvSmokeRule, @NonNull TextView tvSmokeWithoutTalviRel) {
    this.rootView = rootView;
    this.content = content;
    this.layoutPaging = layoutPaging;
    this.tvSmokeRule = tvSmokeRule;
    this.tvSmokeWithoutTalviRel = tvSmokeWithoutTalviRel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StartSmokeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StartSmokeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.start_smoke_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StartSmokeLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root is taken as content without a lookup, so this step has no null check. A root that
      // is not a ConstraintLayout fails the cast here, before any child is searched.
      ConstraintLayout content = (ConstraintLayout) rootView;

      id = R.id.layout_paging;
      View layoutPaging = ViewBindings.findChildViewById(rootView, id);
      if (layoutPaging == null) {
        break missingId;
      }
      // Only the view found under layout_paging is handed to PagingLayoutBinding.bind, and the
      // field keeps the nested binding instead of the raw view.
      PagingLayoutBinding binding_layoutPaging = PagingLayoutBinding.bind(layoutPaging);

      id = R.id.tv_smoke_rule;
      TextView tvSmokeRule = ViewBindings.findChildViewById(rootView, id);
      if (tvSmokeRule == null) {
        break missingId;
      }

      // The id looked up is tv_smoke_without_fish_news while the field is tvSmokeWithoutTalviRel.
      // A failure message uses the id's name, not the field name.
      id = R.id.tv_smoke_without_fish_news;
      TextView tvSmokeWithoutTalviRel = ViewBindings.findChildViewById(rootView, id);
      if (tvSmokeWithoutTalviRel == null) {
        break missingId;
      }

      return new StartSmokeLayoutBinding((ConstraintLayout) rootView, content,
          binding_layoutPaging, tvSmokeRule, tvSmokeWithoutTalviRel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
