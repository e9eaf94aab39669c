/*
 * Holds one template's pricing data as an immutable value: prices, amounts and counts are nullable
 * strings, the is_modify_* and other switches are nullable Ints, isPrepaid is a nullable Boolean,
 * and is_special_offer_options is a list of bottom-popup items.
 */
package com.ixlelor.merchant.ui.talvirel.template.priceinfo

import androidx.annotation.Keep
import com.ixlelor.module_base.bottompopup.BottomPopupItemModel

@Keep
data class TemplatePriceInfoModel(
    val deposit_price: String?,
    val is_edit_special: Int?,
    val is_modify_jingou_price: Int?,
    val is_modify_market_price: Int?,
    val is_modify_settlement_price: Int?,
    val is_modify_special_num: Int?,
    val is_modify_special_option: Int?,
    val is_modify_special_price: Int?,
    val is_modify_stock_num: Int?,
    val is_special_offer: Int?,
    val is_special_offer_options: List<BottomPopupItemModel>?,
    val jingou_price: String?,
    val market_price: String?,
    val settlement_price: String?,
    val special_num: String?,
    val special_price: String?,
    val total_num: String?,
    val tpl_id: String?,

    val is_modify_special_stock_action: Int?,
    val is_modify_special_stock_change_num: Int?,
    val is_modify_stock_action: Int?,
    val is_modify_stock_change_num: Int?,
    val ticket_id: Int?,
    val rule_url: String?,
    val isPrepaid: Boolean?,

    val distribution_price: String?,//分销商供货价
    val continue_price: String?,//活动延长金额
    val continue_duration: String?,//延长时长
    val share_money: String?,//分销商加价
    val is_modify_share_money: Int?,//是否设置分销商加价
)
