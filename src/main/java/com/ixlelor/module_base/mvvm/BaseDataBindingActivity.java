/*
 * Base activity that builds its content from a DataBindingConfig and hands out ViewModels scoped
 * to the activity or to the application. onCreate runs in a fixed order: initViewModel, then the
 * layout is inflated, bound to this lifecycle, given the config's variables and stored, and
 * finally doBusiness runs. Each provider is created on first request and reused afterwards.
 */
package com.ixlelor.module_base.mvvm;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.util.SparseArray;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import bindingconfig.DataBindingConfig;

/**
 * 配合 DataBinding，负责创建 ViewModel 和 DataBinding.
 */
public abstract class BaseDataBindingActivity extends AppCompatActivity {
    private ViewModelProvider applicationProvider;
    private ViewModelProvider activityProvider;
    private ViewDataBinding binding;

    /**
     * A null Application is rejected with an IllegalStateException, because the factory below
     * cannot be built without it.
     */
    private Application requireApplication(Activity activityOrFragment) {
        Application application = activityOrFragment.getApplication();
        if (application == null) {
            throw new IllegalStateException("Your activity/fragment is not yet attached to "
                    + "Application. You can't request ViewModel before onCreate call.");
        }
        return application;
    }

    private ViewModelProvider.Factory getApplicationFactory(Activity activityOrFragment) {
        return ViewModelProvider.AndroidViewModelFactory.getInstance(requireApplication(activityOrFragment));
    }

    /**
     * @return 所挂载 Activity 范围的 ViewModel.
     */
    public <T extends ViewModel> T getActivityScopeViewModel(@NonNull Class<T> modelClass) {
        if (activityProvider == null) {
            activityProvider = new ViewModelProvider(this);
        }
        return activityProvider.get(modelClass);
    }

    /**
     * @return 整个应用 Application 范围内的 ViewModel.
     */
    public <T extends ViewModel> T getApplicationScopeViewModel(@NonNull Class<T> modelClass) {
        // This provider uses the Application's own ViewModelStore, so the app's Application class
        // must be BaseMvvmApplication, or the cast throws ClassCastException. ViewModels obtained
        // here outlive this activity.
        if (applicationProvider == null) {
            applicationProvider =
                    new ViewModelProvider((BaseMvvmApplication) getApplicationContext(), getApplicationFactory(this));
        }
        return applicationProvider.get(modelClass);
    }

    /**
     * 初始化 ViewModel
     */
    public abstract void initViewModel();

    /**
     * 获取 DataBinding 配置
     */
    public abstract DataBindingConfig getDataBindingConfig();

    public ViewDataBinding getBinding() {
        return binding;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //step1: initViewModel
        initViewModel();
        //step2: DataBinding
        DataBindingConfig dataBindingConfig = getDataBindingConfig();
        // getDataBindingConfig is called only after initViewModel, so the config can carry
        // ViewModels created there.
        ViewDataBinding binding =
                DataBindingUtil.setContentView(this, dataBindingConfig.getLayout());
        // Setting the lifecycle owner lets LiveData used in layout expressions update the views
        // while this activity is active.
        binding.setLifecycleOwner(this);
        binding.setVariable(dataBindingConfig.getVariableId(), dataBindingConfig.getVariable());
        //对 DataBindingConfig 的 bindViewModelMap 集合进行遍历
        SparseArray<Object> bindViewModelMap = dataBindingConfig.getExtraBindings();
        // Extra variables are keyed by binding variable id, and an empty array adds nothing. A
        // variable the layout does not declare is skipped without error, because setVariable's
        // result is ignored.
        int bindViewModelMapSize = bindViewModelMap.size();
        for (int index = 0; index < bindViewModelMapSize; index++) {
            binding.setVariable(bindViewModelMap.keyAt(index), bindViewModelMap.valueAt(index));
        }
        // The binding is stored before doBusiness, so getBinding is non-null there; before this
        // point it returns null.
        this.binding = binding;
        //step3: doBusiness
        doBusiness();
    }

    //业务逻辑都写在这里
    public abstract void doBusiness();
}
