/*
 * Screen with two debounced buttons: one opens a WeChat mini-program page with the type=pondenter
 * query, and the other logs out and returns to login. A launch relies on the wxApi and
 * switchWechat values that initData sets, so initData must have run before any click.
 */
package com.ixlelor.merchant.login.guide

import account.LoginManager
import android.content.Intent
import android.os.Bundle
import android.view.View
import click.ClickUtils
import com.ixlelor.merchant.login.LoginActivity
import com.ixlelor.merchant.login.LoginOut
import com.ixlelor.module_base.base.JgBaseActivity
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import app.binding2.JoinFishPondBinding
import org.greenrobot.eventbus.EventBus
import app.helpers.WeChatLauncher

class JoinFishPondActivity : JgBaseActivity<JoinFishPondBinding>() {

    private lateinit var wxApi: IWXAPI
    /**
     * Stays 2 unless the starting intent carries a switch_wechat extra, and is passed unchanged to
     * the mini-program launch.
     */
    private var switchWechat: Int = 2

    override fun initData(bundle: Bundle) {
        wxApi = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID")
        switchWechat = intent.getIntExtra("switch_wechat", 2)
    }

    override fun initViews(savedInstanceState: Bundle?) {
        // Both buttons go to onDebounceClick, which tells them apart by comparing the clicked
        // view.
        ClickUtils.setDebounceClick(binding.tvApplyJoinFishPond, this::onDebounceClick)
        ClickUtils.setDebounceClick(binding.tvBackLogin, this::onDebounceClick)
    }

    override fun onDebounceClick(view: View) {
        if (view == binding.tvApplyJoinFishPond) {
            WeChatLauncher.launchMiniProgramAtPath(wxApi, "/pages/my/index/index?type=pondenter", switchWechat)
        } else if (view == binding.tvBackLogin) {
            // 退出登录
            LoginManager.logout()
            // After the session is cleared, this opens the login screen, posts LoginOut on the
            // default EventBus for any subscribers, and then closes this screen.
            startActivity(Intent(this, LoginActivity::class.java))
            EventBus.getDefault().post(LoginOut())
            finish()
        }
    }

    override fun doBusiness() {
    }
}
