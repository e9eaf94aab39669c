package com.ixlelor.merchant.module.talvirel.list

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

/**
 *             fish_type_text 鱼种
 *             fish_quantity_text 数量
 *             stock_text 库存
 *             collect_fish_price_text 收鱼价格
 *             jingo_price_text 境购零售
 *             special_price_text 专属售价
 *             name 开通用户
 *             pool_id 池子id
 *             pond_id 塘口id
 *             tpl_id 模板id
 *             time_text 创建时间/刷新时间
 *             isPrepaid 是否预约
 * */
@Keep
@Parcelize
data class TalviRelTemplateItemModel(
        val collect_fish_price_text: String,
        val fish_quantity_text: String,
        val fish_type_text: String,
        val jingo_price_text: String,
        val name: String,
        val pond_id: Int,
        val pool_id: String,
        val special_price_text: String,
        val stock_text: String,
        val time_text: String,
        val tpl_id: String,
        val isPrepaid: Boolean
) : Parcelable
