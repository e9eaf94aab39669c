/*
 * Base activity for view-binding screens. It makes the status bar transparent with light-mode
 * icons, locks portrait, uses a white background and a JgMultiStateView for page states, and
 * closes the page from the left button of a lazily created TitleBar. Subclasses opt in to EventBus
 * with enableEventBus: registration happens in onStart and unregistration in onDestroy.
 */
package com.ixlelor.module_base.base;

import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;

import com.blankj.utilcode.util.KeyboardUtils;
import com.ixlelor.libcommon.page.StateQMUIActivity;

import androidx.annotation.Nullable;

import titlebar.TitleBarDelegate;

import titlebar.TitleBar;

import window.WindowUtils;

import org.greenrobot.eventbus.EventBus;

import androidx.viewbinding.ViewBinding;

/**
 * 基类 Activity
 */
public abstract class JgBaseActivity<VB extends ViewBinding> extends StateQMUIActivity<VB> {


    /**
     * 沉浸式设计：setupWindow、lockPortraitOrientation
     */
    @Override
    public void setupWindow() {
        // Light mode is applied right after making the bar transparent, so the status bar icons
        // stay readable over the white page background.
        WindowUtils.setStatusBarColor(this, Color.TRANSPARENT);
        WindowUtils.setStatusBarLightMode(this);
        lockPortraitOrientation();
    }

    @Override
    public void lockPortraitOrientation() {
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    }

    /** The binding, under the short names some screens read it by. */
    public VB getUi() {
        return getBinding();
    }

    public VB getT() {
        return getBinding();
    }

    private TitleBar titleBarDelegate;

    public TitleBar getTitleBarDelegate() {
        return titleBarDelegate;
    }

    @Override
    public TitleBarDelegate onCreateTitleBarDelegate() {
        // The TitleBar is created once and cached, so later calls return the same instance; until
        // this runs, getTitleBarDelegate returns null.
        if (titleBarDelegate == null) {
            titleBarDelegate = new TitleBar();
        }
        return titleBarDelegate;
    }

    @Override
    public ColorDrawable getBackgroundColor() {
        return new ColorDrawable(Color.WHITE);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The close listener is attached only if onCreateTitleBarDelegate has already run during
        // super.onCreate; otherwise the field is still null and nothing is attached here.
        if (getTitleBarDelegate() != null) {
            getTitleBarDelegate().setLeftClickListener(this::onCloseClick);
        }
    }

    @Override
    public View onCreatePageStateView() {
        return new JgMultiStateView(this);
    }

    public void onClickPageClose() {
        if (KeyboardUtils.isSoftInputVisible(this)) {
            KeyboardUtils.hideSoftInput(this);
        }
        finish();
    }

    private void onCloseClick(View view) {
        onClickPageClose();
    }

    @Override
    public void onStart() {
        super.onStart();
        // onStart runs again each time the activity comes back to the foreground, so the
        // isRegistered check prevents a second registration, which EventBus rejects with an
        // exception.
        if (enableEventBus() && !EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onDestroy() {
        // Unregistering here rather than in onStop keeps events arriving while the activity is
        // stopped in the background.
        if (enableEventBus()) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }

    /**
     * 是否监听 EventBus
     */
    public boolean enableEventBus() {
        return false;
    }
}
