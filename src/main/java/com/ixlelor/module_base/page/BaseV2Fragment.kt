/*
 * Fragment counterpart of BaseV2Activity: it inflates its binding through the constructor lambda
 * and gives the base page class a JgMultiStateView and an AppBarView. The app bar's back button
 * calls onBackPressed, which passes the back press to the host activity unless overridden.
 * EventBus registration follows enableEventBus: it is made in onStart and undone in onDestroyView.
 */
package com.ixlelor.module_base.page

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import cn.selsavik.scaffold.page.BasePageFragment
import com.ixlelor.module_base.base.JgMultiStateView
import org.greenrobot.eventbus.EventBus
import app.page.PageStateView

@Suppress("MemberVisibilityCanBePrivate")
abstract class BaseV2Fragment<VB : ViewBinding>(
    val inflater: (LayoutInflater, ViewGroup?, Boolean) -> VB
) : BasePageFragment<VB, AppBarView>() {

    override fun onCreateViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        attachToRoot: Boolean
    ): VB {
        // Passes false for attachToRoot whatever value it receives, so the binding root is not
        // added to container here.
        return this.inflater(inflater, container, false)
    }

    open fun enableEventBus(): Boolean {
        return false
    }

    override fun onDestroyView() {
        if (enableEventBus()) {
            EventBus.getDefault().unregister(this)
        }
        super.onDestroyView()
    }

    override fun onStart() {
        super.onStart()
        if (enableEventBus() && !EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    override fun onCreatePageStateView(): PageStateView? {
        return JgMultiStateView(activity)
    }

    override fun onCreateAppBarView(): AppBarView? {
        return AppBarView(requireActivity()).apply {
            setOnClickBackListener {
                onBackPressed()
            }
        }
    }

    open fun onBackPressed() {
        requireActivity().onBackPressed()
    }
}
