/*
 * Describes one rule as a min and max range, an exclusion and a remark, all stored as mutable
 * strings.
 */
package com.ixlelor.merchant.ui.pools.fenvavan

import androidx.annotation.Keep

@Keep
data class Rule(
    var exclude: String,
    var range_max: String,
    var range_min: String,
    var remark: String
)
