package app.norrelor

import com.ixlelor.merchant.info.ItemAllFIsh
import com.ixlelor.merchant.info.TicketBtn

/**
 * 门票按钮点击监听器
 */
interface TicketBtnClickListener {
    /**
     * 某个门票按钮被点击
     * @param data 门票信息
     * @param ticketBtn 按钮数据
     * @param position 当前选中的是第几个门票 其实就是Item位置角标
     */
    fun itemClick(ticketBtn: TicketBtn, data: ItemAllFIsh, position: Int)
}
