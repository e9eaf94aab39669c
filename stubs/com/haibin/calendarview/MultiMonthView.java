// Stand-in for haibin CalendarView's MultiMonthView (com.haibin:calendarview), which no registry
// here serves: draws one month as a grid of seven columns, Sunday first, through the subclass's
// onDraw* hooks, and reports a tapped day to its CalendarView. Only the members the app's
// subclass uses.
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * Only the month's own days are drawn: cells before the 1st stay empty and the grid has only as
 * many rows as the month needs, while the library by default also fills the grid with days of the
 * months before and after.
 */
public abstract class MultiMonthView extends View {

    protected final Paint mCurMonthTextPaint = new Paint();
    protected final Paint mOtherMonthTextPaint = new Paint();
    protected final Paint mSchemePaint = new Paint();
    protected final Paint mSelectedPaint = new Paint();
    protected final Paint mSelectTextPaint = new Paint();
    protected int mItemWidth;
    protected int mItemHeight;
    protected float mTextBaseLine;

    private CalendarView calendarView;
    private final List<Calendar> days = new ArrayList<>();
    // Empty cells before the 1st of the month.
    private int leadingCells;

    public MultiMonthView(Context context) {
        super(context);
        float textSize = 15 * getResources().getDisplayMetrics().scaledDensity;
        // The paint colours and text size are fixed here, where the library takes them from the
        // CalendarView's attributes.
        for (Paint paint : new Paint[]{mCurMonthTextPaint, mOtherMonthTextPaint, mSchemePaint,
                mSelectedPaint, mSelectTextPaint}) {
            paint.setAntiAlias(true);
            paint.setTextAlign(Paint.Align.CENTER);
            paint.setTextSize(textSize);
        }
        mCurMonthTextPaint.setColor(0xFF333333);
        mOtherMonthTextPaint.setColor(0xFFE1E1E1);
        mSchemePaint.setColor(Color.RED);
        mSchemePaint.setStyle(Paint.Style.FILL);
        mSelectedPaint.setColor(0x80CFCFCF);
        mSelectedPaint.setStyle(Paint.Style.FILL);
        mSelectTextPaint.setColor(0xFF111111);
        mItemHeight = (int) (56 * getResources().getDisplayMetrics().density);
    }

    /** Called before each drawing, to adjust the paints. */
    protected void onPreviewHook() {
    }

    /**
     * Draws a selected day's background. The neighbour flags say whether the days before and after
     * are selected too. Returning true also draws the scheme on top.
     */
    protected abstract boolean onDrawSelected(Canvas canvas, Calendar calendar, int x, int y,
                                              boolean hasScheme, boolean isSelectedPre,
                                              boolean isSelectedNext);

    protected abstract void onDrawScheme(Canvas canvas, Calendar calendar, int x, int y, boolean isSelected);

    protected abstract void onDrawText(Canvas canvas, Calendar calendar, int x, int y,
                                       boolean hasScheme, boolean isSelected);

    /** Whether the CalendarView's intercept listener keeps this day from being selected. */
    protected final boolean onCalendarIntercept(Calendar calendar) {
        return calendarView != null && calendarView.isIntercepted(calendar);
    }

    void setup(CalendarView calendarView, int year, int month) {
        this.calendarView = calendarView;
        java.util.Calendar first = java.util.Calendar.getInstance();
        first.clear();
        first.set(year, month - 1, 1);
        leadingCells = first.get(java.util.Calendar.DAY_OF_WEEK) - java.util.Calendar.SUNDAY;
        days.clear();
        int count = first.getActualMaximum(java.util.Calendar.DAY_OF_MONTH);
        for (int day = 1; day <= count; day++) {
            days.add(new Calendar(year, month, day));
        }
        requestLayout();
        invalidate();
    }

    private int rows() {
        return (leadingCells + days.size() + 6) / 7;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        mItemWidth = width / 7;
        setMeasuredDimension(width, resolveSize(rows() * mItemHeight, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        onPreviewHook();
        Paint.FontMetrics metrics = mCurMonthTextPaint.getFontMetrics();
        mTextBaseLine = mItemHeight / 2f - (metrics.ascent + metrics.descent) / 2;
        for (int i = 0; i < days.size(); i++) {
            Calendar calendar = days.get(i);
            int cell = leadingCells + i;
            int x = (cell % 7) * mItemWidth;
            int y = (cell / 7) * mItemHeight;
            // Calendar.hasScheme always returns false in these stubs, so onDrawScheme is never
            // reached here, while library days can carry schemes.
            boolean hasScheme = calendar.hasScheme();
            boolean isSelected = isSelected(i);
            if (isSelected) {
                boolean drawScheme = onDrawSelected(canvas, calendar, x, y, hasScheme,
                        isSelected(i - 1), isSelected(i + 1));
                if (hasScheme && drawScheme) {
                    onDrawScheme(canvas, calendar, x, y, true);
                }
            } else if (hasScheme) {
                onDrawScheme(canvas, calendar, x, y, false);
            }
            onDrawText(canvas, calendar, x, y, hasScheme, isSelected);
        }
    }

    private boolean isSelected(int index) {
        return index >= 0 && index < days.size() && calendarView != null
                && calendarView.isSelected(days.get(index));
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_UP && mItemWidth > 0) {
            int column = Math.min(6, (int) (event.getX() / mItemWidth));
            int index = ((int) (event.getY() / mItemHeight)) * 7 + column - leadingCells;
            if (index >= 0 && index < days.size() && calendarView != null) {
                calendarView.onDayClick(days.get(index));
            }
            performClick();
        }
        return true;
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }
}
