/*
 * Receives taps on a price entry, one callback per tappable icon.
 */
package app.fish.adapter

import com.ixlelor.merchant.info.PriceSettingItem

interface PriceClickListener {
    fun onLabelClick(item: PriceSettingItem)
    fun onStripClick(item: PriceSettingItem)
}
