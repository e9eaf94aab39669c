/*
 * Holds the views of item_fish_position, a ConstraintLayout root with seven required children.
 * inflate creates the tree and hands its root to bind. bind looks the children up by id in a fixed
 * order and returns a binding only when every one is found; otherwise it throws with the first
 * missing id. The root also serves as the container field.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixlelor.merchant.R;

public final class ItemFenvaVanBinding implements ViewBinding {
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout root;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout container;

  @NonNull
  public final ImageView flagIcon;

  @NonNull
  public final ImageView headImage;

  @NonNull
  public final TextView headTitles;

  @NonNull
  public final ImageView bugIcon;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView numsText;

  @NonNull
  public final LinearLayout titlesLayout;

  private ItemFenvaVanBinding(@NonNull androidx.constraintlayout.widget.ConstraintLayout root,
      @NonNull androidx.constraintlayout.widget.ConstraintLayout container,
      @NonNull ImageView flagIcon, @NonNull ImageView headImage, @NonNull TextView headTitles,
      @NonNull ImageView bugIcon, @NonNull TextView nameText, @NonNull TextView numsText,
      @NonNull LinearLayout titlesLayout) {
    this.root = root;
    this.container = container;
    this.flagIcon = flagIcon;
    this.headImage = headImage;
    this.headTitles = headTitles;
    this.bugIcon = bugIcon;
    this.nameText = nameText;
    this.numsText = numsText;
    this.titlesLayout = titlesLayout;
  }

  @Override
  @NonNull
  public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemFenvaVanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFenvaVanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so that the returned View is the item root, which bind needs; the parent,
    // when given, still supplies layout params.
    View root = inflater.inflate(R.layout.item_fish_position, parent, false);
    // A true attachToParent requires a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFenvaVanBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      // Cast before any lookup, because the container is the root itself and findChildViewById
      // does not match the root view. A root of another type throws ClassCastException before any
      // id is checked.
      androidx.constraintlayout.widget.ConstraintLayout container = (androidx.constraintlayout.widget.ConstraintLayout) rootView;

      // Lookups run in this order, so when several views are absent the message names the
      // earliest; for example, flag_icon is reported before head_img.
      id = R.id.flag_icon;
      ImageView flagIcon = ViewBindings.findChildViewById(rootView, id);
      if (flagIcon == null) {
        break missingId;
      }

      id = R.id.head_img;
      ImageView headImage = ViewBindings.findChildViewById(rootView, id);
      if (headImage == null) {
        break missingId;
      }

      id = R.id.head_titles;
      TextView headTitles = ViewBindings.findChildViewById(rootView, id);
      if (headTitles == null) {
        break missingId;
      }

      id = R.id.iv_bug;
      ImageView bugIcon = ViewBindings.findChildViewById(rootView, id);
      if (bugIcon == null) {
        break missingId;
      }

      id = R.id.names;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.nums;
      TextView numsText = ViewBindings.findChildViewById(rootView, id);
      if (numsText == null) {
        break missingId;
      }

      id = R.id.titles;
      LinearLayout titlesLayout = ViewBindings.findChildViewById(rootView, id);
      if (titlesLayout == null) {
        break missingId;
      }

      // rootView is cast again for the private root field, giving the same object as container.
      return new ItemFenvaVanBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView,
          container, flagIcon, headImage, headTitles, bugIcon, nameText, numsText, titlesLayout);
    }
    // The message joins the fixed prefix with the resource name; if only nums is absent it ends in
    // <package>:id/nums.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
