package recycler.item

import com.chad.library.adapter.base.entity.MultiItemEntity

/**
 * Maps a selection flag onto the multi-item view type, so selected and unselected items can bind
 * different layouts.
 */
interface SelectableItem : MultiItemEntity {
    companion object {
        const val UNSELECTED = -100
        const val SELECTED = -99
    }

    val isSelected: Boolean
    override val itemType: Int
        get() = if (isSelected) SELECTED else UNSELECTED
}
