package api

import app.network.ApiObserver
import com.ixlelor.merchant.ui.pools.fenvavan.FenvaVanRule
import com.ixlelor.network.HttpResult
import exception.ApiException
import io.reactivex.rxjava3.core.Observable
import rx.RxSchedulers
import util.JsonUtils

/**
 * The position-number rules of one pool: read them, and save the whole list as JSON.
 */
object FishPositionApi {

    /** GET /merchant/pond/positionrule; a refused answer reaches onFailure with its message. */
    @JvmStatic
    fun loadRule(poolId: String, observer: ApiObserver<FenvaVanRule>) {
        ApiClient.get("/merchant/pond/positionrule", mapOf("pool_id" to poolId))
            .map { result ->
                if (result.code <= 0 || result.data == null) throw ApiException(result.message)
                JsonUtils.parseObject(result.data, FenvaVanRule::class.java)
            }
            .compose(RxSchedulers.applySchedulers())
            .subscribe(observer)
    }

    /** POST /merchant/pond/savepositionrule with pool_id, pond_id and the rules as JSON. */
    @JvmStatic
    fun saveRules(poolId: String, pondId: String, rules: String): Observable<HttpResult> =
        ApiClient.post("/merchant/pond/savepositionrule", mapOf("pool_id" to poolId, "pond_id" to pondId, "rules" to rules))
}
