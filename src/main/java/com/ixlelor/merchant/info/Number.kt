/*
 * Immutable record of draw values; inside this package, an unqualified Number means this class
 * rather than kotlin.Number.
 */
package com.ixlelor.merchant.info

data class Number(
    val bind_status: Boolean,
    val draw_id: Int,
    val draw_mark: String,
    val exclude_status: Boolean,
    val yuhuid: String
)
