/*
 * Binds each Bill to a wallet_bill_item row by copying its ready-made title, creation-time text
 * and amount text into three TextViews, so the sign and format come from the Bill itself.
 * LoadMoreModule lets the list add more bills at its end.
 */
package walletbill

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixlelor.merchant.R
import com.ixlelor.merchant.ui.wallet.bean.Bill

/**
 * Rows of a bill list: title, time and signed amount.
 */
class WalletBillAdapter : BaseQuickAdapter<Bill, BaseViewHolder>(R.layout.wallet_bill_item), LoadMoreModule {
    override fun convert(holder: BaseViewHolder, item: Bill) {
        holder.setText(R.id.tv_bill_title, item.title)
            .setText(R.id.tv_bill_time, item.create_time_text)
            .setText(R.id.tv_bill_amount, item.amount_text)
    }
}
