/*
 * Loads images into image views through Glide, with a fixed crop style for each method: circular,
 * centre-cropped, or centre-cropped with rounded corners from a file or a URL. Each method does
 * nothing when the view is null and ties the request to the given context.
 */
package util2

import android.content.Context
import android.widget.ImageView
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import java.io.File
import com.bumptech.glide.request.RequestOptions
import com.blankj.utilcode.util.ConvertUtils

object ImageLoader {

    /** Callers reach the object as `ImageLoader.instance` as well. */
    val instance get() = this

    fun loadCircleImage(context: Context, view: ImageView?, url: String?) {
        // A null url is still passed to Glide; only a null view skips the load.
        val requestOptions = RequestOptions().circleCrop()
        view?.let {
            com.bumptech.glide.Glide
                .with(context)
                .load(url)
                .apply(requestOptions)
                .into(it)
        }
    }


    fun loadCenterCropImage(context: Context, view: ImageView?, url: String?) {
        val requestOptions = RequestOptions().centerCrop()
        view?.let {
            com.bumptech.glide.Glide
                .with(context)
                .load(url)
                .apply(requestOptions)
                .into(it)
        }
    }


    fun loadRoundedFile(context: Context, view: ImageView?, file: File?, radius: Float) {
        view?.let {
            com.bumptech.glide.Glide.with(context)
                .load(file)
                .transform(CenterCrop(), RoundedCorners(ConvertUtils.dp2px(radius)))
                .into(it)
        }
    }

    // 网络URL圆角加载
    fun loadRoundedUrl(context: Context, view: ImageView?, url: String?, radius: Float) {
        // The radius goes through ConvertUtils.dp2px before it is applied.
        view?.let {
            com.bumptech.glide.Glide.with(context)
                .load(url)
                .transform(CenterCrop(), RoundedCorners(ConvertUtils.dp2px(radius)))
                .into(it)
        }
    }
}
