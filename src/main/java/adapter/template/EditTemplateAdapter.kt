/*
 * Shows an editable template as a list of sections, and each item's code chooses which registered
 * binder draws it. Four binders are registered at construction. One shared click handler on each
 * section's edit button opens the matching edit screen. It passes the template id, or for the pool
 * section the pool id held by the adapter.
 */
package adapter.template

import android.content.Intent
import com.chad.library.adapter.base.BaseProviderMultiAdapter
import com.ixlelor.merchant.R
import com.ixlelor.merchant.ui.talvirel.template.baseinfo.EditTemplateBaseInfoActivity
import com.ixlelor.merchant.ui.talvirel.template.priceinfo.EditTemplatePriceActivity
import com.ixlelor.merchant.ui.talvirel.template.ruleinfo.EditTemplateRuleInfoActivity
import com.ixlelor.merchant.ui.pools.info.PoolInfoActivity
import app.dialog.ValueWithCode
import app.template.binder.BaseInfoBinder
import app.template.binder.FishpitBinder
import app.template.binder.RuleBinder

class EditTemplateAdapter(
    private val mTplId: String,
    private var mPoolId: String = ""
) : BaseProviderMultiAdapter<ValueWithCode<Any>>() {

    /** The section binders are the app's providers; the library adapter takes them through LibraryItemProvider. */
    private fun addItemProvider(provider: app.adapter.BaseItemProvider<ValueWithCode<Any>>) =
        addItemProvider(app.adapter.LibraryItemProvider(provider))

    init {
        // The same binder class serves both the base info and the price sections, told apart by
        // the type passed in.
        addItemProvider(BaseInfoBinder(TYPE_BASE_INFO))
        addItemProvider(BaseInfoBinder(TYPE_PRICE))
        addItemProvider(FishpitBinder())
        addItemProvider(RuleBinder())

        // Registers this id so that taps on it reach the child click listener below.
        addChildClickViewIds(R.id.tv_edit)
        setOnItemChildClickListener { adapter, view, position ->
            if (view.id == R.id.tv_edit) {
                // The view type equals the item's code via getItemType, so a code outside these
                // four constants opens nothing.
                when (adapter.getItemViewType(position)) {
                    TYPE_BASE_INFO -> context.startActivity(
                        Intent(context, EditTemplateBaseInfoActivity::class.java).apply {
                            putExtra("editType", 2)
                            putExtra("tpl_id", mTplId)
                        }
                    )
                    TYPE_PRICE -> context.startActivity(
                        Intent(context, EditTemplatePriceActivity::class.java).apply {
                            putExtra("editType", 2)
                            putExtra("tpl_id", mTplId)
                        }
                    )
                    // 编辑鱼池
                    TYPE_POOL -> context.startActivity(
                        Intent(context, PoolInfoActivity::class.java).apply {
                            // mPoolId is an empty string when the constructor gets none, and that
                            // value is sent as it is.
                            putExtra("pool_id", mPoolId)
                            putExtra("operateType", "EDIT")
                        }
                    )
                    // 编辑规则
                    TYPE_RULE -> context.startActivity(
                        Intent(context, EditTemplateRuleInfoActivity::class.java).apply {
                            putExtra("editType", 2)
                            putExtra("tpl_id", mTplId)
                        }
                    )
                }
            }
        }
    }

    /**
     * The item code doubles as the view type; for example, an item with code 104 is drawn by the
     * binder built with TYPE_PRICE.
     */
    override fun getItemType(data: List<ValueWithCode<Any>>, position: Int): Int = data[position].code
    companion object {
        const val TYPE_BASE_INFO = 100
        const val TYPE_PRICE = 104
        const val TYPE_POOL = 101
        const val TYPE_RULE = 102
    }
}
