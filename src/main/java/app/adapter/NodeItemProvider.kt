package app.adapter

import com.chad.library.adapter.base.provider.BaseNodeProvider

/**
 * Provider of a node adapter's rows (BRVAH's BaseNodeProvider). getAdapter() is null when no
 * adapter is set, when it has been collected, or when it is not a BaseNodeAdapter.
 */
typealias NodeItemProvider = BaseNodeProvider
