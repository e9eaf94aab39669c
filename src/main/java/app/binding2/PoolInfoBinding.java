/*
 * Keeps direct references to a form layout made of edit fields, text labels and SuperTextView
 * rows, so callers avoid repeated lookups. Either inflate overload builds the layout and passes
 * its root to bind. bind finds fourteen required descendants by ID in a fixed order, casts the
 * root to ConstraintLayout and stores everything in final fields. If any descendant is missing,
 * binding stops at the first one and throws with its ID, so a layout edit that drops or renames a
 * view fails on the first inflation instead of later.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.allen.library.SuperTextView;
import com.ixlelor.merchant.R;
import com.ixlelor.merchant.view.ObserverEditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class PoolInfoBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the inflated root to this type, so the layout's top element
   * must be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootLayout;

  @NonNull
  public final EditText etOtherExplain;

  @NonNull
  public final FrameLayout flBottom;

  /**
   * Found by R.id.pool_area, an ID without the et_ prefix used by etOtherExplain. Renaming that
   * XML ID means changing the lookup in bind as well.
   */
  @NonNull
  public final EditText etPoolArea;

  @NonNull
  public final TextView tvPoolAreaUnit;

  @NonNull
  public final ObserverEditText etPoolName;

  @NonNull
  public final EditText etPoolPositionNum;

  @NonNull
  public final SuperTextView stvPoolDeep;

  @NonNull
  public final SuperTextView stvPoolDrift;

  @NonNull
  public final SuperTextView stvPoolHookBottomDisc;

  @NonNull
  public final SuperTextView stvPoolLever;

  @NonNull
  public final TextView tvOperatePool;

  @NonNull
  public final TextView tvPoolAreaLeft;

  @NonNull
  public final TextView tvPoolNameLeft;

  @NonNull
  public final TextView tvPoolPositionNumLeft;

  private PoolInfoBinding(@NonNull ConstraintLayout rootLayout, @NonNull EditText etOtherExplain,
      @NonNull FrameLayout flBottom, @NonNull EditText etPoolArea,
      @NonNull TextView tvPoolAreaUnit, @NonNull ObserverEditText etPoolName,
      @NonNull EditText etPoolPositionNum, @NonNull SuperTextView stvPoolDeep,
      @NonNull SuperTextView stvPoolDrift, @NonNull SuperTextView stvPoolHookBottomDisc,
      @NonNull SuperTextView stvPoolLever, @NonNull TextView tvOperatePool,
      @NonNull TextView tvPoolAreaLeft, @NonNull TextView tvPoolNameLeft,
      @NonNull TextView tvPoolPositionNumLeft) {
    this.rootLayout = rootLayout;
    this.etOtherExplain = etOtherExplain;
    this.flBottom = flBottom;
    this.etPoolArea = etPoolArea;
    this.tvPoolAreaUnit = tvPoolAreaUnit;
    this.etPoolName = etPoolName;
    this.etPoolPositionNum = etPoolPositionNum;
    this.stvPoolDeep = stvPoolDeep;
    this.stvPoolDrift = stvPoolDrift;
    this.stvPoolHookBottomDisc = stvPoolHookBottomDisc;
    this.stvPoolLever = stvPoolLever;
    this.tvOperatePool = tvOperatePool;
    this.tvPoolAreaLeft = tvPoolAreaLeft;
    this.tvPoolNameLeft = tvPoolNameLeft;
    this.tvPoolPositionNumLeft = tvPoolPositionNumLeft;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static PoolInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root is built without parent-derived layout parameters and
    // stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PoolInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when a parent is given. The parent only supplies layout
    // parameters, and attaching happens on the next lines, so root stays the layout's own top view
    // rather than becoming the parent.
    View root = inflater.inflate(R.layout.activity_pool_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PoolInfoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Each step stores the ID before searching, so after a break id names the missing view. Once
      // one lookup fails, later IDs are not checked.
      id = R.id.et_other_explain;
      EditText etOtherExplain = ViewBindings.findChildViewById(rootView, id);
      if (etOtherExplain == null) {
        break missingId;
      }

      id = R.id.fl_bottom;
      FrameLayout flBottom = ViewBindings.findChildViewById(rootView, id);
      if (flBottom == null) {
        break missingId;
      }

      id = R.id.pool_area;
      EditText etPoolArea = ViewBindings.findChildViewById(rootView, id);
      if (etPoolArea == null) {
        break missingId;
      }

      id = R.id.pool_area_unit;
      TextView tvPoolAreaUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvPoolAreaUnit == null) {
        break missingId;
      }

      id = R.id.pool_name;
      // The found view is cast to the declared type on assignment. A view of another class under
      // pool_name therefore throws ClassCastException here instead of reaching the missing-ID
      // path.
      ObserverEditText etPoolName = ViewBindings.findChildViewById(rootView, id);
      if (etPoolName == null) {
        break missingId;
      }

      id = R.id.pool_position_num;
      EditText etPoolPositionNum = ViewBindings.findChildViewById(rootView, id);
      if (etPoolPositionNum == null) {
        break missingId;
      }

      id = R.id.stv_pool_deep;
      SuperTextView stvPoolDeep = ViewBindings.findChildViewById(rootView, id);
      if (stvPoolDeep == null) {
        break missingId;
      }

      id = R.id.stv_pool_drift;
      SuperTextView stvPoolDrift = ViewBindings.findChildViewById(rootView, id);
      if (stvPoolDrift == null) {
        break missingId;
      }

      id = R.id.stv_pool_hook_bottom_disc;
      SuperTextView stvPoolHookBottomDisc = ViewBindings.findChildViewById(rootView, id);
      if (stvPoolHookBottomDisc == null) {
        break missingId;
      }

      id = R.id.stv_pool_lever;
      SuperTextView stvPoolLever = ViewBindings.findChildViewById(rootView, id);
      if (stvPoolLever == null) {
        break missingId;
      }

      id = R.id.tv_operate_pool;
      TextView tvOperatePool = ViewBindings.findChildViewById(rootView, id);
      if (tvOperatePool == null) {
        break missingId;
      }

      id = R.id.tv_pool_area_left;
      TextView tvPoolAreaLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvPoolAreaLeft == null) {
        break missingId;
      }

      id = R.id.tv_pool_name_left;
      TextView tvPoolNameLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvPoolNameLeft == null) {
        break missingId;
      }

      id = R.id.tv_pool_position_num_left;
      TextView tvPoolPositionNumLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvPoolPositionNumLeft == null) {
        break missingId;
      }

      // The root cast runs only after every lookup succeeds, so a missing child is reported before
      // a wrong root type would be.
      return new PoolInfoBinding((ConstraintLayout) rootView, etOtherExplain, flBottom, etPoolArea,
          tvPoolAreaUnit, etPoolName, etPoolPositionNum, stvPoolDeep, stvPoolDrift,
          stvPoolHookBottomDisc, stvPoolLever, tvOperatePool, tvPoolAreaLeft, tvPoolNameLeft,
          tvPoolPositionNumLeft);
    }
    // getResourceName gives the full package:id/entry form, for example ending in id/pool_name,
    // which points the exception message at the XML ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
