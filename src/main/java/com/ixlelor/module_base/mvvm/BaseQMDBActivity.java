/*
 * Abstract activity that keeps BaseDataBindingActivity's behavior unchanged: both ViewModel
 * getters are overridden only to call the parent versions.
 */
package com.ixlelor.module_base.mvvm;

import androidx.lifecycle.ViewModel;

import androidx.annotation.NonNull;

public abstract class BaseQMDBActivity extends BaseDataBindingActivity{

    @Override
    public <T extends ViewModel> T getActivityScopeViewModel(@NonNull Class<T> modelClass) {
        return super.getActivityScopeViewModel(modelClass);
    }

    @Override
    public <T extends ViewModel> T getApplicationScopeViewModel(@NonNull Class<T> modelClass) {
        return super.getApplicationScopeViewModel(modelClass);
    }
}
