/*
 * Shows a date picker dialog that opens on today's date and sends the chosen date to a
 * PairCallback as two month-level strings. It also formats today's date with a pattern the caller
 * passes in. The dialog's listener hands each pick to onDateSet, which does the formatting.
 */
package app.datepicker

import android.app.DatePickerDialog
import android.content.Context
import android.os.Build
import android.widget.DatePicker
import androidx.annotation.RequiresApi
import callback.PairCallback
import java.text.SimpleDateFormat
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.util.Calendar
import java.util.Locale

/**
 * 时间选择
 */
object DatePickerHelper {

    /** Callers reach the object as `DatePickerHelper.instance` as well. */
    val instance get() = this


    private fun onDateSet(
        onDataSelectListener: PairCallback,
        view: DatePicker?,
        year: Int, month: Int, dayOfMonth: Int
    ) {
        val calendar = Calendar.getInstance()
        // The day is dropped from both outputs. Calendar's zero-based month is kept as is, so a
        // month index of 0 formats as "01" in both patterns. The time of day stays at the current
        // time.
        calendar[year, month] = dayOfMonth
        val dateSelected =
            SimpleDateFormat("yyyy-MM", Locale.getDefault()).format(calendar.time)
        val dateSelectedTemp =
            SimpleDateFormat("yyyy年MM月", Locale.getDefault()).format(calendar.time)

        onDataSelectListener.onResult(dateSelected, dateSelectedTemp)
    }

    /**
     * java.time needs API 26. A malformed pattern makes ofPattern throw IllegalArgumentException.
     */
    @RequiresApi(Build.VERSION_CODES.O)
    fun formatCurrentDate(type: String): String =

        LocalDate.now().format(DateTimeFormatter.ofPattern(type))

    fun showDatePicker(context: Context, onDataSelectListener: PairCallback) {
        val calendar = Calendar.getInstance()
        val initialYear = calendar[Calendar.YEAR]
        val initialMonth = calendar[Calendar.MONTH]
        val initialDay = calendar[Calendar.DAY_OF_MONTH]
        // DatePickerDialog uses the same zero-based month as Calendar.MONTH, so no offset is
        // applied here or in onDateSet.
        val datePickerDialog = DatePickerDialog(
            context, { view, year, month, dayOfMonth ->
                onDateSet(
                    onDataSelectListener,
                    view,
                    year,
                    month,
                    dayOfMonth
                )
            },
            initialYear, initialMonth, initialDay
        )
        datePickerDialog.show()
    }
}
