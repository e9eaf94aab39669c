/*
 * Sends the ticket control-centre requests as POSTs through ApiClient, each answering an
 * Observable<HttpResult>; no threads are chosen here.
 */
package service

import api.ApiClient
import com.ixlelor.network.HttpResult
import io.reactivex.rxjava3.core.Observable

/**
 * The ticket control-centre requests that TicketViewModel sends through a service of their own.
 */
object TicketService {

    /**
     * The caller's map is passed to ApiClient.post as the params.
     */
    @JvmStatic
    fun addEvbeTroPrice(params: HashMap<String, String>): Observable<HttpResult> =
        ApiClient.post("/merchant/ticket/addEvbeTroPrice", params)

    @JvmStatic
    fun loadControl(id: String): Observable<HttpResult> =
        ApiClient.post("/merchant/ticket/controlCenter", mapOf("id" to id))

    /**
     * Keyed by ticket_id, where the other requests here send id.
     */
    @JvmStatic
    fun loadPriceSetting(ticketId: String): Observable<HttpResult> =
        ApiClient.post("/merchant/ticket/evbeTroPriceList", mapOf("ticket_id" to ticketId))

    @JvmStatic
    fun saveCollectWeight(id: String, weightModel: String): Observable<HttpResult> =
        ApiClient.post("/merchant/ticket/saveCollectWeight", mapOf("id" to id, "weight_model" to weightModel))
}
