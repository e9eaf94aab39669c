/*
 * Converts between date-time strings and epoch milliseconds with SimpleDateFormat, and maps a
 * timestamp to a weekday label. Both conversion methods fall back to the pattern "yyyy-MM-dd
 * HH:mm:ss" when the pattern is null or empty. All three methods use the device's default time
 * zone and locale, because none of them sets either.
 */
package app.datetime

import android.text.TextUtils
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

object DateUtil {

    /**
     * If the text does not match the pattern, the stack trace is printed and 0 is returned instead
     * of throwing, so callers see 0 for unparseable input.
     */
    fun parseToMillis(time: String?, format: String?): Long {
        val f = if (TextUtils.isEmpty(format)) "yyyy-MM-dd HH:mm:ss" else (format!!)
        val simpleDateFormat = SimpleDateFormat(f)
        try {
            val date: Date = simpleDateFormat.parse(time)
            return date.time
        } catch (e: ParseException) {
            e.printStackTrace()
        }
        return 0
    }

    /**
     * This is the inverse of parseToMillis for the same pattern, apart from any precision the
     * pattern leaves out, such as milliseconds under the default pattern.
     */
    fun formatTime(time: Long, format: String?): String {
        val f = if (TextUtils.isEmpty(format)) "yyyy-MM-dd HH:mm:ss" else (format!!)
        return SimpleDateFormat(f).format(Date(time))
    }

    /**
     * DAY_OF_WEEK runs from 1 (Sunday) to 7 (Saturday), and each value appends exactly one short
     * weekday label, so the result holds a single name.
     */
    fun getWeekdayName(time: Long): String {
        var weekDay = ""
        // The weekday is found in the default time zone, so the same millis can give different
        // days on devices in different zones.
        val calendar: Calendar = Calendar.getInstance()
        calendar.time = Date(time)
        val day = calendar.get(Calendar.DAY_OF_WEEK)
        if (day == 1) {
            weekDay += "周日"
        }
        if (day == 2) {
            weekDay += "周一"
        }
        if (day == 3) {
            weekDay += "周二"
        }
        if (day == 4) {
            weekDay += "周三"
        }
        if (day == 5) {
            weekDay += "周四"
        }
        if (day == 6) {
            weekDay += "周五"
        }
        if (day == 7) {
            weekDay += "周六"
        }
        return weekDay
    }


}
