package com.ixlelor.merchant.module.evbetro.management

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import api.ApiClient
import app.network.ApiObserver
import com.ixlelor.merchant.module.evbetro.management.model.EvbeTroDetailModel
import com.ixlelor.network.HttpResult
import com.rxjava.rxlife.RxLife
import rx.RxSchedulers
import util.JsonUtils

/**
 * The collect-fish detail of one order (/merchant/evbetro/detail) and the result of saving it as
 * a staging order (/merchant/evbetro/stagingorder), shared by the management screens.
 */
class EvbeTroViewModel : ViewModel() {

    enum class OrderResult { ONSUCCSE, ONREEOR }

    private val detail = MutableLiveData<EvbeTroDetailModel?>()
    private val status = MutableLiveData<OrderResult>()

    /** The loaded detail; set to null when loading failed. */
    val detailLiveData: LiveData<EvbeTroDetailModel?> get() = detail

    val statusLiveData: LiveData<OrderResult> get() = status

    /** Loads the detail of the order the deep link's params name (key "id"). */
    fun loadDetail(owner: LifecycleOwner, params: HashMap<String, String>) {
        ApiClient.request("/merchant/evbetro/detail", params)
            .compose(RxSchedulers.applySchedulers())
            .to(RxLife.to(owner))
            .subscribe(object : ApiObserver<HttpResult>() {
                override fun onSuccess(result: HttpResult) {
                    detail.value = if (result.code > 0 && result.data != null)
                        JsonUtils.getGson().fromJson(result.data, EvbeTroDetailModel::class.java) else null
                }

                override fun onFailure(e: Throwable?) {
                    detail.value = null
                }
            })
    }

    /** Saves the weight and other amount without paying (id, weight, other_amount, can_select). */
    fun submitStagingOrder(params: HashMap<String, String>) {
        ApiClient.post("/merchant/evbetro/stagingorder", params)
            .compose(RxSchedulers.applySchedulers())
            .subscribe(object : ApiObserver<HttpResult>() {
                override fun onSuccess(result: HttpResult) {
                    status.value = if (result.code > 0) OrderResult.ONSUCCSE else OrderResult.ONREEOR
                }

                override fun onFailure(e: Throwable?) {
                    status.value = OrderResult.ONREEOR
                }

                override fun shouldShowLoading() = true
            })
    }
}
