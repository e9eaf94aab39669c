/*
 * A signed counter row: plus and minus buttons step an integer that is kept only as the text of
 * tvNumber. applyValueText seeds the count, and for any openType other than 2 it detaches both
 * click handlers and greys the text, leaving the row read-only. inputText and selectItem split the
 * count into a magnitude and a sign code for callers.
 */
package com.ixlelor.merchant.view

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.View
import android.widget.RelativeLayout
import com.ixlelor.merchant.R
import app.binding2.CustomviewTalviRelItemEditBinding

class TalviRelItemEditView constructor(
    context: Context,
    attributeSet: AttributeSet?
) : RelativeLayout(context, attributeSet), View.OnClickListener {
    private val binding: CustomviewTalviRelItemEditBinding =
        CustomviewTalviRelItemEditBinding.bind(
            inflate(
                context,
                R.layout.customview_fish_news_item_edit_layout,
                this
            )
        )

    init {
        binding.ivPlus.setOnClickListener(this)
        binding.ivReduce.setOnClickListener(this)
    }

    /**
     * The count is read back by parsing tvNumber, so the text must stay an integer with an
     * optional leading "+". For example, 3 is shown as "+3", while 0 and -2 are shown without the
     * prefix.
     */
    private var number: Int
        get() = binding.tvNumber.text.toString().replace("+", "").toInt()
        @SuppressLint("SetTextI18n")
        set(value) {
            if (value > 0) {
                binding.tvNumber.text = "+" + value
            } else {
                binding.tvNumber.text = value.toString()
            }
        }

    fun applyValueText(value: String?, openType: Int = 2) {
        // A null value becomes 0, and unparsable text such as "abc" also falls back to 0.
        runCatching { (value ?: "0").toInt() }
            .onSuccess { number = it }
            .onFailure { number = 0 }

        /* 预览状态 */
        if (openType != 2) {
            binding.ivPlus.setOnClickListener(null)
            binding.ivReduce.setOnClickListener(null)
            binding.tvNumberUnit.setTextColor(Color.parseColor("#999999"))
            binding.tvNumber.setTextColor(Color.parseColor("#999999"))
        }
    }

    val inputText: String get() = Math.abs(number).toString()

    /**
     * Gives "1" for positive counts and "2" for zero or negative ones. For example, -4 yields
     * inputText "4" and selectItem "2".
     */
    val selectItem: String get() = if (number > 0) "1" else "2"

    override fun onClick(v: View?) {
        // Each tap rewrites the text through the number setter, so the "+" prefix follows the new
        // sign.
        if (v == binding.ivPlus) number += 1
        else if (v == binding.ivReduce) number -= 1
    }

    fun setRadioGroup(openType: Int = 2) {

    }
}
