/*
 * Holds direct references to the views of the act_favorite_info layout, so callers reach them
 * without lookups, and offers static factories that either inflate that layout or attach to a view
 * that is already inflated. Every factory ends in the data-binding base class, through
 * inflateInternal or bind with R.layout.act_favorite_info, and the default binding component is
 * used when the caller gives none. The class is abstract, so what comes back is a concrete
 * subclass that the data-binding library picks for that layout.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.allen.library.shape.ShapeConstraintLayout;
import com.allen.library.shape.ShapeTextView;
import com.facebook.drawee.view.SimpleDraweeView;
import com.ixlelor.merchant.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class ActFavoriteInfoBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SimpleDraweeView headerImage;

  @NonNull
  public final ShapeConstraintLayout shapeLayout;

  @NonNull
  public final ShapeTextView firstButton;

  @NonNull
  public final ShapeTextView secondButton;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView infoText;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView countText;

  /**
   * Only stores the views it is handed, and the subtitleText argument is kept in infoText. The
   * base constructor gets the binding component, the root view and the count of observable local
   * fields.
   */
  public ActFavoriteInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, SimpleDraweeView headerImage, ShapeConstraintLayout shapeLayout,
      ShapeTextView firstButton, ShapeTextView secondButton, TextView titleText,
      TextView subtitleText, TextView priceText, TextView countText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.headerImage = headerImage;
    this.shapeLayout = shapeLayout;
    this.firstButton = firstButton;
    this.secondButton = secondButton;
    this.titleText = titleText;
    this.infoText = subtitleText;
    this.priceText = priceText;
    this.countText = countText;
  }

  @NonNull
  public static ActFavoriteInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Has the same effect as passing a null parent with no attachment, because the component
    // overload it calls inflates with null and false.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActFavoriteInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActFavoriteInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.act_favorite_info, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActFavoriteInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.act_favorite_info, null, false, component);
  }

  /**
   * Wraps a view that already holds this layout, using the default component; the overload below
   * casts the base result to this type.
   */
  public static ActFavoriteInfoBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActFavoriteInfoBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActFavoriteInfoBinding)bind(component, view, R.layout.act_favorite_info);
  }
}
