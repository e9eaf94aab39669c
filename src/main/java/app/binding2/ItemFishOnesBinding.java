/*
 * View binding for item_fish_ones, with a ConstraintLayout root and three required children:
 * TextViews with ids lines and titles, and a RecyclerView with id rv_shows. Both inflate overloads
 * end in bind. bind looks up the children in a fixed order and builds the instance only if all
 * three are found; otherwise it throws NullPointerException naming the first absent id.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.ixlelor.merchant.R;

public final class ItemFishOnesBinding implements androidx.viewbinding.ViewBinding {
  @androidx.annotation.NonNull
  private final ConstraintLayout rootView;

  /**
   * Looked up under id lines.
   */
  @androidx.annotation.NonNull
  public final TextView linesText;

  @androidx.annotation.NonNull
  public final RecyclerView rvShows;

  /**
   * Looked up under id titles.
   */
  @androidx.annotation.NonNull
  public final TextView titlesText;

  private ItemFishOnesBinding(@androidx.annotation.NonNull ConstraintLayout rootView, @androidx.annotation.NonNull TextView linesText,
      @androidx.annotation.NonNull RecyclerView rvShows, @androidx.annotation.NonNull TextView titlesText) {
    this.rootView = rootView;
    this.linesText = linesText;
    this.rvShows = rvShows;
    this.titlesText = titlesText;
  }

  @Override
  @androidx.annotation.NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @androidx.annotation.NonNull
  public static ItemFishOnesBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static ItemFishOnesBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent only for layout params. Attaching is done below and needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_fish_ones, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static ItemFishOnesBinding bind(@androidx.annotation.NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run lines, rv_shows, titles. If both lines and titles are absent, the message
      // names lines, because it is checked first.
      id = R.id.lines;
      TextView linesText = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (linesText == null) {
        break missingId;
      }

      id = R.id.rv_shows;
      RecyclerView rvShows = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (rvShows == null) {
        break missingId;
      }

      id = R.id.titles;
      TextView titlesText = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (titlesText == null) {
        break missingId;
      }

      // The root is cast only after all lookups succeed, so a root that is not a ConstraintLayout
      // fails here with ClassCastException.
      return new ItemFishOnesBinding((ConstraintLayout) rootView, linesText, rvShows, titlesText);
    }
    // Reached only through a break, with id holding the failed lookup, whose resource name is put
    // into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
