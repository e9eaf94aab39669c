/*
 * inflate builds the view tree and passes it to bind, which fetches the four child views by id in
 * a fixed order. bind stops at the first view it cannot find and throws a NullPointerException
 * naming it. A successful bind returns one holder whose final public fields point directly at the
 * inflated views.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.allen.library.shape.ShapeButton;
import com.ixlelor.merchant.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * View binding for talvirel_template_list_layout with a ConstraintLayout root. All four views are
 * required.
 */
public final class TalvirelTemplateListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeButton btnTemplateCreate;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView tvTemplateDesc;

  private TalvirelTemplateListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeButton btnTemplateCreate, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RecyclerView rvList, @NonNull TextView tvTemplateDesc) {
    this.rootView = rootView;
    this.btnTemplateCreate = btnTemplateCreate;
    this.refreshLayout = refreshLayout;
    this.rvList = rvList;
    this.tvTemplateDesc = tvTemplateDesc;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TalvirelTemplateListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TalvirelTemplateListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that the returned View is the layout's own root, which
    // bind needs. Attaching is done separately below, and asking for it with a null parent throws
    // a NullPointerException.
    View root = inflater.inflate(R.layout.talvirel_template_list_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TalvirelTemplateListBinding bind(@NonNull View rootView) {
    // Tracks the id of the lookup in progress, so the throw after the block names the view that
    // failed.
    int id;
    // Any missing view breaks out to the throw below. A pass that finds all four views always
    // returns at the end of the block.
    missingId: {
      id = R.id.btn_template_create;
      ShapeButton btnTemplateCreate = ViewBindings.findChildViewById(rootView, id);
      if (btnTemplateCreate == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rv_list;
      // Looked up from rootView rather than from refreshLayout, so the id only has to exist
      // somewhere under the root.
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.tv_template_desc;
      TextView tvTemplateDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvTemplateDesc == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; any other type throws a
      // ClassCastException.
      return new TalvirelTemplateListBinding((ConstraintLayout) rootView, btnTemplateCreate,
          refreshLayout, rvList, tvTemplateDesc);
    }
    // getResourceName turns the numeric id into a package:type/entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
