package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import annotation.NonNullValue;
import annotation.NullableValue;

import com.ixlelor.merchant.R;

import viewbinding.LayoutBinding;
import viewbinding.ViewLookup;

/**
 * Views of item_favorite_de, with two required TextViews. Only inflate or bind can build it.
 */
public final class ItemFavoriteDeBinding implements LayoutBinding {
  @NonNullValue
  private final ConstraintLayout root;

  @NonNullValue
  public final TextView numberText;

  @NonNullValue
  public final TextView titleText;

  private ItemFavoriteDeBinding(@NonNullValue ConstraintLayout root,
      @NonNullValue TextView numberText, @NonNullValue TextView titleText) {
    this.root = root;
    this.numberText = numberText;
    this.titleText = titleText;
  }

  @Override
  @NonNullValue
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNullValue
  public static ItemFavoriteDeBinding inflate(@NonNullValue LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNullValue
  public static ItemFavoriteDeBinding inflate(@NonNullValue LayoutInflater inflater,
      @NullableValue ViewGroup parent, boolean attachToParent) {
    // attach is always false here. The addView below attaches, so bind receives the layout root.
    View root = inflater.inflate(R.layout.item_favorite_de, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNullValue
  public static ItemFavoriteDeBinding bind(@NonNullValue View rootView) {
    // id always holds the view being looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.tv_num;
      TextView numberText = ViewLookup.findChildViewById(rootView, id);
      // tv_num is checked first, so if both are missing the error names tv_num.
      if (numberText == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView titleText = ViewLookup.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new ItemFavoriteDeBinding((ConstraintLayout) rootView, numberText, titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
