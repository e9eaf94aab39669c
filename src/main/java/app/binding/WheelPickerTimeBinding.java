/*
 * Binds the time wheel picker layout: a LinearLayout with labelled NumberWheelView wheels for
 * hour, minute and second plus an unlabelled WheelView for the meridiem. inflate builds the layout
 * detached and optionally adds it to parent; bind then finds seven children in order and throws on
 * the first absent one. Callers reach the wheels through the public fields.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.github.gzuliyujiang.wheelview.widget.NumberWheelView;
import com.github.gzuliyujiang.wheelview.widget.WheelView;
import com.ixlelor.module_base.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class WheelPickerTimeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final TextView hourLabel;

  @NonNull
  public final NumberWheelView hourWheel;

  /**
   * Typed as the general WheelView, not NumberWheelView like the hour, minute and second wheels.
   */
  @NonNull
  public final WheelView meridiemWheel;

  @NonNull
  public final TextView minuteLabel;

  @NonNull
  public final NumberWheelView minuteWheel;

  @NonNull
  public final TextView secondLabel;

  @NonNull
  public final NumberWheelView secondWheel;

  private WheelPickerTimeBinding(@NonNull LinearLayout rootView, @NonNull TextView hourLabel,
      @NonNull NumberWheelView hourWheel, @NonNull WheelView meridiemWheel,
      @NonNull TextView minuteLabel, @NonNull NumberWheelView minuteWheel,
      @NonNull TextView secondLabel, @NonNull NumberWheelView secondWheel) {
    this.root = rootView;
    this.hourLabel = hourLabel;
    this.hourWheel = hourWheel;
    this.meridiemWheel = meridiemWheel;
    this.minuteLabel = minuteLabel;
    this.minuteWheel = minuteWheel;
    this.secondLabel = secondLabel;
    this.secondWheel = secondWheel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static WheelPickerTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WheelPickerTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so parent, when given, only supplies layout params; addView below
    // attaches the picker and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.wheel_picker_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WheelPickerTimeBinding bind(@NonNull View rootView) {
    int id;
    // The meridiem wheel is searched third, between the hour wheel and the minute label; if it is
    // absent, id holds wheel_picker_time_meridiem_wheel at the break, the message names it, and
    // none of the four minute and second views is searched.
    missingId: {
      id = R.id.wheel_picker_time_hour_label;
      TextView hourLabel = ViewBindings.findChildViewById(rootView, id);
      if (hourLabel == null) {
        break missingId;
      }

      id = R.id.wheel_picker_time_hour_wheel;
      NumberWheelView hourWheel = ViewBindings.findChildViewById(rootView, id);
      if (hourWheel == null) {
        break missingId;
      }

      id = R.id.wheel_picker_time_meridiem_wheel;
      WheelView meridiemWheel = ViewBindings.findChildViewById(rootView, id);
      if (meridiemWheel == null) {
        break missingId;
      }

      id = R.id.wheel_picker_time_minute_label;
      TextView minuteLabel = ViewBindings.findChildViewById(rootView, id);
      if (minuteLabel == null) {
        break missingId;
      }

      id = R.id.wheel_picker_time_minute_wheel;
      NumberWheelView minuteWheel = ViewBindings.findChildViewById(rootView, id);
      if (minuteWheel == null) {
        break missingId;
      }

      id = R.id.wheel_picker_time_second_label;
      TextView secondLabel = ViewBindings.findChildViewById(rootView, id);
      if (secondLabel == null) {
        break missingId;
      }

      id = R.id.wheel_picker_time_second_wheel;
      NumberWheelView secondWheel = ViewBindings.findChildViewById(rootView, id);
      if (secondWheel == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's root is not a LinearLayout; it
      // runs only after all seven children are found.
      return new WheelPickerTimeBinding((LinearLayout) rootView, hourLabel, hourWheel,
          meridiemWheel, minuteLabel, minuteWheel, secondLabel, secondWheel);
    }
    // getResourceName turns the int ID into its full resource name for the message, and throws
    // Resources.NotFoundException if the resources do not know the ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
