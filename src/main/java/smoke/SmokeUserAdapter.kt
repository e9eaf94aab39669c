/*
 * Binds each SmokeUser row by writing its name and mobile into the two text views of
 * smoke_user_item. No clicks, colors or other state are handled.
 */
package smoke

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixlelor.merchant.R
import com.ixlelor.merchant.ui.smoke.bean.SmokeUser

class SmokeUserAdapter : BaseQuickAdapter<SmokeUser, BaseViewHolder>(R.layout.smoke_user_item) {

    override fun convert(holder: BaseViewHolder, item: SmokeUser) {
        holder.apply {
            setText(R.id.tv_name, item.name)
            setText(R.id.tv_mobile, item.mobile)
        }
    }
}
