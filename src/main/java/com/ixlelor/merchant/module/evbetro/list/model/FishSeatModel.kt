/*
 * A leaf row under a FishPitModel in the expandable tree, holding display text, ids and amounts
 * for one seat. Its only writable fields are left_title and isSele, which starts false.
 */
package com.ixlelor.merchant.module.evbetro.list.model

import androidx.annotation.Keep
import app.tree.TreeNode

@Keep
class FishSeatModel(
    val id: Int?,
    val left_desc: String?,
    var left_title: String?,
    val right_desc: String?,
    val right_title: String?,
    val scheme: String?,
    val thumb: String?,
    val position: String?,
    val show_style: Int,
    val show_abnormal: Int,
    val order_id: Int,
    val ticket_id: Int,
    val can_select: Boolean,
    val other_amount: String?,
    val amount: String?,
    val show_tip_symbol: String?,

    val weight: Double?,
    val is_pull: Int, //拉黑鱼
    var isSele: Boolean = false
) : TreeNode() {
    /**
     * This is always null, so a seat never expands.
     */
    override val childNode: MutableList<TreeNode>? get() = null
}
