package storage

import android.os.Environment
import com.blankj.utilcode.util.Utils
import java.io.File

object StorageHelper {

    /** The app's Download folder on external storage, or one in its cache when there is none. */
    @JvmStatic
    fun getDownloadDir(): String {
        val app = Utils.getApp()
        val dir = app.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS) ?: File(app.cacheDir, "download")
        dir.mkdirs()
        return dir.absolutePath
    }
}
