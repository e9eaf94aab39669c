/*
 * Builds each page from PageDelegate hooks by wrapping a view binding, an optional app bar view
 * and an optional state view in a PageLayout whose root becomes the content view. onCreate runs
 * the steps in a fixed order: before-content callback, view creation, setContentView,
 * after-content callback, onPageViewCreated, then loadData. A retry click on the state view calls
 * loadData again.
 */
package cn.selsavik.scaffold.page

import android.app.Activity
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.viewbinding.ViewBinding
import app.page.PageLayout
import app.page.PageDelegate
import app.page.PageStateView

@Suppress("UNCHECKED_CAST")
abstract class BasePageActivity<VB : ViewBinding, AppBarView : View> : AppCompatActivity(),
    PageDelegate<VB> {

    /**
     * Assigned in onCreate, so reading this or binding earlier throws because both are lateinit.
     */
    lateinit var activity: Activity
    lateinit var binding: VB
    var appBarView: AppBarView? = null
    var pageStateView: PageStateView? = null

    /**
     * 初始化对象
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        activity = this
        onBeforeSetContentView()
        binding = onCreateViewBinding(layoutInflater, null, false) as VB
        appBarView = onCreateAppBarView() as? AppBarView
        pageStateView = onCreatePageStateView()?.apply {
            /**
             * 缺省页的点击事件回调
             */
            setRetryClickListener { loadData() }
        }
        setContentView(
            PageLayout(
                activity,
                binding.root,
                appBarView,
                pageStateView
            ).rootView
        )

        onAfterSetContentView()
        onPageViewCreated(savedInstanceState)
        // The first load runs only after every view exists, and the retry click reuses it.
        loadData()
    }

    /**
     * 设置内容视图之前的回调
     */
    open fun onBeforeSetContentView() {

    }

    /**
     * 设置内容视图之后的回调
     */
    open fun onAfterSetContentView() {

    }

}
