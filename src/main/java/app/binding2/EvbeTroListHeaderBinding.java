/*
 * Binds the collect_fish_list_header_layout layout, whose root is a ConstraintLayout, to four
 * required children: a FrameLayout, an ImageView, a TextView and a ShapeTextView. inflate builds
 * the view tree and delegates to bind. bind looks each child up by id in a fixed order and either
 * builds the binding through the private constructor or throws, naming the first child not found.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.allen.library.shape.ShapeTextView;
import com.ixlelor.merchant.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class EvbeTroListHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed only as FrameLayout. Anything placed inside it is reached through this container, not
   * through a field of this class.
   */
  @NonNull
  public final FrameLayout flRightArea;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvMonth;

  @NonNull
  public final ShapeTextView tvSearch;

  private EvbeTroListHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flRightArea, @NonNull ImageView ivBack, @NonNull TextView tvMonth,
      @NonNull ShapeTextView tvSearch) {
    this.rootView = rootView;
    this.flRightArea = flRightArea;
    this.ivBack = ivBack;
    this.tvMonth = tvMonth;
    this.tvSearch = tvSearch;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EvbeTroListHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EvbeTroListHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root parent-generated LayoutParams while
    // returning the root itself for bind. Attaching is done separately below.
    View root = inflater.inflate(R.layout.collect_fish_list_header_layout, parent, false);
    // parent is dereferenced here, so attachToParent true must come with a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EvbeTroListHeaderBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks out with id still holding the missing child's id. For example, if
    // tv_month is absent the message names tv_month, even though fl_right_area and iv_back were
    // found.
    missingId: {
      id = R.id.fl_right_area;
      FrameLayout flRightArea = ViewBindings.findChildViewById(rootView, id);
      if (flRightArea == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.tv_month;
      TextView tvMonth = ViewBindings.findChildViewById(rootView, id);
      if (tvMonth == null) {
        break missingId;
      }

      id = R.id.tv_search;
      ShapeTextView tvSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvSearch == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a ConstraintLayout.
      return new EvbeTroListHeaderBinding((ConstraintLayout) rootView, flRightArea, ivBack,
          tvMonth, tvSearch);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
