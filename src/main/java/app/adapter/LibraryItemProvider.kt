/*
 * Lets BRVAH's BaseProviderMultiAdapter hold one of the app's item providers by passing each
 * library callback on to the wrapped provider. Before each view holder is built, the provider is
 * handed the wrapper's context and adapter. At construction, the wrapper registers the provider's
 * click and long-click view ids with the library.
 */
package app.adapter

import android.view.View
import android.view.ViewGroup
import com.chad.library.adapter.base.BaseProviderMultiAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * Hands one of the app's item providers ([BaseItemProvider]) to BRVAH's BaseProviderMultiAdapter,
 * which takes the library's provider type: the item type, layout, view holders, binding and clicks
 * all go to the app's provider.
 */
class LibraryItemProvider<T>(private val provider: BaseItemProvider<T>) :
    com.chad.library.adapter.base.provider.BaseItemProvider<T>() {

    /**
     * The view type the multi adapter matches items against is the provider's getItemLayoutId(),
     * while the inflated layout comes from getLayoutResId().
     */
    override val itemViewType: Int
        get() = provider.getItemLayoutId()

    override val layoutId: Int
        get() = provider.getLayoutResId()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        // Context and adapter are copied before every holder creation, because the wrapped
        // provider builds the holder itself. A null adapter is skipped.
        provider.context = context
        @Suppress("UNCHECKED_CAST")
        (getAdapter() as BaseProviderMultiAdapter<T>?)?.let { provider.setAdapter(it) }
        return provider.createViewHolder(parent, viewType)
    }

    override fun onViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) =
        provider.onViewHolderCreated(viewHolder, viewType)

    override fun convert(helper: BaseViewHolder, item: T) = provider.convert(helper, item)

    override fun convert(helper: BaseViewHolder, item: T, payloads: List<Any>) =
        provider.convertWithPayloads(helper, item, payloads)

    override fun onViewAttachedToWindow(holder: BaseViewHolder) = provider.onViewAttachedToWindow(holder)

    override fun onViewDetachedFromWindow(holder: BaseViewHolder) = provider.onViewDetachedFromWindow(holder)

    override fun onClick(helper: BaseViewHolder, view: View, data: T, position: Int) =
        provider.onClick(helper, view, data, position)

    override fun onLongClick(helper: BaseViewHolder, view: View, data: T, position: Int): Boolean =
        provider.onLongClick(helper, view, data, position)

    override fun onChildClick(helper: BaseViewHolder, view: View, data: T, position: Int) =
        provider.onChildClick(helper, view, data, position)

    override fun onChildLongClick(helper: BaseViewHolder, view: View, data: T, position: Int): Boolean =
        provider.onChildLongClick(helper, view, data, position)

    init {
        // The ids are read once, when the wrapper is built. Long-click ids go to the library's
        // child long-click list.
        provider.childClickViewIds.forEach { addChildClickViewIds(it) }
        provider.longClickViewIds.forEach { addChildLongClickViewIds(it) }
    }
}
