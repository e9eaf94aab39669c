package api

import app.network.ApiObserver
import com.ixlelor.merchant.ui.order.bean.DeductDeposit
import com.ixlelor.network.HttpResult
import exception.ApiException
import rx.RxSchedulers
import util.JsonUtils

/**
 * A ticket order's deposit: its deduction steps, and the deduction itself.
 */
object OrderApi {

    /** GET /merchant/order/deductdepositinfo; a refused answer reaches onFailure with its message. */
    @JvmStatic
    fun getDeductDeposit(orderId: String?, observer: ApiObserver<DeductDeposit>) {
        ApiClient.get("/merchant/order/deductdepositinfo", mapOf("order_id" to (orderId ?: "")))
            .map { result ->
                if (result.code <= 0) throw ApiException(result.message)
                JsonUtils.parseObject(result.data, DeductDeposit::class.java)
            }
            .compose(RxSchedulers.applySchedulers())
            .subscribe(observer)
    }

    /** GET /merchant/order/deductdeposit with order_id and remark; the answer carries its message. */
    @JvmStatic
    fun deductDeposit(orderId: String?, remark: String?, observer: ApiObserver<HttpResult>) {
        ApiClient.get("/merchant/order/deductdeposit", mapOf("order_id" to (orderId ?: ""), "remark" to (remark ?: "")))
            .compose(RxSchedulers.applySchedulers())
            .subscribe(observer)
    }
}
