/*
 * Immutable value record for one position entry, with equality and copy generated by the data
 * class.
 */
package com.ixlelor.merchant.info

data class Position(
    val avatar: String,
    val is_exclude: Int,
    val is_pull: Int,
    val name: String,
    val number: Int,
    val order_id: String,
    val remaining_time: Long,
    val status: Int,
    val time: String,
    val tel: String
)
