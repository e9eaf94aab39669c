package helper

import android.content.Context
import android.content.pm.PackageManager

/** Reads the app's channel (the name shown as 渠道号 and sent as app_channel). */
object PagingHelper {

    /** The channel the package was built for: its UMENG_CHANNEL meta-data, or null when it has none. */
    @JvmStatic
    fun getCityName(context: Context): String? {
        val info = context.packageManager.getApplicationInfo(context.packageName, PackageManager.GET_META_DATA)
        return info.metaData?.get("UMENG_CHANNEL")?.toString()
    }
}
