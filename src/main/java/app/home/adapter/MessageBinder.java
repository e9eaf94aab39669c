/*
 * Binds the home list's notice card. It shows the creation time text and one TextView built with
 * SpanUtils from an optional title, a 20dp gap and the description. Tapping the card logs the
 * message's stats parameter as an analytics event and routes its scheme through DeepLinkRouter.
 */
package app.home.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.blankj.utilcode.util.SpanUtils;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ixlelor.merchant.R;
import com.ixlelor.merchant.ui.home.HomePageDataModel;
import com.ixlelor.merchant.ui.home.model.MessageModel;

import androidx.annotation.NonNull;

import app.adapter.BaseItemProvider;
import app.dialog.DeepLinkRouter;
import app.dialog.ValueWithCode;

import analytics.UmengEvents;

import click.ClickUtils;
import utils.DimensionUtils;

/**
 * 首页消息公告相关 ProviderView
 */
public class MessageBinder extends BaseItemProvider<ValueWithCode<HomePageDataModel>> {

    @Override
    public int getItemLayoutId() {
        return HomeItemType.MESSAGE.getCode();
    }

    @Override
    public int getLayoutResId() {
        return R.layout.home_item_message_layout;
    }

    private static void onMessageClick(MessageModel messageModel, View v) {
        UmengEvents.onEvent(messageModel.umeng_stats_param);
        DeepLinkRouter.routeUri(messageModel.scheme);
    }


    @Override
    public void convert(@NonNull BaseViewHolder helper, ValueWithCode<HomePageDataModel> item) {
        MessageModel dataModel = item.value.message;
        helper.setText(R.id.tv_create_time, dataModel.create_time_text);
        SpanUtils spanUtils = SpanUtils.with((TextView) helper.getView(R.id.tv_message));
        // With a null or empty title, both the title and the gap are left out, so the text starts
        // with the description.
        if (!TextUtils.isEmpty(dataModel.title)) {
            spanUtils.append(dataModel.title);
            spanUtils.appendSpace(DimensionUtils.toPx(20.0F));
        }
        // create() writes the built spans into the TextView passed to SpanUtils.with, so no
        // separate setText is needed.
        spanUtils.append(dataModel.desc).create();
        //点击事件埋点
        ClickUtils.setOnClick(helper.itemView, v -> onMessageClick(dataModel, v));
    }
}
