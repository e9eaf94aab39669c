/*
 * Binds the views of the act_participants layout. inflate builds the view tree from the layout
 * resource, optionally adds it to a parent, and hands the root to bind. bind finds a LinearLayout,
 * a SmartRefreshLayout and a RecyclerView by id and keeps them in final fields. bind either
 * returns a complete binding or throws, so callers never get a half-filled instance.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixlelor.merchant.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActParticipantsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final LinearLayout titles;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView shows;

  private ActParticipantsBinding(@NonNull ConstraintLayout root, @NonNull LinearLayout titles,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView shows) {
    this.root = root;
    this.titles = titles;
    this.refreshLayout = refreshLayout;
    this.shows = shows;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActParticipantsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActParticipantsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the layout's own root rather than the parent, while parent still
    // supplies the layout params; attaching is then done by hand.
    View root = inflater.inflate(R.layout.act_participants, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, so parent must then be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActParticipantsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported.
    int id;
    // Lookups run in order, and the first null breaks out while id still names that view. For
    // example, if ll_titles is found but refresh_layout is not, the message names refresh_layout
    // and rv_shows is never searched.
    missingId: {
      id = R.id.ll_titles;
      LinearLayout titles = ViewBindings.findChildViewById(rootView, id);
      if (titles == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rv_shows;
      RecyclerView shows = ViewBindings.findChildViewById(rootView, id);
      if (shows == null) {
        break missingId;
      }

      return new ActParticipantsBinding((ConstraintLayout) rootView, titles, refreshLayout, shows);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
