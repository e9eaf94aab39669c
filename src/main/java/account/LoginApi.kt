package account

import api.ApiClient
import com.ixlelor.network.HttpResult
import io.reactivex.rxjava3.core.Observable

/** The merchant login: an SMS code sent to the phone, then the phone and that code. */
object LoginApi {

    @JvmStatic
    fun sendSmsCode(phone: String): Observable<HttpResult> =
        ApiClient.post("/merchant/login/sendsms", mapOf("mobile" to phone))

    /** On success, data holds the merchant and the token of the login. */
    @JvmStatic
    fun login(phone: String, verifyCode: String): Observable<HttpResult> =
        ApiClient.post("/merchant/login/login", mapOf("mobile" to phone, "code" to verifyCode))
}
