/*
 * Holds one list section; flag is 0 for ticket orders, 1 for deposits.
 */
package com.ixlelor.merchant.ui.yuxun.checkreservation.bean

import androidx.annotation.Keep

@Keep
data class ShowInfo(
        val flag: Int, val title: String, val sub_title: String, val sale_num: String, val showItem: MutableList<ShowItem>
)
