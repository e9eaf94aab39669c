/*
 * Application that owns one app-wide ViewModelStore, which application-scope ViewModel providers
 * use so that their ViewModels live as long as the process.
 */
package com.ixlelor.module_base.mvvm;

import android.app.Application;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import androidx.annotation.NonNull;

/**
 * 自定义 Application
 */
public class BaseMvvmApplication extends Application implements ViewModelStoreOwner {
    private ViewModelStore viewModelStore;

    @NonNull
    @Override
    public ViewModelStore getViewModelStore() {
        return viewModelStore;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // The store exists only from onCreate onward; getViewModelStore returns null before then.
        viewModelStore = new ViewModelStore();
    }
}
