package showcase

import android.view.View
import android.widget.CheckBox
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixlelor.merchant.R

/**
 * Showcase rows. In manage mode each row shows its check box, ticked while the item is checked.
 */
class ShowcaseAdapter : BaseQuickAdapter<ShowcaseModel, BaseViewHolder>(R.layout.mall_showcase_item_layout) {
    private var manageMode = false

    fun isManageMode(): Boolean = manageMode

    fun setManageMode(manageMode: Boolean) {
        this.manageMode = manageMode
    }

    override fun convert(holder: BaseViewHolder, item: ShowcaseModel) {
        val box = holder.getView<CheckBox>(R.id.checkBox)
        box.visibility = if (manageMode) View.VISIBLE else View.GONE
        box.isChecked = item.checked
    }
}
