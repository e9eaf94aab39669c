package cn.selsavik.scaffold.page

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import app.page.PageDelegate
import app.page.PageLayout
import app.page.PageStateView

/**
 * Fragment twin of BasePageActivity: the binding, the app bar and the page-state view (retry
 * calls loadData) are laid out by PageLayout. Initialisation is lazy: onPageViewCreated and then
 * loadData run just after the page is first resumed (a tab only once it is shown; posted, so that
 * what the host does in the same step, such as handing a new tab its params, comes first), again
 * after its view is recreated. Back presses reach onInterceptBackPressedEvent first while the view
 * is shown.
 */
@Suppress("UNCHECKED_CAST")
abstract class BasePageFragment<VB : ViewBinding, AppBarView : View> : Fragment(), PageDelegate<VB> {

    lateinit var binding: VB
    var appBarView: AppBarView? = null
    var pageStateView: PageStateView? = null
    private var lazyInitCompleted = false
    private var savedState: Bundle? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = onCreateViewBinding(inflater, container, false)
        appBarView = onCreateAppBarView() as? AppBarView
        pageStateView = onCreatePageStateView()?.apply { setRetryClickListener { loadData() } }
        return PageLayout(requireContext(), binding.root, appBarView, pageStateView).rootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                if (!onInterceptBackPressedEvent()) {
                    // Not taken here: the press goes on to the host (navigation or finish).
                    isEnabled = false
                    requireActivity().onBackPressed()
                    isEnabled = true
                }
            }
        })
        savedState = savedInstanceState
    }

    override fun onResume() {
        super.onResume()
        if (!lazyInitCompleted) {
            view?.post(::lazyInit)
        }
    }

    private fun lazyInit() {
        if (lazyInitCompleted || !isResumed) return
        lazyInitCompleted = true
        onPageViewCreated(savedState)
        loadData()
    }

    override fun onDestroyView() {
        lazyInitCompleted = false
        super.onDestroyView()
    }

    fun isLazyInitCompleted(): Boolean = lazyInitCompleted

    /**
     * True when the page has handled the back press itself.
     */
    open fun onInterceptBackPressedEvent(): Boolean = false
}
