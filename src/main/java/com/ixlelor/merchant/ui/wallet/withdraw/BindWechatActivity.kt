/*
 * Binds a WeChat account to the wallet in two steps. Tapping ctlBindWechat runs a Umeng WeChat
 * authorization through authListener, whose onComplete stores the returned openid and shows the
 * user name. Tapping stvBindWechat then sends that openid to WalletRepository.bindWechat. Until
 * authorization has filled openId, the bind request is refused with a toast, and a positive
 * response code closes the screen.
 */
package com.ixlelor.merchant.ui.wallet.withdraw

import android.os.Bundle
import android.text.TextUtils
import android.view.View

import com.blankj.utilcode.util.ToastUtils
import com.ixlelor.module_base.base.JgBaseActivity
import com.ixlelor.network.HttpResult
import com.umeng.socialize.UMAuthListener
import com.umeng.socialize.UMShareAPI
import com.umeng.socialize.bean.SHARE_MEDIA

import app.binding2.WalletBindWechatLayoutBinding
import dialog.LoadingDialog
import app.network.ApiObserver
import click.ClickUtils
import viewext.ViewVisibilityUtils
import app.wallet.WalletRepository

class BindWechatActivity : JgBaseActivity<WalletBindWechatLayoutBinding?>() {

    /**
     * Only showWechatInfo sets this; onDebounceClick treats empty or null as not yet authorized.
     */
    private var openId: String? = ""

    /**
     * Every callback dismisses loadingDialog, which is built just before getPlatformInfo is
     * called; errors and cancellations leave openId unchanged.
     */
    private val authListener: UMAuthListener = object : UMAuthListener {
        override fun onStart(share_media: SHARE_MEDIA?) {
            loadingDialog?.show()
        }

        override fun onComplete(share_media: SHARE_MEDIA?, i: Int, map: Map<String, String>) {
            loadingDialog?.dismiss()
            showWechatInfo(map)
        }

        override fun onError(share_media: SHARE_MEDIA?, i: Int, throwable: Throwable?) {
            loadingDialog?.dismiss()
        }

        override fun onCancel(share_media: SHARE_MEDIA?, i: Int) {
            loadingDialog?.dismiss()
        }
    }
    /**
     * A new dialog is built on each authorization tap, so the listener works on the dialog of the
     * latest attempt.
     */
    private var loadingDialog: LoadingDialog? = null

    override fun initViews(savedInstanceState: Bundle?) {
        titleBarDelegate.setTitle("绑定微信号")

        ClickUtils.applyDebouncing(
            arrayOf<View>(
                binding!!.stvBindWechat,
                binding!!.ctlBindWechat
            ), this::onDebounceClick
        )
    }

    override fun doBusiness() {
    }

    private fun showWechatInfo(map: Map<String, String>) {
        binding!!.apply {
            tvWechatName.text = map["name"]
            // A response without an openid key stores null, which the bind button then rejects the
            // same way as an empty value.
            openId = map["openid"]
            ViewVisibilityUtils.show(this.tvWechatDesc)
        }
    }

    override fun onDebounceClick(view: View) {
        if (view == binding!!.stvBindWechat) {
            if (TextUtils.isEmpty(openId)) {
                ToastUtils.showLong("请微信授权")
                return
            }

            WalletRepository.bindWechat(openId,
                object : ApiObserver<HttpResult?>() {
                    override fun onSuccess(data: HttpResult?) {
                        if (data != null) {
                            ToastUtils.showLong(data.message)
                            // Only a positive code counts as success; otherwise the server message
                            // is shown and the screen stays open.
                            if (data.code > 0) {
                                finish()
                            }
                        }
                    }

                    override fun onFailure(throwable: Throwable?) {
                    }
                })
        } else if (view == binding!!.ctlBindWechat) {
            loadingDialog = LoadingDialog.Builder(this).setStyle(1).build()
            UMShareAPI.get(this).getPlatformInfo(this, SHARE_MEDIA.WEIXIN, authListener)
        }
    }

    override fun initData(bundle: Bundle) {}
}
