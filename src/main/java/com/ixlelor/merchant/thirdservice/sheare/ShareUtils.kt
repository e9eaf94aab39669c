/*
 * Shares to WeChat through the Umeng share SDK, from one of two share-info models. Each entry
 * point ignores rapid repeat taps and builds either a mini-program or a web-page media object. It
 * then shows a progress HUD and starts the share. The HUD is dismissed by whichever comes first: a
 * share listener callback, or the activity's next resume.
 */
package com.ixlelor.merchant.thirdservice.sheare

import android.app.Activity

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent

import com.blankj.utilcode.util.LogUtils
import com.ixlelor.merchant.info.ShareInfo
import com.ixlelor.merchant.ui.home.model.SaleTicketsModel
import com.kaopiz.kprogresshud.KProgressHUD
import com.umeng.socialize.Config
import com.umeng.socialize.ShareAction
import com.umeng.socialize.UMShareListener
import com.umeng.socialize.bean.SHARE_MEDIA
import com.umeng.socialize.media.BaseMediaObject
import com.umeng.socialize.media.UMImage
import com.umeng.socialize.media.UMMin
import com.umeng.socialize.media.UMWeb

import click.ClickUtils

object ShareUtils {
    /**
     * Maps the server share type to a platform. For example, 3 gives WEIXIN_CIRCLE, while 1, 2 or
     * any other value, such as 0 or 7, gives WEIXIN.
     */
    private fun resolveMedia(shareType: Int): SHARE_MEDIA {
        return when (shareType) {
            1, 2 -> {
                SHARE_MEDIA.WEIXIN
            }
            3 -> {
                SHARE_MEDIA.WEIXIN_CIRCLE
            }
            else -> {
                SHARE_MEDIA.WEIXIN
            }
        }
    }
    /**
     * 分享到微信：有小程序信息时分享小程序，否则分享网页
     */
    fun doShare(activity: Activity, shareInfo: ShareInfo) {
        // Rapid repeat taps return early, so no HUD or share is started twice.
        if (ClickUtils.isFastClick()) return
        var mediaObject: BaseMediaObject
        // Both the app id and the path must be non-empty for a mini-program share. If either is
        // "", the share falls back to a web page built from url.
        if (shareInfo.wxAppid.isNotEmpty() && shareInfo.wxPath.isNotEmpty()) {

            if (shareInfo.switchWechat == 1) {
                Config.setMiniPreView()
            }

            mediaObject = UMMin(shareInfo.shareImg)
            mediaObject.setTitle(shareInfo.title)
            mediaObject.setThumb(UMImage(activity, shareInfo.shareImg))
            mediaObject.setDescription(shareInfo.desc)
            // 设置小程序页面路径
            mediaObject.setPath(shareInfo.wxPath)
            // 设置微信原始ID
            mediaObject.setUserName(shareInfo.wxAppid)
        } else {
            mediaObject = UMWeb(shareInfo.url)
            mediaObject.setTitle(shareInfo.title)
            mediaObject.setThumb(UMImage(activity, shareInfo.shareImg))
            mediaObject.setDescription(shareInfo.desc)
        }

        // The HUD is shown before sharing starts. It has two exits: the listener callbacks and the
        // resume observer below.
        val hud = KProgressHUD.create(activity).show()
        val shareAction = ShareAction(activity)
        // mediaObject is typed as the base class, so the is-check is needed to call the withMedia
        // overload that matches UMMin or UMWeb.
        if (mediaObject is UMMin) {
            shareAction.withMedia(mediaObject as UMMin)
        } else if (mediaObject is UMWeb) {
            shareAction.withMedia(mediaObject as UMWeb)
        }
        // The callback holds the HUD so that a result, cancel or error closes it.
        shareAction.setPlatform(resolveMedia(shareInfo.type))
            .setCallback(ShareHudListener(hud))
            .share()

        // The observer runs once, at once if the activity is already resumed, and then removes
        // itself from the activity.
        if (activity is AppCompatActivity) {
            activity.lifecycle.addObserver(object : LifecycleObserver {
                @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
                fun onResume() {
                    // Logs whether the HUD was still showing when the activity came back.
                    LogUtils.d(hud.isShowing)
                    // Dismiss only if it is still showing, since a listener callback may already
                    // have closed it.
                    if (hud.isShowing) {
                        hud.dismiss()
                    }
                    activity.lifecycle.removeObserver(this)
                }
            })
        }

    }

    /**
     * 分享到微信：有小程序信息时分享小程序，否则分享网页
     */
    fun doShareTwo(activity: Activity, shareInfo: SaleTicketsModel.SaleTickeDataItem.ShareInfoData) {
        // Same flow as doShare, but here switch_wechat and type arrive as strings.
        if (ClickUtils.isFastClick()) return
        var mediaObject: BaseMediaObject
        if (shareInfo.wx_appid.isNotEmpty() && shareInfo.wx_path.isNotEmpty()) {

            // The comparison is text-based, so only the exact string "1" turns the preview setting
            // on, and " 1" would not.
            if (shareInfo.switch_wechat == "1") {
                Config.setMiniPreView()
            }

            mediaObject = UMMin(shareInfo.share_img)
            mediaObject.setTitle(shareInfo.title)
            mediaObject.setThumb(UMImage(activity, shareInfo.share_img))
            mediaObject.setDescription(shareInfo.desc)
            // 设置小程序页面路径
            mediaObject.setPath(shareInfo.wx_path)
            // 设置微信原始ID
            mediaObject.setUserName(shareInfo.wx_appid)
        } else {
            mediaObject = UMWeb(shareInfo.url)
            mediaObject.setTitle(shareInfo.title)
            mediaObject.setThumb(UMImage(activity, shareInfo.share_img))
            mediaObject.setDescription(shareInfo.desc)
        }

        val hud = KProgressHUD.create(activity).show()
        val shareAction = ShareAction(activity)
        if (mediaObject is UMMin) {
            shareAction.withMedia(mediaObject as UMMin)
        } else if (mediaObject is UMWeb) {
            shareAction.withMedia(mediaObject as UMWeb)
        }
        // type is parsed with toInt, so "3" gives WEIXIN_CIRCLE, and a non-numeric value such as
        // "" throws NumberFormatException after the HUD is already showing.
        shareAction.setPlatform(resolveMedia(shareInfo.type.toInt()))
            .setCallback(ShareTwoHudListener(hud))
            .share()
        // Same once-only resume observer as in doShare. It closes the HUD when the user returns,
        // even if no share callback arrives, and then unregisters itself.
        if (activity is AppCompatActivity) {
            activity.lifecycle.addObserver(object : LifecycleObserver {
                @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
                fun onResume() {
                    LogUtils.d(hud.isShowing)
                    if (hud.isShowing) {
                        hud.dismiss()
                    }
                    activity.lifecycle.removeObserver(this)
                }
            })
        }
    }

    // 分享结束时关闭加载框
    class ShareHudListener(val hud: KProgressHUD) : UMShareListener {

        /**
         * Each terminal callback dismisses the HUD, whether the share succeeded, was cancelled or
         * failed.
         */
        override fun onResult(media: SHARE_MEDIA?) {
            hud.dismiss()
        }

        override fun onCancel(media: SHARE_MEDIA?) {
            // ** 取消分享时dismiss加载动画
            hud.dismiss()
        }

        /**
         * media and t may be null, and the log then shows "null" in their place.
         */
        override fun onError(media: SHARE_MEDIA?, t: Throwable?) {
            LogUtils.e("${media?.name} ======= ${t?.message}")
            hud.dismiss()
        }

        /**
         * Nothing to do at start, because the HUD was shown before share() was called.
         */
        override fun onStart(media: SHARE_MEDIA?) {

        }
    }

    // 分享结束时关闭加载框
    class ShareTwoHudListener(val hud: KProgressHUD) : UMShareListener {
        /**
         * Behaves the same as ShareHudListener.onResult.
         */
        override fun onResult(media: SHARE_MEDIA?) {
            hud.dismiss()
        }

        override fun onCancel(media: SHARE_MEDIA?) {
            hud.dismiss()
        }

        /**
         * Logs the platform name and error message, then closes the HUD.
         */
        override fun onError(media: SHARE_MEDIA?, t: Throwable?) {
            LogUtils.e("${media?.name} ======= ${t?.message}")
            hud.dismiss()
        }

        override fun onStart(media: SHARE_MEDIA?) {

        }
    }

}
