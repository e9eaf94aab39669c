/*
 * An adapter built on the binder adapter that opts into load-more support. The override forwards
 * explicitly to the implementation in LoadMoreModule.
 */
package app.dialog

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseBinderAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.module.BaseLoadMoreModule

class LoadMoreAdapter : BaseBinderAdapter(), LoadMoreModule {
	override fun addLoadMoreModule(adapter: BaseQuickAdapter<*, *>): BaseLoadMoreModule {
		return super<LoadMoreModule>.addLoadMoreModule(adapter)
	}
}
