/*
 * A two-wheel picker: the first wheel holds the label "不打折" followed by 9 down to 5, and the
 * second holds the digits 0 to 9. As the user scrolls, onWheelSelected stores the chosen index of
 * each wheel. getTime joins the two selected labels with a colon. setTime looks each part up by
 * exact text and moves the matching wheel. onInit assigns both wheel fields, so it must run before
 * any other method reads them.
 */
package com.ixlelor.merchant.widget.fishingtimepicker

import android.content.Context
import android.text.TextUtils
import com.ixlelor.merchant.R

class FishingDiscounts @JvmOverloads constructor(context: android.content.Context?, attrs: android.util.AttributeSet? = null) : com.github.gzuliyujiang.wheelpicker.widget.BaseWheelLayout(context, attrs) {
    private var hourIndex = 0

    private var minuteIndex = 0

    private lateinit var hourWheelView: com.github.gzuliyujiang.wheelview.widget.WheelView

    private lateinit var minuteWheelView: com.github.gzuliyujiang.wheelview.widget.WheelView

    /**
     * Keeps hourIndex and minuteIndex in step with the wheels; without this, getTime would keep
     * returning the last position set by setTime or 0.
     */
    override fun onWheelSelected(view: com.github.gzuliyujiang.wheelview.widget.WheelView, index: Int) {
        if (view == hourWheelView) {
            hourIndex = index
        } else if (view == minuteWheelView) {
            minuteIndex = index
        }
    }

    override fun onInit(context: Context) {
        super.onInit(context)
        hourWheelView = findViewById(R.id.wheel_picker_linkage_first_wheel)
        minuteWheelView = findViewById(R.id.wheel_picker_linkage_second_wheel)
        val hours = mutableListOf<String>()
        // The range 10 downTo 5 gives six entries, and 10 is swapped for the label, so the list is
        // ["不打折", "9", "8", "7", "6", "5"].
        for (hour in 10 downTo 5) {
            if (hour == 10) {
                hours.add("不打折")
            } else {
                hours.add(hour.toString())
            }
        }
        hourWheelView.data = hours

        val minutes = mutableListOf<String>()
        // The range 0 until 10 yields the strings "0" through "9", so the list index equals the
        // digit.
        for (minute in 0 until 9 + 1) {
            minutes.add(minute.toString())
        }
        minuteWheelView.data = minutes
    }

    override fun provideLayoutRes(): Int {
        return R.layout.custom_fishing_time_picker_layout
    }

    override fun provideStyleableRes(): IntArray {
        return intArrayOf()
    }

    override fun provideWheelViews(): MutableList<com.github.gzuliyujiang.wheelview.widget.WheelView> {
        return mutableListOf(hourWheelView, minuteWheelView)
    }

    fun getTime(): String {
        // This joins the labels, not the indices: hourIndex 1 with minuteIndex 5 gives "9:5", and
        // hourIndex 0 with minuteIndex 0 gives "不打折:0".
        val StringBuilder = hourWheelView.data[hourIndex].toString() +
                ':' +
                minuteWheelView.data[minuteIndex].toString()
        return StringBuilder
    }

    fun setTime(time: String?) {
        if (!TextUtils.isEmpty(time)) {
            if (time!!.contains(":")) {
                val hourMinutes = time.split(":")
                // The match is on exact label text, so "09" does not match "9". A part with no
                // match returns -1 and leaves that wheel's previous index unchanged; contains(":")
                // guarantees that split yields at least two parts.
                val hourPos = hourWheelView.data.indexOfFirst { it.toString() == hourMinutes[0] }
                val minutePos = minuteWheelView.data.indexOfFirst { it.toString() == hourMinutes[1] }
                if (hourPos >= 0) {
                    hourIndex = hourPos
                    hourWheelView.setDefaultPosition(hourIndex)
                }
                if (minutePos >= 0) {
                    minuteIndex = minutePos
                    minuteWheelView.setDefaultPosition(minuteIndex)
                }
            }
        }
    }
}
