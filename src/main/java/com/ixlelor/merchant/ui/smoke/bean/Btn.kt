/*
 * Immutable button description, marked @Keep so code shrinking leaves it intact.
 */
package com.ixlelor.merchant.ui.smoke.bean

import androidx.annotation.Keep

@Keep
data class Btn(
    val scheme: String,
    val style: String,
    val text: String,
    val name: String,
    val umeng_stats_param: String,
    val alert: String
) {
}
