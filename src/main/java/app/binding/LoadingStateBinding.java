/*
 * Wraps the loading-state layout: inflate adds its views straight into a caller's parent, and bind
 * looks up the tips icon, progress bar and two tip texts beneath that parent, throwing when any is
 * absent. The binding holds those views and uses the parent as its root.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.ixlelor.module_base.R;

import androidx.annotation.NonNull;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LoadingStateBinding implements ViewBinding {
  @NonNull
  private final View root;

  @NonNull
  public final ImageView tipsIcon;

  @NonNull
  public final ProgressBar loadingBar;

  @NonNull
  public final TextView secondTipsDesc;

  @NonNull
  public final TextView tipsDesc;

  private LoadingStateBinding(@NonNull View rootView, @NonNull ImageView tipsIcon,
      @NonNull ProgressBar loadingBar, @NonNull TextView secondTipsDesc,
      @NonNull TextView tipsDesc) {
    this.root = rootView;
    this.tipsIcon = tipsIcon;
    this.loadingBar = loadingBar;
    this.secondTipsDesc = secondTipsDesc;
    this.tipsDesc = tipsDesc;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

  @NonNull
  public static LoadingStateBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Despite the annotation, a null parent is checked for and rejected with an exception naming
    // it, since parent becomes the binding root.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null parent this two-argument inflate attaches the layout's views to parent, so
    // the search below runs on parent and getRoot returns it.
    inflater.inflate(R.layout.jg_multistate_layout, parent);
    return bind(parent);
  }

  @NonNull
  public static LoadingStateBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each search, so a break leaves it on the failing view; e.g. if pb_loading
    // is absent, the message ends with its resource name and neither text view is searched.
    missingId: {
      id = R.id.iv_tips_icon;
      ImageView tipsIcon = ViewBindings.findChildViewById(rootView, id);
      if (tipsIcon == null) {
        break missingId;
      }

      id = R.id.pb_loading;
      ProgressBar loadingBar = ViewBindings.findChildViewById(rootView, id);
      if (loadingBar == null) {
        break missingId;
      }

      id = R.id.tv_second_tips_desc;
      TextView secondTipsDesc = ViewBindings.findChildViewById(rootView, id);
      if (secondTipsDesc == null) {
        break missingId;
      }

      id = R.id.tv_tips_desc;
      TextView tipsDesc = ViewBindings.findChildViewById(rootView, id);
      if (tipsDesc == null) {
        break missingId;
      }

      return new LoadingStateBinding(rootView, tipsIcon, loadingBar, secondTipsDesc, tipsDesc);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
