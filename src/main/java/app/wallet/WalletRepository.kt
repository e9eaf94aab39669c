/*
 * Sends wallet GET requests and passes the results to a caller's ApiObserver. Each method builds a
 * URL with RequestBuilder and runs it through HttpClient. It then applies the io and mainThread
 * transformers from RxSchedulers and subscribes the observer. Only fetchWallet turns the response
 * into a Wallet; the other calls pass on the raw HttpResult.
 */
package app.wallet

import android.text.TextUtils
import app.fetch.HttpClient
import util.JsonUtils
import app.network.ApiObserver
import app.network.RequestBuilder
import rx.RxSchedulers
import com.ixlelor.merchant.ui.wallet.bean.Wallet
import com.ixlelor.network.HttpResult
import app.network.RequestMethod

object WalletRepository {

    /** Callers reach the object as `WalletRepository.instance` as well. */
    val instance get() = this
    private fun parseWallet(result: HttpResult): Wallet {
        // Wallet is read from the string form of result.data. The map step sits between the io and
        // mainThread transformers.
        return JsonUtils.getParser().fromJson(result.data.toString(), Wallet::class.java)
    }

    fun fetchWallet(
        pageParams: HashMap<String, String>, action: String, date: String?,
        subscribe: ApiObserver<in Wallet>
    ) {
        // A null date becomes "", which buildParams leaves out, so no date key is sent.
        val params: HashMap<String, String> = buildParams(action, date ?: "")
        // Page params are added last, so a caller key named "action" or "date" replaces the value
        // set by buildParams.
        params.putAll(pageParams)
        HttpClient.fetch(
            RequestBuilder("/merchant/wallet/index").setMethod(RequestMethod.GET).addParams(params).build()
                .url
        )
            .execute().compose(RxSchedulers.io()).map { result -> parseWallet(result) }
            .compose(RxSchedulers.mainThread()).subscribe(subscribe)
    }

    fun buildParams(action: String, date: String): HashMap<String, String> {
        val map: HashMap<String, String> = HashMap<String, String>()
        map.put("action", action)
        // isEmpty is true for both null and "", so the date key is present only when it has text.
        if (!TextUtils.isEmpty(date)) {
            map.put("date", date)
        }
        return map
    }

    fun bindWechat(openId: String?, subscribe: ApiObserver<in HttpResult>) {
        HttpClient.fetch(
            RequestBuilder("/merchant//wallet/bindwechat").setMethod(RequestMethod.GET)
                .addParam("open_id", openId).build().url
        )
            .execute().compose(RxSchedulers.io()).compose(RxSchedulers.mainThread())
            .subscribe(subscribe)
    }

    fun withdraw(amount: String, realName: String, subscribe: ApiObserver<in HttpResult>) {
        HttpClient.fetch(
            RequestBuilder("/merchant/wallet/withdraw").setMethod(RequestMethod.GET)
                .addParam("amount", amount).addParam("real_name", realName).build().url
        )
            .execute().compose(RxSchedulers.io()).compose(RxSchedulers.mainThread())
            .subscribe(subscribe)
    }

    fun checkWithdraw(subscribe: ApiObserver<in HttpResult>) {
        HttpClient.fetch(RequestBuilder("/merchant/wallet/checkwithdraw").setMethod(RequestMethod.GET).build().url)
            .execute().compose(RxSchedulers.io()).compose(RxSchedulers.mainThread())
            .subscribe(subscribe)
    }
}
