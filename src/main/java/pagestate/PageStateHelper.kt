package pagestate

import androidx.annotation.DrawableRes
import app.page.PageStateView
import com.ixlelor.module_base.base.JgMultiStateView

/**
 * Sets what a page-state view shows in its empty state (state 2): an icon, a text and an optional
 * hint under it. It takes effect the next time the view turns empty; a view that is not a
 * JgMultiStateView, or none, is left as it is.
 */
object PageStateHelper {

    @JvmStatic
    @JvmOverloads
    fun showEmpty(view: PageStateView?, @DrawableRes iconRes: Int, text: CharSequence, hint: CharSequence? = null) {
        val stateView = view as? JgMultiStateView ?: return
        if (hint == null) stateView.setEmptyView(iconRes, text) else stateView.setEmptyView(iconRes, text, hint)
    }

    @JvmStatic
    fun setEmptyState(view: PageStateView?, @DrawableRes iconRes: Int, text: CharSequence) = showEmpty(view, iconRes, text)

    @JvmStatic
    fun showEmptyWithHint(view: PageStateView?, @DrawableRes iconRes: Int, text: CharSequence, hint: CharSequence) =
        showEmpty(view, iconRes, text, hint)
}
