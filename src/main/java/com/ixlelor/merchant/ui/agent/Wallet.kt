/*
 * Pairs a scheme string with a name as one immutable value.
 */
package com.ixlelor.merchant.ui.agent

import androidx.annotation.Keep

@Keep
data class Wallet(
    val scheme: String,
    val name: String
)
