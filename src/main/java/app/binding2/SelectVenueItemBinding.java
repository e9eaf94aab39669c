/*
 * Holds typed references to the item_sele_venue list-item layout: five text views and a divider
 * view under a ConstraintLayout root. inflate builds the item and calls bind, which locates the
 * six children in a fixed order and throws naming the first absent id. Callers can therefore use
 * every field without null checks.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixlelor.merchant.R;

public final class SelectVenueItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvGoTime;

  @NonNull
  public final TextView tvPutTime;

  @NonNull
  public final TextView tvSelect;

  @NonNull
  public final TextView tvTitles;

  @NonNull
  public final TextView tvVenue;

  /**
   * Typed as plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View viewLines;

  private SelectVenueItemBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvGoTime,
      @NonNull TextView tvPutTime, @NonNull TextView tvSelect, @NonNull TextView tvTitles,
      @NonNull TextView tvVenue, @NonNull View viewLines) {
    this.rootView = rootView;
    this.tvGoTime = tvGoTime;
    this.tvPutTime = tvPutTime;
    this.tvSelect = tvSelect;
    this.tvTitles = tvTitles;
    this.tvVenue = tvVenue;
    this.viewLines = viewLines;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectVenueItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectVenueItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the item pick up parent's layout params.
    // Attaching happens only through addView when attachToParent is true, and then parent must not
    // be null.
    View root = inflater.inflate(R.layout.item_sele_venue, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectVenueItemBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be named in the error.
    int id;
    // The order of lookups fixes which id is reported: if both tv_go_time and tv_venue are
    // missing, the message names tv_go_time because its check runs first.
    missingId: {
      id = R.id.tv_go_time;
      TextView tvGoTime = ViewBindings.findChildViewById(rootView, id);
      if (tvGoTime == null) {
        break missingId;
      }

      id = R.id.tv_put_time;
      TextView tvPutTime = ViewBindings.findChildViewById(rootView, id);
      if (tvPutTime == null) {
        break missingId;
      }

      // The id is tv_sele while the field is tvSelect; bind matches by id, so the layout must keep
      // that id.
      id = R.id.tv_sele;
      TextView tvSelect = ViewBindings.findChildViewById(rootView, id);
      if (tvSelect == null) {
        break missingId;
      }

      id = R.id.tv_titles;
      TextView tvTitles = ViewBindings.findChildViewById(rootView, id);
      if (tvTitles == null) {
        break missingId;
      }

      id = R.id.tv_venue;
      TextView tvVenue = ViewBindings.findChildViewById(rootView, id);
      if (tvVenue == null) {
        break missingId;
      }

      id = R.id.vi_lines;
      View viewLines = ViewBindings.findChildViewById(rootView, id);
      if (viewLines == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails this cast even when all six children were
      // found.
      return new SelectVenueItemBinding((ConstraintLayout) rootView, tvGoTime, tvPutTime, tvSelect,
          tvTitles, tvVenue, viewLines);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
