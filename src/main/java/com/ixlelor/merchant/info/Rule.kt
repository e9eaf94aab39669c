/*
 * Immutable value record grouping exclusion strings, numbers and a min/max range.
 */
package com.ixlelor.merchant.info

data class Rule(
    val exclude: List<String>,
    val numbers: List<Number>,
    val range_max: Int,
    val range_min: Int,
    val remark: String
)
