package com.ixlelor.merchant.module.evbetro.list.model

import androidx.annotation.Keep
import app.tree.ExpandableNode
import app.tree.TreeNode

@Keep
class FishPitModel(
    val left_desc: String?,
    val left_text: String?,
    val left_title: String?,
    val list: List<FishSeatModel>?,
    val right_title: String?,
    val scheme: String?,
    val show_list: Int
) : ExpandableNode() {
    // Only a mutable list is handed out as children; anything else yields null
    @Suppress("UNCHECKED_CAST")
    override val childNode: MutableList<TreeNode>? get() = list as? MutableList<TreeNode>
}
