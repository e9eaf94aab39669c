/*
 * Binds the mall_shop_left_item layout. inflate builds the view tree and hands it to bind. bind
 * looks up the four required child views by ID and wraps them, together with the root, in a
 * binding whose fields never change. Callers either inflate a fresh tree or call bind on a tree
 * already inflated from this layout. In both cases a missing child makes bind throw, so a partly
 * filled binding is never returned.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixlelor.merchant.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class MallShopLeftItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  /**
   * Holds the same ConstraintLayout object as root, because bind passes the cast root view for
   * both constructor arguments.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Group groupSelect;

  @NonNull
  public final TextView tvSelectText;

  @NonNull
  public final TextView tvText;

  @NonNull
  public final View vSelect;

  private MallShopLeftItemBinding(@NonNull ConstraintLayout root, @NonNull ConstraintLayout rootView,
      @NonNull Group groupSelect, @NonNull TextView tvSelectText, @NonNull TextView tvText,
      @NonNull View vSelect) {
    this.root = root;
    this.rootView = rootView;
    this.groupSelect = groupSelect;
    this.tvSelectText = tvSelectText;
    this.tvText = tvText;
    this.vSelect = vSelect;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static MallShopLeftItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MallShopLeftItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot set to false still lets parent supply the layout params. It also
    // returns the layout's own root rather than parent, which is what bind needs. Attaching is
    // then done by hand below.
    View root = inflater.inflate(R.layout.mall_shop_left_item, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MallShopLeftItemBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its ID so it can be reported.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root that is not a ConstraintLayout fails with
      // ClassCastException even when every child exists.
      ConstraintLayout rootView_ = (ConstraintLayout) rootView;

      id = R.id.group_select;
      Group groupSelect = ViewBindings.findChildViewById(rootView, id);
      if (groupSelect == null) {
        break missingId;
      }

      id = R.id.tv_selectText;
      TextView tvSelectText = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectText == null) {
        break missingId;
      }

      id = R.id.tv_text;
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      id = R.id.v_select;
      View vSelect = ViewBindings.findChildViewById(rootView, id);
      if (vSelect == null) {
        break missingId;
      }

      return new MallShopLeftItemBinding((ConstraintLayout) rootView, rootView_, groupSelect,
          tvSelectText, tvText, vSelect);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
