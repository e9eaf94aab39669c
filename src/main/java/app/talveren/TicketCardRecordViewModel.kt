/*
 * Pages through one ticket card's usage log for a selected month and loads single-entry details
 * through BelnoToApi with RxSchedulers.io2main(). getRecord appends rows to ticketRecordList,
 * posts that same list and the page's tickets summary, and reports progress with
 * BelnoToViewModel's LoadState. refreshMonth switches the month and restarts at page 1, refresh
 * reloads page 1, and loadNextPage asks for pageNum + 1. Replies for a month no longer selected
 * are dropped.
 */
package app.talveren

import android.annotation.SuppressLint
import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.datepicker.DatePickerHelper
import util.JsonUtils
import app.network.ApiObserver
import rx.RxSchedulers
import app.talveren.BelnoToViewModel.LoadState
import app.belnoto.BelnoToApi
import com.ixlelor.merchant.info.CardRecordInfo
import com.ixlelor.merchant.module.belnoto.info.TicketCardRecordModel
import com.ixlelor.merchant.module.belnoto.info.TicketCardRecordModel.Tickets
import com.ixlelor.merchant.module.belnoto.info.TicketCardRecordModel.Tickets.TicketRecordLists
import com.ixlelor.network.HttpResult

@SuppressLint("NewApi")
/**
 * 票卡流水记录 ViewModel
 * 管理票卡使用记录、详情加载
 */
class TicketCardRecordViewModel : ViewModel() {

    /**
     * Uses the LoadState enum nested in BelnoToViewModel, as the other ticket-card screens do.
     */
    var stateLiveData = MutableLiveData<LoadState>()
    /**
     * Receives the tickets section of every reply that passes the month check, on refresh and on
     * later pages alike.
     */
    var ticketsLiveData = MutableLiveData<Tickets>()
    var ticketRecordListLiveData = MutableLiveData<MutableList<TicketRecordLists>>()
    /**
     * Set by getRecordInfo's success callback, which posts no state, so no observer is told that
     * it changed.
     */
    var cardRecordInfo: CardRecordInfo? = null
    lateinit var ticketCardRecordModel: TicketCardRecordModel

    /**
     * Last page known to hold rows; advanced only inside getRecord for non-refresh pages.
     */
    var pageNum = 1
    var ticketRecordList: MutableList<TicketRecordLists> = ArrayList()
    /**
     * Starts as the current month in year-month form and is replaced by refreshMonth; getRecord
     * compares each reply's month against it.
     */
    var month = DatePickerHelper.instance.formatCurrentDate("yyyy-MM")

    /** 加载票卡流水 */
    private fun getRecord(id: String, month: String, pageNum: Int, isRefresh: Boolean) {
        BelnoToApi.instance.getTicketsLog(id, month, pageNum)
            .compose(RxSchedulers.io2main())
            .subscribe(object : ApiObserver<HttpResult>() {
                override fun onFailure(e: Throwable?) {
                    stateLiveData.value = LoadState.ONERROR
                }
                override fun onSuccess(t: HttpResult?) {
                    Log.i("drasdaws", t?.data.toString())
                    // Drops replies for a month that is no longer selected. Example: the screen
                    // asks for month A, then switches to month B before the reply arrives. The
                    // reply for A finds month set to B and returns without touching the list or
                    // the state.
                    if (month != this@TicketCardRecordViewModel.month) return
                    // The reply's code is not checked; any reply that passes the month check is
                    // parsed and its tickets posted.
                    ticketCardRecordModel = JsonUtils.getGson()
                        .fromJson(t?.data, TicketCardRecordModel::class.java)
                    ticketsLiveData.postValue(ticketCardRecordModel.tickets)
                    // A refresh posts ONSUCCSE even with no rows. Only a later page reports
                    // ONNULLDATA for zero rows, or ONERROR when lists is missing.
                    if (isRefresh) {
                        ticketCardRecordModel.tickets?.lists?.forEach { tickets ->
                            ticketRecordList?.add(tickets)
                        }
                        ticketRecordListLiveData.postValue(ticketRecordList)
                        stateLiveData.value = LoadState.ONSUCCSE
                    } else {
                        val size = ticketCardRecordModel.tickets?.lists?.size
                        if (size != null) {
                            if (size > 0) {
                                this@TicketCardRecordViewModel.pageNum = pageNum
                                ticketCardRecordModel.tickets?.lists?.forEach { tickets ->
                                    ticketRecordList?.add(tickets)
                                }
                                ticketRecordListLiveData.postValue(ticketRecordList)
                                stateLiveData.value = LoadState.ONSUCCSE
                            } else {
                                stateLiveData.value = LoadState.ONNULLDATA
                            }
                        } else {
                            stateLiveData.value = LoadState.ONERROR
                        }
                    }
                }
            })
    }

    /** 加载票卡详情 */
    fun getRecordInfo(agentticket_id: String) {
        // A failure posts ONERROR to the shared stateLiveData, the same state a failed log page
        // reports.
        Log.i("sdsfsdfasdsad", agentticket_id)
        BelnoToApi.instance.getTicketLogDetail(agentticket_id)
            .compose(RxSchedulers.io2main())
            .subscribe(object : ApiObserver<HttpResult>() {
                override fun onFailure(e: Throwable?) {
                    stateLiveData.value = LoadState.ONERROR
                }
                override fun onSuccess(t: HttpResult?) {
                    Log.i("drasdaws", t?.data.toString())
                    cardRecordInfo = JsonUtils.getGson().fromJson(t?.data, CardRecordInfo::class.java)
                }
            })
    }

    /** The month reload under the name the card log screen uses. */
    fun refreshRecords(agentticket_id: String, time: String) = refreshMonth(agentticket_id, time)

    /** 刷新并切换月份 */
    fun refreshMonth(agentticket_id: String, time: String) {
        // The new month is stored before the request starts, so the month check in getRecord
        // rejects any pending replies for the old month.
        ticketRecordList?.clear()
        pageNum = 1
        this.month = time
        getRecord(agentticket_id, time, 1, true)
    }

    /** 加载下一页 */
    fun loadNextPage(agentticket_id: String) {
        // The page number is advanced only when the next page loads with rows, so a failed or
        // empty page is requested again on the next call.
        getRecord(agentticket_id, month, pageNum + 1, false)
    }

    /** 刷新列表 */
    fun refresh(agentticket_id: String) {
        // Reloads page 1 of the stored month; unlike refreshMonth, it keeps the month unchanged.
        pageNum = 1
        ticketRecordList?.clear()
        getRecord(agentticket_id, month, pageNum, true)
    }
}
