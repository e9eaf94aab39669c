package pond.api

import app.fetch.Fetcher
import app.network.RequestBuilder
import app.network.doGetWithPathUrl
import app.pool.PoolParams
import com.ixlelor.network.HttpResult
import io.reactivex.rxjava3.core.i0_2
import rx.RxHelper

/**
 * Request wrappers for pond endpoints. Only deletePool applies RxHelper.applySchedulers; the other
 * two return streams without a scheduler transform.
 */
object MilaTor {
    /**
     * 删除鱼塘：/merchant/pond/delpool
     */
    fun deletePool(id: String): i0_2<HttpResult> =
        doGetWithPathUrl("/merchant/pond/delpool", hashMapOf("pool_id" to id)).asOkResponse()
            .compose(RxHelper.transformResponse2HttpResult()).compose(RxHelper.applySchedulers())

    /**
     * 查询鱼塘信息：/merchant/pond/pool
     */
    fun queryPool(poolId: String?, ticketId: String?): i0_2<HttpResult> {
        // Either id may be null and is passed through as is to buildTicketParams.
        val params = PoolParams.buildTicketParams(poolId, ticketId)
        return Fetcher.get(
            RequestBuilder("/merchant/pond/pool").setMethod(1).addParams(params).build().build()
        ).asOkResponse().compose(RxHelper.transformResponse2HttpResult())
    }

    /**
     * 保存鱼塘：/merchant/pond/savepool
     */
    fun savePool(paramsMap: HashMap<String, String>): i0_2<HttpResult> =
        Fetcher.postForm(RequestBuilder("/merchant/pond/savepool").setMethod(2).build().build())
            .addAll(paramsMap).asOkResponse().compose(RxHelper.transformResponse2HttpResult())
}
