package app.adapter

import app.tree.TreeNode
import com.chad.library.adapter.base.BaseNodeAdapter

abstract class NodeItemProvider: BaseItemProvider<TreeNode>() {
    /**
     * Null when no adapter is set, when it has been collected, or when it is not an BaseNodeAdapter.
     */
    override fun getAdapter(): BaseNodeAdapter? = super.getAdapter() as? BaseNodeAdapter
}
