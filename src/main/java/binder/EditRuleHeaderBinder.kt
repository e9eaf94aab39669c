package binder

import com.chad.library.adapter.base.binder.QuickItemBinder
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixlelor.merchant.R
import com.ixlelor.merchant.ui.talvirel.template.ruleinfo.model.EditRuleHeaderModel

/** First row of the rule editor: a plain heading above the rule items. */
class EditRuleHeaderBinder : QuickItemBinder<EditRuleHeaderModel>() {

    override fun getLayoutId(): Int = R.layout.talvirel_template_edit_rule_header

    override fun convert(holder: BaseViewHolder, data: EditRuleHeaderModel) {}
}
