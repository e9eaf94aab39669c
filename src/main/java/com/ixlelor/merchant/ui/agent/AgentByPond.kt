/*
 * Gson model that pairs one AgentWithPond with the dividend withdraw badge count and the rule page
 * URL.
 */
package com.ixlelor.merchant.ui.agent

import androidx.annotation.Keep

@Keep
data class AgentByPond(
    /**
     * 代理数据
     **/
    val agent: AgentWithPond,
    /**
     * 分红提现角标
     **/
    val view_angle: Int,

    /**
     * 规则说明网页链接
     **/
    val rule_url: String,
)
