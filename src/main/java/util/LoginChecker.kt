package util

import account.LoginManager
import com.blankj.utilcode.util.ThreadUtils
import util2.AppUtils

object LoginChecker {

    /** The code the server answers when the login has expired. */
    private const val LOGIN_EXPIRED = -1002

    @JvmStatic
    fun isLoginExpired(code: Int): Boolean = code == LOGIN_EXPIRED

    /** Clears the login and, on the main thread, shows the message and opens the login screen over a cleared task. */
    @JvmStatic
    fun handleLoginExpired(message: String?) {
        LoginManager.clearLogin()
        ThreadUtils.runOnUiThread { AppUtils.forceLogout(message) }
    }
}
