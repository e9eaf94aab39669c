/*
 * Binds one Tencent location search result to a row of a location search list. The row is inflated
 * through view binding, and the result's title and address are shown.
 */
package app.binder

import android.view.LayoutInflater
import android.view.ViewGroup
import app.binding2.PondAddrSearchLocationItemBinding
import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder
import com.tencent.lbssearch.`object`.result.SearchResultObject

class SearchResultBinder : QuickViewBindingItemBinder<SearchResultObject.SearchResultData, PondAddrSearchLocationItemBinding>() {
    override fun onCreateViewBinding(
        layoutInflater: LayoutInflater,
        parent: ViewGroup,
        viewType: Int
    ): PondAddrSearchLocationItemBinding {
        return PondAddrSearchLocationItemBinding.inflate(layoutInflater, parent, false)
    }
    /**
     * Both text views are set on every bind, so a recycled row never keeps the previous result's
     * text.
     */
    override fun convert(holder: BinderVBHolder<PondAddrSearchLocationItemBinding>, data: SearchResultObject.SearchResultData) {
        holder.viewBinding.apply {
            tvName.text = data.title
            tvAddr.text = data.address
        }
    }
}
