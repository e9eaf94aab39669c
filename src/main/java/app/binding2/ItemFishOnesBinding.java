package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.ixlelor.merchant.R;

/**
 * View binding for item_fish_ones with a ConstraintLayout root.
 */
public final class ItemFishOnesBinding implements w1.b_2 {
  @e.b0_2
  private final ConstraintLayout rootView;

  @e.b0_2
  public final TextView linesText;

  @e.b0_2
  public final RecyclerView rvShows;

  @e.b0_2
  public final TextView titlesText;

  private ItemFishOnesBinding(@e.b0_2 ConstraintLayout rootView, @e.b0_2 TextView linesText,
      @e.b0_2 RecyclerView rvShows, @e.b0_2 TextView titlesText) {
    this.rootView = rootView;
    this.linesText = linesText;
    this.rvShows = rvShows;
    this.titlesText = titlesText;
  }

  @Override
  @e.b0_2
  public ConstraintLayout l() {
    return rootView;
  }

  @e.b0_2
  public static ItemFishOnesBinding inflate(@e.b0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @e.b0_2
  public static ItemFishOnesBinding inflate(@e.b0_2 LayoutInflater inflater,
      @e.c0_2 ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false and adds the view by hand. With attachToParent
    // true, parent must not be null.
    View root = inflater.inflate(R.layout.item_fish_ones, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @e.b0_2
  public static ItemFishOnesBinding bind(@e.b0_2 View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Checks lines, rv_shows and titles in that order. The exception names only the first id that
    // returns null.
    missingId: {
      // linesText comes from the id lines, and titlesText from titles.
      id = R.id.lines;
      TextView linesText = w1.c_2.a(rootView, id);
      if (linesText == null) {
        break missingId;
      }

      id = R.id.rv_shows;
      RecyclerView rvShows = w1.c_2.a(rootView, id);
      if (rvShows == null) {
        break missingId;
      }

      id = R.id.titles;
      TextView titlesText = w1.c_2.a(rootView, id);
      if (titlesText == null) {
        break missingId;
      }

      // The root cast happens only after all three lookups succeed.
      return new ItemFishOnesBinding((ConstraintLayout) rootView, linesText, rvShows, titlesText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
