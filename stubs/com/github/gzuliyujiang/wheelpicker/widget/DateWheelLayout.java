// Stand-in for gzuliyujiang AndroidPicker's DateWheelLayout, which no registry here serves: year,
// month and day wheels kept inside a range. Mode 1 shows year and month only. Only the members the
// app uses, plus the selected values the picker reads.
package com.github.gzuliyujiang.wheelpicker.widget;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import com.github.gzuliyujiang.wheelpicker.entity.DateEntity;
import com.github.gzuliyujiang.wheelview.widget.WheelView;

import java.util.ArrayList;
import java.util.List;

/**
 * Three equal-width wheels for year, month and day, ranged from ten years ago to today with today
 * selected; selections are wheel positions offset by the start year or by one.
 */
public class DateWheelLayout extends LinearLayout {
    private final WheelView yearWheel;
    private final WheelView monthWheel;
    private final WheelView dayWheel;
    private String yearLabel = "";
    private String monthLabel = "";
    private String dayLabel = "";
    private DateEntity start = DateEntity.yearOnFuture(-10);
    private DateEntity end = DateEntity.today();

    public DateWheelLayout(Context context) {
        super(context);
        yearWheel = new WheelView(context);
        monthWheel = new WheelView(context);
        dayWheel = new WheelView(context);
        for (WheelView w : new WheelView[]{yearWheel, monthWheel, dayWheel}) {
            addView(w, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        }
        setRange(start, end, end);
    }

    /** 0: year, month and day; 1: year and month; 2: month and day. */
    public void setDateMode(int mode) {
        yearWheel.setVisibility(mode == 2 ? View.GONE : View.VISIBLE);
        dayWheel.setVisibility(mode == 1 ? View.GONE : View.VISIBLE);
    }

    public void setRange(DateEntity start, DateEntity end) {
        setRange(start, end, end);
    }

    public void setRange(DateEntity start, DateEntity end, DateEntity selected) {
        this.start = start;
        this.end = end;
        yearWheel.setData(numbers(start.getYear(), end.getYear(), yearLabel));
        monthWheel.setData(numbers(1, 12, monthLabel));
        // Every month gets 31 days here, unlike the library's layout, which fits the day count to
        // the month.
        dayWheel.setData(numbers(1, 31, dayLabel));
        setDefaultValue(selected);
    }

    public void setDefaultValue(DateEntity date) {
        yearWheel.setDefaultPosition(Math.max(0, date.getYear() - start.getYear()));
        monthWheel.setDefaultPosition(date.getMonth() - 1);
        dayWheel.setDefaultPosition(date.getDay() - 1);
    }

    public void setDateLabel(String year, String month, String day) {
        yearLabel = year;
        monthLabel = month;
        dayLabel = day;
        DateEntity selected = DateEntity.target(getSelectedYear(), getSelectedMonth(), getSelectedDay());
        setRange(start, end, selected);
    }

    public int getSelectedYear() {
        return start.getYear() + yearWheel.getCurrentPosition();
    }

    public int getSelectedMonth() {
        return monthWheel.getCurrentPosition() + 1;
    }

    public int getSelectedDay() {
        return dayWheel.getCurrentPosition() + 1;
    }

    private static List<String> numbers(int from, int to, String label) {
        List<String> list = new ArrayList<>();
        for (int n = from; n <= to; n++) {
            list.add(n + label);
        }
        return list;
    }
}
