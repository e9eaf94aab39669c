package app.ui.binder

import android.text.Editable
import android.text.TextWatcher
import com.ixlelor.merchant.ui.talvirel.template.ruleinfo.model.RuleTextItemModel

/**
 * Copies the input's full text into model.value after each change. The other two callbacks do
 * nothing.
 */
class TextChangeWatcher(private val model : RuleTextItemModel) : TextWatcher{

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

    }

    override fun afterTextChanged(s: Editable) {
        model.value = s.toString()
    }

}
