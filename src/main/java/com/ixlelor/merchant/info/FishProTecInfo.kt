/*
 * Immutable record pairing a pond and pool with their Rule list.
 */
package com.ixlelor.merchant.info

data class FishProTecInfo(
    val pond_id: String,
    val pool_id: Int,
    val pool_name: String,
    val rules: List<Rule>
)
