package callback

import com.ixlelor.module_base.bottompopup.BottomPopupItemModel

/**
 * The option picked in a bottom option popup; null when the popup was closed with none selected.
 */
fun interface OnOptionItemClickListener {
    fun onItemClick(item: BottomPopupItemModel?)
}
