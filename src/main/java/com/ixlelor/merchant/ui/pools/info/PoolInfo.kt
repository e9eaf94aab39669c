/*
 * Carries one pool's settings as a data class: four settings each pair an integer value and a
 * display text with a list of BottomPopupItemModel choices, beside plain text fields and integer
 * is_modify_ flags for eight of the fields.
 */
package com.ixlelor.merchant.ui.pools.info

import androidx.annotation.Keep

import com.ixlelor.module_base.bottompopup.BottomPopupItemModel

import java.util.ArrayList

@Keep
data class PoolInfo(
    val area: String,
    var hook_bottom_disc: Int,
    var hook_bottom_disc_text: String,
    val hook_bottom_disc_conf: ArrayList<BottomPopupItemModel>,
    var limit_drift: Int,
    var limit_drift_text: String,
    val limit_drift_conf: ArrayList<BottomPopupItemModel>,
    var limit_lever: Int,
    var limit_lever_text: String,
    val limit_lever_conf: ArrayList<BottomPopupItemModel>,
    var water_deep: Int,
    val water_deep_conf: ArrayList<BottomPopupItemModel>,
    var water_deep_text: String,
    val name: String,
    val other_claim: String,
    val pond_id: String,
    val pool_id: String,
    val position_num: String,
    val type: String,
    val is_modify_name: Int,
    val is_modify_area: Int,
    val is_modify_water_deep: Int,
    val is_modify_position_num: Int,
    val is_modify_limit_lever: Int,
    val is_modify_limit_drift: Int,
    val is_modify_hook_bottom_disc: Int,
    val is_modify_other_claim: Int,

    )
