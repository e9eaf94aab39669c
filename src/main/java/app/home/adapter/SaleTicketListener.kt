/*
 * Callbacks through which the sale ticket card hands grouping, stop-sale and live view taps to its
 * host.
 */
package app.home.adapter

import com.ixlelor.merchant.ui.home.model.SaleTicketsModel

interface SaleTicketListener {
    fun grop(item: SaleTicketsModel.SaleTickeDataItem, postion: Int)
    fun stopShip(item: SaleTicketsModel.SaleTickeDataItem, postion: Int)

    fun show_live(item: SaleTicketsModel.SaleTickeDataItem)


}
