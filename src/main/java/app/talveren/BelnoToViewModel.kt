/*
 * Holds the agent screen's state. Requests go through BelnoToApi and RxSchedulers.io2main(), and
 * each outcome is reported as a LoadState on stateLiveData. Messages and parsed models are left in
 * plain fields for the screen to read once it sees the state. Paging keeps one growing agentList:
 * refresh and refreshWithPageSize clear it and reload page 1, while loadNextPage requests pageNum
 * + 1 and appends. Adding, searching and ticket creation share stateLiveData, so observers tell
 * results apart by state.
 */
package app.talveren

import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import util.JsonUtils
import app.network.ApiObserver
import app.network.ErrorMessages
import rx.RxSchedulers
import app.belnoto.BelnoToApi
import com.ixlelor.merchant.module.belnoto.info.BelnoToManageModel
import com.ixlelor.merchant.module.belnoto.info.BelnoToManageModel.Agents.Lists
import com.ixlelor.merchant.module.belnoto.info.UserInfoModel
import com.ixlelor.network.HttpResult

/**
 * 票商模块 ViewModel
 * 管理票商列表、搜索和添加票商功能
 */
class BelnoToViewModel : ViewModel() {

    /** 页面加载状态 */
    enum class LoadState {
        ONLOADING,      // 加载中
        ONSUCCSE,       // 加载成功
        ONERROR,        // 加载错误
        ONNULLDATA,     // 空数据
        ONADDSUNCCES,   // 添加票商成功
        ONADDERROR,     // 添加票商失败
        ONTICKETSYCCEES,// 创建票卡成功
        ONTICKETERROR,  // 创建票卡失败
        ONSEARCHSUCCSE, // 搜索成功
        ONSEARCHERROE   // 搜索失败
    }

    /**
     * Written with setValue in every callback, which LiveData permits only on the main thread.
     */
    val stateLiveData = MutableLiveData<LoadState>()
    /**
     * Receives the same agentList object on every post, so observers see one growing list rather
     * than per-page copies.
     */
    var agentListLiveData = MutableLiveData<MutableList<Lists>>()
    /**
     * Holds the last parsed list page; being lateinit, reading it before any successful list
     * response throws.
     */
    lateinit var belnoToManageModel: BelnoToManageModel

    /**
     * Last page known to hold rows; only getAgent advances it, and only for a non-refresh page
     * with at least one row.
     */
    var pageNum: Int = 1
    /**
     * Stays 0 until refreshWithPageSize stores a size; refresh and loadNextPage reuse whatever is
     * stored.
     */
    var pageSize: Int = 0
    val agentList: MutableList<Lists> = ArrayList()
    var userInfo: UserInfoModel? = null
    /**
     * Response text for addAgentByMobile; ticketMessage plays the same role for createTicket, so
     * the two never overwrite each other.
     */
    var message: String = ""
    var ticketMessage: String = ""

    /** 根据手机号添加票商 */
    fun addAgentByMobile(mobile: String) {
        // Code 1 reports ONADDSUNCCES and -1 reports ONADDERROR. Any other code updates only
        // message and leaves the state unchanged. A null result stores the text "null".
        BelnoToApi.instance.addAgent(mobile)
            .compose(RxSchedulers.io2main())
            .subscribe(object : ApiObserver<HttpResult>() {
                override fun onSuccess(t: HttpResult?) {
                    message = t?.message.toString()
                    if (t?.code == 1) {
                        stateLiveData.value = LoadState.ONADDSUNCCES
                    } else if (t?.code == -1) {
                        stateLiveData.value = LoadState.ONADDERROR
                    }
                }
                // A failed request reports ONADDERROR.
                override fun onFailure(e: Throwable?) {
                    // The error text is stored before the state changes, so observers reacting to
                    // ONADDERROR read the new text.
                    message = ErrorMessages.getErrorMessage(e)
                    stateLiveData.value = LoadState.ONADDERROR
                }
            })
    }

    /** 根据手机号搜索票商 */
    fun searchByMobile(mobile: String) {
        // The search reports failure only through its state; message is not touched, so it still
        // holds the last add result.
        BelnoToApi.instance.searchByMobile(mobile)
            .compose(RxSchedulers.io2main())
            .subscribe(object : ApiObserver<HttpResult>() {
                override fun onFailure(e: Throwable?) {
                    stateLiveData.value = LoadState.ONSEARCHERROE
                }
                override fun onSuccess(t: HttpResult?) {
                    Log.i("dfefsdasd", t?.data.toString())
                    // userInfo is replaced from the data before the code is checked, even when the
                    // code is -1; codes other than 1 and -1 post no state.
                    userInfo = JsonUtils.getGson().fromJson(t?.data, UserInfoModel::class.java)
                    if (t?.code == 1) {
                        stateLiveData.value = LoadState.ONSEARCHSUCCSE
                    } else if (t?.code == -1) {
                        stateLiveData.value = LoadState.ONSEARCHERROE
                    }
                }
            })
    }

    /** The searches under the names the member screen and its phone watcher use. */
    fun searchAgents(pageNum: Int, pageSize: Int, keyword: String, isRefresh: Boolean) =
        searchAgent(pageNum, pageSize, keyword, isRefresh)

    fun searchUserByMobile(mobile: String) = searchByMobile(mobile)

    /** 创建票卡 */
    fun createTicket(
        agent_id: String,
        name: String,
        category: String,
        cardAmount: String,
        place_num: String,
        validity_time: String,
        is_manually: String
    ) {
        // cardAmount fills both the fourth and the fifth argument.
        BelnoToApi.instance.addAgentTicket(
            agent_id, name, category, cardAmount, cardAmount, place_num, validity_time, is_manually
        )
            .compose(RxSchedulers.io2main())
            .subscribe(object : ApiObserver<HttpResult>() {
                override fun onSuccess(t: HttpResult?) {
                    // Same code mapping as addAgentByMobile, but written to ticketMessage and the
                    // two ticket states.
                    ticketMessage = t?.message.toString()
                    if (t?.code == 1) {
                        stateLiveData.value = LoadState.ONTICKETSYCCEES
                    } else if (t?.code == -1) {
                        stateLiveData.value = LoadState.ONTICKETERROR
                    }
                }
                override fun onFailure(e: Throwable?) {
                    ticketMessage = ErrorMessages.getErrorMessage(e)
                    stateLiveData.value = LoadState.ONTICKETERROR
                }
            })
    }

    /** 搜索票商列表 */
    fun searchAgent(pageNum: Int, pageSize: Int, keyword: String, isRefresh: Boolean) {
        // Only a refresh restarts the list; other pages are appended to it.
        if (isRefresh) agentList?.clear()
        // ONLOADING is posted after the optional clear; the page number here is the caller's
        // argument, and searches leave the stored pageNum unchanged.
        stateLiveData.value = LoadState.ONLOADING
        BelnoToApi.instance.getAgents(pageNum, pageSize, keyword)
            .compose(RxSchedulers.io2main())
            .subscribe(object : ApiObserver<HttpResult>() {
                override fun onFailure(e: Throwable?) {
                    stateLiveData.value = LoadState.ONERROR
                }
                override fun onSuccess(t: HttpResult?) {
                    Log.i("drasdaws", t?.data.toString())
                    // Any code other than 1 reports ONERROR. Example: a refresh whose page holds 3
                    // rows appends them to the cleared list and posts it. A later non-refresh page
                    // with 0 rows posts ONNULLDATA and leaves the list as it was. A missing lists
                    // field reports ONERROR.
                    if (t?.code == 1) {
                        belnoToManageModel = JsonUtils.getGson()
                            .fromJson(t.data, BelnoToManageModel::class.java)
                        // On refresh, an empty or missing page still posts the list and ONSUCCSE,
                        // so no results shows as an empty list rather than ONNULLDATA.
                        if (isRefresh) {
                            belnoToManageModel.agents?.lists?.forEach { agents ->
                                agentList?.add(agents)
                            }
                            agentListLiveData.postValue(agentList)
                            stateLiveData.value = LoadState.ONSUCCSE
                        } else {
                            val size = belnoToManageModel.agents?.lists?.size
                            if (size != null) {
                                if (size > 0) {
                                    belnoToManageModel.agents?.lists?.forEach { agents ->
                                        agentList?.add(agents)
                                    }
                                    agentListLiveData.postValue(agentList)
                                    stateLiveData.value = LoadState.ONSUCCSE
                                } else {
                                    stateLiveData.value = LoadState.ONNULLDATA
                                }
                            } else {
                                stateLiveData.value = LoadState.ONERROR
                            }
                        }
                    } else {
                        stateLiveData.value = LoadState.ONERROR
                    }
                }
            })
    }

    /** 加载票商列表 */
    private fun getAgent(pageNum: Int, pageSize: Int, isRefresh: Boolean) {
        // Same flow as searchAgent with an empty keyword, but it does not clear the list itself;
        // refresh and refreshWithPageSize do that first.
        stateLiveData.value = LoadState.ONLOADING
        BelnoToApi.instance.getAgents(pageNum, pageSize, "")
            .compose(RxSchedulers.io2main())
            .subscribe(object : ApiObserver<HttpResult>() {
                override fun onFailure(e: Throwable?) {
                    stateLiveData.value = LoadState.ONERROR
                }
                override fun onSuccess(t: HttpResult?) {
                    Log.i("drasdaws", t?.data.toString())
                    if (t?.code == 1) {
                        belnoToManageModel = JsonUtils.getGson()
                            .fromJson(t.data, BelnoToManageModel::class.java)
                        if (isRefresh) {
                            belnoToManageModel.agents?.lists?.forEach { agents ->
                                agentList?.add(agents)
                            }
                            agentListLiveData.postValue(agentList)
                            stateLiveData.value = LoadState.ONSUCCSE
                        } else {
                            val size = belnoToManageModel.agents?.lists?.size
                            if (size != null) {
                                if (size > 0) {
                                    // Stored only once rows arrive. Example: with pageNum 2,
                                    // loadNextPage requests 3. If page 3 returns 5 rows, pageNum
                                    // becomes 3. If it returns 0 rows, pageNum stays 2 and the
                                    // next call asks for 3 again.
                                    this@BelnoToViewModel.pageNum = pageNum
                                    belnoToManageModel.agents?.lists?.forEach { agents ->
                                        agentList?.add(agents)
                                    }
                                    agentListLiveData.postValue(agentList)
                                    stateLiveData.value = LoadState.ONSUCCSE
                                } else {
                                    stateLiveData.value = LoadState.ONNULLDATA
                                }
                            } else {
                                stateLiveData.value = LoadState.ONERROR
                            }
                        }
                    } else {
                        stateLiveData.value = LoadState.ONERROR
                    }
                }
            })
    }

    /** 刷新并设置每页数据量 */
    fun refreshWithPageSize(pageSize: Int) {
        // Stores the size for later loadNextPage and refresh calls before reloading from page 1.
        this.pageSize = pageSize
        pageNum = 1
        agentList?.clear()
        getAgent(pageNum, this.pageSize, true)
    }

    /** 加载下一页 */
    fun loadNextPage() {
        // The page number is advanced only when the next page loads with rows, so a failed or
        // empty page is requested again on the next call.
        getAgent(pageNum + 1, pageSize, false)
    }

    /** 刷新列表 */
    fun refresh() {
        // Uses the stored pageSize, which is still 0 unless refreshWithPageSize has run.
        pageNum = 1
        agentList?.clear()
        getAgent(pageNum, pageSize, true)
    }
}
