// Stand-in for haibin CalendarView's Calendar (com.haibin:calendarview), which no registry here
// serves: one day of the calendar. Only the members the app calls.
package com.haibin.calendarview;

public final class Calendar {

    final int year;
    // 1 to 12
    final int month;
    final int day;

    Calendar(int year, int month, int day) {
        this.year = year;
        this.month = month;
        this.day = day;
    }

    public int getDay() {
        return day;
    }

    /** No day carries a scheme: the app sets none. */
    public boolean hasScheme() {
        return false;
    }

    /** The day as yyyyMMdd, which is also how it is sorted. */
    int key() {
        return year * 10000 + month * 100 + day;
    }

    /** The day as yyyyMMdd, for example 20240105. */
    @Override
    public String toString() {
        return String.valueOf(key());
    }
}
