/*
 * Holds a template's base info in one record: several Int fields such as extract_type sit beside a
 * list of BottomPopupItemModel options, a run of is_modify_ Int flags follows the value fields,
 * and only httpCode and httpMessage are var, so they can change after construction.
 */
package com.ixlelor.merchant.ui.talvirel.template.baseinfo

import androidx.annotation.Keep

import com.ixlelor.module_base.bottompopup.BottomPopupItemModel

@Keep
data class TalviRelTemplateBaseInfoModel constructor(
    val begin_time: String,
    val collect_fish_price: String,
    val duration: String,
    val end_time: String,
    val extract_type: Int,
    val extract_type_options: List<BottomPopupItemModel>,
    val fish_quantity: String,
    val fish_quantity_title: String,
    val fish_type: Int,
    val fish_type_options: List<BottomPopupItemModel>,
    val is_again: Int,
    val is_any_time: Int,
    val is_any_time_options: List<BottomPopupItemModel>,
    val play_method: Int,
    val play_method_options: List<BottomPopupItemModel>,
    val pool_id: Int,
    val pools: List<BottomPopupItemModel>,
    val special_desc: String,
    val mock_weight: String,
    val tpl_id: String,
    val ticket_id: String,

    val is_modify_pool: Int,
    val is_modify_play_method: Int,
    val is_modify_fish_type: Int,
    val is_modify_fish_quantity: Int,
    val is_modify_collect_fish_price: Int,
    val is_modify_special_desc: Int,
    val is_modify_is_any_time: Int,
    val is_modify_begin_time: Int,
    val is_modify_duration: Int,
    val is_modify_extract_type: Int,

    var httpCode: Int,
    var httpMessage: String,
)
