/*
 * Immutable record of a pool's area, id, name and position strings.
 */
package com.ixlelor.merchant.ui.pools.list

import androidx.annotation.Keep

@Keep
data class Pool(val area: String, val id: String, val name: String, val position: String)
