/*
 * Wraps a RelativeLayout-rooted layout that contains an EditText, four ImageViews, a
 * ShapeLinearLayout, two RelativeLayouts and four TextViews, exposing each as a final field.
 * Callers either inflate the layout, optionally adding it to a parent, or bind an existing view.
 * Both paths run bind, which resolves the twelve children in a fixed order and fails on the first
 * absent one. Three getters return views that are also reachable as public fields.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.allen.library.shape.ShapeLinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixlelor.merchant.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class OrderTitlebarBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final EditText searchInput;

    @NonNull
    public final ImageView searchTypeImage;

    @NonNull
    public final ImageView backImage;

    @NonNull
    public final ImageView backSearchImage;

    @NonNull
    public final ImageView searchImage;

    @NonNull
    public final ShapeLinearLayout searchTypeLayout;

    @NonNull
    public final RelativeLayout searchLayout;

    @NonNull
    public final RelativeLayout titleBarLayout;

    @NonNull
    public final TextView searchTypeText;

    @NonNull
    public final TextView lineText;

    @NonNull
    public final TextView searchText;

    @NonNull
    public final TextView titleText;

    /**
     * Private, and called only from bind, so every instance holds views that bind has already
     * checked for null.
     */
    private OrderTitlebarBinding(@NonNull RelativeLayout rootView, @NonNull EditText searchInput,
            @NonNull ImageView searchTypeImage, @NonNull ImageView backImage,
            @NonNull ImageView backSearchImage, @NonNull ImageView searchImage,
            @NonNull ShapeLinearLayout searchTypeLayout, @NonNull RelativeLayout searchLayout,
            @NonNull RelativeLayout titleBarLayout, @NonNull TextView searchTypeText,
            @NonNull TextView lineText, @NonNull TextView searchText, @NonNull TextView titleText) {
        this.rootView = rootView;
        this.searchInput = searchInput;
        this.searchTypeImage = searchTypeImage;
        this.backImage = backImage;
        this.backSearchImage = backSearchImage;
        this.searchImage = searchImage;
        this.searchTypeLayout = searchTypeLayout;
        this.searchLayout = searchLayout;
        this.titleBarLayout = titleBarLayout;
        this.searchTypeText = searchTypeText;
        this.lineText = lineText;
        this.searchText = searchText;
        this.titleText = titleText;
    }

  /** The view titleBarLayout under the name the screen reads. */
  @NonNull
  public RelativeLayout getRlTitleBar() {
    return titleBarLayout;
  }

  /** The view searchLayout under the name the screen reads. */
  @NonNull
  public RelativeLayout getRlSearch() {
    return searchLayout;
  }

  /** The view lineText under the name the screen reads. */
  @NonNull
  public TextView getTvLine() {
    return lineText;
  }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static OrderTitlebarBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as passing a null parent with attachToParent false: no layout params come from a
        // parent and the view is not attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static OrderTitlebarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against parent with false lets the parent supply layout params while the
        // returned root stays the inflated view. Attaching is done by the next step, which needs a
        // non-null parent.
        View root = inflater.inflate(R.layout.order_titlebar_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static OrderTitlebarBinding bind(@NonNull View rootView) {
        // id tracks the lookup in progress: each level reassigns it before its search, so a null
        // result drops out of the nested ifs with id still naming that view. If et_search_input,
        // img_search_type and iv_back are found but iv_back_search is not, the error names
        // iv_back_search and the remaining eight views are never looked up.
        int id = R.id.et_search_input;
        // Casting a null result is allowed, so the null check below is what detects a missing
        // view. The search covers the root's descendants but not the root itself.
        EditText searchInput = (EditText) ViewBindings.findChildViewById(rootView, id);
        if (searchInput != null) {
            id = R.id.img_search_type;
            ImageView searchTypeImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (searchTypeImage != null) {
                id = R.id.iv_back;
                ImageView backImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
                if (backImage != null) {
                    id = R.id.iv_back_search;
                    ImageView backSearchImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
                    if (backSearchImage != null) {
                        id = R.id.iv_search;
                        ImageView searchImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
                        if (searchImage != null) {
                            id = R.id.ll_search_type;
                            // A view with this id that is not a ShapeLinearLayout fails this cast
                            // with ClassCastException before reaching the null check.
                            ShapeLinearLayout searchTypeLayout = (ShapeLinearLayout) ViewBindings.findChildViewById(rootView, id);
                            if (searchTypeLayout != null) {
                                id = R.id.rl_search;
                                RelativeLayout searchLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
                                if (searchLayout != null) {
                                    id = R.id.rl_title_bar;
                                    RelativeLayout titleBarLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
                                    if (titleBarLayout != null) {
                                        id = R.id.stv_search_type;
                                        TextView searchTypeText = (TextView) ViewBindings.findChildViewById(rootView, id);
                                        if (searchTypeText != null) {
                                            id = R.id.tv_line;
                                            TextView lineText = (TextView) ViewBindings.findChildViewById(rootView, id);
                                            if (lineText != null) {
                                                id = R.id.tv_search;
                                                TextView searchText = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                if (searchText != null) {
                                                    id = R.id.tv_title;
                                                    TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                    if (titleText != null) {
                                                        // Reached only when all twelve lookups succeeded,
                                                        // and the root must itself be a RelativeLayout or
                                                        // the cast throws.
                                                        return new OrderTitlebarBinding((RelativeLayout) rootView, searchInput,
                                                                searchTypeImage, backImage, backSearchImage, searchImage,
                                                                searchTypeLayout, searchLayout, titleBarLayout, searchTypeText,
                                                                lineText, searchText, titleText);
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // Only a failed lookup gets here. getResourceName turns the id into its package:type/name
        // form for the message, and only the first missing id in lookup order is reported.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
