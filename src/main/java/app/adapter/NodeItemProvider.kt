package app.adapter

import app.tree.TreeNode
import com.chad.library.adapter.base.h_2

abstract class NodeItemProvider: BaseItemProvider<TreeNode>() {
    /**
     * Null when no adapter is set, when it has been collected, or when it is not an h_2.
     */
    override fun getAdapter(): h_2? = super.getAdapter() as? h_2
}
