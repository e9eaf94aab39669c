/*
 * One pond row in the agent list. Gson fills it from each element of the "ponds" array,
 * AgentPondBinder renders it, and buttons holds the row's Btn entries.
 */
package com.ixlelor.merchant.ui.agent

import androidx.annotation.Keep
import com.ixlelor.merchant.ui.smoke.bean.Btn

@Keep
data class AgentPond(
    /**
     * 代理模式
     **/
    val agency_mode: String,
    /**
     * 代理总收益
     **/
    val balance_price: String,
    /**
     * 创建时间
     **/
    val create_time: String,
    /**
     * 池塘ID
     **/
    val pond_id: Int,
    /**
     * 池塘名字
     **/
    val pond_name: String,
    /**
     * 池塘图片
     **/
    val thumb: String,

    /**
     * 按钮列表
     **/
    val buttons: MutableList<Btn>
)
