/*
 * Immutable named group that holds an ordered list of Position entries.
 */
package com.ixlelor.merchant.info

data class Group(
    val group_name: String,
    val positions: List<Position>
)
