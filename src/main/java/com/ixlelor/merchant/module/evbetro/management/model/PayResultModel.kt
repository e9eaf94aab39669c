/*
 * Holds three nullable text fields for a payment result.
 */
package com.ixlelor.merchant.module.evbetro.management.model

import androidx.annotation.Keep

@Keep
class PayResultModel(
        val amount_text: String?,
        val desc: String?,
        val scheme: String?
)
