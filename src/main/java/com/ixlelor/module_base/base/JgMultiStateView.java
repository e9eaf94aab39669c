/*
 * Full-screen overlay that shows a loading spinner, an empty message or an error message, and
 * hides itself while content is showing. setPageState hands the requested state to
 * updateVisibility, which stores the normalized state, toggles the child views and notifies the
 * listener. setPageState then fills the icon and text from fields set earlier through
 * setEmptyView, setErrorView or setCustomErrorUI. The view starts in the content state (4) with
 * visibility GONE.
 */
package com.ixlelor.module_base.base;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.ixlelor.module_base.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.page.PageStateView;

import click.ClickUtils;

public class JgMultiStateView extends LinearLayout implements PageStateView {

    // 页面状态：1 加载中，2 空，3 错误，4 显示内容
    private int pageState = 4;

    private ProgressBar loadingView;
    private ImageView iconView;
    private TextView tipsDescView;
    private TextView secondTipsDescView;

    private PageStateListener stateListener;

    private int emptyIconRes = R.drawable.ic_multistate_empty;
    private CharSequence emptyText = "暂无内容";
    private CharSequence emptySubText = "";

    private CharSequence errorText = "页面加载失败，请重试";
    private int errorIconRes = R.drawable.ic_multistate_error;

    public JgMultiStateView(Context context) {
        this(context, null);
    }

    public JgMultiStateView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    private void initView(Context context) {
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);
        // Because the overlay is clickable, it consumes touches, so the content underneath does
        // not react while a state is shown.
        setClickable(true);
        setBackgroundColor(Color.parseColor("#F3F3F3"));
        // findViews must come after the inflate, because the four child views exist only once the
        // layout has been inflated into this view.
        inflate(context, R.layout.jg_multistate_layout, this);
        findViews();
        setVisibility(GONE);
    }

    private void findViews() {
        iconView = findViewById(R.id.iv_tips_icon);
        tipsDescView = findViewById(R.id.tv_tips_desc);
        secondTipsDescView = findViewById(R.id.tv_second_tips_desc);
        loadingView = findViewById(R.id.pb_loading);
    }

    @Nullable
    @Override
    public ViewGroup findContainerView(int id) {
        // This view offers no sub-container, so callers get null for any id.
        return null;
    }

    @NonNull
    @Override
    public View getContentView() {
        return this;
    }

    @Override
    public void setStateListener(@Nullable PageStateView.PageStateListener listener) {
        stateListener = listener;
    }

    public void setEmptyView(int iconRes, CharSequence contentText) {
        emptyIconRes = iconRes;
        // The sub text is left unchanged, so a value set earlier through the three-argument
        // overload stays in effect.
        emptyText = contentText;
    }

    public void setEmptyView(int iconRes, CharSequence mainTipsText , CharSequence subTipsText) {
        emptyIconRes = iconRes;
        emptyText = mainTipsText;
        emptySubText = subTipsText;
    }

    public void setErrorView(int iconRes, CharSequence subText) {
        errorIconRes = iconRes;
        errorText = subText;
    }

    @NonNull
    @Override
    public int getPageState() {
        return pageState;
    }

    public void setCustomErrorUI(int iconRes) {
        errorIconRes = iconRes;
        // This also resets the error text to the default message, replacing any text from an
        // earlier setErrorView call.
        setErrorView(iconRes, "页面加载失败，请重试");
    }

    @Override
    public void setPageState(int state) {
        // Repeating the current state does nothing. As a result, icon or text changes made through
        // the setters while that state is showing appear only after switching to another state and
        // back.
        if (pageState == state) {
            return;
        }
        //step1: 可见性控制
        updateVisibility(state == 1, state == 3, state == 2);
        //step2: 数据/UI更新
        if (state == 3) {
            // Only the main text and icon are filled for errors; updateVisibility has already
            // hidden the secondary line, so its old text is never seen.
            tipsDescView.setText(errorText);
            iconView.setImageResource(errorIconRes);
        } else if (state == 2) {
            iconView.setImageResource(emptyIconRes);
            tipsDescView.setText(emptyText);
            secondTipsDescView.setText(emptySubText);
        }
    }

    private void updateVisibility(boolean isLoading, boolean isError, boolean isEmpty) {
        if (isLoading) {
            pageState = 1;
            setVisibility(VISIBLE);
            iconView.setVisibility(GONE);
            tipsDescView.setVisibility(GONE);
            secondTipsDescView.setVisibility(GONE);
            loadingView.setVisibility(VISIBLE);
        } else if (isError) {
            pageState = 3;
            setVisibility(VISIBLE);
            iconView.setVisibility(VISIBLE);
            tipsDescView.setVisibility(VISIBLE);
            secondTipsDescView.setVisibility(GONE);
            loadingView.setVisibility(GONE);
        } else if (isEmpty) {
            pageState = 2;
            setVisibility(VISIBLE);
            iconView.setVisibility(VISIBLE);
            tipsDescView.setVisibility(VISIBLE);
            loadingView.setVisibility(GONE);
            // The secondary line shows only when a non-empty sub text is configured; null counts
            // as empty.
            if (TextUtils.isEmpty(emptySubText)) {
                secondTipsDescView.setVisibility(GONE);
            } else {
                secondTipsDescView.setVisibility(VISIBLE);
            }
        } else {
            // Any value other than 1, 2 or 3 ends up here. For example, setPageState(0) while
            // loading stores 4, hides the overlay and reports 4 to the listener, not 0.
            pageState = 4;
            if (getVisibility() != GONE) {
                setVisibility(GONE);
            }
        }
        // The listener receives the normalized state after the visibility change but before
        // setPageState fills in the icon and text.
        if (stateListener != null) {
            stateListener.onStateChanged(pageState);
        }
    }

    @Override
    public void setRetryClickListener(@Nullable View.OnClickListener listener) {
        // The retry listener is bound to the whole overlay view.
        ClickUtils.bindRetryClick(this, listener);
    }
}
