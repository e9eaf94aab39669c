/*
 * Binds the shared title bar layout: a RelativeLayout root with add and back icons, a container
 * for right-side actions, two right-side texts and a title. inflate creates the bar detached and
 * adds it to parent on request; bind casts the root and then finds the six children in order,
 * throwing on the first absent one. getRoot, titleBarLayout and appBarLayout all return the same
 * RelativeLayout.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ixlelor.module_base.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class TitlebarBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final ImageView addButton;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final LinearLayout rightActions;

  @NonNull
  public final TextView rights;

  @NonNull
  public final TextView rightsNull;

  @NonNull
  public final TextView title;

  @NonNull
  public final RelativeLayout titleBarLayout;

  /** The same bar, under the name the screens that put their own header in it read. */
  @NonNull
  public final RelativeLayout appBarLayout;

  private TitlebarBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout titleBarLayout,
      @NonNull ImageView addButton, @NonNull ImageView backButton,
      @NonNull LinearLayout rightActions, @NonNull TextView rights, @NonNull TextView rightsNull,
      @NonNull TextView title) {
    this.root = rootView;
    this.titleBarLayout = titleBarLayout;
    // appBarLayout gets the same reference as titleBarLayout, so a change made through either name
    // affects one view, which is also the root.
    this.appBarLayout = titleBarLayout;
    this.addButton = addButton;
    this.backButton = backButton;
    this.rightActions = rightActions;
    this.rights = rights;
    this.rightsNull = rightsNull;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static TitlebarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TitlebarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false, so parent, when given, only supplies layout params; addView below
    // attaches the bar and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.base_titlebar_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TitlebarBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the lookup in progress; e.g. if tv_rights_null is absent, the break leaves id on
    // it, the message below ends with its resource name, and tv_title is never searched.
    missingId: {
      // This cast runs before any lookup, so a root that is not a RelativeLayout fails with
      // ClassCastException before any missing child could be reported.
      RelativeLayout titleBarLayout = (RelativeLayout) rootView;
      id = R.id.iv_add;
      ImageView addButton = ViewBindings.findChildViewById(rootView, id);
      if (addButton == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.ll_right_actions;
      LinearLayout rightActions = ViewBindings.findChildViewById(rootView, id);
      if (rightActions == null) {
        break missingId;
      }

      id = R.id.tv_rights;
      TextView rights = ViewBindings.findChildViewById(rootView, id);
      if (rights == null) {
        break missingId;
      }

      id = R.id.tv_rights_null;
      TextView rightsNull = ViewBindings.findChildViewById(rootView, id);
      if (rightsNull == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new TitlebarBinding((RelativeLayout) rootView, titleBarLayout, addButton, backButton,
          rightActions, rights, rightsNull, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
