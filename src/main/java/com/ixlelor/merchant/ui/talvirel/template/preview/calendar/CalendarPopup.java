/*
 * Bottom sheet that lets the user pick several publish dates on a multi-select calendar and hands
 * them to a DateSelectListener. withCalendars supplies the entries that onCalendarIntercept uses
 * to block days, and without them every day is blocked. It also copies the entries into the static
 * CalendarData that CustomMonthView reads. Multi-select callbacks refresh selectedDates and the
 * confirm button colour. Confirm fires an analytics event, passes the selection on and dismisses.
 */
package com.ixlelor.merchant.ui.talvirel.template.preview.calendar;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Animation;

import analytics.UmengEvents;

import com.blankj.utilcode.util.ToastUtils;
import com.haibin.calendarview.CalendarView;
import com.ixlelor.merchant.R;
import com.ixlelor.merchant.ui.talvirel.template.preview.TemplatePreviewInfoModel;

import com.haibin.calendarview.Calendar;

import androidx.annotation.NonNull;

import java.util.List;

import razerdp.basepopup.BasePopupWindow;
import razerdp.util.animation.AnimationHelper;
import razerdp.util.animation.TranslationConfig;

import click.ClickUtils;
import utils.DimensionUtils;

import app.binding2.CalendarPopupBinding;

public class CalendarPopup extends BasePopupWindow
        implements View.OnClickListener, CalendarView.OnCalendarInterceptListener,
        CalendarView.OnMonthChangeListener, CalendarView.OnCalendarMultiSelectListener {

    private CalendarPopupBinding binding;

    /**
     * Null until the first multi-select callback, then replaced wholesale from the view each time.
     */
    private List<Calendar> selectedDates;
    private List<TemplatePreviewInfoModel.CalendarModel> calendars;
    private DateSelectListener listener;

    public CalendarPopup(Context context) {
        super(context);
        setPopupGravity(Gravity.BOTTOM);
        // Outside taps do not close the sheet, so it ends through the close icon or a successful
        // confirm.
        setOutSideDismiss(false);
        setContentView(R.layout.calendar_popup_layout);
    }

    @SuppressLint("SetTextI18n")
    private void updateTitle() {
        // 获得现在年份
        int curYear = binding.calendarView.getCurYear();
        // 获得月份
        int curMonth = binding.calendarView.getCurMonth();
        // 文字展示
        binding.tvMonthDay.setText(curYear + "年" + curMonth + "月");
    }

    private void initListeners() {
        // Close and confirm are wired through ClickUtils, while the month arrows use plain
        // setOnClickListener; all four clicks land in onClick.
        ClickUtils.setClickListeners(new View[]{
                binding.ivClose,
                binding.tvConfirmPublish
        }, this::onClick);

        // 让关闭按钮及两个切换年月按钮的点击区域放大
        ClickUtils.expandClickArea(binding.ivClose, DimensionUtils.dpToPx(10));
        ClickUtils.expandClickArea(binding.imgSelectLastMonth, DimensionUtils.dpToPx(8));
        ClickUtils.expandClickArea(binding.imgSelectNextMonth, DimensionUtils.dpToPx(8));

        // 左切换按钮
        binding.imgSelectLastMonth.setOnClickListener(this);
        // 右切换按钮
        binding.imgSelectNextMonth.setOnClickListener(this);

        // 多选监听
        binding.calendarView.setOnCalendarMultiSelectListener(this);
        // 日历月改变监听
        binding.calendarView.setOnMonthChangeListener(this);
        // 拦截不可点击日期
        binding.calendarView.setOnCalendarInterceptListener(this);
    }

    /**
     * 控制无法选择的时间：只有发布时间范围内、is_passed 为 1 的日期不拦截
     */
    @Override
    public boolean onCalendarIntercept(Calendar calendarDay) {
        // With no entries, the check is skipped and the day falls to the final return, so it is
        // blocked. The first and last entries act as range bounds, so the list must be in
        // ascending date order.
        if (calendars != null && calendars.size() > 0) {
            // 不在发布时间范围，不允许点击
            if (compareDate(calendars.get(0).getDate(), calendarDay) > 0 ||
                    compareDate(calendars.get(calendars.size() - 1).getDate(), calendarDay) < 0)
                return true;

            // 在时间范围内，仅 is_passed 为 1 的日期可以选择，其它日期拦截
            for (int i = 0; i < calendars.size(); i++) {
                // Matching is by string equality with Calendar.toString(), so getDate must use
                // the same format. The range check above compares the same strings by string
                // order.
                if (TextUtils.equals(calendars.get(i).getDate(), calendarDay.toString())
                        && calendars.get(i).is_passed() == 1)
                    return false;
            }
        }

        // Reached both for days inside the range with no matching is_passed 1 entry and for a null
        // or empty list.
        return true;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onMonthChange(int year, int month) {
        if (year != 0 && month != 0) {
            binding.tvMonthDay.setText(year + "年" + month + "月");
        }
    }

    @Override
    public void onCalendarInterceptClick(Calendar selectDate, boolean isClick) {
        // Toasts the tips of the first entry whose date matches the blocked day. An entry with
        // empty tips, or a day with no entry, shows nothing.
        for (int i = 0; i < calendars.size(); i++) {
            if (TextUtils.equals(calendars.get(i).getDate(), selectDate.toString())) {
                TemplatePreviewInfoModel.CalendarModel calendar = calendars.get(i);
                if (!TextUtils.isEmpty(calendar.getTips()))
                    ToastUtils.showLong(calendar.getTips());
                break;
            }
        }
    }

    @Override
    public void onCalendarMultiSelect(Calendar day, int curSize, int maxSize) {
        // The whole selection is re-read from the view, so deselection is handled too. The button
        // takes one colour while at least one date is picked and the other when none is.
        selectedDates = binding.calendarView.getMultiSelectCalendars();

        if (selectedDates.size() > 0) {
            binding.tvConfirmPublish.getShapeBuilder()
                    .setShapeSolidColor(Color.parseColor("#FEC22C"))
                    .into(binding.tvConfirmPublish);
        } else {
            binding.tvConfirmPublish.getShapeBuilder()
                    .setShapeSolidColor(Color.parseColor("#34FFB300"))
                    .into(binding.tvConfirmPublish);
        }
    }

    @Override
    public void onMultiSelectOutOfSize(Calendar calendar, int maxSize) {
    }

    @Override
    public void onCalendarMultiSelectOutOfRange(Calendar calendar) {
    }

    /**
     * 比较 date1 与 date2 的字符串形式：小于为负数，相等为 0，大于为正数；
     * date2 为空或 date1 为空时返回 1
     */
    public int compareDate(String date1, Calendar date2) {
        // In onCalendarIntercept, an empty first date makes the lower-bound test positive and
        // blocks the day. An empty last date returns 1, which never trips the upper-bound test.
        return date2 == null || TextUtils.isEmpty(date1) ? 1 : date1.compareTo(date2.toString());
    }

    public interface DateSelectListener {
        void onDatesSelected(List<Calendar> selectedDates);
    }

    public CalendarPopup withCalendars(List<TemplatePreviewInfoModel.CalendarModel> calendars) {
        this.calendars = calendars;
        // The static copy is shared by every popup and month view, so the most recent call wins.
        CalendarData.calendars = calendars;
        return this;
    }

    public CalendarPopup withListener(DateSelectListener listener) {
        this.listener = listener;
        return this;
    }

    @Override
    public void onClick(View view) {
        if (view == binding.imgSelectLastMonth) {
            // 切换到上个月
            binding.calendarView.scrollToPre(false);
        } else if (view == binding.imgSelectNextMonth) {
            // 切换到下个月
            binding.calendarView.scrollToNext(false);
        } else if (view == binding.ivClose) {
            dismiss();
        } else if (view == binding.tvConfirmPublish) {
            // Confirming with nothing picked shows a toast and keeps the sheet open.
            if (selectedDates == null || selectedDates.size() <= 0) {
                ToastUtils.showLong("请选择发布日期");
                return;
            }

            // The analytics event fires only for a non-empty confirm, and before the listener
            // runs.
            UmengEvents.onEvent("publish_confirm");

            if (listener != null)
                listener.onDatesSelected(selectedDates);

            dismiss();
        }
    }

    @Override
    public Animation onCreateDismissAnimation() {
        return AnimationHelper.asAnimation()
                .withTranslation(TranslationConfig.TO_BOTTOM)
                .toDismiss();
    }

    @Override
    public Animation onCreateShowAnimation() {
        return AnimationHelper.asAnimation()
                .withTranslation(TranslationConfig.FROM_BOTTOM)
                .toShow();
    }

    @Override
    public void onViewCreated(@NonNull View contentView) {
        super.onViewCreated(contentView);
        // The binding must exist before updateTitle and initListeners, since both read its views.
        binding = CalendarPopupBinding.bind(contentView);

        // The title is set once here from the current month; later month changes update it through
        // onMonthChange.
        updateTitle();
        initListeners();
    }
}
