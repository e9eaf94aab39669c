/*
 * Holds the views of calendar_popup_layout, whose root is a ShapeConstraintLayout with nine
 * required children. inflate builds the view tree and passes its root to bind. bind looks up each
 * child by id in a fixed order and either returns a binding holding all of them or throws naming
 * the first id it could not find. Callers reach the views through the public final fields, and
 * getRoot returns the cast root.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixlelor.merchant.R;

public final class CalendarPopupBinding implements ViewBinding {
  @NonNull
  private final com.allen.library.shape.ShapeConstraintLayout root;

  @NonNull
  public final com.haibin.calendarview.CalendarLayout calendarLayout;

  @NonNull
  public final com.haibin.calendarview.CalendarView calendarView;

  @NonNull
  public final android.widget.ImageView imgSelectLastMonth;

  @NonNull
  public final android.widget.ImageView imgSelectNextMonth;

  @NonNull
  public final android.widget.ImageView ivClose;

  @NonNull
  public final android.widget.LinearLayout rlDate;

  @NonNull
  public final com.allen.library.shape.ShapeTextView tvConfirmPublish;

  @NonNull
  public final android.widget.TextView tvMonthDay;

  @NonNull
  public final android.widget.TextView tvTitle;

  private CalendarPopupBinding(@NonNull com.allen.library.shape.ShapeConstraintLayout root,
      @NonNull com.haibin.calendarview.CalendarLayout calendarLayout,
      @NonNull com.haibin.calendarview.CalendarView calendarView,
      @NonNull android.widget.ImageView imgSelectLastMonth,
      @NonNull android.widget.ImageView imgSelectNextMonth, @NonNull android.widget.ImageView ivClose,
      @NonNull android.widget.LinearLayout rlDate,
      @NonNull com.allen.library.shape.ShapeTextView tvConfirmPublish,
      @NonNull android.widget.TextView tvMonthDay, @NonNull android.widget.TextView tvTitle) {
    this.root = root;
    this.calendarLayout = calendarLayout;
    this.calendarView = calendarView;
    this.imgSelectLastMonth = imgSelectLastMonth;
    this.imgSelectNextMonth = imgSelectNextMonth;
    this.ivClose = ivClose;
    this.rlDate = rlDate;
    this.tvConfirmPublish = tvConfirmPublish;
    this.tvMonthDay = tvMonthDay;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public com.allen.library.shape.ShapeConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static CalendarPopupBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root gets no layout params from a container until something adds it
    // to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CalendarPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false even when attachToParent is true. With true, LayoutInflater would
    // return the parent, and bind would then search the wrong view. The parent still supplies
    // layout params for the root.
    View root = inflater.inflate(R.layout.calendar_popup_layout, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CalendarPopupBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // Each id is stored before its lookup, so if calendarView is absent, id still holds
    // R.id.calendarView when the block is left, and the message names calendarView. Later views
    // are not checked after the first miss.
    missingId: {
      id = R.id.calendarLayout;
      // findChildViewById searches below rootView and returns null when nothing matches or
      // rootView is not a ViewGroup. In either case bind reports the id as missing.
      com.haibin.calendarview.CalendarLayout calendarLayout = ViewBindings.findChildViewById(rootView, id);
      if (calendarLayout == null) {
        break missingId;
      }

      id = R.id.calendarView;
      com.haibin.calendarview.CalendarView calendarView = ViewBindings.findChildViewById(rootView, id);
      if (calendarView == null) {
        break missingId;
      }

      id = R.id.img_select_last_month;
      android.widget.ImageView imgSelectLastMonth = ViewBindings.findChildViewById(rootView, id);
      if (imgSelectLastMonth == null) {
        break missingId;
      }

      id = R.id.img_select_next_month;
      android.widget.ImageView imgSelectNextMonth = ViewBindings.findChildViewById(rootView, id);
      if (imgSelectNextMonth == null) {
        break missingId;
      }

      id = R.id.iv_close;
      android.widget.ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.rl_date;
      android.widget.LinearLayout rlDate = ViewBindings.findChildViewById(rootView, id);
      if (rlDate == null) {
        break missingId;
      }

      id = R.id.tv_confirm_publish;
      com.allen.library.shape.ShapeTextView tvConfirmPublish = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirmPublish == null) {
        break missingId;
      }

      id = R.id.tv_month_day;
      android.widget.TextView tvMonthDay = ViewBindings.findChildViewById(rootView, id);
      if (tvMonthDay == null) {
        break missingId;
      }

      id = R.id.tv_title;
      android.widget.TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast, not looked up, and only after all nine children were found. A root of
      // another type throws ClassCastException here instead of the missing-view exception.
      return new CalendarPopupBinding((com.allen.library.shape.ShapeConstraintLayout) rootView,
          calendarLayout, calendarView, imgSelectLastMonth, imgSelectNextMonth, ivClose, rlDate,
          tvConfirmPublish, tvMonthDay, tvTitle);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message. It
    // throws Resources.NotFoundException if the id has no resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
