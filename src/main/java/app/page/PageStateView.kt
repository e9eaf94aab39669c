/*
 * Contract for a view that switches between page states, exposes its root as contentView and
 * reports state changes to a listener.
 */
package app.page

import android.view.View
import android.view.ViewGroup

interface PageStateView {

    fun getPageState(): Int

    fun setPageState(state: Int)

    val contentView: View

    fun findContainerView(containerViewId: Int): ViewGroup?

    fun setRetryClickListener(listener: View.OnClickListener?)

    fun setStateListener(listener: PageStateListener?)

    fun interface PageStateListener {
        fun onStateChanged(newState: Int)
    }

    companion object {
        /**
         * State codes passed to setPageState and onStateChanged, numbered 1 to 5.
         */
        const val STATE_LOADING = 1
        const val STATE_EMPTY = 2
        const val STATE_ERROR = 3
        const val STATE_CONTENT = 4
        const val STATE_5 = 5
    }
}
