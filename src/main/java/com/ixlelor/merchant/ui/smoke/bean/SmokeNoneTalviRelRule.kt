/*
 * Immutable value grouping extract_types, pools, userList and user_num under one draw_number_id.
 */
package com.ixlelor.merchant.ui.smoke.bean

import androidx.annotation.Keep
import com.ixlelor.module_base.bottompopup.BottomPopupItemModel

/**
 * Only alert is nullable, so check it for null before use.
 */
@Keep
data class SmokeNoneTalviRelRule(
    val draw_number_id:String,
    val extract_types: List<BottomPopupItemModel>,
    val pools: List<Pools>,
    val userList:List<SmokeUser>,
    val user_num:Int,
    val alert:String?,
)
