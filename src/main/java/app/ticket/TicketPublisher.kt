/*
 * Publishes tickets from a template for the given dates via a GET request, handing the HttpResult
 * to the caller's observer on the main thread, scoped to the lifecycle owner.
 */
package app.ticket

import androidx.lifecycle.LifecycleOwner
import app.network.ApiObserver
import app.network.RequestBuilder
import app.network.RequestFactory
import com.rxjava.rxlife.RxLife
import rx.RxSchedulers
import com.ixlelor.network.HttpResult
import app.network.RequestMethod

object TicketPublisher {
    fun publishTicket(tpl_id: String, dates: String, lifecycleOwner: LifecycleOwner, observable: ApiObserver<HttpResult>) {
        val request = RequestBuilder("/merchant/tickettpl/publishticket")
            .setMethod(RequestMethod.GET)
            .addParam("tpl_id", tpl_id)
            .addParam("dates", dates)
            .build()
            .url

        // The 500 ms hold sits between the io and main-thread transformers, so it is applied
        // before the result reaches the main thread.
        RequestFactory.newRequest(request).toObservable()
            .compose(RxSchedulers.io())
            .map { result -> delayResult(result) }
            .compose(RxSchedulers.mainThread())
            .to(RxLife.to(lifecycleOwner))
            .subscribe(observable)
    }

    private fun delayResult(result: HttpResult): HttpResult {
        Thread.sleep(500)
        return result
    }
}
