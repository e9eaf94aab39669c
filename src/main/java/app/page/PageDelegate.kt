/*
 * Contract for a page that builds its view binding, may supply a state view and an app bar, gets
 * the view-created callback and loads its data.
 */
package app.page

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding

/**
 * 页面的加载
 */
interface PageDelegate<VB : ViewBinding> {
    fun loadData()
    fun onPageViewCreated(savedInstanceState: Bundle?)

    fun onCreateViewBinding(inflater: LayoutInflater, parent: ViewGroup?, attachToRoot: Boolean): VB

    /**
     * 可以返回null
     */
    fun onCreatePageStateView(): PageStateView?

    /**
     * 可以返回null
     */
    fun onCreateAppBarView(): View?

}
