/*
 * Keeps the state behind a ticket card screen: a paged list of cards with the owning user, plus
 * the results of adding, editing, recharging and changing the status of a card. Every request goes
 * through BelnoToApi and RxSchedulers.io2main, and its observer writes into LiveData fields that
 * the screen watches. List loads append into ticketList, post it to ticketLists and report through
 * resultState. The four write calls report only through actionState. pageSizeValue should be set
 * before the first load, and restartTickets, refreshTickets or loadMoreTickets decide whether
 * ticketList is cleared and which page is requested.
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
import com.ixlelor.merchant.module.belnoto.info.TicketCardLists
import com.ixlelor.merchant.module.belnoto.info.TicketCardModel
import com.ixlelor.merchant.module.belnoto.info.User
import com.ixlelor.network.HttpResult

class BelnoToViewModel2 : ViewModel() {

    /**
     * Assigned only when a list response with code 1 is parsed, so reading it before the first
     * such load throws UninitializedPropertyAccessException.
     */
    lateinit var ticketCardModel: TicketCardModel
    /**
     * Last page number that came back with rows; it starts at 1 and only restartTickets sets it
     * back to 1.
     */
    var page = 1
    private var pageSize = 0
    /**
     * The same list instance is posted to ticketLists on every load, so observers hold a reference
     * to this mutable list rather than a snapshot of it.
     */
    var ticketList: MutableList<TicketCardLists> = ArrayList()

    /**
     * Written only by addTicketCard; a null response stores the text "null", since toString on a
     * null value returns that.
     */
    var message = ""

    var userLiveData = MutableLiveData<User>()
    var ticketLists = MutableLiveData<List<TicketCardLists>>()

    var resultState = MutableLiveData<LoadState>()
    /**
     * Shared by all four write operations, each of which sets its own pair of TicketState values,
     * so an observer tells the operations apart by the value it receives.
     */
    var actionState = MutableLiveData<TicketState>()

    /**
     * Pairs by operation: ONSUCCESS and ONERROR for updateTicket, the RECHARGE pair for
     * rechargeCard, the TICKET pair for addTicketCard and the STATE pair for changeTicketStatus.
     */
    enum class TicketState {
        ONSUCCESS, ONERROR, ONRECHARGESYCCESS, ONRECHARGEERROR, ONTICKETSYCCEES, ONTICKETERROR,
        ONCHANGESTATESUCCESS, ONCANGESTATEERROR
    }

    /**
     * Appends the response to ticketList without clearing it, so callers must clear first when
     * starting over. Sends the given page (the current one unless told) and pageSize, and pageSize
     * is 0 until pageSizeValue is set.
     */
    private fun loadTickets(agentId: String, page: Int = this.page) {
        Log.i("dfwdsdsds", agentId)
        BelnoToApi.instance.getTickets(agentId, page, pageSize)
                .compose(RxSchedulers.io2main())
                .subscribe(object : ApiObserver<HttpResult>() {
                    override fun onSuccess(result: HttpResult?) {
                        Log.i("dfwdsdsds",result?.data.toString())
                        // Only code 1 counts as success; a null result or any other code reports
                        // ONERROR and leaves ticketList, page and ticketCardModel as they were.
                        if (result != null && result.code == 1) {
                            ticketCardModel = JsonUtils.gson().fromJson(result.data, TicketCardModel::class.java)
                            userLiveData.postValue(ticketCardModel.user)
                            val listSize = ticketCardModel.tickets.lists.size
                            // An empty page leaves ticketList and page untouched and reports
                            // ONNULLDATA.
                            if (listSize > 0) {
                                this@BelnoToViewModel2.page = page
                                for (lists in ticketCardModel.tickets.lists) {
                                    ticketList.add(lists)
                                }

                                // postValue hands the list over later on the main thread while the
                                // state below is set at once, so resultState observers can see
                                // ONSUCCSE before ticketLists holds the new rows.
                                ticketLists.postValue(ticketList)
                                resultState.value = LoadState.ONSUCCSE
                            } else {
                                resultState.value = LoadState.ONNULLDATA
                            }
                        } else {
                            resultState.value = LoadState.ONERROR
                        }
                    }

                    override fun onFailure(e: Throwable?) {
                        resultState.value = LoadState.ONERROR
                    }
                })
    }


    //添加计次卡
    fun addTicketCard(agentId: String, name: String, category: String, cardAmount: String, placeNum: String, validityTime: String, isManually: String) {
        BelnoToApi.instance.addAgentTicket(agentId, name, category, cardAmount, cardAmount, placeNum, validityTime, isManually)
                .compose(RxSchedulers.io2main())
                .subscribe(object : ApiObserver<HttpResult>() {
                    override fun onSuccess(result: HttpResult?) {
                        Log.i("dfefsdasd", result.toString())
                        message = result?.message.toString()
                        // Code 1 and code -1 set a state; any other code changes only message, and
                        // actionState keeps its previous value.
                        if (result != null && result.code == 1) {
                            actionState.value = TicketState.ONTICKETSYCCEES
                        } else if (result != null && result.code == -1) {
                            actionState.value = TicketState.ONTICKETERROR
                        }
                    }

                    override fun onFailure(e: Throwable?) {
                        actionState.value = TicketState.ONTICKETERROR
                    }
                })
    }

    //修改计次卡
    fun updateTicket(id: String, name: String, isManually: String, placeNum: String, validityTime: String, discount: String) {
        Log.i("desdffdsw","$id  $name  $isManually  $placeNum  $validityTime  $discount")
        // The arguments are passed in a different order from this method's parameters: discount
        // goes right after id, ahead of name.
        BelnoToApi.instance.editAgentTicket(id, discount, name,  isManually, placeNum, validityTime)
                .compose(RxSchedulers.io2main())
                .subscribe(object : ApiObserver<HttpResult>() {
                    override fun onFailure(e: Throwable?) {
                        actionState.value = TicketState.ONERROR
                    }

                    override fun onSuccess(result: HttpResult?) {
                        Log.i("desdffdsw",result.toString())
                        if (result != null && result.code == 1) {
                            actionState.value = TicketState.ONSUCCESS
                        } else {
                            actionState.value = TicketState.ONERROR
                        }
                    }
                })
    }

    /**
     * Clears the list but reloads the current page number, not page 1: after loadMoreTickets has
     * reached page 3, this leaves only page 3's rows in ticketList.
     */
    fun refreshTickets(agentId: String) {
        ticketList.clear()
        loadTickets(agentId)
    }

    /**
     * The page number is advanced only when the next page loads with rows, so a failed or empty
     * page is requested again on the next call.
     */
    fun loadMoreTickets(agentId: String) {
        loadTickets(agentId, page + 1)
    }

    /**
     * Full reload from the first page, with page reset before the request so loadTickets sends 1.
     */
    fun restartTickets(agentId: String) {
        page = 1
        ticketList.clear()
        loadTickets(agentId)
    }

    /** The LiveData and loads above, under the names the card screen and its dialogs use. */
    fun userData() = userLiveData

    fun ticketCardList() = ticketLists

    fun loadState() = resultState

    fun ticketState() = actionState

    fun loadTicketCards(agentId: String) = restartTickets(agentId)

    /**
     * Goes to restartTickets, not refreshTickets, so this refresh always starts again from page 1.
     */
    fun refreshTicketCards(agentId: String) = restartTickets(agentId)

    fun loadMoreTicketCards(agentId: String) = loadMoreTickets(agentId)

    fun changeState(id: String, status: String) = changeTicketStatus(id, status)

    fun rechargeTicketCard(id: String, money: String) = rechargeCard(id, money)

    fun editTicketCard(id: String, name: String, isManually: String, placeNum: String, validityTime: String, discount: String) =
        updateTicket(id, name, isManually, placeNum, validityTime, discount)

    /**
     * Plain pass-through to pageSize, which every later list request sends as its page size.
     */
    var pageSizeValue:Int
        get() = pageSize
        set(value) {
            pageSize=value
        }

    //计次卡充值
    fun rechargeCard(id:String,money:String){
            BelnoToApi.instance.recharge(id,money)
                    .compose(RxSchedulers.io2main())
                    .subscribe(object :ApiObserver<HttpResult>(){
                        override fun onFailure(e: Throwable?) {
                            actionState.value = TicketState.ONRECHARGEERROR
                        }

                        override fun onSuccess(result: HttpResult?) {
                              // Any code other than 1, a null result, or a failure in onFailure
                              // reports ONRECHARGEERROR.
                              if(result!=null&&result.code==1){
                                  actionState.value= TicketState.ONRECHARGESYCCESS
                              }else{
                                  actionState.value= TicketState.ONRECHARGEERROR
                              }
                        }
                    })
    }

    //修改计次卡状态
    fun changeTicketStatus(id:String,status:String){
      // A status change is sent through destroyAgentTicket with the status passed on as given;
      // code 1 gives ONCHANGESTATESUCCESS and anything else, including failure, ONCANGESTATEERROR.
      BelnoToApi.instance.destroyAgentTicket(id,status)
              .compose(RxSchedulers.io2main())
              .subscribe(object :ApiObserver<HttpResult>(){
                  override fun onSuccess(result: HttpResult?) {
                      Log.i("dfefsdasd", result.toString())
                      if(result!=null&&result.code==1){
                          actionState.value= TicketState.ONCHANGESTATESUCCESS
                      }else{
                          actionState.value= TicketState.ONCANGESTATEERROR
                      }
                  }

                  override fun onFailure(e: Throwable?) {
                      actionState.value= TicketState.ONCANGESTATEERROR
                  }
              })
    }

}
