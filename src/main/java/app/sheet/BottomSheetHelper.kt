/*
 * Shows a one-shot QMUI bottom list sheet of BottomSheetItemModel entries and reports the tapped
 * entry to a listener. show2 adds every item to the current builder, styles the sheet, shows it
 * and then swaps in a fresh builder. Tapping an entry notifies the listener and then dismisses the
 * sheet.
 */
package app.sheet

import android.content.Context
import android.view.View
import com.ixlelor.module_base.bottomsheet.BottomSheetItemModel
import com.qmuiteam.qmui.widget.dialog.QMUIBottomSheet
import java.util.ArrayList
import utils.DimensionUtils

class BottomSheetHelper {
    /**
     * The builder is public, so entries added to it directly before show2 appear ahead of the
     * entries that show2 adds.
     */
    var builder: QMUIBottomSheet.BottomListSheetBuilder? = null
    private val context: Context

    /**
     * A new builder is made after each show2, so every show2 starts from an empty builder.
     */
    constructor(context: Context) {
        this.context = context
        builder = QMUIBottomSheet.BottomListSheetBuilder(context)
    }

    interface ItemClickListener {
        fun onItemSelected(num: BottomSheetItemModel)
    }

    private fun onItemClicked(
        listener: ItemClickListener?,
        items: ArrayList<BottomSheetItemModel>,
        dialog: QMUIBottomSheet,
        itemView: View,
        position: Int,
        tag: String
    ) {
        // position is used as an index into items, which lines up only while the builder held no
        // other entries before show2 filled it.
        if (null != listener) {
            val item = items[position]
            listener.onItemSelected(item)
        }
        // The sheet is dismissed even when no listener is set, so a tap always closes it.
        dialog.dismiss()
    }

    fun show2(items: ArrayList<BottomSheetItemModel>?, listener: ItemClickListener?) {
        // A null or empty list returns without showing anything and leaves the builder as it was.
        if (items == null || items.isEmpty()) {
            return
        }
        for (i in items.indices) {
            builder?.addItem(items[i].text, items[i].tag)
        }

        // The corner radius is 5dp converted to pixels, and a cancel button with its own label is
        // added below the items.
        builder!!.setRadius(DimensionUtils.dp2px(5f)).setAddCancelBtn(true).setCancelText("取消")
            .setGravityCenter(true)
            .setOnSheetItemClickListener { dialog, itemView, position, tag ->
                onItemClicked(
                    listener,
                    items,
                    dialog,
                    itemView,
                    position,
                    tag
                )
            }.build().show()
        // The click handler keeps its own reference to items, so replacing the builder here does
        // not change the sheet already on screen.
        builder = QMUIBottomSheet.BottomListSheetBuilder(context)

    }

}
