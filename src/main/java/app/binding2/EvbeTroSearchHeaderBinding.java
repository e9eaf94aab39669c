/*
 * Binds the views of the collect_fish_search_header_layout resource to typed fields. The inflate
 * overloads build the view tree and hand its root to bind, which finds each required child by ID
 * and fails on the first one it cannot find. The keyword input is exposed under two field names
 * that point at one view. getRoot returns the ConstraintLayout at the top of the tree.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.allen.library.shape.ShapeLinearLayout;
import com.ixlelor.merchant.R;
import com.xw.repo.XEditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class EvbeTroSearchHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final XEditText keywordEdit;

  /** The same input (et_keyword), under the name the list and search screens read. */
  @NonNull
  public final XEditText etKeyword;

  @NonNull
  public final FrameLayout rightArea;

  @NonNull
  public final ImageView backImage;

  @NonNull
  public final ShapeLinearLayout searchTypeLayout;

  @NonNull
  public final TextView monthText;

  @NonNull
  public final TextView searchText;

  @NonNull
  public final TextView searchTypeText;

  private EvbeTroSearchHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull XEditText keywordEdit, @NonNull FrameLayout rightArea, @NonNull ImageView backImage,
      @NonNull ShapeLinearLayout searchTypeLayout, @NonNull TextView monthText,
      @NonNull TextView searchText, @NonNull TextView searchTypeText) {
    this.rootView = rootView;
    this.keywordEdit = keywordEdit;
    // This field gets the same reference as keywordEdit, so a listener or text set through either
    // field acts on one XEditText.
    this.etKeyword = keywordEdit;
    this.rightArea = rightArea;
    this.backImage = backImage;
    this.searchTypeLayout = searchTypeLayout;
    this.monthText = monthText;
    this.searchText = searchText;
    this.searchTypeText = searchTypeText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EvbeTroSearchHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EvbeTroSearchHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the layout's own root rather than parent, and a
    // non-null parent still supplies layout params. The view is added afterwards, so bind always
    // receives the inflated root.
    View root = inflater.inflate(R.layout.collect_fish_search_header_layout, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, because addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EvbeTroSearchHeaderBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // A break from this block skips the constructor call and lands on the throw, with id still
    // holding the ID just tried. For example, if et_keyword is found but fl_right_area is not, id
    // is R.id.fl_right_area and only that name appears in the message.
    missingId: {
      id = R.id.et_keyword;
      XEditText keywordEdit = ViewBindings.findChildViewById(rootView, id);
      if (keywordEdit == null) {
        break missingId;
      }

      id = R.id.fl_right_area;
      FrameLayout rightArea = ViewBindings.findChildViewById(rootView, id);
      if (rightArea == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView backImage = ViewBindings.findChildViewById(rootView, id);
      if (backImage == null) {
        break missingId;
      }

      id = R.id.ll_search_type;
      ShapeLinearLayout searchTypeLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchTypeLayout == null) {
        break missingId;
      }

      id = R.id.tv_month;
      TextView monthText = ViewBindings.findChildViewById(rootView, id);
      if (monthText == null) {
        break missingId;
      }

      id = R.id.tv_search;
      TextView searchText = ViewBindings.findChildViewById(rootView, id);
      if (searchText == null) {
        break missingId;
      }

      id = R.id.tv_search_type;
      TextView searchTypeText = ViewBindings.findChildViewById(rootView, id);
      if (searchTypeText == null) {
        break missingId;
      }

      // The cast requires rootView to be a ConstraintLayout; any other root type fails here with a
      // ClassCastException, even after every child was found.
      return new EvbeTroSearchHeaderBinding((ConstraintLayout) rootView, keywordEdit, rightArea,
          backImage, searchTypeLayout, monthText, searchText, searchTypeText);
    }
    // getResourceName turns the int ID into its full package:type/entry name so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
