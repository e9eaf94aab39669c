package app.pool.ticket

import android.content.Intent
import android.view.View
import com.chad.library.adapter.base.BaseProviderMultiAdapter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.ixlelor.merchant.R
import com.ixlelor.merchant.ui.pools.info.PoolInfoActivity
import com.ixlelor.merchant.ui.yuxun.detail.TalviRelDetailBaseInfoActivity
import com.ixlelor.merchant.ui.yuxun.detail.TalviRelDetailPriceActivity
import com.ixlelor.merchant.ui.yuxun.detail.TalviRelDetailRuleInfoActivity
import app.dialog.ValueWithCode
import app.template.binder.BaseInfoBinder
import app.template.binder.FishpitBinder
import app.template.binder.RuleBinder

/**
 * Shows a ticket's detail as a list of sections, where each ValueWithCode item's code picks the
 * section provider that renders it. The constructor ids feed every edit screen: tapping tv_edit in
 * a section opens that section's editing activity with the ticket id, plus the pool id for the
 * pool section.
 */
class TicketDetailAdapter(private val mTicketId: String, private val mPoolId: String) : BaseProviderMultiAdapter<ValueWithCode<Any>>(null) {

    /** The section binders are the app's providers; the library adapter takes them through LibraryItemProvider. */
    private fun addItemProvider(provider: app.adapter.BaseItemProvider<ValueWithCode<Any>>) =
        addItemProvider(app.adapter.LibraryItemProvider(provider))

    init {
        // BaseInfoBinder is registered twice, once per type code, so base-info and price items
        // share one renderer class.
        addItemProvider(BaseInfoBinder(TYPE_BASE_INFO))
        addItemProvider(BaseInfoBinder(TYPE_PRICE))
        addItemProvider(FishpitBinder())
        addItemProvider(RuleBinder())

        // Child clicks are reported only for registered ids, so without this the edit listener
        // below never fires.
        addChildClickViewIds(R.id.tv_edit)
        setOnItemChildClickListener { adapter: BaseQuickAdapter<*, *>, view: View, i: Int ->
            if (view.id == R.id.tv_edit) {
                // Codes that match none of the four constants fall through with no action.
                when (adapter.getItemViewType(i)) {
                    TYPE_BASE_INFO -> {
                        context.startActivity(Intent(context, TalviRelDetailBaseInfoActivity::class.java).apply {
                            putExtra("ticket_id", mTicketId)
                        })
                    }
                    TYPE_PRICE -> {
                        context.startActivity(Intent(context, TalviRelDetailPriceActivity::class.java).apply {
                            putExtra("ticket_id", mTicketId)
                        })
                    }
                    TYPE_POOL -> {
                        context.startActivity(Intent(context, PoolInfoActivity::class.java).apply {
                            putExtra("ticket_id", mTicketId)
                            putExtra("pool_id", mPoolId)
                            putExtra("operateType", "EDIT")
                        })
                    }
                    TYPE_RULE -> {
                        context.startActivity(Intent(context, TalviRelDetailRuleInfoActivity::class.java).apply {
                            putExtra("editType", 2)
                            putExtra("ticket_id", mTicketId)
                        })
                    }
                }
            }
        }
    }

    /**
     * An item with code 104, for example, is drawn by the TYPE_PRICE binder and its edit button
     * opens TalviRelDetailPriceActivity.
     */
    override fun getItemType(data: List<ValueWithCode<Any>>, position: Int): Int {
        return data[position].code
    }

    /**
     * The code stored in each item must equal one of these values for its edit button to open a
     * screen.
     */
    companion object {
        const val TYPE_BASE_INFO = 100
        const val TYPE_POOL = 101
        const val TYPE_RULE = 102
        const val TYPE_PRICE = 104
    }
}
