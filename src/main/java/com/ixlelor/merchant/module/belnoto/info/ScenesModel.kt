/*
 * Refers to the top-level ticket Lists of this package, not the nested agent Lists.
 */
package com.ixlelor.merchant.module.belnoto.info

data class ScenesModel(
    val lists: List<Lists>
)
