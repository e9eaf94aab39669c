/*
 * Keeps the latest wallet in LiveData and loads it with an empty date, so no date filter is sent.
 * Both a null result and a failure post null, so observers read null as "no wallet". setValue
 * relies on the repository delivering on the main thread.
 */
package app.wallet

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.network.ApiObserver
import com.ixlelor.merchant.ui.wallet.bean.Wallet

class WalletViewModel : ViewModel() {
    var walletLiveData: MutableLiveData<Wallet> = MutableLiveData<Wallet>()

    fun loadWallet(pageParams: HashMap<String, String>, action: String) {
        WalletRepository.fetchWallet(pageParams, action, "", object : ApiObserver<Wallet>() {
            override fun onSuccess(wallet: Wallet?) {
                if (wallet == null) {
                    walletLiveData.setValue(null)
                } else {
                    walletLiveData.setValue(wallet)
                }
            }

            override fun onFailure(e: Throwable?) {
                walletLiveData.setValue(null)
            }
        })
    }
}
