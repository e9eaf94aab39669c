/*
 * Lets an item binder supply only a layout resource; the shared holder creation inflates it into a
 * BaseViewHolder.
 */
package adapter.binder

import android.view.ViewGroup
import com.chad.library.adapter.base.binder.BaseItemBinder
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import androidx.annotation.LayoutRes
import com.ixlelor.module_base.view.ViewInflater

abstract class LayoutBinder<T> : BaseItemBinder<T, BaseViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder = BaseViewHolder(ViewInflater.inflate(parent, getLayoutId()))

    /**
     * Called on each holder creation, so it must return a layout that can be inflated.
     */
    @LayoutRes
    abstract fun getLayoutId(): Int
}
