/*
 * Holds direct references to the views of the act_change_draw_numbers layout so callers read
 * fields instead of searching the tree themselves. inflate builds the view tree from that layout
 * and passes its root to bind. bind looks up each required child id in a fixed order and stops at
 * the first one it cannot find, throwing a NullPointerException that names that id. A returned
 * instance therefore has every field set. The root view is not looked up but cast to
 * ConstraintLayout, and getRoot returns it.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.allen.library.shape.ShapeRelativeLayout;
import com.allen.library.shape.ShapeTextView;
import com.ixlelor.merchant.R;
import com.suke.widget.SwitchButton;

/**
 * Instances come only from bind, either called directly on an existing view or reached through
 * inflate, because the constructor is private; each call builds a new binding and nothing is
 * cached.
 */
public final class ChangeDrawNumbersBinding implements ViewBinding {
  /**
   * Outer view of the layout, kept private and exposed only through getRoot; it is the view handed
   * to bind itself, not one of the children it searches for.
   */
  @NonNull
  private final ConstraintLayout root;

  /**
   * Each public field is final and assigned once in the constructor, and bind never passes null,
   * so none of them is null on a constructed binding.
   */
  @NonNull
  public final ConstraintLayout after;

  @NonNull
  public final ConstraintLayout clHeads;

  @NonNull
  public final ConstraintLayout clRange;

  @NonNull
  public final ConstraintLayout clSetTime;

  @NonNull
  public final ConstraintLayout clStartDraw;

  @NonNull
  public final TextView etHh;

  @NonNull
  public final TextView etMm;

  @NonNull
  public final ImageView ivRandomDraw;

  @NonNull
  public final ImageView ivRandomType;

  @NonNull
  public final ImageView ivRandomXuxw;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final ImageView ivSix;

  @NonNull
  public final ImageView ivStart;

  @NonNull
  public final ImageView ivThre;

  @NonNull
  public final LinearLayout llOne;

  @NonNull
  public final LinearLayout llThr;

  @NonNull
  public final LinearLayout llTwo;

  @NonNull
  public final ConstraintLayout numType;

  @NonNull
  public final ConstraintLayout numTypeOne;

  @NonNull
  public final ConstraintLayout numTypeThr;

  @NonNull
  public final ConstraintLayout numTypeTwo;

  @NonNull
  public final SwitchButton sbStartDraw;

  @NonNull
  public final ShapeRelativeLayout stvHhText;

  @NonNull
  public final ShapeRelativeLayout stvMmText;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvContentDraw;

  @NonNull
  public final TextView tvDrawType;

  @NonNull
  public final TextView tvDrawingTitle;

  @NonNull
  public final ShapeTextView tvDrawingType;

  @NonNull
  public final TextView tvHh;

  @NonNull
  public final TextView tvMm;

  @NonNull
  public final TextView tvPool;

  @NonNull
  public final TextView tvRandomDraw;

  @NonNull
  public final TextView tvRandomSxxwText;

  @NonNull
  public final TextView tvRandomType;

  @NonNull
  public final ShapeTextView tvSave;

  @NonNull
  public final TextView tvSix;

  @NonNull
  public final TextView tvStart;

  @NonNull
  public final TextView tvTextRange;

  @NonNull
  public final TextView tvThre;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitleRange;

  @NonNull
  public final TextView tvTitleSet;

  @NonNull
  public final TextView tvTitleSetRight;

  @NonNull
  public final TextView tvTitleSetStart;

  /**
   * Parameters are positional and many share a type such as TextView or ConstraintLayout, so
   * swapping two of the same type still compiles but wires a field to the wrong view; the order
   * here must match the call in bind.
   */
  private ChangeDrawNumbersBinding(@NonNull ConstraintLayout root, @NonNull ConstraintLayout after,
      @NonNull ConstraintLayout clHeads, @NonNull ConstraintLayout clRange,
      @NonNull ConstraintLayout clSetTime, @NonNull ConstraintLayout clStartDraw,
      @NonNull TextView etHh, @NonNull TextView etMm, @NonNull ImageView ivRandomDraw,
      @NonNull ImageView ivRandomType, @NonNull ImageView ivRandomXuxw, @NonNull ImageView ivRight,
      @NonNull ImageView ivSix, @NonNull ImageView ivStart, @NonNull ImageView ivThre,
      @NonNull LinearLayout llOne, @NonNull LinearLayout llThr, @NonNull LinearLayout llTwo,
      @NonNull ConstraintLayout numType, @NonNull ConstraintLayout numTypeOne,
      @NonNull ConstraintLayout numTypeThr, @NonNull ConstraintLayout numTypeTwo,
      @NonNull SwitchButton sbStartDraw, @NonNull ShapeRelativeLayout stvHhText,
      @NonNull ShapeRelativeLayout stvMmText, @NonNull TextView tvContent,
      @NonNull TextView tvContentDraw, @NonNull TextView tvDrawType,
      @NonNull TextView tvDrawingTitle, @NonNull ShapeTextView tvDrawingType, @NonNull TextView tvHh,
      @NonNull TextView tvMm, @NonNull TextView tvPool, @NonNull TextView tvRandomDraw,
      @NonNull TextView tvRandomSxxwText, @NonNull TextView tvRandomType,
      @NonNull ShapeTextView tvSave, @NonNull TextView tvSix, @NonNull TextView tvStart,
      @NonNull TextView tvTextRange, @NonNull TextView tvThre, @NonNull TextView tvTitle,
      @NonNull TextView tvTitleRange, @NonNull TextView tvTitleSet,
      @NonNull TextView tvTitleSetRight, @NonNull TextView tvTitleSetStart) {
    // Plain copies with no checks or derivation; every null check has already happened in bind
    // before this runs.
    this.root = root;
    this.after = after;
    this.clHeads = clHeads;
    this.clRange = clRange;
    this.clSetTime = clSetTime;
    this.clStartDraw = clStartDraw;
    this.etHh = etHh;
    this.etMm = etMm;
    this.ivRandomDraw = ivRandomDraw;
    this.ivRandomType = ivRandomType;
    this.ivRandomXuxw = ivRandomXuxw;
    this.ivRight = ivRight;
    this.ivSix = ivSix;
    this.ivStart = ivStart;
    this.ivThre = ivThre;
    this.llOne = llOne;
    this.llThr = llThr;
    this.llTwo = llTwo;
    this.numType = numType;
    this.numTypeOne = numTypeOne;
    this.numTypeThr = numTypeThr;
    this.numTypeTwo = numTypeTwo;
    this.sbStartDraw = sbStartDraw;
    this.stvHhText = stvHhText;
    this.stvMmText = stvMmText;
    this.tvContent = tvContent;
    this.tvContentDraw = tvContentDraw;
    this.tvDrawType = tvDrawType;
    this.tvDrawingTitle = tvDrawingTitle;
    this.tvDrawingType = tvDrawingType;
    this.tvHh = tvHh;
    this.tvMm = tvMm;
    this.tvPool = tvPool;
    this.tvRandomDraw = tvRandomDraw;
    this.tvRandomSxxwText = tvRandomSxxwText;
    this.tvRandomType = tvRandomType;
    this.tvSave = tvSave;
    this.tvSix = tvSix;
    this.tvStart = tvStart;
    this.tvTextRange = tvTextRange;
    this.tvThre = tvThre;
    this.tvTitle = tvTitle;
    this.tvTitleRange = tvTitleRange;
    this.tvTitleSet = tvTitleSet;
    this.tvTitleSetRight = tvTitleSetRight;
    this.tvTitleSetStart = tvTitleSetStart;
  }

  /**
   * Returns the same ConstraintLayout that bind received, which is how callers reach the top of
   * the tree to show it.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  /**
   * Inflates with no parent and without attaching, so the root's layout parameters are not
   * resolved against any container; use the three-argument form when the view will sit inside a
   * known parent.
   */
  @NonNull
  public static ChangeDrawNumbersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChangeDrawNumbersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here because LayoutInflater.inflate returns the parent rather
    // than the new view when it attaches; adding the view afterwards keeps root pointing at the
    // layout's own top view while parent still supplies layout parameters.
    View root = inflater.inflate(R.layout.act_change_draw_numbers, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Lookups run on the inflated view, not on parent, and only after any attaching is done.
    return bind(root);
  }

  /**
   * Accepts any view tree holding these ids, such as one inflated from act_change_draw_numbers;
   * the root must itself be a ConstraintLayout or the final cast fails.
   */
  @NonNull
  public static ChangeDrawNumbersBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // A break from any check jumps past the return at the end of this block to the code that
    // throws; only when every lookup succeeds does the return leave the method first.
    missingId: {
      // id is set before each lookup, so at a break it still holds the id that failed. Example: if
      // tv_pool is absent but every earlier id is found, the break runs with id equal to
      // R.id.tv_pool, the message names that resource, and none of the later ids are searched.
      id = R.id.after;
      // The result is cast to the declared variable type, so a view with the right id but a
      // different class fails with ClassCastException instead of the missing-view exception.
      ConstraintLayout after = ViewBindings.findChildViewById(rootView, R.id.after);
      if (after == null) {
        break missingId;
      }

      // Lookups follow the alphabetical order of the field names, not their position in the
      // layout; this order only decides which id is reported when several are missing at once.
      id = R.id.cl_heads;
      ConstraintLayout clHeads = ViewBindings.findChildViewById(rootView, R.id.cl_heads);
      if (clHeads == null) {
        break missingId;
      }

      id = R.id.cl_range;
      ConstraintLayout clRange = ViewBindings.findChildViewById(rootView, R.id.cl_range);
      if (clRange == null) {
        break missingId;
      }

      id = R.id.cl_set_time;
      ConstraintLayout clSetTime = ViewBindings.findChildViewById(rootView, R.id.cl_set_time);
      if (clSetTime == null) {
        break missingId;
      }

      id = R.id.cl_start_draw;
      ConstraintLayout clStartDraw = ViewBindings.findChildViewById(rootView, R.id.cl_start_draw);
      if (clStartDraw == null) {
        break missingId;
      }

      // et_hh and et_mm are declared as TextView, so any TextView subclass found under those ids
      // passes the cast.
      id = R.id.et_hh;
      TextView etHh = ViewBindings.findChildViewById(rootView, R.id.et_hh);
      if (etHh == null) {
        break missingId;
      }

      id = R.id.et_mm;
      TextView etMm = ViewBindings.findChildViewById(rootView, R.id.et_mm);
      if (etMm == null) {
        break missingId;
      }

      id = R.id.iv_random_draw;
      ImageView ivRandomDraw = ViewBindings.findChildViewById(rootView, R.id.iv_random_draw);
      if (ivRandomDraw == null) {
        break missingId;
      }

      id = R.id.iv_random_type;
      ImageView ivRandomType = ViewBindings.findChildViewById(rootView, R.id.iv_random_type);
      if (ivRandomType == null) {
        break missingId;
      }

      id = R.id.iv_random_xuxw;
      ImageView ivRandomXuxw = ViewBindings.findChildViewById(rootView, R.id.iv_random_xuxw);
      if (ivRandomXuxw == null) {
        break missingId;
      }

      id = R.id.iv_right;
      ImageView ivRight = ViewBindings.findChildViewById(rootView, R.id.iv_right);
      if (ivRight == null) {
        break missingId;
      }

      id = R.id.iv_six;
      ImageView ivSix = ViewBindings.findChildViewById(rootView, R.id.iv_six);
      if (ivSix == null) {
        break missingId;
      }

      id = R.id.iv_start;
      ImageView ivStart = ViewBindings.findChildViewById(rootView, R.id.iv_start);
      if (ivStart == null) {
        break missingId;
      }

      id = R.id.iv_thre;
      ImageView ivThre = ViewBindings.findChildViewById(rootView, R.id.iv_thre);
      if (ivThre == null) {
        break missingId;
      }

      id = R.id.ll_one;
      LinearLayout llOne = ViewBindings.findChildViewById(rootView, R.id.ll_one);
      if (llOne == null) {
        break missingId;
      }

      id = R.id.ll_thr;
      LinearLayout llThr = ViewBindings.findChildViewById(rootView, R.id.ll_thr);
      if (llThr == null) {
        break missingId;
      }

      id = R.id.ll_two;
      LinearLayout llTwo = ViewBindings.findChildViewById(rootView, R.id.ll_two);
      if (llTwo == null) {
        break missingId;
      }

      id = R.id.num_type;
      ConstraintLayout numType = ViewBindings.findChildViewById(rootView, R.id.num_type);
      if (numType == null) {
        break missingId;
      }

      id = R.id.num_type_one;
      ConstraintLayout numTypeOne = ViewBindings.findChildViewById(rootView, R.id.num_type_one);
      if (numTypeOne == null) {
        break missingId;
      }

      id = R.id.num_type_thr;
      ConstraintLayout numTypeThr = ViewBindings.findChildViewById(rootView, R.id.num_type_thr);
      if (numTypeThr == null) {
        break missingId;
      }

      id = R.id.num_type_two;
      ConstraintLayout numTypeTwo = ViewBindings.findChildViewById(rootView, R.id.num_type_two);
      if (numTypeTwo == null) {
        break missingId;
      }

      // The switch is required like every other view; a layout lacking sb_start_draw fails here
      // even though all earlier views were found.
      id = R.id.sb_start_draw;
      SwitchButton sbStartDraw = ViewBindings.findChildViewById(rootView, R.id.sb_start_draw);
      if (sbStartDraw == null) {
        break missingId;
      }

      id = R.id.stv_hh_text;
      ShapeRelativeLayout stvHhText = ViewBindings.findChildViewById(rootView, R.id.stv_hh_text);
      if (stvHhText == null) {
        break missingId;
      }

      id = R.id.stv_mm_text;
      ShapeRelativeLayout stvMmText = ViewBindings.findChildViewById(rootView, R.id.stv_mm_text);
      if (stvMmText == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, R.id.tv_content);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_content_draw;
      TextView tvContentDraw = ViewBindings.findChildViewById(rootView, R.id.tv_content_draw);
      if (tvContentDraw == null) {
        break missingId;
      }

      id = R.id.tv_draw_type;
      TextView tvDrawType = ViewBindings.findChildViewById(rootView, R.id.tv_draw_type);
      if (tvDrawType == null) {
        break missingId;
      }

      id = R.id.tv_drawing_title;
      TextView tvDrawingTitle = ViewBindings.findChildViewById(rootView, R.id.tv_drawing_title);
      if (tvDrawingTitle == null) {
        break missingId;
      }

      id = R.id.tv_drawing_type;
      ShapeTextView tvDrawingType = ViewBindings.findChildViewById(rootView, R.id.tv_drawing_type);
      if (tvDrawingType == null) {
        break missingId;
      }

      id = R.id.tv_hh;
      TextView tvHh = ViewBindings.findChildViewById(rootView, R.id.tv_hh);
      if (tvHh == null) {
        break missingId;
      }

      id = R.id.tv_mm;
      TextView tvMm = ViewBindings.findChildViewById(rootView, R.id.tv_mm);
      if (tvMm == null) {
        break missingId;
      }

      id = R.id.tv_pool;
      TextView tvPool = ViewBindings.findChildViewById(rootView, R.id.tv_pool);
      if (tvPool == null) {
        break missingId;
      }

      id = R.id.tv_random_draw;
      TextView tvRandomDraw = ViewBindings.findChildViewById(rootView, R.id.tv_random_draw);
      if (tvRandomDraw == null) {
        break missingId;
      }

      id = R.id.tv_random_sxxw_text;
      TextView tvRandomSxxwText = ViewBindings.findChildViewById(rootView, R.id.tv_random_sxxw_text);
      if (tvRandomSxxwText == null) {
        break missingId;
      }

      id = R.id.tv_random_type;
      TextView tvRandomType = ViewBindings.findChildViewById(rootView, R.id.tv_random_type);
      if (tvRandomType == null) {
        break missingId;
      }

      // Declared as a shape text view rather than a plain TextView, so the view under tv_save must
      // be of that class.
      id = R.id.tv_save;
      ShapeTextView tvSave = ViewBindings.findChildViewById(rootView, R.id.tv_save);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.tv_six;
      TextView tvSix = ViewBindings.findChildViewById(rootView, R.id.tv_six);
      if (tvSix == null) {
        break missingId;
      }

      id = R.id.tv_start;
      TextView tvStart = ViewBindings.findChildViewById(rootView, R.id.tv_start);
      if (tvStart == null) {
        break missingId;
      }

      id = R.id.tv_text_range;
      TextView tvTextRange = ViewBindings.findChildViewById(rootView, R.id.tv_text_range);
      if (tvTextRange == null) {
        break missingId;
      }

      id = R.id.tv_thre;
      TextView tvThre = ViewBindings.findChildViewById(rootView, R.id.tv_thre);
      if (tvThre == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, R.id.tv_title);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_title_range;
      TextView tvTitleRange = ViewBindings.findChildViewById(rootView, R.id.tv_title_range);
      if (tvTitleRange == null) {
        break missingId;
      }

      id = R.id.tv_title_set;
      TextView tvTitleSet = ViewBindings.findChildViewById(rootView, R.id.tv_title_set);
      if (tvTitleSet == null) {
        break missingId;
      }

      id = R.id.tv_title_set_right;
      TextView tvTitleSetRight = ViewBindings.findChildViewById(rootView, R.id.tv_title_set_right);
      if (tvTitleSetRight == null) {
        break missingId;
      }

      // Last lookup; once it succeeds every local holds a non-null view and control reaches the
      // constructor call.
      id = R.id.tv_title_set_start;
      TextView tvTitleSetStart = ViewBindings.findChildViewById(rootView, R.id.tv_title_set_start);
      if (tvTitleSetStart == null) {
        break missingId;
      }

      // The root is cast, not searched for, so a root that is not a ConstraintLayout throws
      // ClassCastException even after every child was found.
      return new ChangeDrawNumbersBinding((ConstraintLayout) rootView, after, clHeads, clRange,
          clSetTime, clStartDraw, etHh, etMm, ivRandomDraw, ivRandomType, ivRandomXuxw, ivRight,
          ivSix, ivStart, ivThre, llOne, llThr, llTwo, numType, numTypeOne, numTypeThr, numTypeTwo,
          sbStartDraw, stvHhText, stvMmText, tvContent, tvContentDraw, tvDrawType, tvDrawingTitle,
          tvDrawingType, tvHh, tvMm, tvPool, tvRandomDraw, tvRandomSxxwText, tvRandomType, tvSave,
          tvSix, tvStart, tvTextRange, tvThre, tvTitle, tvTitleRange, tvTitleSet, tvTitleSetRight,
          tvTitleSetStart);
    }
    // Reached only through a break; getResourceName turns the numeric id into its
    // package:type/entry name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view ends here with an exception, so a binding is never built with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
