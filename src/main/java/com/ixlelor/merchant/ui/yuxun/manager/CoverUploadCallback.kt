package com.ixlelor.merchant.ui.yuxun.manager

import com.ixlelor.merchant.ui.pond.info.upload.UpLoadImg

import upload.ImageUploadListener

class CoverUploadCallback(private val fragment: TalviRelSaleListFragment) : ImageUploadListener {

    override fun onUploadSuccess(params: UpLoadImg?) {
        // A null result stores the text "null", because the template stringifies it.
        fragment.live_cover = "${params?.fileUrl}"
    }

    override fun onUploadFailure(params: String?) {

    }

}
