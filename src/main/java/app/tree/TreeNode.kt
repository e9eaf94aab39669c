package app.tree

import com.chad.library.adapter.base.entity.node.BaseNode

/**
 * A node of a tree list: BRVAH's BaseNode, whose childNode is nullable, so callers must handle
 * both null and an empty list.
 */
typealias TreeNode = BaseNode
