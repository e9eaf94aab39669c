package com.ixlelor.merchant

import app.startup.StartupTasks
import com.ixlelor.module_base.mvvm.BaseMvvmApplication
import util.MmkvManager

/**
 * The app. Once the user has agreed to the privacy policy (the popup stores the flag and runs the
 * startup tasks itself that first time), every start runs the startup tasks here.
 */
class MerchantApplication : BaseMvvmApplication() {

    override fun onCreate() {
        super.onCreate()
        if (MmkvManager.getDefaultMMKV().getBoolean("SHOW_PRIVACY_AGREE_POPUP", false)) {
            StartupTasks.runTasks()
        }
    }
}
