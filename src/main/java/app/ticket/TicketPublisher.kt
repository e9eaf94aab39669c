package app.ticket

import androidx.lifecycle.LifecycleOwner
import app.network.ApiObserver
import app.network.RequestBuilder
import app.network.RequestFactory
import app.rx.RxSchedulers
import com.ixlelor.network.HttpResult

object TicketPublisher {
    /**
     * tpl_id and dates are sent as given, with no check for empty values.
     */
    fun publishTicket(tpl_id: String, dates: String, lifecycleOwner: LifecycleOwner, observable: ApiObserver<HttpResult>) {
        val request = RequestBuilder("/merchant/tickettpl/publishticket")
            .setMethod(1)
            .addParam("tpl_id", tpl_id)
            .addParam("dates", dates)
            .build()
            .build()

        RequestFactory.newRequest(request).toObservable()
            .r0(RxSchedulers.io())
            .Q3 { result -> delayResult(result) }
            .r0(RxSchedulers.mainThread())
            .t7(oe.r_2.o(lifecycleOwner))
            .b(observable)
    }

    private fun delayResult(result: HttpResult): HttpResult {
        // Holds the calling thread for 500 ms on every response, so results are delivered at least
        // half a second after they arrive.
        Thread.sleep(500)
        return result
    }
}
