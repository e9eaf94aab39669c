/*
 * Draws a horizontal row of step items, one per StatusModel, each taking an equal share of the
 * width through layout weight 1. setData replaces all children and fills each item's title and
 * description. It picks the item's icon and title color from status 1, 2 or 3 and shows a dashed
 * or a solid connector on each side.
 */
package com.ixlelor.merchant.ui.order.deductdeposit

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.ixlelor.merchant.R
import com.ixlelor.merchant.ui.order.bean.StatusModel
import app.binding2.DeductDepositItemBinding
import viewext.ViewVisibilityUtils

class DeductDepositView(context: Context, attributeSet: AttributeSet? = null) : LinearLayout(context, attributeSet) {

    init {
        setBackgroundResource(R.color.bg_color_ffffff)
        orientation = HORIZONTAL
        gravity = Gravity.CENTER
    }

    /**
     * Statuses other than 1, 2 and 3 leave the icon and title color as the inflated layout defines
     * them.
     */
    private fun applyStatusStyle(binding: DeductDepositItemBinding, status: StatusModel) {
        when (status.status) {
            1 -> {
                binding.deductImage.setImageResource(R.drawable.deduct_deposite_default)
                binding.deductTitleText.setTextColor(Color.parseColor("#999999"))
            }

            2 -> {
                binding.deductImage.setImageResource(R.drawable.deduct_deposite_pass)
                binding.deductTitleText.setTextColor(Color.parseColor("#06CA00"))
            }

            3 -> {
                binding.deductImage.setImageResource(R.drawable.deduct_deposite_refused)
                binding.deductTitleText.setTextColor(Color.parseColor("#FF5900"))
            }
        }
    }

    fun setData(list: List<StatusModel>) {
        // Removing old children first makes each call a full replacement; an empty list leaves the
        // row blank.
        removeAllViews()

        if (list.isEmpty()) {
            return
        }

        list.forEachIndexed { index, deductDeposite ->
            val view = LayoutInflater.from(context).inflate(R.layout.deduct_deposite_item, null, false)

            DeductDepositItemBinding.bind(view).apply {
                // The first item has no left connector and the last none on the right; a single
                // item shows neither.
                if (index == 0) {
                    ViewVisibilityUtils.hide(vDashLineLeft)
                    ViewVisibilityUtils.hide(vLineLeft)
                } else {
                    // Both halves of the link between items i and i+1 follow item i+1's status, so
                    // they always match: for statuses [2, 2, 1] the link from item 0 to 1 is solid
                    // and the link from 1 to 2 dashed.
                    ViewVisibilityUtils.setVisible(vDashLineLeft, deductDeposite.status == 1)
                    ViewVisibilityUtils.setVisible(vLineLeft, deductDeposite.status != 1)
                }

                if (index == list.size - 1) {
                    ViewVisibilityUtils.hide(vDashLineRight)
                    ViewVisibilityUtils.hide(vLineRight)
                } else {
                    // The right connector follows the status of the next step
                    ViewVisibilityUtils.setVisible(vDashLineRight, list[index + 1].status == 1)
                    ViewVisibilityUtils.setVisible(vLineRight, list[index + 1].status != 1)
                }

                deductDescText.text = deductDeposite.desc
                deductTitleText.text = deductDeposite.title

                applyStatusStyle(this, deductDeposite)

                addView(view, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, 1f))
            }
        }
    }

}
