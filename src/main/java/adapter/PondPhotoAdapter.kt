package adapter

import android.net.Uri
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.facebook.drawee.view.SimpleDraweeView
import com.ixlelor.merchant.R
import com.ixlelor.merchant.ui.pond.info.upload.PondPhotoModel

/**
 * The pond photo grid: photos (type 1, with a delete button) and the add tile (type 2). A photo
 * shows its picked file until it has been uploaded, then its url.
 */
class PondPhotoAdapter(data: MutableList<PondPhotoModel>?) : BaseMultiItemQuickAdapter<PondPhotoModel, BaseViewHolder>(data) {

    init {
        addItemType(PondPhotoModel.TYPE_NORMAL, R.layout.upload_pond_photo_item)
        addItemType(PondPhotoModel.TYPE_ADD, R.layout.upload_pond_info_footer)
        addChildClickViewIds(R.id.iv_delete_photo)
    }

    override fun convert(holder: BaseViewHolder, item: PondPhotoModel) {
        if (item.itemType != PondPhotoModel.TYPE_NORMAL) return
        val photo = holder.getView<SimpleDraweeView>(R.id.sdv_item_photo)
        val file = item.mFile
        if (file != null) {
            photo.setImageURI(Uri.fromFile(file))
        } else {
            photo.setImageURI(item.show_url ?: item.url)
        }
    }
}
