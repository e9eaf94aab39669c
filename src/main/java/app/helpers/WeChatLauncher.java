/*
 * Sends WeChat SDK requests through the given IWXAPI, either an authorization login or a mini
 * program launch. When the API object is null, both methods only set WeChatState's pending flag
 * and send nothing.
 */
package app.helpers;

import android.text.TextUtils;

import com.blankj.utilcode.util.ToastUtils;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;

import util.WeChatState;

public class WeChatLauncher {

    /** 微信授权登陆 */
    public static void loginWeChat(IWXAPI api) {
        if (api == null) {
            WeChatState.setPending(true);
            return;
        }
        // The login request goes out only when the WeChat app is installed; otherwise the user
        // sees a toast.
        if (!api.isWXAppInstalled()) {
            ToastUtils.showLong("未安装微信");
        } else {
            SendAuth.Req req = new SendAuth.Req();
            req.scope = "snsapi_userinfo"; // 应用授权作用域，如获取用户个人信息则填写snsapi_userinfo
            req.state = "wechat_sdk_demo_test"; // 用于保持请求和回调的状态，授权请求后原样带回
            api.sendReq(req); // 发送授权
        }
    }

    /**
     * @param type 为 2 时打开正式版小程序，否则打开体验版
     */
    public static void launchMiniProgram(IWXAPI api, int type) {
        // A null path leaves req.path unset, so the mini program opens at its default page.
        launchMiniProgramAtPath(api, null, type);
    }

    /**
     * @param path 小程序页面路径，为空时不设置
     * @param type 为 2 时打开正式版小程序，否则打开体验版
     */
    public static void launchMiniProgramAtPath(IWXAPI api, String path, int type) {
        if (api == null) {
            WeChatState.setPending(true);
            return;
        }
        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
        req.userName = "gh_placeholder"; // 小程序原始id
        if (!TextUtils.isEmpty(path)) {
            req.path = path; // 拉起小程序页面的可带参路径
        }

        // The SDK value 0 selects the release build and 2 the preview build, so type 2 maps to
        // release and every other value to preview.
        if (type == 2) {
            req.miniprogramType = 0; // 可选打开 开发版，体验版和正式版
        } else {
            req.miniprogramType = 2;
        }
        api.sendReq(req);
    }
}
