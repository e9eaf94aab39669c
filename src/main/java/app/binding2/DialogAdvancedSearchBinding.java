package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.allen.library.shape.ShapeTextView;
import com.ixlelor.merchant.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Base binding for dialog_advanced_search. The view fields are final and are set only through the
 * constructor.
 */
public abstract class DialogAdvancedSearchBinding extends ViewDataBinding {
  @NonNull
  public final EditText firstEditText;

  @NonNull
  public final TextView firstTextView;

  @NonNull
  public final EditText secondEditText;

  @NonNull
  public final ShapeTextView shapeTextView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final TextView secondTextView;

  @NonNull
  public final TextView thirdTextView;

  @NonNull
  public final TextView fourthTextView;

  @NonNull
  public final TextView fifthTextView;

  @NonNull
  public final TextView sixthTextView;

  @NonNull
  public final EditText thirdEditText;

  /**
   * The views are passed positionally. Several parameters share the types EditText and TextView,
   * so a caller using a different order would compile but assign the wrong view.
   */
  public DialogAdvancedSearchBinding(Object bindingComponent, View root, int localFieldCount,
      EditText firstEditText, TextView firstTextView, EditText secondEditText,
      ShapeTextView shapeTextView, ImageView imageView, LinearLayout linearLayout,
      TextView secondTextView, TextView thirdTextView, TextView fourthTextView,
      TextView fifthTextView, TextView sixthTextView, EditText thirdEditText) {
    super(bindingComponent, root, localFieldCount);
    this.firstEditText = firstEditText;
    this.firstTextView = firstTextView;
    this.secondEditText = secondEditText;
    this.shapeTextView = shapeTextView;
    this.imageView = imageView;
    this.linearLayout = linearLayout;
    this.secondTextView = secondTextView;
    this.thirdTextView = thirdTextView;
    this.fourthTextView = fourthTextView;
    this.fifthTextView = fifthTextView;
    this.sixthTextView = sixthTextView;
    this.thirdEditText = thirdEditText;
  }

  /** The view imageView under the name the screen reads. */
  @NonNull
  public ImageView getIvClose() {
    return imageView;
  }

  /** The view secondTextView under the name the screen reads. */
  @NonNull
  public TextView getTvStartTime() {
    return secondTextView;
  }

  /** The view firstTextView under the name the screen reads. */
  @NonNull
  public TextView getTvTitle() {
    return firstTextView;
  }

  /** The view fifthTextView under the name the screen reads. */
  @NonNull
  public TextView getTvLabel4() {
    return fifthTextView;
  }

  /** The view linearLayout under the name the screen reads. */
  @NonNull
  public LinearLayout getLlContent() {
    return linearLayout;
  }

  /** The view sixthTextView under the name the screen reads. */
  @NonNull
  public TextView getTvLabel5() {
    return sixthTextView;
  }

  /** The view fourthTextView under the name the screen reads. */
  @NonNull
  public TextView getTvLabel3() {
    return fourthTextView;
  }

  /** The view thirdTextView under the name the screen reads. */
  @NonNull
  public TextView getTvLabel2() {
    return thirdTextView;
  }

  /** The view shapeTextView under the name the screen reads. */
  @NonNull
  public ShapeTextView getBtnConfirm() {
    return shapeTextView;
  }

  /** The view secondEditText under the name the screen reads. */
  @NonNull
  public EditText getEtMaxPrice() {
    return secondEditText;
  }

  /** The view thirdEditText under the name the screen reads. */
  @NonNull
  public EditText getEtKeyword() {
    return thirdEditText;
  }

  /** The view firstEditText under the name the screen reads. */
  @NonNull
  public EditText getEtMinPrice() {
    return firstEditText;
  }

  /**
   * Binds an already inflated view using the default binding component. The cast below assumes the
   * view came from dialog_advanced_search.
   */
  public static DialogAdvancedSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogAdvancedSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component. root and attachToRoot are passed through unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogAdvancedSearchBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells data binding which binding to create for the view.
    return (DialogAdvancedSearchBinding)bind(component, view, R.layout.dialog_advanced_search);
  }

  @Deprecated
  @NonNull
  public static DialogAdvancedSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot is passed on to the inflater, so a true value with a parent attaches the root
    // during inflation.
    return (DialogAdvancedSearchBinding)inflateInternal(inflater, R.layout.dialog_advanced_search, root, attachToRoot, component);
  }

  @NonNull
  public static DialogAdvancedSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, using the default binding component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogAdvancedSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attach, the root gets no layout params from a parent.
    return (DialogAdvancedSearchBinding)inflateInternal(inflater, R.layout.dialog_advanced_search, null, false, component);
  }

}
