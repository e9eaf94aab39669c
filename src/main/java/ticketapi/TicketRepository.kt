/*
 * Sends GET requests for merchant ticket actions (mass remind, refund, upsale and halt sale) and
 * returns each as an Observable of HttpResult after RxHelper's response transform. Every request
 * is built through RequestBuilder with its id as a query parameter, and the caller subscribes to
 * get the result.
 */
package ticketapi

import app.fetch.HttpClient
import app.network.RequestBuilder
import rx.RxHelper
import com.ixlelor.network.HttpResult
import io.reactivex.rxjava3.core.Observable
import java.util.HashMap
import app.network.RequestMethod

object TicketRepository {
    /**
     * GET /merchant/ticket/massremind 群发提醒
     */
    fun sendMassRemind(ticketId: String): Observable<HttpResult> {
        return HttpClient.get(
            RequestBuilder("/merchant/ticket/massremind")
                .setMethod(RequestMethod.GET)
                .addParam("ticket_id", ticketId)
                .build()
                .url
        )
            .asOkResponse()
            .compose(RxHelper.transformResponse2HttpResult())
    }

    /**
     * GET /merchant/order/refund 退款
     * reason_type 退款原因类型
     * refundType 为 0 时按 ticket_id 走 /merchant/order/batchrefund，否则按 order_id 退款
     */
    fun refundOrder(refundType: Int, paramId: String?, reasonType: String): Observable<HttpResult> {
        // This path stays unless refundType is 0 and paramId is non-null, which switches to
        // batchrefund.
        var url = "/merchant/order/refund"
        val params: HashMap<String, String> = HashMap()
        // reason_type is always sent, even when no id is added below.
        params["reason_type"] = reasonType
        // With a null paramId neither ticket_id nor order_id is added, whatever refundType is.
        if (paramId != null) {
            // For example, refundType 0 with paramId "7" sends ticket_id=7 to
            // /merchant/order/batchrefund, while refundType 2 with "7" sends order_id=7 to
            // /merchant/order/refund.
            if (refundType == 0) {
                params["ticket_id"] = paramId
                url = "/merchant/order/batchrefund"
            } else {
                params["order_id"] = paramId
            }
        }
        // url and params are read only here, after the branches above have settled them.
        return HttpClient.get(
            RequestBuilder(url)
                .setMethod(RequestMethod.GET)
                .addParams(params)
                .build()
                .url
        )
            .asOkResponse()
            .compose(RxHelper.transformResponse2HttpResult())
    }

    /**
     * GET /merchant/ticket/upsale
     */
    fun sendUpsale(ticketId: String): Observable<HttpResult> {
        return HttpClient.get(
            RequestBuilder("/merchant/ticket/upsale")
                .setMethod(RequestMethod.GET)
                .addParam("ticket_id", ticketId)
                .build()
                .url
        )
            .asOkResponse()
            .compose(RxHelper.transformResponse2HttpResult())
    }

    /**
     * GET /merchant/ticket/haltsale 终止销售
     */
    fun sendHaltSale(ticketId: String): Observable<HttpResult> {
        return HttpClient.get(
            RequestBuilder("/merchant/ticket/haltsale")
                .setMethod(RequestMethod.GET)
                .addParam("ticket_id", ticketId)
                .build()
                .url
        )
            .asOkResponse()
            .compose(RxHelper.transformResponse2HttpResult())
    }
}
