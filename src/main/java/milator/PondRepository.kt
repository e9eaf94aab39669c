/*
 * Wraps three merchant pond endpoints: reading pond info, saving it from a map of form fields, and
 * switching the current pond. The first two build requests on HttpClient, pass the response
 * through RxHelper's HttpResult transform and hand the Observable back for the caller to
 * subscribe. fetchPondInfo also maps the result's data to a PondInfo.
 */
package milator

import app.fetch.HttpClient
import com.blankj.utilcode.util.GsonUtils
import app.network.RequestBuilder
import rx.RxHelper
import com.ixlelor.merchant.ui.pond.info.PondInfo
import com.ixlelor.network.HttpResult
import io.reactivex.rxjava3.core.Observable
import java.util.HashMap
import app.network.ApiObserver
import app.network.RequestFactory
import rx.RxSchedulers
import app.network.RequestMethod

object PondRepository {
    /** GET /merchant/pond/info 获取鱼塘信息 */
    fun fetchPondInfo(): Observable<PondInfo> {
        return HttpClient.get(RequestBuilder("/merchant/pond/info").setMethod(RequestMethod.GET).build().url)
            .asOkResponse()
            .compose(RxHelper.transformResponse2HttpResult())
            .map { httpResult -> parsePondInfo(httpResult) }
    }

    /** POST /merchant/pond/savepondinfo 保存鱼塘信息 */
    fun savePondInfo(paramsMap: HashMap<String, String?>): Observable<HttpResult> {
        // Each map entry becomes a form field; how null values are sent is left to addAll.
        return HttpClient.postForm(
            RequestBuilder("/merchant/pond/savepondinfo")
                .setMethod(RequestMethod.POST)
                .build()
                .url
        ).addAll(paramsMap).asOkResponse().compose(RxHelper.transformResponse2HttpResult())
    }

    /** GET /merchant/user/selectpond 切换当前鱼塘 */
    fun selectPond(pondId: String, observer: ApiObserver<HttpResult>) {
        // Unlike the other calls this subscribes at once with RxSchedulers applied, so results
        // reach the caller only through observer.
        RequestFactory.newRequestWithParams("/merchant/user/selectpond", hashMapOf("pond_id" to pondId)).execute()
            .compose(RxSchedulers.applySchedulers())
            .subscribe(observer)
    }

    private fun parsePondInfo(result: HttpResult): PondInfo {
        // Parses the string form of data, so PondInfo is built only if that string is JSON
        // matching its fields.
        return GsonUtils.getGson().fromJson(result.data.toString(), PondInfo::class.java)
    }
}
