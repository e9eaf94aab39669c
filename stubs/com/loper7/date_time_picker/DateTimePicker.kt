// Stand-in for loper7 DateTimePicker (com.github.loperSeven:DateTimePicker), which no registry
// here serves: one NumberPicker per displayed field (year, month, day), each with its label, that
// yields the picked date, at the start of that day, in milliseconds. The app calls the
// display-type constants; CardDatePickerDialog shows the view and reads the date.
package com.loper7.date_time_picker

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.NumberPicker
import android.widget.TextView
import java.util.Calendar

class DateTimePicker @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {

    companion object {
        const val YEAR = 0
        const val MONTH = 1
        const val DAY = 2
        const val HOUR = 3
        const val MIN = 4

        private const val MIN_YEAR = 1900
        private const val MAX_YEAR = 2100
    }

    private val picked: Calendar = Calendar.getInstance().apply {
        set(Calendar.HOUR_OF_DAY, 0)
        set(Calendar.MINUTE, 0)
        set(Calendar.SECOND, 0)
        set(Calendar.MILLISECOND, 0)
    }
    private var dayPicker: NumberPicker? = null
    private var types: List<Int> = emptyList()
    private var labels: Map<Int, String> = emptyMap()

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER
    }

    /** The picked date at 00:00 local time. */
    internal val millisecond: Long
        get() = picked.timeInMillis

    /** Shows a picker for each type in order, followed by its label. */
    internal fun setDisplayType(types: List<Int>, labels: Map<Int, String>) {
        this.types = types
        this.labels = labels
        removeAllViews()
        dayPicker = null
        for (type in types) {
            val picker = NumberPicker(context)
            when (type) {
                YEAR -> bind(picker, MIN_YEAR, MAX_YEAR, Calendar.YEAR, 0)
                MONTH -> bind(picker, 1, 12, Calendar.MONTH, 1)
                DAY -> {
                    bind(picker, 1, picked.getActualMaximum(Calendar.DAY_OF_MONTH), Calendar.DAY_OF_MONTH, 0)
                    dayPicker = picker
                }
                HOUR -> bind(picker, 0, 23, Calendar.HOUR_OF_DAY, 0)
                MIN -> bind(picker, 0, 59, Calendar.MINUTE, 0)
                else -> continue
            }
            addView(picker)
            addView(TextView(context).apply { text = labels[type] ?: "" })
        }
    }

    /** Resets the picked date to today. */
    internal fun backToNow() {
        val now = Calendar.getInstance()
        picked.set(now.get(Calendar.YEAR), now.get(Calendar.MONTH), now.get(Calendar.DAY_OF_MONTH))
        setDisplayType(types, labels)
    }

    // The field's value is shown plus offset, since Calendar counts months from 0.
    private fun bind(picker: NumberPicker, min: Int, max: Int, field: Int, offset: Int) {
        picker.minValue = min
        picker.maxValue = max
        picker.value = (picked.get(field) + offset).coerceIn(min, max)
        picker.setOnValueChangedListener { _, _, value ->
            if (field == Calendar.DAY_OF_MONTH) {
                picked.set(field, value)
            } else {
                // Changing year or month keeps the day within the new month's length.
                val day = picked.get(Calendar.DAY_OF_MONTH)
                picked.set(Calendar.DAY_OF_MONTH, 1)
                picked.set(field, value - offset)
                val lastDay = picked.getActualMaximum(Calendar.DAY_OF_MONTH)
                picked.set(Calendar.DAY_OF_MONTH, minOf(day, lastDay))
                dayPicker?.apply {
                    maxValue = lastDay
                    this.value = picked.get(Calendar.DAY_OF_MONTH)
                }
            }
        }
    }
}
