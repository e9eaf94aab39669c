/*
 * Binds the home list's "others" card, a nested vertical list of text-only buttons built from the
 * others field. The nested RecyclerView gets its LinearLayoutManager, a 0.5dp #EEEEEE divider
 * decoration and a BaseBinderAdapter on the first bind only, and each rebind replaces the data.
 * Every button shows a title and description. When tapped, it routes its scheme through
 * DeepLinkRouter without logging an analytics event.
 */
package app.home.adapter;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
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
import app.binding2.HomeItemOtherChildLayoutBinding;
import app.dialog.DeepLinkRouter;
import app.dialog.ValueWithCode;

import java.util.ArrayList;
import java.util.List;

import decoration.SpaceItemDecoration;

import click.ClickUtils;

/**
 * 首页 single列表 ProviderView
 */
public class OtherListBinder extends BaseItemProvider<ValueWithCode<HomePageDataModel>> {

    @Override
    public int getItemLayoutId() {
        return HomeItemType.OTHER_LIST.getCode();
    }

    @Override
    public int getLayoutResId() {
        return R.layout.home_item_other_list_layout;
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, ValueWithCode<HomePageDataModel> item) {
        RecyclerView rv_list = helper.getView(R.id.rv_list);
        List<QuickBtnModel> wrap = item.value.others;
        BaseBinderAdapter adapter;
        RecyclerView.Adapter rvAdapter = rv_list.getAdapter();
        // A missing adapter marks the first bind of this row view. A recycled view keeps its
        // decoration and adapter, so setting them up again would add a second divider decoration.
        if (rvAdapter == null) {
            rv_list.setLayoutManager(new LinearLayoutManager(context));
            SpaceItemDecoration spaceItemDecoration = new SpaceItemDecoration(context);
            spaceItemDecoration.setDivider(Color.parseColor("#EEEEEE"),
                    Utils.getApp().getResources().getDimensionPixelSize(com.ixlelor.network.R.dimen.dp_0_5));
            rv_list.addItemDecoration(spaceItemDecoration);
            adapter = new BaseBinderAdapter();
            adapter.addItemBinder(QuickBtnModel.class, new OtherBtnBinder());
            rv_list.setAdapter(adapter);

        } else adapter = (BaseBinderAdapter) rvAdapter;
        // The model list is copied into a new ArrayList before setList, so the adapter keeps its
        // own list. An empty list leaves the nested list empty.
        adapter.setList(new ArrayList<>(wrap));
    }

    /**
     * 列表按钮binder
     */
    public static class OtherBtnBinder extends QuickViewBindingItemBinder<QuickBtnModel, HomeItemOtherChildLayoutBinding> {
        /**
         * The constructor is private, so only this file constructs the binder.
         */
        private OtherBtnBinder() {
        }

        @Override
        public void convert(@NonNull BinderVBHolder<HomeItemOtherChildLayoutBinding> holder, QuickBtnModel quickBtnData) {
            HomeItemOtherChildLayoutBinding binding = holder.getViewBinding();
            binding.title.setText(quickBtnData.title);
            binding.desc.setText(quickBtnData.desc);
            // The listener is replaced on every bind, so a recycled item view always routes the
            // button it currently shows.
            ClickUtils.setOnClick(binding.getRoot(), v -> onItemClick(quickBtnData, v));
        }

        @NonNull
        @Override
        public HomeItemOtherChildLayoutBinding onCreateViewBinding(@NonNull LayoutInflater layoutInflater, @NonNull ViewGroup viewGroup, int i) {
            return HomeItemOtherChildLayoutBinding.inflate(layoutInflater, viewGroup, false);
        }

        private static void onItemClick(QuickBtnModel quickBtnModel, View v) {
            DeepLinkRouter.routeUri(quickBtnModel.scheme);
        }
    }
}
