/*
 * Binds a text rule item to an editable input whose edits are written back into the item's model
 * through a TextChangeWatcher. The watcher is kept in the input's tag so a recycled view can drop
 * the previous item's watcher before taking new text.
 */
package app.ui.binder

import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.ViewGroup
import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder
import com.ixlelor.merchant.ui.talvirel.template.ruleinfo.model.RuleTextItemModel
import app.binding2.TalvirelTemplateRuleItemTextBinding

class RuleTextBinder : QuickViewBindingItemBinder<RuleTextItemModel, TalvirelTemplateRuleItemTextBinding>() {

    override fun onCreateViewBinding(layoutInflater: LayoutInflater, parent: ViewGroup, viewType: Int): TalvirelTemplateRuleItemTextBinding {
        return TalvirelTemplateRuleItemTextBinding.inflate(layoutInflater, parent, false)
    }

    override fun onViewAttachedToWindow(holder: BinderVBHolder<TalvirelTemplateRuleItemTextBinding>) {
        super.onViewAttachedToWindow(holder)
        // Toggle the enabled state so the input becomes editable again
        holder.viewBinding.descInput.let {
            it.isEnabled = false
            it.isEnabled = true
        }
    }

    override fun convert(holder: BinderVBHolder<TalvirelTemplateRuleItemTextBinding>, textModel: RuleTextItemModel) {
        val input = holder.viewBinding.descInput
        (input.tag as? TextWatcher)?.let { input.removeTextChangedListener(it) }
        input.setText(textModel.value)
        val watcher = TextChangeWatcher(textModel)
        input.addTextChangedListener(watcher)
        input.tag = watcher
    }
}
