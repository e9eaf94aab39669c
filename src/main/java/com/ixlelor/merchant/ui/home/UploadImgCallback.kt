package com.ixlelor.merchant.ui.home

import com.ixlelor.merchant.ui.pond.info.upload.UpLoadImg
import callback.ImageUploadListener

internal class UploadImgCallback(private val activity: HomeActivity) :
    ImageUploadListener {
    override fun onUploaded(upLoadImg: UpLoadImg?) {
        // A null upload or URL stores the text "null", since Kotlin's toString on null returns
        // "null".
        activity.liveCoverUrl = upLoadImg?.fileUrl.toString()
    }

    override fun onUploadFailed(errorMessage: String?) {
    }
}
