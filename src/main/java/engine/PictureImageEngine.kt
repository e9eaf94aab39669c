/*
 * Implements the picture selector's ImageEngine with Glide. Each method loads the URL into the
 * given ImageView through Glide tied to the passed context. Folder covers and grid cells are
 * center-cropped, while previews keep Glide's default scaling.
 */
package engine

import android.content.Context
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.luck.picture.lib.engine.ImageEngine
import com.luck.picture.lib.listener.OnImageCompleteCallback
import com.luck.picture.lib.widget.longimage.SubsamplingScaleImageView

/**
 * Loads the picture selector's previews, folder covers and grid cells with Glide.
 */
class PictureImageEngine private constructor() : ImageEngine {

    override fun loadImage(context: Context, url: String, imageView: ImageView) {
        Glide.with(context).load(url).into(imageView)
    }

    /** Long images are shown in the plain image view too. */
    override fun loadImage(
        context: Context, url: String, imageView: ImageView,
        longImageView: SubsamplingScaleImageView?, callback: OnImageCompleteCallback?
    ) {
        Glide.with(context).load(url).into(imageView)
    }

    override fun loadFolderImage(context: Context, url: String, imageView: ImageView) {
        Glide.with(context).load(url).centerCrop().into(imageView)
    }

    override fun loadGridImage(context: Context, url: String, imageView: ImageView) {
        Glide.with(context).load(url).centerCrop().into(imageView)
    }

    companion object {
        /**
         * With the constructor private, this is the only instance.
         */
        private val INSTANCE = PictureImageEngine()

        /**
         * create() and getInstance() hand out the same shared object.
         */
        @JvmStatic
        fun create(): PictureImageEngine = INSTANCE

        @JvmStatic
        fun getInstance(): PictureImageEngine = INSTANCE
    }
}
