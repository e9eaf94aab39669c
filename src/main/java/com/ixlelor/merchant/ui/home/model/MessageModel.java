/*
 * Home page message; its row is shown only when desc is non-empty.
 */
package com.ixlelor.merchant.ui.home.model;

import androidx.annotation.Keep;

@Keep
public class MessageModel {
    public String title;
    public String desc;
    public String create_time_text;
    public String scheme;
    public String umeng_stats_param;
}
