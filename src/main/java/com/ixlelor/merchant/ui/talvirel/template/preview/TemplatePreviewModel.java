/*
 * Plain data holder pairing pool and template ids with coded values and calendar entries.
 */
package com.ixlelor.merchant.ui.talvirel.template.preview;

import androidx.annotation.Keep;

import app.dialog.ValueWithCode;

import java.util.List;

@Keep
public class TemplatePreviewModel {
    public String pool_id;
    public String tpl_id;
    public List<ValueWithCode<Object>> dataList;
    public List<TemplatePreviewInfoModel.CalendarModel> calendars;
}
