package app.dialog

import com.blankj.utilcode.util.AppUtils

/** Build facts the routing reads: whether this is a debuggable build. */
object AppConfig {

    @JvmStatic
    fun isDebug(): Boolean = AppUtils.isAppDebug()
}
