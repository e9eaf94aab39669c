/*
 * Draws each day cell of the multi-select month calendar. Selected cells get an inset rounded
 * rectangle, marked days get a red dot, selectable days get dark numbers and blocked days get grey
 * ones. Blocked days whose entry in the static CalendarData has is_passed 2 also get the 已发布
 * label, so CalendarData must be filled before drawing. Whether a day is selectable comes from
 * onCalendarIntercept, which the popup's listener answers.
 */
package com.ixlelor.merchant.ui.talvirel.template.preview.calendar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.TextUtils;

import com.haibin.calendarview.MultiMonthView;
import com.ixlelor.merchant.ui.talvirel.template.preview.TemplatePreviewInfoModel;

import com.haibin.calendarview.Calendar;

import java.util.List;

import utils.DimensionUtils;

public class CustomMonthView extends MultiMonthView {

    private List<TemplatePreviewInfoModel.CalendarModel> calendars;

    private Paint fillPaint = new Paint();  // 点背景
    private Paint textPaint = new Paint();  // 已发布文字

    private float dotOffset; // 点偏移量
    private float dotRadius; // 点半径

    public CustomMonthView(Context context) {
        super(context);

        // 标记点背景
        fillPaint.setAntiAlias(true);
        fillPaint.setStyle(Paint.Style.FILL);
        fillPaint.setTextAlign(Paint.Align.CENTER);
        fillPaint.setColor(Color.parseColor("#F83E3E"));

        // 已发布文字
        textPaint.setAntiAlias(true);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setColor(0xFF333333);
        textPaint.setTextSize(DimensionUtils.dpToPx(10));

        dotOffset = DimensionUtils.dpToPx(3);
        dotRadius = DimensionUtils.dpToPx(4);
    }

    @Override
    public void onPreviewHook() {
        // The scheme paint switches to stroke style; onDrawScheme draws nothing here, and the
        // scheme dot comes from onDrawText instead.
        mSchemePaint.setStyle(Paint.Style.STROKE);
    }

    //自定义选择状态(圆角矩形)
    @Override
    public boolean onDrawSelected(Canvas canvas, Calendar calendar, int x, int y,
                     boolean hasScheme, boolean isSelected,
                     boolean isFirst) {
        // The colour is set on every call because mSelectedPaint is a base-class field.
        mSelectedPaint.setColor(Color.parseColor("#FEC22C"));

        // The rectangle is inset 2dp on every side with 7dp corners. On a 3x screen, a 120px-wide
        // cell at x gives left x+6 and right x+114.
        int padding = DimensionUtils.dpToPx(2);
        int left = x + padding;
        int right = x + mItemWidth - padding;
        int top = y + padding;
        int bottom = y + mItemHeight - padding;
        int radius = DimensionUtils.dpToPx(7);
        canvas.drawRoundRect(left, top, right, bottom, radius, radius, mSelectedPaint);

        return false;
    }


    @Override
    public void onDrawText(Canvas canvas, Calendar calendar, int x, int y, boolean isSelected, boolean today) {
        int cx = x + mItemWidth / 2; // 中心点
        float cy = mTextBaseLine + y; // 文字基线
        boolean isInRange = !onCalendarIntercept(calendar);
        boolean hasScheme = calendar.hasScheme(); // 有标记

        // 绘制标记小红点
        if (hasScheme) {
            // dotOffset times 3 places the dot 9dp above y + mItemHeight, centred horizontally in the cell.
            canvas.drawCircle(x + mItemWidth / 2, y + mItemHeight - dotOffset * 3, dotRadius, fillPaint);
        }

        // 选中状态显示黑色的天字
        if (today) {
            // Today's number always uses the dark paint and skips the range test, so it is never
            // greyed or labelled.
            mSelectTextPaint.setColor(Color.parseColor("#333333"));
            canvas.drawText(String.valueOf(calendar.getDay()), cx, cy, mSelectTextPaint);
        } else {
            // Both colours are reset on each call because these paints are base-class fields.
            mCurMonthTextPaint.setColor(0xFF333333);
            mOtherMonthTextPaint.setColor(0xFF999999);
            // isInRange is the negation of onCalendarIntercept(calendar), which
            // CalendarPopup.onCalendarIntercept answers through the
            // intercept listener.
            if (isInRange) {
                // 可点击日期显示黑色天字
                canvas.drawText(String.valueOf(calendar.getDay()), cx, cy, mCurMonthTextPaint);
            } else {
                // 不可点击日期显示浅色天字
                canvas.drawText(String.valueOf(calendar.getDay()), cx, cy, mOtherMonthTextPaint);

                // 需要显示已发布的天数增加文字说明
                if (CalendarData.calendars != null && CalendarData.calendars.size() > 0) {
                    // The loop does not stop at the first match, so every entry matching this day
                    // redraws the label in the same place.
                    for (int i = 0; i < CalendarData.calendars.size(); i++) {
                        TemplatePreviewInfoModel.CalendarModel model = CalendarData.calendars.get(i);
                        // Null entries are skipped, and is_passed 2 is the only value that earns
                        // the label.
                        if (model != null && model.is_passed() == 2
                                && TextUtils.equals(model.getDate(), calendar.toString())) {
                            // The label sits 2dp right of centre and 6dp above y + mItemHeight, under the
                            // day number.
                            canvas.drawText("已发布", cx + DimensionUtils.dpToPx(2),
                                    y + mItemHeight - DimensionUtils.dpToPx(6), textPaint);
                        }
                    }
                }
            }
        }
    }

    @Override
    public void onDrawScheme(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme) {
    }

    public void setCalendars(List<TemplatePreviewInfoModel.CalendarModel> calendars) {
        this.calendars = calendars;
    }
}
