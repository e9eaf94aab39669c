/*
 * Supplies the footer view for the list library's load-more feature. getRootView inflates the
 * library's bundled load-more layout into the parent. Each state getter then fetches the matching
 * child from that layout through the holder, so the ids for loading, failed, end and complete must
 * all exist in it.
 */
package app.loadmore

import android.view.View
import android.view.ViewGroup
import com.chad.library.R
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.chad.library.adapter.base.loadmore.BaseLoadMoreView
import app.util.viewInflate

class DefaultLoadMoreView : BaseLoadMoreView() {
	
	override fun getRootView(parent: ViewGroup): View {
		return parent.viewInflate(R.layout.brvah_quick_view_load_more)
	}
	
	override fun getLoadingView(holder: BaseViewHolder): View {
		return holder.getView(R.id.load_more_loading_view)
	}
	
	override fun getLoadFailView(holder: BaseViewHolder): View {
		return holder.getView(R.id.load_more_load_fail_view)
	}
	
	override fun getLoadEndView(holder: BaseViewHolder): View {
		return holder.getView(R.id.load_more_load_end_view)
	}
	
	override fun getLoadComplete(holder: BaseViewHolder): View {
		return holder.getView(R.id.load_more_load_complete_view)
	}
}
