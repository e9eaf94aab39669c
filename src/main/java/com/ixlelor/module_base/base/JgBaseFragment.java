/*
 * Fragment counterpart of JgBaseActivity. It always requests a title bar and a multi-state
 * wrapper, uses a white background and JgMultiStateView, and points the TitleBar's left button to
 * onBackPressed once the view is built. EventBus registration is opt-in through enableEventBus,
 * running from onStart to onDestroyView.
 */
package com.ixlelor.module_base.base;

import titlebar.TitleBarDelegate;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;

import titlebar.TitleBar;

import com.ixlelor.module_base.page.StateQMUIFragment;

import org.greenrobot.eventbus.EventBus;

import androidx.viewbinding.ViewBinding;

/**
 * 基类 Fragment
 */
public abstract class JgBaseFragment<VB extends ViewBinding> extends StateQMUIFragment<VB> {

    private TitleBar mTileBarDelegate;

    @Override
    public ColorDrawable getBackgroundColor() {
        return new ColorDrawable(Color.WHITE);
    }

    public TitleBar getTitleBarDelegate() {
        return mTileBarDelegate;
    }

    @Override
    public boolean enableCreateTitleBar() {
        return true;
    }

    @Override
    public TitleBarDelegate onCreateTitleBarDelegate() {
        if (mTileBarDelegate == null) {
            mTileBarDelegate = new TitleBar();
        }
        return mTileBarDelegate;
    }

    @Override
    public boolean enableWrapperMultiStateView() {
        return true;
    }

    @Override
    public View onCreatePageStateView() {
        return new JgMultiStateView(getActivity());
    }

    @Override
    public final View onCreateView() {
        View view = super.onCreateView();
        if (mTileBarDelegate != null) {
            // The listener is attached after super.onCreateView returns, and only if the title bar
            // delegate exists by then; onCreateView is final, so subclasses cannot skip this step.
            mTileBarDelegate.setLeftClickListener(v -> onBackPressed());
        }
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        // onStart can repeat while the same view stays alive, so the isRegistered check prevents a
        // second registration, which EventBus would reject.
        if (enableEventBus() && !EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onDestroyView() {
        if (enableEventBus()) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroyView();
    }

    /**
     * 是否监听 EventBus
     */
    public boolean enableEventBus() {
        return false;
    }
}
