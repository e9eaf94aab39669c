/*
 * A home page button, used in quick_btns, common_btns and others.
 */
package com.ixlelor.merchant.ui.home.model;

import androidx.annotation.Keep;

@Keep
public class QuickBtnModel {
    public String title;
    public String desc;
    public String icon;
    public String scheme;
    public String umeng_stats_param;
}
