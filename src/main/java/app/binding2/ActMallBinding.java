/*
 * Gives typed access to the views of the activity_mall layout, which is rooted at a
 * ConstraintLayout. Inflating and binding are separate steps: inflate builds the layout, may add
 * it to a parent, and then hands the root to bind. bind looks up each required child by id and
 * builds the object only once all seven are found. A missing child stops the lookup and raises an
 * exception that names its id.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import com.ixlelor.merchant.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActMallBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView leftIcon;

  @NonNull
  public final ImageView rightIcon;

  @NonNull
  public final LinearLayout backLayout;

  @NonNull
  public final LinearLayout searchLayout;

  @NonNull
  public final MagicIndicator tabIndicator;

  @NonNull
  public final View topHolderView;

  @NonNull
  public final ViewPager viewPager;

  private ActMallBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView leftIcon,
      @NonNull ImageView rightIcon, @NonNull LinearLayout backLayout,
      @NonNull LinearLayout searchLayout, @NonNull MagicIndicator tabIndicator,
      @NonNull View topHolderView, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.leftIcon = leftIcon;
    this.rightIcon = rightIcon;
    this.backLayout = backLayout;
    this.searchLayout = searchLayout;
    this.tabIndicator = tabIndicator;
    this.topHolderView = topHolderView;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActMallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActMallBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The layout is inflated with attach set to false and added by hand so that root stays the
    // layout's own root, because LayoutInflater returns the parent instead when it attaches. A
    // true attachToParent therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_mall, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActMallBinding bind(@NonNull View rootView) {
    // id always holds the id being looked up, so when a lookup fails and the block is left, the
    // code after it reports exactly that view. With iv_header_bg present but iv_search absent, the
    // message names iv_search.
    int id;
    missingId: {
      id = R.id.iv_header_bg;
      ImageView leftIcon = ViewBindings.findChildViewById(rootView, R.id.iv_header_bg);
      if (leftIcon == null) {
        break missingId;
      }

      id = R.id.iv_search;
      ImageView rightIcon = ViewBindings.findChildViewById(rootView, R.id.iv_search);
      if (rightIcon == null) {
        break missingId;
      }

      id = R.id.ll_back;
      LinearLayout backLayout = ViewBindings.findChildViewById(rootView, R.id.ll_back);
      if (backLayout == null) {
        break missingId;
      }

      id = R.id.ll_search;
      LinearLayout searchLayout = ViewBindings.findChildViewById(rootView, R.id.ll_search);
      if (searchLayout == null) {
        break missingId;
      }

      id = R.id.tab_indicator;
      MagicIndicator tabIndicator = ViewBindings.findChildViewById(rootView, R.id.tab_indicator);
      if (tabIndicator == null) {
        break missingId;
      }

      id = R.id.v_top_holder;
      View topHolderView = ViewBindings.findChildViewById(rootView, R.id.v_top_holder);
      if (topHolderView == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, R.id.view_pager);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only when all seven views resolved; the root is cast to ConstraintLayout, so bind
      // expects a view whose top element is one.
      return new ActMallBinding((ConstraintLayout) rootView, leftIcon, rightIcon, backLayout,
          searchLayout, tabIndicator, topHolderView, viewPager);
    }
    // getResourceName gives the full package:type/entry name of the failing id, which goes into
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
