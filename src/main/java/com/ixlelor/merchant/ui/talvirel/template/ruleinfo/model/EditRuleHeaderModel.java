package com.ixlelor.merchant.ui.talvirel.template.ruleinfo.model;

import androidx.annotation.Keep;

/**
 * 富文本-图文设置-头部数据源
 */
@Keep
public class EditRuleHeaderModel {
}
