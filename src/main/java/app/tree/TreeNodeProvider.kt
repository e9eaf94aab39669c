/*
 * Single-method source of a TreeNode, which may return null.
 */
package app.tree

interface TreeNodeProvider {

    fun getNode(): TreeNode?
}
