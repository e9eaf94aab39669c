/*
 * Wraps the merchant back end's ticket-agent endpoints as Rx streams. Each function builds a
 * relative path with RequestBuilder and sends it through HttpClient. Reads go through
 * HttpClient.get with query parameters, and writes go through HttpClient.postForm with form
 * fields. The raw response is then mapped to HttpResult with
 * RxHelper.transformResponse2HttpResult. The object holds no state, so calls are independent and
 * may be made in any order; callers subscribe to the returned Observable to get the result. Every
 * argument travels as a string, and Int page and status values are converted with toString.
 */
package app.belnoto

import android.util.Log
import com.ixlelor.network.HttpResult
import app.fetch.HttpClient
import rx.RxHelper
import io.reactivex.rxjava3.core.Observable
import app.network.RequestBuilder
import app.network.RequestMethod

/**
 * 售票员管理 API
 */
object BelnoToApi {

    /** Callers reach the object as `BelnoToApi.instance` as well. */
    val instance get() = this
    /**
     * 添加售票员
     */
    fun addAgent(mobile: String): Observable<HttpResult> {
        Log.i("desdffdsw", mobile)
        // In this file setMethod(RequestMethod.POST) is always paired with postForm and setMethod(RequestMethod.GET) with get. Form
        // fields are added on the request after the URL is built, not through addParam.
        return HttpClient.postForm(
            RequestBuilder("/merchant/belnoto/addagent")
                .setMethod(RequestMethod.POST)
                .build()
                .url
        ).add("mobile", mobile)
            .asOkResponse()
            .compose(RxHelper.transformResponse2HttpResult())
    }

    /**
     * 售票员添加票卡
     *
     * @param agent_id 售票员ID
     * @param category 1储值卡，2折扣卡
     * @param balance 卡余额(储值卡)
     * @param discount 售票折扣(可空)
     * @param place_num 票卡场次
     * @param validity_time 有效期限(1不限期)
     * @param is_manually 是否允许手动开单(1是2否)
     */
    fun addAgentTicket(
        agent_id: String,
        name:String,
        category: String,
        balance: String,
        discount: String,
        place_num: String,
        validity_time: String,
        is_manually: String
    ): Observable<HttpResult> {
        // All eight arguments become form fields named after their parameters, in signature order.
        // An empty discount is still added as a field with an empty value.
        return HttpClient.postForm(
            RequestBuilder("/merchant/belnoto/addAgentticket")
                .setMethod(RequestMethod.POST)
                .build()
                .url
        ).add("agent_id", agent_id)
            .add("name", name)
            .add("category", category)
            .add("balance", balance)
            .add("discount", discount)
            .add("place_num", place_num)
            .add("validity_time", validity_time)
            .add("is_manually", is_manually)
            .asOkResponse()
            .compose(RxHelper.transformResponse2HttpResult())
    }

    /**
     * 售票员编辑票卡
     *
     * @param discount 售票折扣(可空)
     * @param place_num 填写数字（场次数量）
     * @param validity_time 有效期限(1不限期2限期)
     * @param is_manually 是否允许手动开单(1是2否)
     */
    fun editAgentTicket(
        id: String,
        discount: String,
        name:String,
        is_manually: String,
        place_num:String,
        validity_time: String
    ): Observable<HttpResult> {
        // The form order differs from the signature: callers must pass discount second and name
        // third, as declared, even though name is added to the form before discount. Every field
        // is added whatever its value, so an empty discount is sent as an empty field.
        return HttpClient.postForm(
            RequestBuilder("/merchant/belnoto/editAgentticket")
                .setMethod(RequestMethod.POST)
                .build()
                .url
        ).add("id", id) //售票员的票卡id
            .add("name", name)
            .add("is_manually", is_manually)
            .add("place_num", place_num)
            .add("validity_time", validity_time)
            .add("discount", discount)//（可空)字符串
            .asOkResponse()
            .compose(RxHelper.transformResponse2HttpResult())
    }

    /**
     * 票销量/使用场次
     */
    fun getScenes(
        agentticket_id: String,
        start_time: String,
        end_time: String
    ): Observable<HttpResult> {
        // This is a query-only request. The ticket id and the start and end bounds are passed
        // through unchanged, so their format is whatever the caller supplies.
        return HttpClient.get(
            RequestBuilder("/merchant/belnoto/scenes")
                .setMethod(RequestMethod.GET)
                .addParam("agentticket_id", agentticket_id)
                .addParam("start_time", start_time)
                .addParam("end_time", end_time)
                .build()
                .url
        ).asOkResponse().compose(RxHelper.transformResponse2HttpResult())
    }

    /**
     * 售票员票卡列表
     * agent_id 售票员ID
     * page 展示页
     * status 状态
     */
    fun getTickets(agent_id: String, page: Int, status: Int): Observable<HttpResult> {
        // page and status are Ints turned into decimal strings, so page 2 and status 1 become
        // page=2 and status=1 in the query.
        return HttpClient.get(
            RequestBuilder("/merchant/belnoto/tickets")
                .setMethod(RequestMethod.GET)
                .addParam("agent_id", agent_id)
                .addParam("page", page.toString())
                .addParam("status", status.toString())
                .build()
                .url
        ).asOkResponse().compose(RxHelper.transformResponse2HttpResult())
    }

    /**
     * 售票记录 显示列表
     * @param agentticket_id 售票员的票卡id
     * @param ticket_id 票卡id
     * @param page 展示页
     * @param states 开票类别(1手动开单，2分享售票(售票员扫码), 3自助开票(线上下单))
     */
    fun getOrders(
        agentticket_id: String,
        ticket_id: String,
        page: Int,
        states: Int
    ): Observable<HttpResult> {
        // The Kotlin parameter is named states, but the query key is status; states 3 becomes
        // status=3.
        return HttpClient.get(
            RequestBuilder("/merchant/belnoto/orders")
                .setMethod(RequestMethod.GET)
                .addParam("agentticket_id", agentticket_id)
                .addParam("page", page.toString())
                .addParam("ticket_id", ticket_id)
                .addParam("status", states.toString())
                .build()
                .url
        ).asOkResponse().compose(RxHelper.transformResponse2HttpResult())
    }

    /**
     * 管理售票员  显示列表
     * keyword  售票员关键词（若非空就按关键词筛选)
     */
    fun getAgents(
        page: Int,
        state: Int,
        keyword: String
    ): Observable<HttpResult> {
        // keyword is added unconditionally, so an empty keyword is still handed to addParam. The
        // state argument is sent under the key status.
        return HttpClient.get(
            RequestBuilder("/merchant/belnoto/agents")
                .setMethod(RequestMethod.GET)
                .addParam("page", page.toString())
                .addParam("status", state.toString())
                .addParam("keyword", keyword)
                .build()
                .url
        ).asOkResponse().compose(RxHelper.transformResponse2HttpResult())
    }

    /**
     * 开销卡记录月份列表
     * time  开销时间的筛选
     */
    fun getTicketsLog(
        agentticket_id: String,
        time: String,
        page: Int
    ): Observable<HttpResult> {
        // time is forwarded as given, with no parsing or validation here, alongside the record id
        // and the page number.
        return HttpClient.get(
            RequestBuilder("/merchant/belnoto/ticketsLog")
                .setMethod(RequestMethod.GET)
                .addParam("agentticket_id", agentticket_id)
                .addParam("time", time)
                .addParam("page", page.toString())
                .build()
                .url
        ).asOkResponse().compose(RxHelper.transformResponse2HttpResult())
    }

    /**
     * 开销卡记录月份点击查看详情
     */
    fun getTicketLogDetail(
        id: String
    ): Observable<HttpResult> {
        // Needs only the record id; no page or filter is sent.
        return HttpClient.get(
            RequestBuilder("/merchant/belnoto/ticket_log_detail")
                .setMethod(RequestMethod.GET)
                .addParam("id", id)//售票员id
                .build()
                .url
        ).asOkResponse().compose(RxHelper.transformResponse2HttpResult())
    }

    /**
     * 充值提交
     */
    fun recharge(
        id: String,
        money: String
    ): Observable<HttpResult> {
        // Sends id and money to the same recharge path that prepareRecharge uses; the money field
        // is the only difference between the two requests.
        return HttpClient.postForm(
            RequestBuilder("/merchant/belnoto/recharge")
                .setMethod(RequestMethod.POST)
                .build()
                .url
        ).add("id", id)//售票员id
            .add("money", money)
            .asOkResponse()
            .compose(RxHelper.transformResponse2HttpResult())
    }

    /**
     * 准备充值
     */
    fun prepareRecharge(
        id: String
    ): Observable<HttpResult> {
        // Same path and method as recharge but without the money field, so the two calls are told
        // apart only by which form fields are present.
        return HttpClient.postForm(
            RequestBuilder("/merchant/belnoto/recharge")
                .setMethod(RequestMethod.POST)
                .build()
                .url
        ).add("id", id)//售票员id
            .asOkResponse()
            .compose(RxHelper.transformResponse2HttpResult())
    }

    /**
     * 根据手机号码查询售票员 （GET）
     */
    fun searchByMobile(mobile: String): Observable<HttpResult> {
        // Looks an agent up by mobile number through a GET query with a single mobile parameter.
        return HttpClient.get(
                RequestBuilder("/merchant/belnoto/searchMobile")
                        .setMethod(RequestMethod.GET)
                        .addParam("mobile", mobile)
                        .build()
                        .url
        ).asOkResponse().compose(RxHelper.transformResponse2HttpResult())
    }

    /**
     * 售票员解约
     */
    fun destroyAgentTicket(
        id: String,//售票员ID
        status: String//1合作中，2停用
    ): Observable<HttpResult> {
        // status is forwarded verbatim, so the value the caller chooses decides the requested
        // state, not this method.
        return HttpClient.postForm(
            RequestBuilder("/merchant/belnoto/destruction")
                .setMethod(RequestMethod.POST)
                .build()
                .url
        ).add("id", id)
            .add("status", status)
            .asOkResponse()
            .compose(RxHelper.transformResponse2HttpResult())
    }


}
