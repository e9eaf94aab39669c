/*
 * Wraps three pond endpoints, each returning an Observable of HttpResult made by transforming the
 * raw OK response.
 */
package pond.api

import app.fetch.HttpClient
import app.network.RequestBuilder
import app.network.RequestFactory
import app.pool.PoolParams
import com.ixlelor.network.HttpResult
import io.reactivex.rxjava3.core.Observable
import rx.RxHelper
import app.network.RequestMethod

object MilaTor {

    /** Callers reach the object as `MilaTor.instance` as well. */
    val instance get() = this
    /**
     * 删除鱼塘：/merchant/pond/delpool
     */
    fun deletePool(id: String): Observable<HttpResult> =
        RequestFactory.newRequestWithParams("/merchant/pond/delpool", hashMapOf("pool_id" to id)).asOkResponse()
            .compose(RxHelper.transformResponse2HttpResult()).compose(RxHelper.applySchedulers())

    /**
     * 查询鱼塘信息：/merchant/pond/pool
     */
    fun queryPool(poolId: String?, ticketId: String?): Observable<HttpResult> {
        // Either id may be null; PoolParams turns the pair into request parameters, and only the
        // URL that RequestBuilder then builds is handed to HttpClient.get.
        val params = PoolParams.buildTicketParams(poolId, ticketId)
        // Unlike deletePool, this chain and the one in savePool do not compose
        // RxHelper.applySchedulers.
        return HttpClient.get(
            RequestBuilder("/merchant/pond/pool").setMethod(RequestMethod.GET).addParams(params).build().url
        ).asOkResponse().compose(RxHelper.transformResponse2HttpResult())
    }

    /**
     * 保存鱼塘：/merchant/pond/savepool
     */
    fun savePool(paramsMap: HashMap<String, String>): Observable<HttpResult> =
        HttpClient.postForm(RequestBuilder("/merchant/pond/savepool").setMethod(RequestMethod.POST).build().url)
            .addAll(paramsMap).asOkResponse().compose(RxHelper.transformResponse2HttpResult())
}
