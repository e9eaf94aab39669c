/*
 * Stores the uploaded cover's URL in OutFishAct.liveCover for the next save; a null image or URL
 * leaves the previous cover unchanged.
 */
package com.ixlelor.merchant.ui.outfish

import com.ixlelor.merchant.ui.pond.info.upload.UpLoadImg
import callback.ImageUploadListener

class ImageUploadCallback(private val act: OutFishAct) : ImageUploadListener {
    override fun onUploaded(image: UpLoadImg?) {
        image?.fileUrl?.let { act.liveCover = it.toString() }
    }

    override fun onUploadFailed(message: String?) {
    }

}
