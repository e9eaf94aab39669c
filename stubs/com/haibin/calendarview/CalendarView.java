// Stand-in for haibin CalendarView (com.haibin:calendarview), which no registry here serves: shows
// one month at a time, starting with the current one, and moves a month back or on. Taps on a day
// go first to the intercept listener; in multi-select mode a tap that passes it adds the day to the
// selection or takes it out. Read from the layout, as the library does: app:month_view (the class
// name of the MultiMonthView that draws the month), app:select_mode ("multi_mode" for multiple
// selection) and app:max_multi_select_size. Only the members the app calls.
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;
import java.util.TreeMap;

public class CalendarView extends FrameLayout {

    public interface OnCalendarInterceptListener {
        /** Returns true to keep the day from being selected. */
        boolean onCalendarIntercept(Calendar calendar);

        void onCalendarInterceptClick(Calendar calendar, boolean isClick);
    }

    public interface OnMonthChangeListener {
        /** The month is 1 to 12. */
        void onMonthChange(int year, int month);
    }

    public interface OnCalendarMultiSelectListener {
        void onCalendarMultiSelectOutOfRange(Calendar calendar);

        void onMultiSelectOutOfSize(Calendar calendar, int maxSize);

        void onCalendarMultiSelect(Calendar calendar, int curSize, int maxSize);
    }

    private final java.util.Calendar today = java.util.Calendar.getInstance();
    private final MultiMonthView monthView;
    private final boolean multiSelect;
    private final int maxMultiSelectSize;
    // Selected days by yyyyMMdd, so that they come out in date order.
    private final TreeMap<Integer, Calendar> selected = new TreeMap<>();
    private int shownYear;
    private int shownMonth;
    private OnCalendarInterceptListener interceptListener;
    private OnMonthChangeListener monthChangeListener;
    private OnCalendarMultiSelectListener multiSelectListener;

    public CalendarView(Context context) {
        this(context, null);
    }

    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        String monthViewClass = attribute(attrs, "month_view");
        multiSelect = "multi_mode".equals(attribute(attrs, "select_mode"));
        String maxSize = attribute(attrs, "max_multi_select_size");
        maxMultiSelectSize = maxSize == null ? Integer.MAX_VALUE : Integer.parseInt(maxSize);
        monthView = monthViewClass == null ? new DefaultMonthView(context) : newMonthView(context, monthViewClass);
        addView(monthView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        shownYear = today.get(java.util.Calendar.YEAR);
        shownMonth = today.get(java.util.Calendar.MONTH) + 1;
        monthView.setup(this, shownYear, shownMonth);
    }

    // Attributes are looked up by name, whatever namespace the layout compiled them in.
    private static String attribute(AttributeSet attrs, String name) {
        if (attrs != null) {
            for (int i = 0; i < attrs.getAttributeCount(); i++) {
                if (name.equals(attrs.getAttributeName(i))) {
                    return attrs.getAttributeValue(i);
                }
            }
        }
        return null;
    }

    private static MultiMonthView newMonthView(Context context, String className) {
        try {
            return (MultiMonthView) Class.forName(className).getConstructor(Context.class).newInstance(context);
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException("cannot create month_view " + className, e);
        }
    }

    /** Today's year. */
    public int getCurYear() {
        return today.get(java.util.Calendar.YEAR);
    }

    /** Today's month, 1 to 12. */
    public int getCurMonth() {
        return today.get(java.util.Calendar.MONTH) + 1;
    }

    /** The selected days in date order. */
    public List<Calendar> getMultiSelectCalendars() {
        return new ArrayList<>(selected.values());
    }

    public void setOnCalendarInterceptListener(OnCalendarInterceptListener listener) {
        interceptListener = listener;
        monthView.invalidate();
    }

    public void setOnMonthChangeListener(OnMonthChangeListener listener) {
        monthChangeListener = listener;
    }

    public void setOnCalendarMultiSelectListener(OnCalendarMultiSelectListener listener) {
        multiSelectListener = listener;
    }

    /** Shows the month before. */
    public void scrollToPre(boolean smoothScroll) {
        showMonth(-1);
    }

    /** Shows the month after. */
    public void scrollToNext(boolean smoothScroll) {
        showMonth(1);
    }

    private void showMonth(int delta) {
        int index = shownYear * 12 + (shownMonth - 1) + delta;
        shownYear = index / 12;
        shownMonth = index % 12 + 1;
        monthView.setup(this, shownYear, shownMonth);
        if (monthChangeListener != null) {
            monthChangeListener.onMonthChange(shownYear, shownMonth);
        }
    }

    boolean isIntercepted(Calendar calendar) {
        return interceptListener != null && interceptListener.onCalendarIntercept(calendar);
    }

    boolean isSelected(Calendar calendar) {
        return selected.containsKey(calendar.key());
    }

    void onDayClick(Calendar calendar) {
        if (isIntercepted(calendar)) {
            interceptListener.onCalendarInterceptClick(calendar, true);
            return;
        }
        if (!multiSelect) {
            selected.clear();
            selected.put(calendar.key(), calendar);
        } else if (selected.remove(calendar.key()) != null) {
            if (multiSelectListener != null) {
                multiSelectListener.onCalendarMultiSelect(calendar, selected.size(), maxMultiSelectSize);
            }
        } else if (selected.size() >= maxMultiSelectSize) {
            if (multiSelectListener != null) {
                multiSelectListener.onMultiSelectOutOfSize(calendar, maxMultiSelectSize);
            }
        } else {
            selected.put(calendar.key(), calendar);
            if (multiSelectListener != null) {
                multiSelectListener.onCalendarMultiSelect(calendar, selected.size(), maxMultiSelectSize);
            }
        }
        monthView.invalidate();
    }

    /** The month view used when the layout names none: day numbers on a light selection. */
    private static final class DefaultMonthView extends MultiMonthView {
        DefaultMonthView(Context context) {
            super(context);
        }

        @Override
        protected boolean onDrawSelected(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme,
                                         boolean isSelectedPre, boolean isSelectedNext) {
            canvas.drawRect(x, y, x + mItemWidth, y + mItemHeight, mSelectedPaint);
            return true;
        }

        @Override
        protected void onDrawScheme(Canvas canvas, Calendar calendar, int x, int y, boolean isSelected) {
        }

        @Override
        protected void onDrawText(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme,
                                  boolean isSelected) {
            Paint paint = isSelected ? mSelectTextPaint
                    : onCalendarIntercept(calendar) ? mOtherMonthTextPaint : mCurMonthTextPaint;
            canvas.drawText(String.valueOf(calendar.getDay()), x + mItemWidth / 2f, y + mTextBaseLine, paint);
        }
    }
}
