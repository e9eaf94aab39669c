// Stand-in for haibin CalendarView's CalendarLayout (com.haibin:calendarview), which no registry
// here serves: the container around a CalendarView. The app only names the type, and never
// folds the calendar to a week, so it lays its children out as a vertical LinearLayout.
package com.haibin.calendarview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class CalendarLayout extends LinearLayout {

    public CalendarLayout(Context context) {
        this(context, null);
    }

    public CalendarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }
}
