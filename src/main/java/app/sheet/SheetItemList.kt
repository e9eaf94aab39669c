/*
 * Collects BottomSheetItemModel entries in call order through chainable add methods, then returns
 * them through getItems.
 */
package app.sheet

import com.ixlelor.module_base.bottomsheet.BottomSheetItemModel
import java.util.ArrayList

class SheetItemList {
    private var items: ArrayList<BottomSheetItemModel>? = null

    init {
        if (items != null) {
            items!!.clear()
        }
        items = ArrayList()
    }

    fun addItem(textAndTag: String): SheetItemList {
        // The same string is used as both the display text and the tag.
        items?.add(BottomSheetItemModel(textAndTag, textAndTag))
        return this
    }

    fun addTaggedItem(text: String, tag: String): SheetItemList {
        items?.add(BottomSheetItemModel(text, tag))
        return this
    }

    /**
     * This returns the live list, not a copy, so later add calls also change the list that callers
     * already hold.
     */
    fun getItems(): ArrayList<BottomSheetItemModel> {
        return items!!
    }

}
