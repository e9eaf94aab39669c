/*
 * Binds the home list's common-buttons card, whose row holds a nested two-column grid of buttons
 * built from common_btns. The nested RecyclerView is set up once, with its layout manager, a
 * spacing decoration and a BaseBinderAdapter that renders every QuickBtnModel through
 * CommonBtnBinder. Later binds of a recycled row only swap the data. Each button logs its stats
 * parameter as an analytics event and then routes its scheme through DeepLinkRouter with the
 * binder's context.
 */
package app.home.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.Utils;
import com.chad.library.adapter.base.BaseBinderAdapter;
import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ixlelor.merchant.R;
import com.ixlelor.merchant.ui.home.HomePageDataModel;
import com.ixlelor.merchant.ui.home.model.QuickBtnModel;

import androidx.annotation.NonNull;

import app.adapter.BaseItemProvider;
import app.binding2.HomeItemCommonBtnChildBinding;
import app.dialog.DeepLinkRouter;
import app.dialog.ValueWithCode;

import analytics.UmengEvents;

import java.util.ArrayList;
import java.util.List;

import decoration.GridSpacingItemDecoration;

import click.ClickUtils;

/**
 * 单个条目是一个列表按钮的多套一个滚动列表
 */
public class CommonBtnListBinder extends BaseItemProvider<ValueWithCode<HomePageDataModel>> {
    @Override
    public int getItemLayoutId() {
        return HomeItemType.COMMON_BTN_LIST.getCode();
    }

    @Override
    public int getLayoutResId() {
        return R.layout.home_item_common_btn_list_layout;
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, ValueWithCode<HomePageDataModel> item) {
        RecyclerView rv_common_btn = helper.getView(R.id.rv_common_btn);
        List<QuickBtnModel> wrap = item.value.common_btns;

        BaseBinderAdapter adapter;
        // A non-null adapter means this row view was bound before and already has its layout
        // manager and decoration, so setup is skipped. Adding the decoration again would stack
        // another spacing on every rebind.
        RecyclerView.Adapter rvAdapter = rv_common_btn.getAdapter();
        if (rvAdapter == null) {
            rv_common_btn.setLayoutManager(new GridLayoutManager(context, 2));
            GridSpacingItemDecoration gridSpaceItemDecoration = new GridSpacingItemDecoration(Utils.getApp().getResources().getDimensionPixelSize(com.ixlelor.network.R.dimen.dp_0_5), false);
            gridSpaceItemDecoration.setOffset(0);
            rv_common_btn.addItemDecoration(gridSpaceItemDecoration);
            adapter = new BaseBinderAdapter();
            adapter.addItemBinder(QuickBtnModel.class, new CommonBtnBinder());
            rv_common_btn.setAdapter(adapter);

        } else {
            adapter = (BaseBinderAdapter) rvAdapter;
        }
        // The list is copied, so the adapter does not hold the model's own list. An empty list
        // clears the grid.
        adapter.setList(new ArrayList<>(wrap));
    }

    public static class CommonBtnBinder extends QuickViewBindingItemBinder<QuickBtnModel, HomeItemCommonBtnChildBinding> {
        /**
         * The constructor is private, so only this file creates the binder.
         */
        private CommonBtnBinder() {
        }

        private void onItemClick(QuickBtnModel quickBtnModel, View v) {
            UmengEvents.onEvent(quickBtnModel.umeng_stats_param);
            DeepLinkRouter.routeUriInContext(quickBtnModel.scheme, getContext());
        }

        @Override
        public void convert(@NonNull BinderVBHolder<HomeItemCommonBtnChildBinding> holder, QuickBtnModel quickBtnModel) {
            HomeItemCommonBtnChildBinding binding = holder.getViewBinding();
            binding.icon.setImageURI(quickBtnModel.icon);
            binding.title.setText(quickBtnModel.title);
            binding.desc.setText(quickBtnModel.desc);
            ClickUtils.setOnClick(binding.getRoot(), v -> onItemClick(quickBtnModel, v));
            // With two columns, odd positions fall in the right column and get a 15dp left inset.
            // Position 3 gives 3 % 2 == 1 and gets padding, while position 2 gets none.
            // NO_POSITION (-1) gives -1 % 2 == -1, so it gets no padding either.
            int pLeft = holder.getAdapterPosition() % 2 == 1 ?
                    Utils.getApp().getResources().getDimensionPixelSize(com.ixlelor.network.R.dimen.dp_15)
                    : 0;
            binding.getRoot().setPadding(pLeft, 0, 0, 0);
        }

        @NonNull
        @Override
        public HomeItemCommonBtnChildBinding onCreateViewBinding(@NonNull LayoutInflater layoutInflater, @NonNull ViewGroup viewGroup, int i) {
            return HomeItemCommonBtnChildBinding.inflate(layoutInflater, viewGroup, false);
        }


    }
}
