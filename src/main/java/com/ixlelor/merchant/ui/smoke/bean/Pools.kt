/*
 * Immutable value for one pool: its id, names, an integer check flag and its list of Rule entries.
 */
package com.ixlelor.merchant.ui.smoke.bean

import androidx.annotation.Keep
import com.ixlelor.merchant.ui.pools.fenvavan.Rule

@Keep
data class Pools(
    val id:String,
    val name:String,
    val is_check:Int,
    val name_desc:String,
    val rules:List<Rule>,
)
