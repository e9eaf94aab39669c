/*
 * Static slot for calendar entries, written by CalendarPopup.withCalendars and read by
 * CustomMonthView while drawing.
 */
package com.ixlelor.merchant.ui.talvirel.template.preview.calendar;

import androidx.annotation.Keep;

import com.ixlelor.merchant.ui.talvirel.template.preview.TemplatePreviewInfoModel;

import java.util.List;

@Keep
public class CalendarData {
    public static List<TemplatePreviewInfoModel.CalendarModel> calendars;
}
