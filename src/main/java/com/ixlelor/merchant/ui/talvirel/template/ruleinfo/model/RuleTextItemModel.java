/*
 * Text body item of the rich text rule editor; the no-argument constructor sets type to "text".
 */
package com.ixlelor.merchant.ui.talvirel.template.ruleinfo.model;

import androidx.annotation.Keep;

/**
 * 富文本-图文设置-正文数据源-文本
 */
@Keep
public class RuleTextItemModel extends RuleItemModel {

    public RuleTextItemModel() {
        type = "text";
    }

    /**
     * Copies all six base fields, including type, so the type comes from itemModel.
     */
    public RuleTextItemModel(RuleItemModel itemModel) {
        this.type = itemModel.type;
        this.value = itemModel.value;
        this.original_url = itemModel.original_url;
        this.width = itemModel.width;
        this.height = itemModel.height;
        this.size = itemModel.size;
    }
}
