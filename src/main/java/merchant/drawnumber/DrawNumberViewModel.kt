/*
 * Wraps the merchant draw-number endpoints. Each request method puts its string arguments in a
 * map, sends it through ApiClient composed with RxSchedulers.io2Main(), and reports through
 * MutableLiveData fields that screens observe. Fetch calls parse the data of a response whose code
 * is 1 into a typed object and post it. Action calls (save, draw, unseal) share the status field
 * and also set message. A single one-second countdown lives here too: each start replaces the one
 * before, and onCleared cancels it.
 */
package merchant.drawnumber

import android.os.CountDownTimer
import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.network.ApiObserver
import com.ixlelor.merchant.info.ChangeRecordInfo
import com.ixlelor.merchant.info.DrawNumberInfo
import com.ixlelor.merchant.info.ParticipantsInfo
import com.ixlelor.network.HttpResult
import api.ApiClient
import util.JsonUtils
import rx.RxSchedulers

class DrawNumberViewModel : ViewModel() {
    /**
     * Each of these three fields receives only results parsed from successful fetches, so a failed
     * call leaves its last value unchanged.
     */
    var drawNumbers = MutableLiveData<DrawNumberInfo>()
    var participants = MutableLiveData<ParticipantsInfo>()
    var status = MutableLiveData<DrawResult>()

    val changeRecords = MutableLiveData<ChangeRecordInfo>()

    fun loadOrderHistory(order_id: String)
    {
        val paramMap: java.util.HashMap<String, String> = java.util.HashMap<String, String>()
        paramMap.put("order_id", order_id)
        ApiClient.post("/merchant/DrawnumberApi/order_historylogs", paramMap)
            .compose(RxSchedulers.io2Main())
            .subscribe(object : ApiObserver<HttpResult?>() {
                override fun onFailure(throwable: Throwable?) {
                    Log.i("drasdaws", throwable.toString())
                }

                override fun onSuccess(httpResult: HttpResult?) {
                    Log.i("drawasda", httpResult?.data.toString())
                    // This reads as (httpResult?.code == 1) == true, so a null response or any
                    // code other than 1 is dropped silently, and failures only reach the log. The
                    // null check lets httpResult be used below without ?.
                    if (httpResult?.code==1 == true && httpResult!=null) {
                        val shopInfo: ChangeRecordInfo =
                            JsonUtils.getInstance().fromJson(httpResult.data, ChangeRecordInfo::class.java)
                        // postValue may be called from any thread. If posts come quickly,
                        // main-thread observers may see only the latest one.
                        changeRecords.postValue(shopInfo)
                    }
                }
            })
    }

    fun drawTicket(id: String) {
        Log.i("drawasdas", id + ".%%%%")

        val paramMap: java.util.HashMap<String, String> = java.util.HashMap<String, String>()
        paramMap.put("ticket_id", id)
        // The fetched draw result is posted to drawNumbers, not to status.
        ApiClient.post("merchant/DrawnumberApi/ticket_draw", paramMap)
            .compose(RxSchedulers.io2Main())
            .subscribe(object : ApiObserver<HttpResult?>() {
                override fun onFailure(throwable: Throwable?) {
                    Log.i("drawasdasdrasa", throwable.toString())
                }

                override fun onSuccess(httpResult: HttpResult?) {
                    Log.i("drawasdasdrasa", httpResult?.data.toString())
                    if (httpResult?.code ==1 == true && httpResult!=null) {
                        val shopInfo: DrawNumberInfo =
                            JsonUtils.getInstance().fromJson(httpResult.data, DrawNumberInfo::class.java)
                        drawNumbers.postValue(shopInfo)
                    }
                }
            })
    }


    /**
     * Fetches the ticket's participants, posting them to participants only when the code is 1.
     */
    fun loadTicketUsers(id: String) {
        Log.i("drawasdas", id + ".%%%%")

        val paramMap: java.util.HashMap<String, String> = java.util.HashMap<String, String>()
        paramMap.put("ticket_id", id)
        ApiClient.post("/merchant/DrawnumberApi/users", paramMap)
            .compose(RxSchedulers.io2Main())
            .subscribe(object : ApiObserver<HttpResult?>() {
                override fun onFailure(throwable: Throwable?) {
                    Log.i("drawasdas", throwable.toString())
                }

                override fun onSuccess(httpResult: HttpResult?) {
                    Log.i("drawasdas", httpResult?.data.toString())
                    if (httpResult?.code ==1 == true && httpResult!=null) {
                        val shopInfo: ParticipantsInfo =
                            JsonUtils.getInstance().fromJson(httpResult.data, ParticipantsInfo::class.java)
                        participants.postValue(shopInfo)
                    }
                }
            })
    }

    /**
     * All six arguments go into the map unchanged as strings, so their format is whatever the
     * caller passes in.
     */
    fun saveTicketDraw(
        ticket_id: String,
        draw_automatic: String,
        draw_start_time: String,
        extract_type: String,
        pool_id: String,
        after_minutes: String
    ) {
        Log.i("drawasda", after_minutes)
        val paramMap: java.util.HashMap<String, String> = java.util.HashMap<String, String>()
        paramMap.put("ticket_id", ticket_id)
        paramMap.put("draw_automatic", draw_automatic)
        paramMap.put("draw_start_time", draw_start_time)
        paramMap.put("extract_type", extract_type)
        paramMap.put("pool_id", pool_id)
        paramMap.put("after_minutes", after_minutes)
        Log.i("dfedfsadsadas", paramMap.toString())
        // Unlike the other requests, this one goes through ApiClient.submit rather than post.
        ApiClient.submit("/merchant/DrawnumberApi/save_ticket_draw", paramMap)
            .compose(RxSchedulers.io2Main())
            .subscribe(object : ApiObserver<HttpResult?>() {
                override fun onFailure(throwable: Throwable?) {
                    Log.i("drawasdas", throwable.toString())
                }

                override fun onSuccess(httpResult: HttpResult?) {
                    Log.i("dfedfsadsadas", httpResult.toString())
                    // Any code other than 1, or a null response, posts ERROR, so observers of
                    // status always get a value for each completed response. A transport failure
                    // in onFailure posts nothing.
                    if (httpResult?.code==1 == true) {
                        status.postValue(DrawResult.SUCCESS)
                    }else{
                        status.postValue(DrawResult.ERROR)
                    }

                    // A null response or message becomes an empty string here. drawNumber and
                    // unsealTicket use toString() instead, which gives the text "null".
                    message=httpResult?.message ?: ""
                }
            })

    }

    /**
     * This is shared by the three action calls and holds the message from whichever response
     * arrived last. It is written after status is posted, so an observer reacting to status reads
     * it after this callback returns.
     */
    var message=""

    enum class DrawResult() {
        SUCCESS,
        ERROR
    }

    /**
     * Takes the same ticket_id and extract_type keys as saveTicketDraw and reports only through
     * status and message.
     */
    fun drawNumber(id: String, extract_type: String) {
        Log.i("drawasdas", id + ".%%%%")

        val paramMap: java.util.HashMap<String, String> = java.util.HashMap<String, String>()
        paramMap.put("ticket_id", id)
        paramMap.put("extract_type", extract_type)
        ApiClient.post("/merchant/DrawnumberApi/draw_number", paramMap)
            .compose(RxSchedulers.io2Main())
            .subscribe(object : ApiObserver<HttpResult?>() {
                override fun onFailure(throwable: Throwable?) {
                    Log.i("drawasdas", throwable.toString())
                }

                override fun onSuccess(httpResult: HttpResult?) {
                    Log.i("drawasdas", httpResult?.data.toString())
                    if (httpResult?.code==1 == true) {
                        status.postValue(DrawResult.SUCCESS)
                    }else{
                        status.postValue(DrawResult.ERROR)
                    }

                    // For a null response this stores "null".
                    message=httpResult?.message.toString()
                }
            })
    }

    /**
     * The argument i is a count of seconds. onTick gets the whole seconds left, and onFinish runs
     * once the time is up.
     */
    fun startCountdown(
        i: Int,
        onTick: (i: Int) -> Unit,
        onFinish: () -> Unit
    ) {
        // Cancelling the previous timer first keeps only one countdown running, so two sets of
        // callbacks never run at once.
        countdownTimer?.cancel()
        // The multiplication is done in Long, so a large i such as 3,000,000 gives 3,000,000,000
        // ms without Int overflow. A zero or negative i makes CountDownTimer call onFinish at
        // once, with no ticks.
        countdownTimer = TickCountDownTimer(onTick, onFinish, 1000L * i)
        countdownTimer?.start()
    }

    private var countdownTimer: CountDownTimer? = null

    /**
     * Stops the timer so its callbacks cannot reach screens after the ViewModel is cleared.
     */
    override fun onCleared() {
        countdownTimer?.cancel()
        countdownTimer = null
        super.onCleared()
    }

    // 倒计时定时器
    class TickCountDownTimer(
        private val onTickAction: (i: Int) -> Unit,
        private val onFinishAction: () -> Unit,
        millisInFuture: Long,
    ) : CountDownTimer(millisInFuture, 1000) {
        /**
         * 倒计时结束回调
         */
        override fun onFinish() {
            onFinishAction.invoke()
        }

        /**
         * 倒计时每秒回调
         */
        override fun onTick(millisUntilFinished: Long) {
            // Division truncates. For example, 3999 ms left reports 3, so the count shown is the
            // whole seconds remaining, not rounded up.
            val i = (millisUntilFinished / 1000).toInt()
            onTickAction.invoke(i)
        }
    }

    fun unsealTicket(id: String) {
        Log.i("drawasdas", id + ".%%%%")

        val paramMap: java.util.HashMap<String, String> = java.util.HashMap<String, String>()
        paramMap.put("ticket_id", id)
        ApiClient.post("/merchant/DrawnumberApi/unseal", paramMap)
            .compose(RxSchedulers.io2Main())
            .subscribe(object : ApiObserver<HttpResult?>() {
                override fun onFailure(throwable: Throwable?) {
                    Log.i("drawasdas", throwable.toString())
                }

                override fun onSuccess(httpResult: HttpResult?) {
                    Log.i("drawasdas", httpResult?.data.toString())
                    // Like drawNumber, this posts SUCCESS only for code 1 and ERROR for anything
                    // else, including a null response.
                    if (httpResult?.code==1 == true) {
                        status.postValue(DrawResult.SUCCESS)
                    }else{
                        status.postValue(DrawResult.ERROR)
                    }

                    message=httpResult?.message.toString()
                }
            })

    }
}
