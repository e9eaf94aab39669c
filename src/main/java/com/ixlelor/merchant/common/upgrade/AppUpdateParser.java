package com.ixlelor.merchant.common.upgrade;

import com.blankj.utilcode.util.c_2;
import com.xuexiang.xupdate.entity.UpdateEntity;

import updatecore.UpdateContext;

import updater.UpdateParser;

import utils.JsonUtils;

public class AppUpdateParser implements UpdateParser {

    @Override
    public UpdateEntity parseUpdateInfo(String response) throws Exception {
        AppUpdateInfoBean bean = JsonUtils.gson().fromJson(response, AppUpdateInfoBean.class);
        // Gson returns null for an empty response, and then null is returned instead of an entity.
        if (bean != null) {
            // The update is offered only when the version string compares greater than c_2.C().
            // Only force_update 2 forces it, and it can never be ignored.
            return new UpdateEntity()
                    .setHasUpdate(bean.version.compareTo(c_2.C()) > 0)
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
    public boolean isAsyncRequest() {
        // Parsing happens synchronously in parseUpdateInfo, so onPrepare stays empty.
        return false;
    }

    @Override
    public void onPrepare(String s, UpdateContext updateContext) throws Exception {
    }
}
