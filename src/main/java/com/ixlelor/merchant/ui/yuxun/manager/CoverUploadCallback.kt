package com.ixlelor.merchant.ui.yuxun.manager

import com.ixlelor.merchant.ui.pond.info.upload.UpLoadImg

import callback.ImageUploadListener

class CoverUploadCallback(private val fragment: TalviRelSaleListFragment) : ImageUploadListener {

    override fun onUploaded(params: UpLoadImg?) {
        // A null result stores the text "null", because the template stringifies it.
        fragment.live_cover = "${params?.fileUrl}"
    }

    override fun onUploadFailed(params: String?) {

    }

}
