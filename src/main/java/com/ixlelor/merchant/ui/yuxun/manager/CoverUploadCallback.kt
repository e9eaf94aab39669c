package com.ixlelor.merchant.ui.yuxun.manager

import com.ixlelor.merchant.ui.pond.info.upload.UpLoadImg

import callback.ImageUploadListener

class CoverUploadCallback(private val fragment: TalviRelSaleListFragment) : ImageUploadListener {

    override fun onUploaded(params: UpLoadImg?) {
        // A null upload or URL keeps the previous cover.
        params?.fileUrl?.let { fragment.live_cover = it }
    }

    override fun onUploadFailed(params: String?) {

    }

}
