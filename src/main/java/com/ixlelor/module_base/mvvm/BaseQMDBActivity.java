package com.ixlelor.module_base.mvvm;

import androidx.lifecycle.ViewModel;

import app.annotation.b0_2;

/**
 * Both overrides delegate unchanged, so the scoping rules of BaseDataBindingActivity apply.
 */
public abstract class BaseQMDBActivity extends BaseDataBindingActivity{

    @Override
    public <T extends ViewModel> T getActivityScopeViewModel(@b0_2 Class<T> modelClass) {
        return super.getActivityScopeViewModel(modelClass);
    }

    @Override
    public <T extends ViewModel> T getApplicationScopeViewModel(@b0_2 Class<T> modelClass) {
        return super.getApplicationScopeViewModel(modelClass);
    }
}
