package binder

import com.chad.library.adapter.base.binder.QuickItemBinder
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixlelor.merchant.R
import com.ixlelor.merchant.ui.talvirel.template.ruleinfo.model.EditRuleFooterModel

/** Last row of the rule editor: the add-image (btn_add_img) and add-text (btn_add_text) buttons. */
class EditRuleFooterBinder : QuickItemBinder<EditRuleFooterModel>() {

    override fun getLayoutId(): Int = R.layout.talvirel_template_edit_rule_footer

    override fun convert(holder: BaseViewHolder, data: EditRuleFooterModel) {}
}
