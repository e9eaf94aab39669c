/*
 * Order tab title that keeps the inherited colour behaviour and draws its text in fake bold while
 * its tab is selected, then plain again when it is deselected.
 */
package com.ixlelor.merchant.ui.mall.order

import android.content.Context
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView

class OrderTabTitleView @JvmOverloads constructor(context: Context?) :
    ColorTransitionPagerTitleView(context) {


    override fun onSelected(index: Int, totalCount: Int) {
        paint.isFakeBoldText = true
    }

    override fun onDeselected(index: Int, totalCount: Int) {
        paint.isFakeBoldText = false
    }

}
