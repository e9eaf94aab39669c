/*
 * A two-wheel picker for a time of day: 24 hour labels and 60 minute labels. Because each list is
 * built so that a wheel index equals the numeric hour or minute, the class stores only the
 * selected indices. getTime formats those indices as "HH:mm", and setTime parses such a string
 * back into indices. onInit assigns the wheel fields, so it must run before the other methods.
 */
package com.ixlelor.merchant.widget.fishingtimepicker

import android.content.Context
import android.text.TextUtils
import com.ixlelor.merchant.R

class FishingTimeWheelLayout @JvmOverloads constructor(context: android.content.Context?, attrs: android.util.AttributeSet? = null) : com.github.gzuliyujiang.wheelpicker.widget.BaseWheelLayout(context, attrs) {
    private var hourIndex = 0

    private var minuteIndex = 0

    private lateinit var hourWheelView: com.github.gzuliyujiang.wheelview.widget.WheelView

    private lateinit var minuteWheelView: com.github.gzuliyujiang.wheelview.widget.WheelView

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
        var hour = 0
        // Values 0 through 12 get the "上午" prefix, and 13 through 23 get "下午" with hour − 12. For
        // example, index 13 is labeled "下午 1时", while index 12 stays "上午 12时".
        for (i in 0..23) {
            if (hour <= 12) {
                hours.add("上午 ${hour}时")
            } else {
                hours.add("下午 ${hour - 12}时")
            }
            hour ++
        }
        hourWheelView.data = hours

        val minutes = mutableListOf<String>()
        for (minute in 0 until 60) {
            minutes.add(minute.toString() + "分")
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
        // The output is built from the indices, not the labels: hourIndex 9 with minuteIndex 5
        // gives "09:05".
        return "%02d".format(hourIndex) + ':' + "%02d".format(minuteIndex)
    }

    fun setTime(time: String?) {
        if (!TextUtils.isEmpty(time)) {
            if (time!!.contains(":")) {
                val hourMinutes = time.split(":")
                // A non-numeric part makes toInt throw NumberFormatException. The parsed values
                // are stored even when they exceed the list size; the checks below only decide
                // whether the wheel is moved.
                hourIndex = hourMinutes[0].toInt()
                minuteIndex = hourMinutes[1].toInt()
                if (hourIndex < hourWheelView.data.size) {
                    hourWheelView.setDefaultPosition(hourIndex)
                }
                if (minuteIndex < minuteWheelView.data.size) {
                    minuteWheelView.setDefaultPosition(minuteIndex)
                }
            }
        }
    }
}
