/*
 * Carries one page of Feeds and its Tabs; @Parcelize generates the Parcelable implementation.
 */
package com.ixlelor.merchant.ui.yuxun

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class TicketData(

    val list: ArrayList<Feeds>, //票据
    val nextPage: Int,        //是否有下页
    val tabs: List<Tab>
) : Parcelable
