package util2

import android.content.Context
import android.widget.ImageView
import g3.j_2
import g3.y
import java.io.File
import p3.h_2
import q2.r_2

object ImageLoader {

    fun loadCircleImage(context: Context, view: ImageView?, url: String?) {
        val requestOptions = h_2().m()
        // A null view skips the load entirely; a null url is passed on unchanged.
        view?.let {
            r2.c_2
                .D(context)
                .q(url)
                .e(requestOptions)
                .p1(it)
        }
    }


    fun loadCenterCropImage(context: Context, view: ImageView?, url: String?) {
        val requestOptions = h_2().i()
        view?.let {
            r2.c_2
                .D(context)
                .q(url)
                .e(requestOptions)
                .p1(it)
        }
    }


    /**
     * This matches loadRoundedUrl but loads from a local file.
     */
    fun loadRoundedFile(context: Context, view: ImageView?, file: File?, radius: Float) {
        view?.let {
            r2.c_2.D(context)
                .d(file)
                .V0(j_2(), y(r_2.w(radius)))
                .p1(it)
        }
    }

    // 网络URL圆角加载
    fun loadRoundedUrl(context: Context, view: ImageView?, url: String?, radius: Float) {
        // The radius goes through r_2.w before it is applied.
        view?.let {
            r2.c_2.D(context)
                .q(url)
                .V0(j_2(), y(r_2.w(radius)))
                .p1(it)
        }
    }
}
