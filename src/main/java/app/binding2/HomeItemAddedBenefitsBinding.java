/*
 * Gives typed access to the home_item_added_bebefits layout, whose root is a ShapeConstraintLayout
 * holding two ArcProgressView views, an image, a ShapeTextView and six text views. inflate builds
 * the layout, optionally adds it to a parent and passes the root to bind. bind resolves ten
 * children by id in a fixed order. It either returns a complete binding or throws, naming the
 * first id it could not find.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.allen.library.shape.ShapeConstraintLayout;
import com.allen.library.shape.ShapeTextView;
import com.ixlelor.merchant.R;
import com.ixlelor.merchant.view.ArcProgressView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class HomeItemAddedBenefitsBinding implements ViewBinding {
  @NonNull
  private final ShapeConstraintLayout rootView;

  /**
   * Bound to R.id.apv_cf; the field name differs from the id, so search by the id when tracing it
   * into the layout, and likewise apv_cv for arcProgressCv.
   */
  @NonNull
  public final ArcProgressView arcProgressCf;

  @NonNull
  public final ArcProgressView arcProgressCv;

  @NonNull
  public final ImageView ivRights;

  /**
   * Bound to R.id.lines and typed as ShapeTextView rather than a plain TextView, so the shape
   * library's methods are available without a cast.
   */
  @NonNull
  public final ShapeTextView linesText;

  @NonNull
  public final TextView tvCf;

  @NonNull
  public final TextView tvCfTitle;

  @NonNull
  public final TextView tvCv;

  @NonNull
  public final TextView tvCvTitle;

  @NonNull
  public final TextView tvMoreAdd;

  @NonNull
  public final TextView tvTitle;

  private HomeItemAddedBenefitsBinding(@NonNull ShapeConstraintLayout rootView,
      @NonNull ArcProgressView arcProgressCf, @NonNull ArcProgressView arcProgressCv,
      @NonNull ImageView ivRights, @NonNull ShapeTextView linesText, @NonNull TextView tvCf,
      @NonNull TextView tvCfTitle, @NonNull TextView tvCv, @NonNull TextView tvCvTitle,
      @NonNull TextView tvMoreAdd, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.arcProgressCf = arcProgressCf;
    this.arcProgressCv = arcProgressCv;
    this.ivRights = ivRights;
    this.linesText = linesText;
    this.tvCf = tvCf;
    this.tvCfTitle = tvCfTitle;
    this.tvCv = tvCv;
    this.tvCvTitle = tvCvTitle;
    this.tvMoreAdd = tvMoreAdd;
    this.tvTitle = tvTitle;
  }

  @NonNull
  @Override
  public ShapeConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeItemAddedBenefitsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeItemAddedBenefitsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can build layout params for it; attaching happens by
    // hand below, so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.home_item_added_bebefits, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeItemAddedBenefitsBinding bind(@NonNull View rootView) {
    int id;
    // Worked case: if apv_cf, apv_cv and iv_rights are found but lines is not, id holds R.id.lines
    // when the break fires, the message names lines, and the six later ids are never checked.
    missingId: {
      id = R.id.apv_cf;
      ArcProgressView arcProgressCf = ViewBindings.findChildViewById(rootView, R.id.apv_cf);
      if (arcProgressCf == null) {
        break missingId;
      }

      id = R.id.apv_cv;
      ArcProgressView arcProgressCv = ViewBindings.findChildViewById(rootView, R.id.apv_cv);
      if (arcProgressCv == null) {
        break missingId;
      }

      id = R.id.iv_rights;
      ImageView ivRights = ViewBindings.findChildViewById(rootView, R.id.iv_rights);
      if (ivRights == null) {
        break missingId;
      }

      id = R.id.lines;
      ShapeTextView linesText = ViewBindings.findChildViewById(rootView, R.id.lines);
      if (linesText == null) {
        break missingId;
      }

      id = R.id.tv_cf;
      TextView tvCf = ViewBindings.findChildViewById(rootView, R.id.tv_cf);
      if (tvCf == null) {
        break missingId;
      }

      id = R.id.tv_cf_title;
      TextView tvCfTitle = ViewBindings.findChildViewById(rootView, R.id.tv_cf_title);
      if (tvCfTitle == null) {
        break missingId;
      }

      id = R.id.tv_cv;
      TextView tvCv = ViewBindings.findChildViewById(rootView, R.id.tv_cv);
      if (tvCv == null) {
        break missingId;
      }

      id = R.id.tv_cv_title;
      TextView tvCvTitle = ViewBindings.findChildViewById(rootView, R.id.tv_cv_title);
      if (tvCvTitle == null) {
        break missingId;
      }

      id = R.id.tv_more_add;
      TextView tvMoreAdd = ViewBindings.findChildViewById(rootView, R.id.tv_more_add);
      if (tvMoreAdd == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, R.id.tv_title);
      if (tvTitle == null) {
        break missingId;
      }

      // The root cast expects a ShapeConstraintLayout; any other root type throws
      // ClassCastException here, after all ten children have been found.
      return new HomeItemAddedBenefitsBinding((ShapeConstraintLayout) rootView, arcProgressCf,
          arcProgressCv, ivRights, linesText, tvCf, tvCfTitle, tvCv, tvCvTitle, tvMoreAdd, tvTitle);
    }
    // Reached only by a break, with id still holding the missing view's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
