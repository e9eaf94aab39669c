package app.evbetro

import app.promo.ItemTwo

interface EvbeTroClickListener {
    /**
     * onClick fires after isSelected has been toggled, while onItemClick leaves the selection
     * unchanged.
     */
    fun onClick(item: ItemTwo)
    fun onItemClick(item: ItemTwo)
}
