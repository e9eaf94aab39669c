package com.ixlelor.merchant.ui.pond.info.upload

import androidx.annotation.Keep

/**
 * @description 图片上传接口实体类
 */
@Keep
data class UpLoadImg(
    val fileId: String,
    val filePath: String,
    val fileUrl: String,
    val height: String,
    val width: String,
    val size: Int
)
