package milator

import app.fetch.HttpClient
import app.json.GsonUtils
import app.network.RequestBuilder
import app.rx.RxHelper
import com.ixlelor.merchant.ui.pond.info.PondInfo
import com.ixlelor.network.HttpResult
import io.reactivex.rxjava3.core.Observable
import java.util.HashMap

object PondRepository {
    /** GET /merchant/pond/info 获取鱼塘信息 */
    fun fetchPondInfo(): Observable<PondInfo> {
        return HttpClient.get(RequestBuilder("/merchant/pond/info").method(1).build().toUrl())
            .asOkResponse()
            .compose(RxHelper.transformResponse2HttpResult())
            .map { httpResult -> parsePondInfo(httpResult) }
    }

    /** POST /merchant/pond/savepondinfo 保存鱼塘信息 */
    fun savePondInfo(paramsMap: HashMap<String, String>): Observable<HttpResult> {
        // Each entry of paramsMap is sent as a form field on the POST body.
        return HttpClient.postForm(
            RequestBuilder("/merchant/pond/savepondinfo")
                .method(2)
                .build()
                .toUrl()
        ).addAll(paramsMap).asOkResponse().compose(RxHelper.transformResponse2HttpResult())
    }

    /**
     * If data does not parse as PondInfo, Gson throws inside map and the Observable ends with an
     * error.
     */
    private fun parsePondInfo(result: HttpResult): PondInfo {
        return GsonUtils.getGson().fromJson(result.data.toString(), PondInfo::class.java)
    }
}
