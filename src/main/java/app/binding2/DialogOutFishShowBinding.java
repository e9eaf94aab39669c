/*
 * Keeps public references to the text views, edit fields, switch, images and layouts of the
 * dialog_outfishshow layout, so dialog code can read and fill them without lookups. Construction
 * is left to the data-binding base class. The static inflate factories call inflateInternal and
 * the bind factories call the base bind, both keyed by R.layout.dialog_outfishshow, and the
 * default binding component is used when none is given. Being abstract, the class is only ever
 * returned as the concrete subclass the library maps to that layout.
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

import androidx.databinding.ViewDataBinding;

import com.allen.library.shape.ShapeTextView;
import com.ixlelor.merchant.R;
import com.suke.widget.SwitchButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class DialogOutFishShowBinding extends ViewDataBinding {
  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView phoneText;

  @NonNull
  public final TextView emailText;

  @NonNull
  public final TextView addressText;

  @NonNull
  public final TextView cityText;

  @NonNull
  public final TextView zipText;

  /**
   * Filled from the constructor's nameEdit argument.
   */
  @NonNull
  public final EditText limitRankEdit;

  @NonNull
  public final EditText phoneEdit;

  @NonNull
  public final EditText emailEdit;

  @NonNull
  public final EditText addressEdit;

  @NonNull
  public final SwitchButton switchButton;

  @NonNull
  public final ImageView closeImage;

  @NonNull
  public final TextView confirmText;

  @NonNull
  public final TextView cancelText;

  @NonNull
  public final TextView okText;

  @NonNull
  public final EditText remarkEdit;

  @NonNull
  public final RelativeLayout contentLayout;

  @NonNull
  public final ShapeTextView submitButton;

  @NonNull
  public final RelativeLayout footerLayout;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final LinearLayout leftLayout;

  @NonNull
  public final LinearLayout rightLayout;

  @NonNull
  public final TextView headerText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView countText;

  @NonNull
  public final EditText searchEdit;

  /**
   * Parameters arrive in the order the fields are declared and each is stored as it is, with
   * nameEdit kept in limitRankEdit; no view is checked for null here. The first three arguments go
   * to the base class: the binding component, the root view and the number of observable local
   * fields.
   */
  public DialogOutFishShowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView nameText, TextView phoneText, TextView emailText, TextView addressText,
      TextView cityText, TextView zipText, EditText nameEdit, EditText phoneEdit,
      EditText emailEdit, EditText addressEdit, SwitchButton switchButton, ImageView closeImage,
      TextView confirmText, TextView cancelText, TextView okText, EditText remarkEdit,
      RelativeLayout contentLayout, ShapeTextView submitButton, RelativeLayout footerLayout,
      ImageView iconImage, LinearLayout leftLayout, LinearLayout rightLayout, TextView headerText,
      TextView subtitleText, TextView priceText, TextView countText, EditText searchEdit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nameText = nameText;
    this.phoneText = phoneText;
    this.emailText = emailText;
    this.addressText = addressText;
    this.cityText = cityText;
    this.zipText = zipText;
    this.limitRankEdit = nameEdit;
    this.phoneEdit = phoneEdit;
    this.emailEdit = emailEdit;
    this.addressEdit = addressEdit;
    this.switchButton = switchButton;
    this.closeImage = closeImage;
    this.confirmText = confirmText;
    this.cancelText = cancelText;
    this.okText = okText;
    this.remarkEdit = remarkEdit;
    this.contentLayout = contentLayout;
    this.submitButton = submitButton;
    this.footerLayout = footerLayout;
    this.iconImage = iconImage;
    this.leftLayout = leftLayout;
    this.rightLayout = rightLayout;
    this.headerText = headerText;
    this.subtitleText = subtitleText;
    this.priceText = priceText;
    this.countText = countText;
    this.searchEdit = searchEdit;
  }

  @NonNull
  public static DialogOutFishShowBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes the default component to the component overload, which inflates with no parent and
    // without attaching, so the caller must add getRoot() to a container itself.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogOutFishShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot is passed straight to inflateInternal together with root, so the parent is
    // handled as in a LayoutInflater inflate call.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogOutFishShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_outfishshow, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DialogOutFishShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_outfishshow, null, false, component);
  }

  /**
   * Reuses a dialog view that is already inflated instead of inflating again, going through the
   * default component.
   */
  public static DialogOutFishShowBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogOutFishShowBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the base class which binding to create for the view, and the result is
    // cast to this type.
    return (DialogOutFishShowBinding)bind(component, view, R.layout.dialog_outfishshow);
  }
}
