/*
 * Holds typed references to the views of the act_out_finsh layout on top of the data binding base
 * class, so callers reach each view without an id lookup. Callers get an instance from an inflate
 * overload, which creates the layout, or from bind, which wraps a view already inflated from it.
 * Every path ends in a ViewDataBinding static helper given R.layout.act_out_finsh together with a
 * binding component. The constructor stores each child view once in a public final field, and the
 * references then stay fixed.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixlelor.merchant.R;
import com.suke.widget.SwitchButton;

/**
 * The class is abstract, so every object the static methods return is an instance of a concrete
 * subclass produced by the ViewDataBinding helpers, never of this class itself.
 */
public abstract class ActOutFinshBinding extends ViewDataBinding {
  /**
   * This and the other 32 view fields are final and set only in the constructor; the binding never
   * looks the layout up again, so a view removed from the hierarchy later is still referenced
   * here.
   */
  @NonNull
  public final View dividerView;

  @NonNull
  public final EditText etFieldFour;

  @NonNull
  public final EditText etFieldOne;

  @NonNull
  public final EditText etFieldThree;

  @NonNull
  public final EditText etFieldTwo;

  @NonNull
  public final ImageView ivArrowOne;

  @NonNull
  public final ImageView ivIconFive;

  @NonNull
  public final ImageView ivIconFour;

  @NonNull
  public final ImageView ivIconOne;

  @NonNull
  public final ImageView ivIconSix;

  @NonNull
  public final ImageView ivIconThree;

  @NonNull
  public final ImageView ivIconTwo;

  @NonNull
  public final ImageView ivStatusIcon;

  @NonNull
  public final ConstraintLayout layoutConstraintOne;

  @NonNull
  public final ConstraintLayout layoutConstraintThree;

  @NonNull
  public final ConstraintLayout layoutConstraintTwo;

  @NonNull
  public final ConstraintLayout layoutMainOne;

  @NonNull
  public final LinearLayout layoutLinearFour;

  @NonNull
  public final LinearLayout layoutLinearOne;

  @NonNull
  public final LinearLayout layoutLinearThree;

  @NonNull
  public final LinearLayout layoutLinearTwo;

  @NonNull
  public final RelativeLayout layoutRelativeOne;

  @NonNull
  public final RelativeLayout layoutRelativeTwo;

  /**
   * Typed as SwitchButton from an external widget library rather than a platform switch, so
   * callers use that library's methods for its state.
   */
  @NonNull
  public final SwitchButton switchToggle;

  @NonNull
  public final TextView tvHintOne;

  @NonNull
  public final TextView tvLabelFour;

  @NonNull
  public final TextView tvLabelOne;

  @NonNull
  public final TextView tvLabelThree;

  @NonNull
  public final TextView tvLabelTwo;

  @NonNull
  public final TextView tvValueFour;

  @NonNull
  public final TextView tvValueOne;

  @NonNull
  public final TextView tvValueThree;

  @NonNull
  public final TextView tvValueTwo;

  /**
   * The parameters arrive in an order that differs from the field declarations, so they must be
   * matched by name when the layout changes; swapping two arguments of the same type, such as two
   * EditTexts, would compile and bind the wrong view.
   */
  public ActOutFinshBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvLabelOne, TextView tvLabelTwo, TextView tvLabelThree, TextView tvLabelFour,
      EditText etFieldOne, EditText etFieldTwo, EditText etFieldThree, EditText etFieldFour,
      SwitchButton switchToggle, ImageView ivIconOne, ImageView ivIconTwo, ImageView ivIconThree,
      ImageView ivIconFour, ImageView ivIconFive, ImageView ivIconSix, View dividerView,
      ConstraintLayout layoutMainOne, ImageView ivArrowOne, TextView tvHintOne,
      RelativeLayout layoutRelativeOne, RelativeLayout layoutRelativeTwo, ImageView ivStatusIcon,
      LinearLayout layoutLinearOne, LinearLayout layoutLinearTwo,
      ConstraintLayout layoutConstraintOne, ConstraintLayout layoutConstraintTwo,
      TextView tvValueOne, TextView tvValueTwo, TextView tvValueThree, TextView tvValueFour,
      LinearLayout layoutLinearThree, LinearLayout layoutLinearFour,
      ConstraintLayout layoutConstraintThree) {
    // The base constructor takes the binding component, the root view and the local field count
    // before any view field is set; the count is whatever the caller passes.
    super(_bindingComponent, _root, _localFieldCount);
    this.dividerView = dividerView;
    this.etFieldFour = etFieldFour;
    this.etFieldOne = etFieldOne;
    this.etFieldThree = etFieldThree;
    this.etFieldTwo = etFieldTwo;
    this.ivArrowOne = ivArrowOne;
    this.ivIconFive = ivIconFive;
    this.ivIconFour = ivIconFour;
    this.ivIconOne = ivIconOne;
    this.ivIconSix = ivIconSix;
    this.ivIconThree = ivIconThree;
    this.ivIconTwo = ivIconTwo;
    this.ivStatusIcon = ivStatusIcon;
    this.layoutConstraintOne = layoutConstraintOne;
    this.layoutConstraintThree = layoutConstraintThree;
    this.layoutConstraintTwo = layoutConstraintTwo;
    this.layoutMainOne = layoutMainOne;
    this.layoutLinearFour = layoutLinearFour;
    this.layoutLinearOne = layoutLinearOne;
    this.layoutLinearThree = layoutLinearThree;
    this.layoutLinearTwo = layoutLinearTwo;
    this.layoutRelativeOne = layoutRelativeOne;
    this.layoutRelativeTwo = layoutRelativeTwo;
    this.switchToggle = switchToggle;
    this.tvHintOne = tvHintOne;
    this.tvLabelFour = tvLabelFour;
    this.tvLabelOne = tvLabelOne;
    this.tvLabelThree = tvLabelThree;
    this.tvLabelTwo = tvLabelTwo;
    this.tvValueFour = tvValueFour;
    this.tvValueOne = tvValueOne;
    this.tvValueThree = tvValueThree;
    this.tvValueTwo = tvValueTwo;
  }

  @NonNull
  public static ActOutFinshBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component registered with DataBindingUtil, which may be null, and goes
    // through the two-argument overload, so the root is not attached to any parent.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActOutFinshBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Same delegation with the default component; parent and attachToParent are passed through
    // unchanged to the helper.
    return inflate(inflater, parent, attachToParent, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActOutFinshBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Every inflate path ends here: the helper inflates R.layout.act_out_finsh and returns its
    // binding, typed by the explicit type argument.
    return ViewDataBinding.<ActOutFinshBinding>inflateInternal(inflater, R.layout.act_out_finsh, parent, attachToParent, component);
  }

  @NonNull
  @Deprecated
  public static ActOutFinshBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Equivalent to the four-argument form with a null parent and attachToParent false, so the
    // root gets no layout params from a container.
    return ViewDataBinding.<ActOutFinshBinding>inflateInternal(inflater, R.layout.act_out_finsh, null, false, component);
  }

  public static ActOutFinshBinding bind(@NonNull View view) {
    // Wraps an existing view with the default component; the view should come from act_out_finsh,
    // because that layout id is what the helper uses to pick the binding.
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActOutFinshBinding bind(@NonNull View view, @Nullable Object component) {
    // The helper returns a general ViewDataBinding, which is why the result is cast to this class.
    return (ActOutFinshBinding) ViewDataBinding.bind(component, view, R.layout.act_out_finsh);
  }
}
