package app.tree

abstract class TreeNode {

    /**
     * Nullable, so callers must handle both null and an empty list.
     */
    public abstract fun getChildNode(): List<TreeNode>?
}
