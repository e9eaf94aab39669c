package account

import com.google.gson.JsonObject
import com.google.gson.JsonParser
import util.MmkvManager
import util.WeChatState

/**
 * The logged-in merchant: the data object of the login answer, with its token, kept in MMKV so that
 * it lasts across starts. RequestSigner sends the token with every signed request.
 */
object LoginManager {

    private const val KEY_USER_INFO = "LOGIN_USER_INFO"

    @Volatile
    private var userInfo: JsonObject? = null

    @Volatile
    private var loaded = false

    /** Loads the user the last login saved; the members below load it themselves when it hasn't run yet. */
    @JvmStatic
    fun init() {
        val json = MmkvManager.getDefaultMMKV().getString(KEY_USER_INFO, "")
        userInfo = if (json.isNullOrEmpty()) null else JsonParser.parseString(json).asJsonObject
        loaded = true
    }

    private fun current(): JsonObject? {
        if (!loaded) init()
        return userInfo
    }

    @JvmStatic
    fun isLoggedIn(): Boolean = !getToken().isNullOrEmpty()

    /** The token of the login, or null when no one is logged in. */
    @JvmStatic
    fun getToken(): String? = current()?.get("token")?.takeIf { it.isJsonPrimitive }?.asString

    @JvmStatic
    fun saveUserInfo(data: JsonObject) {
        MmkvManager.getDefaultMMKV().putString(KEY_USER_INFO, data.toString())
        userInfo = data
        loaded = true
    }

    /** Drops a WeChat request that was waiting to be sent. */
    @JvmStatic
    fun clearPendingState() {
        WeChatState.setPending(false)
    }

    @JvmStatic
    fun clearLogin() {
        MmkvManager.getDefaultMMKV().remove(KEY_USER_INFO)
        userInfo = null
        loaded = true
    }

    /** Clears the login and whatever was waiting on it. */
    @JvmStatic
    fun logout() {
        clearLogin()
        clearPendingState()
    }
}
