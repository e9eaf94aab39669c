/*
 * Base activity for view-binding pages: the constructor's inflater lambda builds the binding, and
 * the base page class is handed a JgMultiStateView and an AppBarView whose back button runs
 * onClickPageClose. Before the content is set, the page is forced to portrait; after it, the
 * status bar is restyled. Font scale is pinned to 1.0f for both the base context and getResources.
 * Subclasses opt in to EventBus through enableEventBus: they are registered in onStart and
 * unregistered in onDestroy.
 */
package com.ixlelor.module_base.page

import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.content.res.Resources
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import cn.selsavik.scaffold.page.BasePageActivity
import com.blankj.utilcode.util.KeyboardUtils
import com.ixlelor.module_base.base.JgMultiStateView
import com.zackratos.ultimatebarx.ultimatebarx.statusBarOnly
import org.greenrobot.eventbus.EventBus
import app.page.PageStateView
import util.FontScaleUtils

@Suppress("UNCHECKED_CAST")
@SuppressLint("SourceLockedOrientationActivity")
abstract class BaseV2Activity<VB : ViewBinding>(
    val inflater: (LayoutInflater) -> VB
) : BasePageActivity<VB, AppBarView>() {

    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(FontScaleUtils.contextWithFontScale(newBase, 1.0f))
    }

    override fun getResources(): Resources {
        return FontScaleUtils.resourcesWithFontScale(this, super.getResources(), 1.0f)
    }

    override fun onCreateViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        attachToRoot: Boolean
    ): VB {
        return this.inflater(inflater)
    }

    open fun enableEventBus(): Boolean {
        return false
    }

    override fun onBeforeSetContentView() {
        super.onBeforeSetContentView()
        // Changing requestedOrientation while in landscape may trigger a configuration change that
        // recreates the activity before its content is set.
        if (resources.configuration.orientation != Configuration.ORIENTATION_PORTRAIT) {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }
    }

    override fun onAfterSetContentView() {
        super.onAfterSetContentView()
        statusBarOnly {
            // 设置状态栏的字体颜色
            setLight(true)
            // 设置状态栏的背景为透明
            transparent()
        }
    }

    override fun onDestroy() {
        if (enableEventBus()) {
            EventBus.getDefault().unregister(this)
        }
        super.onDestroy()
    }

    override fun onStart() {
        super.onStart()
        // onStart runs again each time the page returns to the foreground, and EventBus throws if
        // an already registered subscriber registers again. A subclass that enables this must also
        // declare at least one @Subscribe method, or register throws.
        if (enableEventBus() && !EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    override fun onCreatePageStateView(): PageStateView? {
        return JgMultiStateView(activity)
    }

    override fun onCreateAppBarView(): AppBarView? {
        return AppBarView(activity).apply {
            setOnClickBackListener {
                onClickPageClose()
            }
        }
    }

    open fun onClickPageClose() {
        // Hides the keyboard before finishing, so the soft input is not left open over the next
        // screen.
        if (KeyboardUtils.isSoftInputVisible(this)) {
            KeyboardUtils.hideSoftInput(this)
        }
        finish()
    }

}
