package app.dialog

import com.chad.library.adapter.base.r_2
import com.chad.library.adapter.base.e_2
import app.module.LoadMoreModule
import app.module.LoadMoreHelper

class LoadMoreAdapter : e_2(), LoadMoreModule {
	override fun getLoadMoreModule(adapter: r_2<*, *>): LoadMoreHelper {
		// Delegates to the LoadMoreModule interface's default implementation.
		return super<LoadMoreModule>.getLoadMoreModule(adapter)
	}
}
