/*
 * Holds the LiveData a ticket settings screen observes and sends that screen's server requests.
 * Each request is a HashMap of form fields sent through ApiClient or TicketService, passed through
 * RxSchedulers.applySchedulers() and answered by an ApiObserver. Load methods parse the JSON data
 * of a code-1 reply with JsonUtils into one of six LiveData holders. Write methods that report
 * back first set the shared message text and then post a TicketStatus, while the option toggles
 * only log through the nested callback classes. loadPriceSetting also starts loadFishName for the
 * same id.
 */
package merchant.ticket

import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import api.ApiClient
import app.network.ApiObserver
import com.ixlelor.merchant.info.ControlCenterInfo
import com.ixlelor.merchant.info.FishNameInfo
import com.ixlelor.merchant.info.FishPriceDataInfo
import com.ixlelor.merchant.info.PriceSettingInfo
import com.ixlelor.merchant.info.ValueBenefitsDetailsInfo
import com.ixlelor.merchant.info.ValueBenefitsInfo
import com.ixlelor.network.HttpResult
import util.JsonUtils
import rx.RxSchedulers
import service.TicketService
import app.network.ErrorMessages


/**
 * As an androidx ViewModel it outlives configuration changes, so the LiveData values and message
 * survive a screen rotation.
 */
class TicketViewModel : ViewModel() {
    /**
     * Each of these six holders is filled only by a code-1 reply to its own load method. Other
     * codes and failures leave the previous value in place, and observers are not notified.
     */
    var controlCenterInfo = MutableLiveData<ControlCenterInfo>()
    var priceSetting = MutableLiveData<PriceSettingInfo>()
    var fishName = MutableLiveData<FishNameInfo>()
    var fishPriceData = MutableLiveData<FishPriceDataInfo>()
    var valueBenefits = MutableLiveData<ValueBenefitsInfo>()
    var valueBenefitsDetails = MutableLiveData<ValueBenefitsDetailsInfo>()
    /**
     * Written from the Rx callbacks with postValue, which may be called from any thread. If two
     * posts happen before the main thread runs, observers receive only the last one.
     */
    var status = MutableLiveData<TicketStatus>()
    /**
     * Server or error text of the latest write request. It is not LiveData, so it should be read
     * when a status arrives. A later request can overwrite it.
     */
    var message = ""
    /**
     * SETCOLLECTDATA and TIGSETNUM come from saveCollectWeight, SETWIGHTSUCCESE from
     * saveMockWeight, ADDFISHDATA from addFishData, and DELEFISHDATASUCCESE from
     * deleteEvbeTroPrice and saveDefaultCollectPrice. ERREY is posted for any other response
     * code, and when one of these requests fails.
     */
    enum class TicketStatus {
        SETCOLLECTDATA,
        TIGSETNUM,
        SETWIGHTSUCCESE,
        ADDFISHDATA,
        DELEFISHDATASUCCESE,
        ERREY
    }



    /**
     *  设置 购入一栏下面买多少的显示
     */
    fun changeBuyNum(ticket_id: String, is_basket: String) {
        // Sends the ticket id and the show_buy_num value as a form map. BuyNumOptionCallback only
        // logs the reply, so the screen gets no status for this change.
        val header = HashMap<String, String>()
        header["id"] = ticket_id
        header["show_buy_num"] = is_basket
        Log.i("drawasda", header.toString())
        ApiClient.post("/merchant/ticket/changeBuyNumOption", header)
            .compose(RxSchedulers.applySchedulers())
            .subscribe(BuyNumOptionCallback())
    }

    /**
     *   设置显示点数
     */
    fun changeCollectRank(ticket_id: String, is_basket: String) {
        // Unlike the other toggles, this uses the generic config endpoint, which names the option
        // in name and carries its new value in val.
        val header = HashMap<String, String>()
        header["id"] = ticket_id
        header["name"] = "show_collect_rank"
        header["val"] = is_basket
        Log.i("drawasda", header.toString())
        ApiClient.post("/merchant/ticket/changeTicketConfigOption", header)
            .compose(RxSchedulers.applySchedulers())
            .subscribe(ConfigOptionCallback())
    }


    /**
     * A nested rather than inner class, so it holds no reference to the ViewModel and can do
     * nothing but log. Each call to changeBuyNum subscribes a fresh instance.
     */
    class BuyNumOptionCallback : ApiObserver<HttpResult>() {
        override fun onSuccess(result: HttpResult?) {
            Log.i("drawasda", result?.message.toString())
        }

        override fun onFailure(e: Throwable?) {
            Log.i("drasdaws", e.toString())
        }
    }

    /**
     * Logs the reply to changeCollectRank the same way, with no status and no message.
     */
    class ConfigOptionCallback : ApiObserver<HttpResult>() {
        override fun onSuccess(result: HttpResult?) {
            Log.i("drawasda", result?.message.toString())
        }

        override fun onFailure(e: Throwable?) {
            Log.i("drasdaws", e.toString())
        }
    }


    /**
     *   保存为默认价格
     */
    fun saveDefaultCollectPrice(t_id: String,d_id: String) {
        // Sent with ApiClient.submit rather than post. Code 1 posts DELEFISHDATASUCCESE, the same
        // status deleteEvbeTroPrice uses, so an observer handles both results alike.
        val header = HashMap<String, String>()
        header["t_id"] = t_id
        header["d_id"] = d_id
        ApiClient.submit("/merchant/ticket/saveDefaultEvbeTroPrice", header)
            .compose(RxSchedulers.applySchedulers())
            .subscribe(object : ApiObserver<HttpResult>() {
                override fun onSuccess(result: HttpResult?) {
                    Log.i("drawasda", result?.code.toString())
                    // Assigned before the status is posted, so an observer reacting to the status
                    // finds this text. A null result or null message leaves an empty string.
                    message = result?.message ?: ""
                    // A null result compares as null == 1, which is false. So both a code-0 reply
                    // and a missing result take the else branch and post ERREY.
                    if (result?.code == 1) {
                        status.postValue(TicketStatus.DELEFISHDATASUCCESE)
                    } else {
                        status.postValue(TicketStatus.ERREY)
                    }
                }

                override fun onFailure(e: Throwable?) {
                    Log.i("drasdaws", e.toString())
                    // The text ErrorMessages gives for the throwable replaces any earlier server
                    // message.
                    message = ErrorMessages.getErrorMessage(e)
                    status.postValue(TicketStatus.ERREY)
                }
            })
    }


    /**
     *  设置已达点数为直播
     */
    fun changeShowLive(ticket_id: String, is_change: String) {
        // Sends is_show_live for the ticket. As with the other toggles, the reply is only logged
        // and no status is posted.
        val header = HashMap<String, String>()
        header["id"] = ticket_id
        header["is_show_live"] = is_change
        ApiClient.post("/merchant/ticket/changeShowLiveOption", header)
            .compose(RxSchedulers.applySchedulers())
            .subscribe(ShowLiveOptionCallback())
    }

    /**
     * Logging-only observer for changeShowLive.
     */
    class ShowLiveOptionCallback : ApiObserver<HttpResult>() {
        override fun onSuccess(result: HttpResult?) {
            Log.i("drawasda", result?.message.toString())
        }

        override fun onFailure(e: Throwable?) {
            Log.i("drasdaws", e.toString())
        }
    }


    /**
     *  新增点数
     */
    fun addFishData(id: String,fish_price: String,fish_type:String) {
        // The logged line shows the id, fish_type and fish_price that are about to be sent.
        Log.i("drawasdasss", "$id  . $fish_type   $fish_price")
        val header = HashMap<String, String>()
        header["id"] = id
        header["fish_price"] = fish_price
        header["fish_type"] = fish_type
        // Built by TicketService.addEvbeTroPrice rather than a path string. The three values go
        // under their own names in the form map.
        TicketService.addEvbeTroPrice(header)
            .compose(RxSchedulers.applySchedulers())
            .subscribe(object : ApiObserver<HttpResult>() {
                override fun onSuccess(result: HttpResult?) {
                    Log.i("drawasda", result.toString())
                    message = result?.message ?: ""
                    // message is set first for both outcomes.
                    if (result?.code == 1) {
                        status.postValue(TicketStatus.ADDFISHDATA)
                    } else {
                        status.postValue(TicketStatus.ERREY)
                    }
                }

                // Failures are logged and post ERREY with the error text.
                override fun onFailure(e: Throwable?) {
                    Log.i("drasdaws", e.toString())
                    message = ErrorMessages.getErrorMessage(e)
                    status.postValue(TicketStatus.ERREY)
                }
            })
    }

    /**
     *   设置默认换款
     */
    fun setChangeOption(ticket_id: String, is_change: String) {
        // Sends is_change for the ticket. ChangeOptionCallback only logs the reply, so neither
        // status nor message changes.
        val header = HashMap<String, String>()
        header["id"] = ticket_id
        header["is_change"] = is_change
        ApiClient.post("/merchant/ticket/changeChangeOption", header)
            .compose(RxSchedulers.applySchedulers())
            .subscribe(ChangeOptionCallback())
    }

    /**
     *  删除对应点数
     */
    fun deleteEvbeTroPrice(id: String) {
        // Deletes the single entry with the given id. Code 1 posts DELEFISHDATASUCCESE and any
        // other code posts ERREY, with message set first in both cases.
        val header = HashMap<String, String>()
        header["id"] = id
        ApiClient.post("/merchant/ticket/delEvbeTroPrice", header)
            .compose(RxSchedulers.applySchedulers())
            .subscribe(object : ApiObserver<HttpResult>() {
                override fun onSuccess(result: HttpResult?) {
                    // Logs the response data here, not the message.
                    Log.i("drawasda", result?.data.toString())
                    message = result?.message ?: ""
                    if (result?.code == 1) {
                        status.postValue(TicketStatus.DELEFISHDATASUCCESE)
                    } else {
                        status.postValue(TicketStatus.ERREY)
                    }
                }

                override fun onFailure(e: Throwable?) {
                    Log.i("drasdaws", e.toString())
                    message = ErrorMessages.getErrorMessage(e)
                    status.postValue(TicketStatus.ERREY)
                }
            })
    }

    /**
     *  权益详情
     */
    fun loadIncomeDetail(id: String) {
        // Requests details for one id. Only a code-1 reply reaches valueBenefitsDetails. Other
        // codes and failures are at most logged, leaving both status and message untouched.
        val header = HashMap<String, String>()
        header["id"] = id
        ApiClient.post("/merchant/user/income_detail", header)
            .compose(RxSchedulers.applySchedulers())
            .subscribe(object : ApiObserver<HttpResult>() {
                override fun onSuccess(result: HttpResult?) {
                    Log.i("drawasda", result?.data.toString())
                    if (result?.code == 1) {
                        // The data string is parsed into ValueBenefitsDetailsInfo before posting,
                        // so observers receive the typed object.
                        valueBenefitsDetails.postValue(
                            JsonUtils.getInstance().fromJson(result?.data, ValueBenefitsDetailsInfo::class.java)
                        )
                    }
                }

                override fun onFailure(e: Throwable?) {
                    Log.i("drasdaws", e.toString())
                }
            })
    }

    /**
     *  权益收入
     */
    fun loadIncome() {
        // The form map stays empty, so the request carries no fields of its own.
        val header = HashMap<String, String>()
        ApiClient.post("/merchant/user/income", header)
            .compose(RxSchedulers.applySchedulers())
            .subscribe(object : ApiObserver<HttpResult>() {
                override fun onSuccess(result: HttpResult?) {
                    Log.i("drawasda", result?.data.toString())
                    if (result?.code == 1) {
                        // Filled only on code 1. Unlike the write methods, a failure posts no
                        // ERREY, so the screen must rely on the previous value.
                        valueBenefits.postValue(
                            JsonUtils.getInstance().fromJson(result?.data, ValueBenefitsInfo::class.java)
                        )
                    }
                }

                override fun onFailure(e: Throwable?) {
                    Log.i("drasdaws", e.toString())
                }
            })
    }

    /**
     * Fetches the price entries of one ticket id into fishPriceData. No status or message is set,
     * so a failed load leaves the list as it was.
     */
    fun loadFishPriceData(id: String) {
        val header = HashMap<String, String>()
        header["id"] = id
        ApiClient.post("/merchant/ticket/showEvbeTroPrice", header)
            .compose(RxSchedulers.applySchedulers())
            .subscribe(object : ApiObserver<HttpResult>() {
                override fun onSuccess(result: HttpResult?) {
                    Log.i("drawasda", result?.data.toString())
                    if (result?.code == 1) {
                        // The data JSON is parsed as FishPriceDataInfo in one step, and the whole
                        // object replaces the previous value.
                        fishPriceData.postValue(
                            JsonUtils.getInstance().fromJson(result?.data, FishPriceDataInfo::class.java)
                        )
                    }
                }

                override fun onFailure(e: Throwable?) {
                    Log.i("drasdaws", e.toString())
                }
            })
    }

    // 点数
    fun loadFishName(id: String) {
        // Also started by loadPriceSetting with the same id, so fishName refreshes whenever the
        // price settings load.
        val header = HashMap<String, String>()
        header["id"] = id
        ApiClient.post("/merchant/ticket/fishType", header)
            .compose(RxSchedulers.applySchedulers())
            .subscribe(object : ApiObserver<HttpResult>() {
                override fun onSuccess(result: HttpResult?) {
                    Log.i("drawasda", result?.data.toString())
                    if (result?.code == 1) {
                        // Parsed into FishNameInfo and posted only for code 1.
                        fishName.postValue(
                            JsonUtils.getInstance().fromJson(result?.data, FishNameInfo::class.java)
                        )
                    }
                }

                override fun onFailure(e: Throwable?) {
                    Log.i("drasdaws", e.toString())
                }
            })
    }

    /**
     *  物品信息
     */
    fun loadControlCenterInfo(id: String) {
        // TicketService builds this request from the id alone. A code-1 reply is parsed into
        // ControlCenterInfo and posted to controlCenterInfo.
        TicketService.loadControl(id)
            .compose(RxSchedulers.applySchedulers())
            .subscribe(object : ApiObserver<HttpResult>() {
                override fun onSuccess(result: HttpResult?) {
                    Log.i("drasdaws", result?.data.toString())
                    if (result?.code == 1) {
                        controlCenterInfo.postValue(
                            JsonUtils.getInstance().fromJson(result?.data, ControlCenterInfo::class.java)
                        )
                    }
                }

                override fun onFailure(e: Throwable?) {
                }
            })
    }

    /**
     * 加载 收购仓库 的设置数值
     */
    fun loadPriceSetting(ticket_id: String) {
        Log.i("drawasda", ticket_id)
        // The price-setting request and the fish-name request run independently, so priceSetting
        // and fishName may be updated in either order.
        TicketService.loadPriceSetting(ticket_id)
            .compose(RxSchedulers.applySchedulers())
            .subscribe(object : ApiObserver<HttpResult>() {
                override fun onSuccess(result: HttpResult?) {
                    if (result?.code == 1) {
                        priceSetting.postValue(
                            JsonUtils.getInstance().fromJson(result?.data, PriceSettingInfo::class.java)
                        )
                    }
                }

                override fun onFailure(e: Throwable?) {
                }
            })
        // Called right after subscribing, without waiting for the price-setting reply, so both
        // requests are in flight together.
        loadFishName(ticket_id)
    }

    /**
     * Logging-only observer for setChangeOption.
     */
    class ChangeOptionCallback() : ApiObserver<HttpResult>() {
        override fun onSuccess(result: HttpResult?) {
            Log.i("drawasda", result?.message.toString())
        }

        override fun onFailure(e: Throwable?) {
            Log.i("drasdaws", e.toString())
        }
    }


    /**
     * 塞到购物篮设置
     */
    fun changeBasket(ticket_id: String, is_basket: String) {
        // Sends is_basket for the ticket. BasketOptionCallback only logs the reply.
        val header = HashMap<String, String>()
        header["id"] = ticket_id
        header["is_basket"] = is_basket
        ApiClient.post("/merchant/ticket/changeBasketOption", header)
            .compose(RxSchedulers.applySchedulers())
            .subscribe(BasketOptionCallback())
    }


    /**
     *  保存权重
     */
    fun saveCollectWeight(id: String,weight_model: String) {
        Log.i("jiwadesd", id)
        // Built by TicketService from the id and weight_model. There are three outcomes: code 1
        // posts SETCOLLECTDATA, code -2 posts TIGSETNUM, and any other code, for example 0 or a
        // null result, posts ERREY.
        TicketService.saveCollectWeight(id,weight_model)
            .compose(RxSchedulers.applySchedulers())
            .subscribe(object : ApiObserver<HttpResult>() {
                override fun onSuccess(result: HttpResult?) {
                    Log.i("drasdaws", result.toString())
                    message = result?.message ?: ""
                    if (result?.code == 1) {
                        status.postValue(TicketStatus.SETCOLLECTDATA)
                    }else if(result?.code == -2){
                        status.postValue(TicketStatus.TIGSETNUM)
                    } else {
                        // Sets the same text as above; a null message becomes an empty string.
                        message = result?.message ?: ""

                        status.postValue(TicketStatus.ERREY)
                    }
                }

                // Network failures are logged and post ERREY with the error text.
                override fun onFailure(e: Throwable?) {
                    Log.i("drasdaws", e.toString())
                    message = ErrorMessages.getErrorMessage(e)
                    status.postValue(TicketStatus.ERREY)
                }

            })
    }

    /**
     * Logging-only observer for changeBasket.
     */
    class BasketOptionCallback() : ApiObserver<HttpResult>() {
        override fun onSuccess(result: HttpResult?) {
            Log.i("drawasda", result?.message.toString())
        }

        override fun onFailure(e: Throwable?) {
            Log.i("drasdaws", e.toString())
        }
    }

    /**
     *   输入模拟重量
     */
    fun saveMockWeight(ticket_id: String, mock_weight: String) {
        // The weight string is sent as given, with no check here. Code 1 posts SETWIGHTSUCCESE and
        // any other code posts ERREY.
        val header = HashMap<String, String>()
        header["id"] = ticket_id
        header["mock_weight"] = mock_weight
        ApiClient.post("/merchant/ticket/saveMockFishWeight", header)
            .compose(RxSchedulers.applySchedulers())
            .subscribe(object : ApiObserver<HttpResult>() {
                override fun onSuccess(result: HttpResult?) {
                    Log.i("drawasda", result?.message.toString())
                    // Set before either status is posted, so the screen can show the server text
                    // for success and error alike.
                    message = result?.message ?: ""
                    if (result?.code == 1) {
                        status.postValue(TicketStatus.SETWIGHTSUCCESE)
                    } else {
                        status.postValue(TicketStatus.ERREY)
                    }
                }

                override fun onFailure(e: Throwable?) {
                    Log.i("drasdaws", e.toString())
                    message = ErrorMessages.getErrorMessage(e)
                    status.postValue(TicketStatus.ERREY)
                }
            })
    }

}
