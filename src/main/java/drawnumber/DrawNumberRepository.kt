/*
 * Wraps the draw-number endpoints. Each request function chains a RequestBuilder request through
 * RequestExecutor and then the io and main scheduler transformers before subscribing. Only
 * createNoneTicketDraw reshapes the response, turning the pool list into popup items, while the
 * others hand over the HttpResult as received. The build functions just assemble parameter maps
 * that callers pass into these requests.
 */
package drawnumber

import app.fetch.RequestExecutor
import com.ixlelor.merchant.ui.smoke.bean.SmokeNoneFishNewRuleModel
import com.ixlelor.merchant.ui.smoke.bean.SmokeNoneTalviRelRule
import com.ixlelor.module_base.bottompopup.BottomPopupItemModel
import com.ixlelor.network.HttpResult
import app.network.ApiObserver
import app.network.RequestBuilder
import rx.RxSchedulers
import util.JsonUtils
import java.util.ArrayList
import java.util.HashMap
import app.network.RequestMethod

/**
 * Every request here uses setMethod(RequestMethod.GET) and passes its result to the observer supplied by the
 * caller.
 */
object DrawNumberRepository {

    /**
     * 创建无票抽号，并把返回的鱼坑列表转换为弹窗选项
     */
    fun createNoneTicketDraw(subscribe: ApiObserver<SmokeNoneFishNewRuleModel>) {
        RequestExecutor.execute(
            RequestBuilder("/merchant/drawnumber/createNoneTicketDrawNumber")
                .setMethod(RequestMethod.GET)
                .build()
                .send()
        )
            .G()
            .compose(RxSchedulers.io())
            .map { httpResult: HttpResult ->
                val resultList =
                    ArrayList<BottomPopupItemModel>()
                // The data is turned back into a JSON string and parsed as SmokeNoneTalviRelRule.
                // This mapping sits between the io and main transformers.
                val rule = JsonUtils.getGson().fromJson(
                    httpResult.data.toString(),
                    SmokeNoneTalviRelRule::class.java
                )
                // A null rule or a null or empty pool list leaves resultList empty, and the rule
                // is still passed on as is, even when null.
                if (rule != null && rule.pools != null && !rule.pools.isEmpty()) {
                    for (item in rule.pools) {
                        // Each pool becomes one item, in pool order: id as value, name as name,
                        // name_desc as desc, plus its is_check flag.
                        val model = BottomPopupItemModel()
                        model.value = item.id
                        model.name = item.name
                        model.desc = item.name_desc
                        model.is_check = item.is_check
                        resultList.add(model)
                    }
                }
                SmokeNoneFishNewRuleModel(rule, resultList)
            }
            .compose(RxSchedulers.main()).subscribe(subscribe)
    }


    /**
     * 添加线下用户
     */
    fun addDrawNumberUser(
        paramsMap: HashMap<String, String>,
        subscribe: ApiObserver<HttpResult>
    ) {
        // DrawNumberHelper.addUserRequest writes mobile and name into paramsMap before calling
        // this.
        RequestExecutor.execute(
            RequestBuilder("/merchant/drawnumber/adddrawnumberuser").setMethod(RequestMethod.GET)
                .addParams(paramsMap).build().send()
        )
            .G()
            .compose(RxSchedulers.io()).compose(RxSchedulers.main()).subscribe(subscribe)
    }

    /**
     * 保存抽号信息
     */
    fun saveDrawNumber(
        paramsMap: HashMap<String, String>,
        subscribe: ApiObserver<HttpResult>
    ) {
        RequestExecutor.execute(
            RequestBuilder("/merchant/drawnumber/savedrawnumber")
                .setMethod(RequestMethod.GET).addParams(paramsMap)
                .build().send()
        )
            .G()
            .compose(RxSchedulers.io())
            .compose(RxSchedulers.main()).subscribe(subscribe)
    }

    /**
     * 向指定的URL提交参数
     */
    fun postToUrl(
        paramsMap: HashMap<String, String>,
        baseUrl: String,
        subscribe: ApiObserver<HttpResult>
    ) {
        // baseUrl is the request path, and DrawNumberHelper passes its ticket or no-ticket draw
        // path here along with a DrawResultCallback.
        RequestExecutor.execute(
            RequestBuilder(baseUrl)
                .setMethod(RequestMethod.GET).addParams(paramsMap)
                .build().send()
        )
            .G()
            .compose(RxSchedulers.io())
            .compose(RxSchedulers.main()).subscribe(subscribe)
    }

    /**
     * 无票单独抽号
     */
    fun noneTicketAloneDraw(
        paramsMap: HashMap<String, String>,
        subscribe: ApiObserver<HttpResult>
    ) {
        // This is the same path DrawNumberHelper.showNoTicketDrawPopup hands to postToUrl.
        postToUrl(paramsMap, "/merchant/drawnumber/noneticketalonedrawnumber", subscribe)
    }

    /**
     * 统一抽号
     */
    fun unifyDrawNumber(id: String?, subscribe: ApiObserver<HttpResult>) {
        // The id argument goes out under the ticket_id key, and DrawNumberHelper.unifyDraw passes
        // params["id"], which can be null.
        RequestExecutor.execute(
            RequestBuilder("/merchant/drawnumber/unifydrawnumber")
                .setMethod(RequestMethod.GET).addParam(
                    "ticket_id",
                    id
                )
                .build().send()
        )
            .G()
            .compose(RxSchedulers.io())
            .compose(RxSchedulers.main()).subscribe(subscribe)
    }

    /**
     * 生成一个添加线下用户的参数
     */
    fun buildUserParams(
        obj_id: String,
        obj_type: String,
        mobile: String,
        name: String
    ): HashMap<String, String> {
        // Each call returns a new map, and obj_id is the key DrawNumberHelper.openUserList looks
        // for before opening the user list.
        val params = HashMap<String, String>()
        params["obj_id"] = obj_id
        params["obj_type"] = obj_type
        params["mobile"] = mobile
        params["name"] = name
        return params
    }

    /**
     * 生成一个普通的抽号参数
     */
    fun buildDrawParams(
        draw_number_id: String,
        pool_id: String,
        extract_type: String,
        is_draft: String
    ): HashMap<String, String> {
        // All four values are stored as given, including is_draft as a string.
        val params = HashMap<String, String>()
        params["draw_number_id"] = draw_number_id
        params["pool_id"] = pool_id
        params["extract_type"] = extract_type
        params["is_draft"] = is_draft
        return params
    }

    /**
     * 生成一个带票的抽号参数，为空的 id 不放入参数
     */
    fun buildTicketUserParams(
        draw_number_id: String?,
        mobile: String,
        name: String,
        ticket_id: String?
    ): HashMap<String, String> {
        val params = HashMap<String, String>()
        // Only a null id is skipped, so an empty string is still added.
        if (draw_number_id != null) {
            params["draw_number_id"] = draw_number_id
        }
        if (ticket_id != null) {
            params["ticket_id"] = ticket_id
        }
        params["mobile"] = mobile
        params["name"] = name
        return params
    }
}
