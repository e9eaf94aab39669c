/*
 * Loads an agent ticket's sales records page by page, optionally narrowed to one ticket id, and a
 * list of scenes for a time window. initRecords has to run first, since it stores the agent ticket
 * id that loadRecordsByTicket, loadMoreRecords and reloadRecords read. Every record load goes
 * through loadSalesRecords, which appends rows to recordList, posts that list and the latest
 * Orders object, and reports through statusLiveData, a status that loadScenes also writes when it
 * fails. page moves forward only when a later page returns rows.
 */
package app.talveren

import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.network.ApiObserver
import app.talveren.BelnoToViewModel.LoadState
import app.belnoto.BelnoToApi
import util.JsonUtils
import rx.RxSchedulers
import com.ixlelor.merchant.module.belnoto.info.Lists
import com.ixlelor.merchant.module.belnoto.info.ScenesModel
import com.ixlelor.merchant.module.belnoto.info.TicketSalesRecordModel
import com.ixlelor.network.HttpResult

class SalesRecordViewModel : ViewModel() {

    private var page = 1
    private var pageSize = 0
    /**
     * Empty until loadRecordsByTicket sets it, and then kept for every later load, including a new
     * initRecords call.
     */
    private var ticketId=""
    /**
     * Set only by initRecords; the other record loads throw UninitializedPropertyAccessException
     * if called before it.
     */
    private lateinit var agentticket_id: String

    private lateinit var ticketSalesRecordModel: TicketSalesRecordModel
    private lateinit var scenesModel: ScenesModel

    private val ordersLiveData = MutableLiveData<TicketSalesRecordModel.Orders>()
    private val scenesListLiveData = MutableLiveData<List<Lists>>()

    private val recordListLiveData = MutableLiveData<List<TicketSalesRecordModel.Orders.TicketRecordList>>()
    /**
     * One list instance that grows across pages and is posted as is, so observers share this
     * mutable list.
     */
    private val recordList = ArrayList<TicketSalesRecordModel.Orders.TicketRecordList>()

    private val statusLiveData = MutableLiveData<LoadState>()

    /**
     * isFirstPage marks a load whose caller has already cleared recordList and set page to 1; such
     * a load reports ONSUCCSE even when no rows come back, while a later page is checked for null
     * and empty lists.
     */
    private fun loadSalesRecords(agentticketId: String,ticketId: String, page: Int, pageSize: Int, isFirstPage: Boolean) {
        Log.i("desdffdsw","$ticketId.  ####")
        BelnoToApi.instance.getOrders(agentticketId,ticketId, page, pageSize)
                .compose(RxSchedulers.io2main())
                .subscribe(object : ApiObserver<HttpResult>() {
                    override fun onFailure(e: Throwable?) {
                        statusLiveData.value = LoadState.ONERROR
                    }

                    override fun onSuccess(result: HttpResult?) {
                        Log.i("desdffdsw",result?.data.toString())
                        if (result != null && result.code == 1) {
                            ticketSalesRecordModel = JsonUtils.gson().fromJson(result.data, TicketSalesRecordModel::class.java)
                            // Posted on every successful response, so after loadMoreRecords it
                            // holds the Orders of the newest page, not of the first.
                            ordersLiveData.postValue(ticketSalesRecordModel.orders)
                            if (isFirstPage) {
                                ticketSalesRecordModel.orders?.lists?.let {
                                    for (bean in it) {
                                        recordList.add(bean)
                                    }
                                }
                                recordListLiveData.postValue(recordList)
                                statusLiveData.value = LoadState.ONSUCCSE
                            } else {
                                // let is called on a nullable size, so it runs even when orders or
                                // lists is null; that case gives ONERROR, an empty list gives
                                // ONNULLDATA, and rows advance page, for example from 2 to 3.
                                ticketSalesRecordModel.orders?.lists?.size.let {
                                    if (it != null) {
                                        if (it > 0) {
                                            this@SalesRecordViewModel.page = page
                                            ticketSalesRecordModel.orders?.lists?.let {
                                                for (bean in it) {
                                                    recordList.add(bean)
                                                }
                                            }

                                            recordListLiveData.postValue(recordList)
                                            statusLiveData.value = LoadState.ONSUCCSE
                                        } else {
                                            statusLiveData.value = LoadState.ONNULLDATA
                                        }
                                    } else {
                                        statusLiveData.value = LoadState.ONERROR
                                    }
                                }

                            }
                        } else {
                            statusLiveData.value = LoadState.ONERROR
                        }
                    }
                })
    }


    //获取场次列表
    fun loadScenes(agentticketId: String, startTime: String, endTime: String) {
        Log.i("dataInfos","2222222")
        BelnoToApi.instance.getScenes(agentticketId, startTime, endTime)
                .compose(RxSchedulers.io2main())
                .subscribe(object : ApiObserver<HttpResult>() {
                    override fun onFailure(e: Throwable?) {
                        Log.i("dataInfos","333333333")
                        statusLiveData.value = LoadState.ONERROR
                    }

                    override fun onSuccess(result: HttpResult?) {
                        Log.i("dataInfos",result?.data.toString())
                        // Unlike the record loads, the response code is not checked here, and
                        // success never writes statusLiveData; only a failure sets ONERROR on the
                        // shared status.
                        scenesModel = JsonUtils.gson().fromJson(result?.data, ScenesModel::class.java)
                        scenesListLiveData.postValue(scenesModel.lists)
                    }
                })
    }

    /**
     * Starts over from page 1 with the new ticket id, keeping the agent ticket id and pageSize
     * stored by initRecords.
     */
    fun loadRecordsByTicket(ticketId:String) {
        recordList.clear()
        page = 1
        this.ticketId=ticketId
        loadSalesRecords(agentticket_id,ticketId, 1, pageSize, true)

    }

    fun initRecords(agentticketId: String, pageSize: Int) {
        this.pageSize=pageSize
        recordList.clear()
        page = 1
        agentticket_id = agentticketId
        loadSalesRecords(agentticketId,ticketId, 1, this.pageSize, true)
    }

    /**
     * The page is advanced only when the next page loads with rows, so a failed or empty page is
     * requested again on the next call.
     */
    fun loadMoreRecords() {
        loadSalesRecords(agentticket_id,ticketId, page + 1, pageSize, false)
    }

    /**
     * Same reset as loadRecordsByTicket, but with the ticket id already stored.
     */
    fun reloadRecords() {
        page = 1
        recordList.clear()
        loadSalesRecords(agentticket_id,ticketId, page, pageSize, true)
    }

    /**
     * The getters hand out the MutableLiveData itself, so callers can also set values on it.
     */
    fun getOrdersLiveData(): MutableLiveData<TicketSalesRecordModel.Orders> {
        return ordersLiveData
    }

    fun getScenesListLiveData(): MutableLiveData<List<Lists>> {
        return scenesListLiveData
    }

    fun getRecordListLiveData(): MutableLiveData<List<TicketSalesRecordModel.Orders.TicketRecordList>> {
        return recordListLiveData
    }

    fun getStatusLiveData(): MutableLiveData<LoadState> {
        return statusLiveData
    }
}
