/*
 * Binds the home list's quick-button row by filling the QuickBtnView children already in the
 * layout rather than creating views. Each filled button logs its stats parameter as an analytics
 * event and routes its scheme through DeepLinkRouter with the binder's context.
 */
package app.home.adapter;

import android.view.View;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ixlelor.merchant.R;
import com.ixlelor.merchant.ui.home.HomePageDataModel;
import com.ixlelor.merchant.ui.home.model.QuickBtnModel;
import com.ixlelor.merchant.view.QuickBtnView;

import androidx.annotation.NonNull;

import app.adapter.BaseItemProvider;
import app.dialog.DeepLinkRouter;
import app.dialog.ValueWithCode;

import analytics.UmengEvents;

import java.util.List;

import click.ClickUtils;

/**
 * 首页快捷按钮Bind
 */
public class QuickBtnListBinder extends BaseItemProvider<ValueWithCode<HomePageDataModel>> {
    @Override
    public int getItemLayoutId() {
        return HomeItemType.QUICK_BTN_LIST.getCode();
    }

    @Override
    public int getLayoutResId() {
        return R.layout.home_item_quick_btn_list_layout;
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, ValueWithCode<HomePageDataModel> item) {
        LinearLayout linearLayout = helper.getView(R.id.ll_btn);
        List<QuickBtnModel> wrap = item.value.quick_btns;
        int childCount = linearLayout.getChildCount();
        // The child index i is also the index into quick_btns, and non-QuickBtnView children use
        // up an index too. Surplus views become INVISIBLE and keep their slot, and entries beyond
        // the child count are not shown. With four button views and three entries, the fourth view
        // is hidden.
        for (int i = 0; i < childCount; i++) {
            if (linearLayout.getChildAt(i) instanceof QuickBtnView) {
                QuickBtnView quickBtnView = (QuickBtnView) linearLayout.getChildAt(i);
                if (i < wrap.size()) {
                    quickBtnView.setVisibility(View.VISIBLE);
                    QuickBtnModel quickBtnModel = wrap.get(i);
                    quickBtnView.setData(quickBtnModel);
                    ClickUtils.setOnClick(quickBtnView, v -> onQuickBtnClick(quickBtnModel, v));
                } else quickBtnView.setVisibility(View.INVISIBLE);
            }
        }
    }

    private void onQuickBtnClick(QuickBtnModel quickBtnModel, View v) {
        UmengEvents.onEvent(quickBtnModel.umeng_stats_param);
        DeepLinkRouter.routeUriInContext(quickBtnModel.scheme, context);
    }
}
