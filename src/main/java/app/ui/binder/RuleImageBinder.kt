/*
 * Binds an image rule item to an image view. Values that pass the URL check are loaded as given.
 * Values starting with "/" are loaded as local files.
 */
package app.ui.binder

import android.view.LayoutInflater
import android.view.ViewGroup
import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder
import com.ixlelor.merchant.ui.talvirel.template.ruleinfo.model.RuleImageItemModel
import app.binding2.RuleItemImageBinding
import com.blankj.utilcode.util.RegexUtils

class RuleImageBinder : QuickViewBindingItemBinder<RuleImageItemModel, RuleItemImageBinding>() {

    override fun onCreateViewBinding(layoutInflater: LayoutInflater, parent: ViewGroup, viewType: Int): RuleItemImageBinding {
        return RuleItemImageBinding.inflate(layoutInflater, parent, false)
    }

    override fun convert(holder: BinderVBHolder<RuleItemImageBinding>, data: RuleImageItemModel) {
        val vg = holder.viewBinding
        // Values that are neither a URL nor start with "/" set nothing on the view, so the holder
        // keeps whatever image it already showed.
        if (RegexUtils.isURL(data.value)) {
            vg.ivImg.setImageURI(data.value)
        } else {
            // Absolute paths are loaded as local files
            if (data.value.startsWith("/")) {
                vg.ivImg.setImageURI("file://:" + data.value)
            }
        }
    }
}
