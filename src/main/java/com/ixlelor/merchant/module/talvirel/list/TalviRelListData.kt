/*
 * Holds is_create, defaulting to 0, and toast text; both have defaults, so construction needs no
 * arguments.
 */
package com.ixlelor.merchant.module.talvirel.list

import androidx.annotation.Keep

@Keep
data class TalviRelListData(
        val is_create: Int = 0,
        val toast: String = ""
)
