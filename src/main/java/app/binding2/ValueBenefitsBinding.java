/*
 * Gives typed access to fifteen child views of act_value_benefits under a ConstraintLayout root:
 * two ArcProgressViews, a ShapeTextView, two RelativeLayouts, a RecyclerView, a ShapeLinearLayout
 * and eight TextViews. Both inflate overloads end in bind, which looks each child up by id in a
 * fixed order and throws on the first absent one, so a returned binding has every field set. Views
 * are only found and held here; nothing in this class writes to them.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.allen.library.shape.ShapeLinearLayout;
import com.allen.library.shape.ShapeTextView;
import com.ixlelor.merchant.R;
import com.ixlelor.merchant.view.ArcProgressView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ValueBenefitsBinding implements ViewBinding {
  /**
   * Returned by getRoot; the fifteen public fields are all descendants of it, not the root itself.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ArcProgressView apvCf;

  @NonNull
  public final ArcProgressView apvCv;

  @NonNull
  public final ShapeTextView lines;

  @NonNull
  public final RelativeLayout rlCfHead;

  @NonNull
  public final RelativeLayout rlCvHead;

  @NonNull
  public final RecyclerView rvShowAccountBook;

  @NonNull
  public final ShapeLinearLayout sllHead;

  @NonNull
  public final TextView tvCfNum;

  @NonNull
  public final TextView tvCvNum;

  @NonNull
  public final TextView tvMouseCv;

  @NonNull
  public final TextView tvSelfCf;

  @NonNull
  public final TextView tvSelfCv;

  @NonNull
  public final TextView tvTipCf;

  @NonNull
  public final TextView tvTipCv;

  @NonNull
  public final TextView tvTitle;

  /**
   * Parameters follow the lookup order in bind, and only bind calls this, so each argument has
   * already been checked for null.
   */
  private ValueBenefitsBinding(@NonNull ConstraintLayout rootView, @NonNull ArcProgressView apvCf,
      @NonNull ArcProgressView apvCv, @NonNull ShapeTextView lines,
      @NonNull RelativeLayout rlCfHead, @NonNull RelativeLayout rlCvHead,
      @NonNull RecyclerView rvShowAccountBook, @NonNull ShapeLinearLayout sllHead,
      @NonNull TextView tvCfNum, @NonNull TextView tvCvNum, @NonNull TextView tvMouseCv,
      @NonNull TextView tvSelfCf, @NonNull TextView tvSelfCv, @NonNull TextView tvTipCf,
      @NonNull TextView tvTipCv, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.apvCf = apvCf;
    this.apvCv = apvCv;
    this.lines = lines;
    this.rlCfHead = rlCfHead;
    this.rlCvHead = rlCvHead;
    this.rvShowAccountBook = rvShowAccountBook;
    this.sllHead = sllHead;
    this.tvCfNum = tvCfNum;
    this.tvCvNum = tvCvNum;
    this.tvMouseCv = tvMouseCv;
    this.tvSelfCf = tvSelfCf;
    this.tvSelfCv = tvSelfCv;
    this.tvTipCf = tvTipCf;
    this.tvTipCv = tvTipCv;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent and does not attach, leaving the caller to add getRoot() to a container.
   */
  @NonNull
  public static ValueBenefitsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent only provides layout parameters to the inflater; with attachToParent true it must be
   * non-null, since addView is called on it after inflating.
   */
  @NonNull
  public static ValueBenefitsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.act_value_benefits, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ValueBenefitsBinding bind(@NonNull View rootView) {
    // The first missing view leaves the block so that its id can be reported.
    int id;
    // Fifteen lookups run from apv_cf to tv_title; the first null breaks out with id still holding
    // that view's id, e.g. with tv_cf_num and tv_tip_cv both absent the message names tv_cf_num
    // only.
    missingId:
    {
      id = R.id.apv_cf;
      // The generic lookup casts at this assignment, so a view with this id of another type throws
      // ClassCastException rather than breaking out.
      ArcProgressView apvCf = ViewBindings.findChildViewById(rootView, id);
      if (apvCf == null) {
        break missingId;
      }

      id = R.id.apv_cv;
      ArcProgressView apvCv = ViewBindings.findChildViewById(rootView, id);
      if (apvCv == null) {
        break missingId;
      }

      id = R.id.lines;
      ShapeTextView lines = ViewBindings.findChildViewById(rootView, id);
      if (lines == null) {
        break missingId;
      }

      id = R.id.rl_cf_head;
      RelativeLayout rlCfHead = ViewBindings.findChildViewById(rootView, id);
      if (rlCfHead == null) {
        break missingId;
      }

      id = R.id.rl_cv_head;
      RelativeLayout rlCvHead = ViewBindings.findChildViewById(rootView, id);
      if (rlCvHead == null) {
        break missingId;
      }

      id = R.id.rv_show_account_book;
      RecyclerView rvShowAccountBook = ViewBindings.findChildViewById(rootView, id);
      if (rvShowAccountBook == null) {
        break missingId;
      }

      // sll_head must be a ShapeLinearLayout in the layout; any other type fails at this
      // assignment.
      id = R.id.sll_head;
      ShapeLinearLayout sllHead = ViewBindings.findChildViewById(rootView, id);
      if (sllHead == null) {
        break missingId;
      }

      id = R.id.tv_cf_num;
      TextView tvCfNum = ViewBindings.findChildViewById(rootView, id);
      if (tvCfNum == null) {
        break missingId;
      }

      id = R.id.tv_cv_num;
      TextView tvCvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvCvNum == null) {
        break missingId;
      }

      id = R.id.tv_mouse_cv;
      TextView tvMouseCv = ViewBindings.findChildViewById(rootView, id);
      if (tvMouseCv == null) {
        break missingId;
      }

      id = R.id.tv_self_cf;
      TextView tvSelfCf = ViewBindings.findChildViewById(rootView, id);
      if (tvSelfCf == null) {
        break missingId;
      }

      id = R.id.tv_self_cv;
      TextView tvSelfCv = ViewBindings.findChildViewById(rootView, id);
      if (tvSelfCv == null) {
        break missingId;
      }

      id = R.id.tv_tip_cf;
      TextView tvTipCf = ViewBindings.findChildViewById(rootView, id);
      if (tvTipCf == null) {
        break missingId;
      }

      id = R.id.tv_tip_cv;
      TextView tvTipCv = ViewBindings.findChildViewById(rootView, id);
      if (tvTipCv == null) {
        break missingId;
      }

      // tv_title is checked last, so a layout lacking only this view still performs fourteen
      // successful lookups before throwing.
      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the passed root is not a ConstraintLayout.
      return new ValueBenefitsBinding((ConstraintLayout) rootView, apvCf, apvCv, lines, rlCfHead,
          rlCvHead, rvShowAccountBook, sllHead, tvCfNum, tvCvNum, tvMouseCv, tvSelfCf, tvSelfCv,
          tvTipCf, tvTipCv, tvTitle);
    }
    // getResourceName turns the failed id into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
