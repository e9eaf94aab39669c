/*
 * Holds a mobile number and name as one immutable value.
 */
package com.ixlelor.merchant.ui.smoke.bean

import androidx.annotation.Keep

@Keep
data class SmokeUser(
    val mobile: String,
    val name: String
)
