package com.ixlelor.module_base.page;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBinding;

import com.ixlelor.libcommon.page.StateQMUIActivity;

import app.page.PageLayout;
import app.page.PageStateView;
import titlebar.TitleBarDelegate;
import util.ViewBindingUtils;

/**
 * Fragment twin of StateQMUIActivity: onCreateView() inflates the binding from the type argument,
 * passes the arguments to initData and lays out the title bar (enableCreateTitleBar), the content
 * and the page-state view over it (enableWrapperMultiStateView); initViews and doBusiness follow
 * once the view is created.
 */
public abstract class StateQMUIFragment<VB extends ViewBinding> extends Fragment {

    private VB binding;
    private PageStateView pageStateView;
    private LayoutInflater inflater;
    private ViewGroup container;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        this.inflater = inflater;
        this.container = container;
        return onCreateView();
    }

    protected View onCreateView() {
        binding = ViewBindingUtils.inflateInto(getClass(), inflater, container);
        Bundle arguments = getArguments();
        initData(arguments != null ? arguments : new Bundle());
        View titleBar = enableCreateTitleBar()
                ? StateQMUIActivity.inflateTitleBar(onCreateTitleBarDelegate(), inflater) : null;
        pageStateView = null;
        View stateView = enableWrapperMultiStateView() ? onCreatePageStateView() : null;
        if (stateView instanceof PageStateView) {
            pageStateView = (PageStateView) stateView;
            pageStateView.setRetryClickListener(v -> doBusiness());
        }
        View root = new PageLayout(requireContext(), binding.getRoot(), titleBar, pageStateView).getRootView();
        Drawable background = getBackgroundColor();
        if (background != null) {
            root.setBackground(background);
        }
        return root;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initViews(savedInstanceState);
        doBusiness();
    }

    /** Receives the fragment arguments, or an empty Bundle. Runs before the views are laid out. */
    public abstract void initData(@NonNull Bundle bundle);

    public abstract void initViews(@Nullable Bundle savedInstanceState);

    public abstract void doBusiness();

    public abstract void onDebounceClick(@NonNull View view);

    public VB getBinding() {
        return binding;
    }

    public PageStateView getPageStateView() {
        return pageStateView;
    }

    public boolean enableCreateTitleBar() {
        return false;
    }

    public TitleBarDelegate onCreateTitleBarDelegate() {
        return null;
    }

    public boolean enableWrapperMultiStateView() {
        return false;
    }

    public View onCreatePageStateView() {
        return null;
    }

    public Drawable getBackgroundColor() {
        return null;
    }

    /** Back from the page's own back button goes through the host's back handling. */
    public void onBackPressed() {
        requireActivity().onBackPressed();
    }
}
