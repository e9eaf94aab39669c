package app.tree

import com.chad.library.adapter.base.entity.node.BaseExpandNode

/**
 * A node that can expand and collapse (BRVAH's BaseExpandNode). New nodes start expanded until
 * isExpanded is set to false.
 */
typealias ExpandableNode = BaseExpandNode
