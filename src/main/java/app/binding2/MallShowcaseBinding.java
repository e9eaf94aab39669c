/*
 * Binds the activity_mall_showcase layout to typed fields. inflate builds the view tree detached,
 * optionally adds it to a parent, and passes its root to bind. bind resolves each required child
 * by ID in a fixed order and builds the binding only when all are present. When a child is not
 * found, bind throws a NullPointerException naming the first ID missing, so a partly filled
 * binding is never returned. getRoot hands back the ConstraintLayout root for the caller to
 * install.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.allen.library.shape.ShapeButton;
import com.allen.library.shape.ShapeConstraintLayout;
import com.ixlelor.merchant.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class MallShowcaseBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeButton deleteButton;

  @NonNull
  public final CheckBox selectAllBox;

  @NonNull
  public final ConstraintLayout bottomLayout;

  @NonNull
  public final ShapeConstraintLayout contentLayout;

  @NonNull
  public final LinearLayout selectAllLayout;

  @NonNull
  public final LinearLayout backLayout;

  @NonNull
  public final RecyclerView listView;

  @NonNull
  public final TextView editText;

  @NonNull
  public final TextView selectedCountText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final View topHolderView;

  private MallShowcaseBinding(@NonNull ConstraintLayout rootView, @NonNull ShapeButton deleteButton,
      @NonNull CheckBox selectAllBox, @NonNull ConstraintLayout bottomLayout,
      @NonNull ShapeConstraintLayout contentLayout, @NonNull LinearLayout selectAllLayout,
      @NonNull LinearLayout backLayout, @NonNull RecyclerView listView, @NonNull TextView editText,
      @NonNull TextView selectedCountText, @NonNull TextView titleText, @NonNull View topHolderView) {
    this.rootView = rootView;
    this.deleteButton = deleteButton;
    this.selectAllBox = selectAllBox;
    this.bottomLayout = bottomLayout;
    this.contentLayout = contentLayout;
    this.selectAllLayout = selectAllLayout;
    this.backLayout = backLayout;
    this.listView = listView;
    this.editText = editText;
    this.selectedCountText = selectedCountText;
    this.titleText = titleText;
    this.topHolderView = topHolderView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MallShowcaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MallShowcaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the call returns the inflated root itself, which bind needs,
    // while a non-null parent still supplies layout params.
    View root = inflater.inflate(R.layout.activity_mall_showcase, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true, since addView is called on it with
      // no check.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MallShowcaseBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // Each lookup sets id before searching, so a break leaves id at the failing view. For example,
    // if btn_del, cb_all and cl_btmLayout are found but cl_content is not, the throw reports
    // cl_content and the later IDs are never searched.
    missingId: {
      id = R.id.btn_del;
      ShapeButton deleteButton = ViewBindings.findChildViewById(rootView, id);
      if (deleteButton == null) {
        break missingId;
      }

      id = R.id.cb_all;
      CheckBox selectAllBox = ViewBindings.findChildViewById(rootView, id);
      if (selectAllBox == null) {
        break missingId;
      }

      id = R.id.cl_btmLayout;
      ConstraintLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.cl_content;
      // findChildViewById is generic, so the expected class comes from this variable. A view of
      // another class under cl_content fails with a ClassCastException at this assignment rather
      // than returning null.
      ShapeConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.ll_all;
      LinearLayout selectAllLayout = ViewBindings.findChildViewById(rootView, id);
      if (selectAllLayout == null) {
        break missingId;
      }

      id = R.id.ll_back;
      LinearLayout backLayout = ViewBindings.findChildViewById(rootView, id);
      if (backLayout == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.tv_edit;
      TextView editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.tv_selectNum;
      TextView selectedCountText = ViewBindings.findChildViewById(rootView, id);
      if (selectedCountText == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.v_top_holder;
      // Typed only as View, so any kind of view with the v_top_holder ID satisfies this lookup.
      View topHolderView = ViewBindings.findChildViewById(rootView, id);
      if (topHolderView == null) {
        break missingId;
      }

      // rootView is cast to ConstraintLayout here, so a layout whose root is another class fails
      // with ClassCastException even after every child was found.
      return new MallShowcaseBinding((ConstraintLayout) rootView, deleteButton, selectAllBox,
          bottomLayout, contentLayout, selectAllLayout, backLayout, listView, editText,
          selectedCountText, titleText, topHolderView);
    }
    // The resource name turns the numeric ID left by the break into a name that points to the
    // layout entry at fault.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
