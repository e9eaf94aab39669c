/*
 * Binds the date wheel picker layout: a LinearLayout holding a label and a DateNumberWheelView
 * each for day, month and year. inflate builds the layout detached, optionally adds it to parent,
 * and bind finds all six children in the order day, month, year, label before wheel, throwing on
 * the first absent one. The binding keeps those views for callers to configure.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixlelor.module_base.R;
import com.ixlelor.module_base.wheelpicker.date.DateNumberWheelView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class WheelPickerDateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final TextView dayLabel;

  @NonNull
  public final DateNumberWheelView dayWheel;

  @NonNull
  public final TextView monthLabel;

  @NonNull
  public final DateNumberWheelView monthWheel;

  @NonNull
  public final TextView yearLabel;

  @NonNull
  public final DateNumberWheelView yearWheel;

  /**
   * Argument order follows bind's lookup order, label then wheel for each of day, month and year.
   */
  private WheelPickerDateBinding(@NonNull LinearLayout rootView, @NonNull TextView dayLabel,
      @NonNull DateNumberWheelView dayWheel, @NonNull TextView monthLabel,
      @NonNull DateNumberWheelView monthWheel, @NonNull TextView yearLabel,
      @NonNull DateNumberWheelView yearWheel) {
    this.root = rootView;
    this.dayLabel = dayLabel;
    this.dayWheel = dayWheel;
    this.monthLabel = monthLabel;
    this.monthWheel = monthWheel;
    this.yearLabel = yearLabel;
    this.yearWheel = yearWheel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static WheelPickerDateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WheelPickerDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so parent, when given, only supplies layout params; addView below
    // attaches the picker and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.wheel_picker_date, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WheelPickerDateBinding bind(@NonNull View rootView) {
    int id;
    // Because id is reassigned just before each search, a break leaves it on the failing view:
    // with the month wheel absent, id still equals wheel_picker_date_month_wheel, the message
    // names that resource, and the year label and wheel are skipped.
    missingId: {
      id = R.id.wheel_picker_date_day_label;
      TextView dayLabel = ViewBindings.findChildViewById(rootView, id);
      if (dayLabel == null) {
        break missingId;
      }

      id = R.id.wheel_picker_date_day_wheel;
      DateNumberWheelView dayWheel = ViewBindings.findChildViewById(rootView, id);
      if (dayWheel == null) {
        break missingId;
      }

      id = R.id.wheel_picker_date_month_label;
      TextView monthLabel = ViewBindings.findChildViewById(rootView, id);
      if (monthLabel == null) {
        break missingId;
      }

      id = R.id.wheel_picker_date_month_wheel;
      DateNumberWheelView monthWheel = ViewBindings.findChildViewById(rootView, id);
      if (monthWheel == null) {
        break missingId;
      }

      id = R.id.wheel_picker_date_year_label;
      TextView yearLabel = ViewBindings.findChildViewById(rootView, id);
      if (yearLabel == null) {
        break missingId;
      }

      id = R.id.wheel_picker_date_year_wheel;
      DateNumberWheelView yearWheel = ViewBindings.findChildViewById(rootView, id);
      if (yearWheel == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's root is not a LinearLayout; it
      // runs only after every child is found.
      return new WheelPickerDateBinding((LinearLayout) rootView, dayLabel, dayWheel, monthLabel,
          monthWheel, yearLabel, yearWheel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
