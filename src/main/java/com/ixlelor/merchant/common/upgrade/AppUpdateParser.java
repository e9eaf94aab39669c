/*
 * Turns the update-check JSON into XUpdate's UpdateEntity through Gson and AppUpdateInfoBean. It
 * decides whether an update exists by comparing the server version with the installed version
 * name. Parsing is synchronous, and the comparison works on digit strings rather than parsed
 * integers.
 */
package com.ixlelor.merchant.common.upgrade;

import com.blankj.utilcode.util.AppUtils;
import com.xuexiang.xupdate.entity.UpdateEntity;

import com.xuexiang.xupdate.listener.IUpdateParseCallback;

import com.xuexiang.xupdate.proxy.IUpdateParser;

import util.JsonUtils;

public class AppUpdateParser implements IUpdateParser {

    @Override
    public UpdateEntity parseJson(String response) throws Exception {
        AppUpdateInfoBean bean = JsonUtils.gson().fromJson(response, AppUpdateInfoBean.class);
        if (bean != null) {
            // The update is offered only when the version is numerically greater, component by component, than AppUtils.getAppVersionName().
            // Only force_update 2 forces it, and it can never be ignored.
            return new UpdateEntity()
                    .setHasUpdate(compareVersions(bean.version, AppUtils.getAppVersionName()) > 0)
                    .setForce(bean.force_update == 2)
                    .setIsIgnorable(false)
                    .setVersionName(bean.version)
                    .setShowNotification(true)
                    .setUpdateContent(bean.info)
                    .setDownloadUrl(bean.package_url);
        }
        // Null comes back when Gson yields no object, for example for empty input.
        return null;
    }

    /**
     * Components compare by digit count first, then lexically, which matches numeric order once
     * leading zeros are gone and cannot overflow. For example, 1.10.0 against 1.9.3 gives 2 − 1 =
     * 1 at the second component. A missing component counts as empty, so 1.2 equals 1.2.0.
     */
    private static int compareVersions(String a, String b) {
        String[] x = a.split("\\.");
        String[] y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            String p = versionPart(x, i);
            String q = versionPart(y, i);
            if (p.length() != q.length()) {
                return p.length() - q.length();
            }
            int c = p.compareTo(q);
            if (c != 0) {
                return c;
            }
        }
        return 0;
    }

    private static String versionPart(String[] parts, int i) {
        if (i >= parts.length) {
            return "";
        }
        // Keeps only the leading digits and drops leading zeros, so 05rc becomes 5 and 0 becomes
        // empty.
        return parts[i].trim().replaceFirst("^(\\d*).*$", "$1").replaceFirst("^0+", "");
    }

    @Override
    public boolean isAsyncParser() {
        // Parsing happens synchronously in parseJson(String), so the callback form stays empty.
        return false;
    }

    @Override
    public void parseJson(String s, IUpdateParseCallback updateContext) throws Exception {
    }
}
