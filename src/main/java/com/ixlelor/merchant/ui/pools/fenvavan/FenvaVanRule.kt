/*
 * Holds a pool's name and identifiers with its rule list, which is mutable so rules can be changed
 * in place.
 */
package com.ixlelor.merchant.ui.pools.fenvavan

import androidx.annotation.Keep

@Keep
data class FenvaVanRule(
    val pond_id: Int,
    val pool_id: Int,
    val rules: MutableList<Rule>,
    val pool_name: String
)
