package com.ixlelor.libcommon.page;

import android.content.pm.ActivityInfo;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.qmuiteam.qmui.arch.QMUIActivity;

import app.page.PageLayout;
import app.page.PageStateView;
import click.ClickUtils;
import titlebar.TitleBarDelegate;
import util.ViewBindingUtils;

/**
 * Page activity: the binding is inflated from the subclass's type argument, then initData gets
 * the intent extras, the page is laid out (title bar from onCreateTitleBarDelegate on top, the
 * binding's root below it, the page-state view over the content), and initViews and doBusiness
 * run. The page-state view shows 1 loading, 2 empty, 3 error or 4 the content; its retry tap
 * calls doBusiness unless the page sets another.
 */
public abstract class StateQMUIActivity<VB extends ViewBinding> extends QMUIActivity {

    private VB binding;
    private PageStateView pageStateView;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setupWindow();
        binding = ViewBindingUtils.inflate(getClass(), getLayoutInflater());
        Bundle extras = getIntent().getExtras();
        initData(extras != null ? extras : new Bundle());
        View titleBar = enableCreateTitleBar() ? inflateTitleBar(onCreateTitleBarDelegate(), getLayoutInflater()) : null;
        View stateView = onCreatePageStateView();
        if (stateView instanceof PageStateView) {
            pageStateView = (PageStateView) stateView;
            pageStateView.setRetryClickListener(v -> doBusiness());
        }
        Drawable background = getBackgroundColor();
        if (background != null) {
            getWindow().setBackgroundDrawable(background);
        }
        setContentView(new PageLayout(this, binding.getRoot(), titleBar, pageStateView).getRootView());
        initViews(savedInstanceState);
        doBusiness();
    }

    /**
     * Inflates the delegate's layout with its background and binds it; null without a delegate.
     */
    public static View inflateTitleBar(@Nullable TitleBarDelegate delegate, LayoutInflater inflater) {
        if (delegate == null) {
            return null;
        }
        View titleBar = inflater.inflate(delegate.getLayoutId(), null, false);
        titleBar.setBackground(delegate.getBackgroundDrawable());
        delegate.bindTitleBar(titleBar);
        return titleBar;
    }

    /** Receives the intent extras, or an empty Bundle. Runs before the views are laid out. */
    public abstract void initData(@NonNull Bundle bundle);

    public abstract void initViews(@Nullable Bundle savedInstanceState);

    public abstract void doBusiness();

    /** Debounced taps of the views passed to applyDebounceClickListener. */
    public abstract void onDebounceClick(@NonNull View view);

    public void applyDebounceClickListener(View... views) {
        ClickUtils.applyDebouncing(views, this::onDebounceClick);
    }

    public VB getBinding() {
        return binding;
    }

    public PageStateView getPageStateView() {
        return pageStateView;
    }

    public boolean enableCreateTitleBar() {
        return true;
    }

    public TitleBarDelegate onCreateTitleBarDelegate() {
        return null;
    }

    /** A View that is a PageStateView lays over the content; null for none. */
    public View onCreatePageStateView() {
        return null;
    }

    /** The window background, also seen behind the status bar; null keeps the theme's. */
    public Drawable getBackgroundColor() {
        return null;
    }

    public void setupWindow() {
        lockPortraitOrientation();
    }

    public void lockPortraitOrientation() {
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    }
}
