package click

import android.view.View
import com.chad.library.adapter.base.listener.OnItemChildClickListener

/** A screen's debounced view clicks and its list's item-child clicks. */
interface DebounceClickCallback : OnItemChildClickListener {
    fun onDebounceClick(view: View)
}
