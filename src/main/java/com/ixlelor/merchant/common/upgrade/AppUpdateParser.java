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
        // Gson returns null for an empty response, and then null is returned instead of an entity.
        if (bean != null) {
            // The update is offered only when the version string compares greater than AppUtils.getAppVersionName().
            // Only force_update 2 forces it, and it can never be ignored.
            return new UpdateEntity()
                    .setHasUpdate(bean.version.compareTo(AppUtils.getAppVersionName()) > 0)
                    .setForce(bean.force_update == 2)
                    .setIsIgnorable(false)
                    .setVersionName(bean.version)
                    .setShowNotification(true)
                    .setUpdateContent(bean.info)
                    .setDownloadUrl(bean.package_url);
        }
        return null;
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
