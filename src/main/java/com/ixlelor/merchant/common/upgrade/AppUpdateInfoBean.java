/*
 * Gson target for the update response. Field names match the JSON's snake_case keys, and @Keep
 * stops shrinking from renaming them.
 */
package com.ixlelor.merchant.common.upgrade;

import androidx.annotation.Keep;

@Keep
public class AppUpdateInfoBean {

    /**
     * 版本名称
     */
    public String name;
    /**
     * 版本号
     */
    public String version;
    /**
     * 版本日志
     */
    public String info;
    /**
     * 下载地址
     */
    public String package_url;
    public String prompt_times;
    public String prompt_frequency;
    /**
     * 强更： 1 - 非强更， 2-强更
     */
    public int force_update;
}
