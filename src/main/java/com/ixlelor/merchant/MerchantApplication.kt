package com.ixlelor.merchant

import app.startup.StartupTasks
import com.ixlelor.module_base.mvvm.BaseMvvmApplication
import com.ixlelor.module_base.widget.JgRefreshHeader
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import util.MmkvManager

/**
 * The app. Once the user has agreed to the privacy policy (the popup stores the flag and runs the
 * startup tasks itself that first time), every start runs the startup tasks here.
 */
class MerchantApplication : BaseMvvmApplication() {

    override fun onCreate() {
        super.onCreate()
        // every SmartRefreshLayout pulls down with the app's own header and loads more with the library's footer
        SmartRefreshLayout.setDefaultRefreshHeaderCreator { context, _ -> JgRefreshHeader(context, null) }
        SmartRefreshLayout.setDefaultRefreshFooterCreator { context, _ -> ClassicsFooter(context) }
        if (MmkvManager.getDefaultMMKV().getBoolean("SHOW_PRIVACY_AGREE_POPUP", false)) {
            StartupTasks.runTasks()
        }
    }
}
