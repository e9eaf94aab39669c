/*
 * Pull-down header for SmartRefreshLayout that shows one text label and rewrites it as the layout
 * reports progress. The constructor inflates the layout and looks up the label. onStateChanged and
 * onFinish then copy one of the shared static strings into it, while the other overrides just call
 * the SimpleComponent versions.
 */
package com.ixlelor.module_base.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ixlelor.module_base.R;
import com.scwang.smart.refresh.layout.simple.SimpleComponent;

import androidx.annotation.NonNull;

import com.scwang.smart.refresh.layout.api.RefreshHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import com.scwang.smart.refresh.layout.constant.RefreshState;

public class JgRefreshHeader extends SimpleComponent implements RefreshHeader {

    /**
     * These strings are public and static, so one assignment changes the wording for every header
     * from its next state change on.
     */
    public static String pullDownText = "下拉可以刷新";
    public static String refreshingText = "正在努力载入…";
    public static String releaseText = "松开立即刷新";
    public static String finishText = "刷新完成";
    public static String failedText = "刷新失败";

    private TextView headerText;

    /**
     * The label lookup must follow inflation, because findViewById returns null until the layout
     * is attached to this view.
     */
    public JgRefreshHeader(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        inflate(context, R.layout.jg_refersh_header_layout, this);
        headerText = findViewById(R.id.mh_header_text);
    }

    @Override
    public void onStartAnimator(@NonNull RefreshLayout refreshLayout, int height, int maxDragHeight) {
        super.onStartAnimator(refreshLayout, height, maxDragHeight);
    }

    @Override
    public void onStateChanged(@NonNull RefreshLayout refreshLayout, @NonNull RefreshState oldState, @NonNull RefreshState newState) {
        super.onStateChanged(refreshLayout, oldState, newState);
        // States without a case leave the label unchanged, so the text set in onFinish stays
        // visible while the header retracts.
        switch (newState) {
            case PullDownToRefresh: {
                headerText.setText(pullDownText);
                break;
            }
            case Refreshing:
            case RefreshReleased:
                headerText.setText(refreshingText);
                break;
            case ReleaseToRefresh:
                headerText.setText(releaseText);
                break;
        }
    }

    /**
     * 开始刷新完成
     */
    @Override
    public int onFinish(@NonNull RefreshLayout refreshLayout, boolean success) {
        // true selects finishText and false selects failedText; the next pull state replaces
        // either one.
        headerText.setText(success ? finishText : failedText);
        return 400;//延迟400毫秒之后再弹回
    }

    @Override
    public void onMoving(boolean up, float p, int offset, int hH, int eH) {
        super.onMoving(up, p, offset, hH, eH);
    }

    /**
     * 脱离窗口
     */
    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }
}
