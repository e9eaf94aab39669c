package com.ixlelor.merchant.ui.home

import com.ixlelor.merchant.ui.pond.info.upload.UpLoadImg
import callback.ImageUploadListener

internal class UploadImgCallback(private val activity: HomeActivity) :
    ImageUploadListener {
    override fun onUploaded(upLoadImg: UpLoadImg?) {
        // A null upload or URL leaves the cover URL unset.
        upLoadImg?.fileUrl?.let { activity.liveCoverUrl = it.toString() }
    }

    override fun onUploadFailed(errorMessage: String?) {
    }
}
