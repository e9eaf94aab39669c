package fishingmap

import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import api.ApiClient
import app.network.ApiObserver
import com.ixlelor.merchant.info.ChangeRecordInfo
import com.ixlelor.merchant.info.FishingPositionInfo
import com.ixlelor.network.HttpResult
import rx.RxSchedulers
import util.JsonUtils

/**
 * The fishing-position map of a ticket (or of a draw when no ticket is given), its change and
 * basket switches, and the position-change history of one order. Loads post only on code 1.
 */
class FishingPositionViewModel : ViewModel() {

    val fishingPositionData: MutableLiveData<FishingPositionInfo> = MutableLiveData()
    val changeRecordData: MutableLiveData<ChangeRecordInfo> = MutableLiveData()

    fun loadFishingPosition(drawNumberId: String, ticketId: String) {
        val params = hashMapOf("draw_number_id" to drawNumberId, "ticket_id" to ticketId)
        load("/merchant/fishingmap/index", params) {
            fishingPositionData.value = JsonUtils.getGson().fromJson(it.data, FishingPositionInfo::class.java)
        }
    }

    /** Whether anglers may change position: flag "1" on, "0" off. */
    fun updateChangeFlag(ticketId: String, flag: String) {
        load("/merchant/ticket/changeChangeOption", hashMapOf("id" to ticketId, "is_change" to flag)) {}
    }

    /** Whether the fish basket is used: flag "1" on, "0" off. */
    fun updateBasketFlag(ticketId: String, flag: String) {
        load("/merchant/ticket/changeBasketOption", hashMapOf("id" to ticketId, "is_basket" to flag)) {}
    }

    fun loadChangeRecord(orderId: String) {
        load("/merchant/DrawnumberApi/order_historylogs", hashMapOf("order_id" to orderId)) {
            changeRecordData.value = JsonUtils.getGson().fromJson(it.data, ChangeRecordInfo::class.java)
        }
    }

    private fun load(path: String, params: HashMap<String, String>, onData: (HttpResult) -> Unit) {
        ApiClient.request(path, params)
            .compose(RxSchedulers.applySchedulers())
            .subscribe(object : ApiObserver<HttpResult>() {
                override fun onSuccess(result: HttpResult) {
                    if (result.code == 1) onData(result) else Log.i("fishingmap", result.message ?: "")
                }

                override fun onFailure(e: Throwable?) {
                    Log.i("fishingmap", e.toString())
                }
            })
    }
}
