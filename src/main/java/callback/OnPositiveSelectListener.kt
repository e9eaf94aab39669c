package callback

import com.ixlelor.module_base.bottompopup.BottomPopupItemModel

/**
 * The option confirmed with a bottom popup's button; null when the popup was closed instead.
 */
interface OnPositiveSelectListener {
    fun onPositiveSelect(item: BottomPopupItemModel?)
}
