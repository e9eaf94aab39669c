/*
 * Binds the price-setting screen layout: it inflates act_price_setting and collects its
 * RecyclerView and save button into one holder with a ConstraintLayout root. Both inflate
 * overloads end in bind, which looks up each required child by id and throws if one is absent.
 * Callers read the public fields after any factory method returns.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.allen.library.shape.ShapeTextView;
import com.ixlelor.merchant.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * ViewBinding 实现类
 */
public final class ActPriceSettingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvPriceShow;

  @NonNull
  public final ShapeTextView stvSave;

  private ActPriceSettingBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvPriceShow, @NonNull ShapeTextView stvSave) {
    this.rootView = rootView;
    this.rvPriceShow = rvPriceShow;
    this.stvSave = stvSave;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActPriceSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActPriceSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps the returned view the layout root rather than the parent,
    // so bind receives the right view; parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.act_price_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActPriceSettingBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    // The first failed lookup breaks out of this block, skipping any lookups after it and the
    // constructor.
    missingId: {
      id = R.id.rv_price_show;
      RecyclerView rvPriceShow = ViewBindings.findChildViewById(rootView, id);
      if (rvPriceShow == null) {
        break missingId;
      }

      id = R.id.stv_save;
      ShapeTextView stvSave = ViewBindings.findChildViewById(rootView, id);
      if (stvSave == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a ConstraintLayout.
      return new ActPriceSettingBinding((ConstraintLayout) rootView, rvPriceShow, stvSave);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName gives the package-qualified id name, such as "package:id/stv_save", so the
    // message names the missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
