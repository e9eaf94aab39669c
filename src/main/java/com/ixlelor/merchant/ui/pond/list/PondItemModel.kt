/*
 * Carries one pond's id, name and scheme for the pond list.
 */
package com.ixlelor.merchant.ui.pond.list

import androidx.annotation.Keep

@Keep
data class PondItemModel(
    val pond_id: String,
    val pond_name: String,
    val scheme: String
) {
}
