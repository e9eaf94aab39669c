package billpage

import com.ixlelor.merchant.ui.wallet.bean.Wallet

/**
 * A wallet bill tab as the wallet screen drives it: the month it shows ("yyyy-MM" or null) and a
 * reload with a freshly fetched wallet.
 */
interface BillPageListener {
    fun onSelectDate(): String?

    fun onRefreshData(wallet: Wallet)
}
