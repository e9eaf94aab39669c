package app.tree

abstract class ExpandableNode : TreeNode() {

    /**
     * New nodes start expanded until this is set to false.
     */
    var isExpanded = true
}
