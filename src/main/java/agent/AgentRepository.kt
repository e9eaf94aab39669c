/*
 * Builds GET requests to two merchant agent endpoints and turns their responses into HttpResult
 * streams. One stream is returned for the caller to subscribe to. The other is subscribed at once
 * with the observer the caller passes in.
 */
package agent

import com.blankj.utilcode.util.GsonUtils
import com.ixlelor.merchant.ui.agent.AgentByPond
import com.ixlelor.network.HttpResult
import app.fetch.HttpClient
import io.reactivex.rxjava3.core.Observable
import app.network.ApiObserver
import app.network.RequestBuilder
import rx.RxHelper
import app.network.RequestMethod

object AgentRepository {

    /**
     * The string form of the result's data is parsed again by Gson into AgentByPond. No
     * transformIo is applied here, unlike recharge.
     */
    fun getAgentPonds(): Observable<AgentByPond> {
        return HttpClient.get(
            RequestBuilder("/merchant/agent/manage")
                .setMethod(RequestMethod.GET)
                .build().url
        ).asOkResponse()
            .compose(RxHelper.transformResponse2HttpResult())
            .map { result ->
                GsonUtils.getGson().fromJson(
                    result.data.toString(),
                    AgentByPond::class.java
                )
            }
    }

    /**
     * The amount goes into the query parameters unchanged. The observer receives either the
     * HttpResult or the error.
     */
    fun recharge(amount: String, subscribe: ApiObserver<HttpResult>) {
        HttpClient.get(
            RequestBuilder("/merchant/agent/balancerecharge")
                .setMethod(RequestMethod.GET)
                .addParam("amount", amount)
                .build().url
        ).asOkResponse()
            .compose(RxHelper.transformResponse2HttpResult())
            .compose(RxHelper.transformIo())
            .subscribe(subscribe)
    }
}
