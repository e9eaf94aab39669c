/*
 * Holds one pond's location, images, pools and selectable services; @Keep stops code shrinking
 * from removing the class or its members.
 */
package com.ixlelor.merchant.ui.pond.info

import androidx.annotation.Keep
import com.ixlelor.merchant.ui.pond.info.upload.PondPhotoModel

@Keep
data class PondInfo(var address:String ="",val images:String,var latitude:String ="",var longitude: String ="",var area_code:String="",
                    val pond_id:Int,val pools:List<PondInfoPool>,val service:String,val services:ArrayList<PondService>,val show_images:List<PondPhotoModel>,var thumb:String,var thumb_url:String){
}
