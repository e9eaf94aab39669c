/*
 * Gson model for the header of the agent management page, built from the root of the paged
 * response. Its field names follow the JSON keys, and a null wallet hides the wallet button.
 */
package com.ixlelor.merchant.ui.agent

import androidx.annotation.Keep

@Keep
data class Agent(
    /**
     * 代理总人数
     **/
    val agent_num: Int,
    /**
     * 代理人数描述
     **/
    val agent_num_text: String,

    /**
     * 代理池塘列表
     **/
    val ponds: MutableList<AgentPond>,
    /**
     * 代理进账金额
     **/
    val total_balance: String,
    /**
     * 代理进账金额描述
     **/
    val total_balance_text: String,
    /**
     * 分红提现角标
     **/
    val view_angle: Int,

    /**
     * 规则说明网页链接
     **/
    val rule_url: String,
    /**
     * 提现钱包信息
     **/
    val wallet: Wallet?
)
