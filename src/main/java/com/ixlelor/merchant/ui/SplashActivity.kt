/*
 * Decides where a launch leads. A launch that only brought an existing task to the front closes at
 * once. A VIEW intent with data sends its URI to DeepLinkRouter and skips the rest of the flow.
 * Any other launch reads a stored boolean: if it is set, the app goes to home or login; if not,
 * the privacy popup opens first. The popup's action listener calls goToMainScreen, so both routes
 * end in the same place. handleDeepLink returns true when the normal flow should go on, not when a
 * link was handled.
 */
package com.ixlelor.merchant.ui

import account.LoginManager
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.ixlelor.merchant.login.LoginActivity
import com.ixlelor.merchant.ui.home.HomeActivity
import com.ixlelor.merchant.ui.privacy.PrivacyAgreementTipPopup
import app.dialog.DeepLinkRouter
import util.MmkvManager

/**
 * @Description 启动页
 */
class SplashActivity : AppCompatActivity() {


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // 已被带到前台时直接结束，避免重复启动
        if ((intent.flags and Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT) != 0) {
            // No new screen is started on this path; the activity closes so the task already in
            // front stays as it is.
            finish()
            return
        }

        // 非 DeepLink 启动时走正常流程
        if (handleDeepLink()) {
            // The default is false, so a launch where the key was never written shows the privacy
            // popup.
            val bShow = MmkvManager.getDefaultMMKV().getBoolean("SHOW_PRIVACY_AGREE_POPUP", false)
            if (bShow) {
                goToMainScreen()
            } else {
                // The popup, not this activity, decides when to go on; goToMainScreen runs only
                // from its action listener.
                showPrivacyPopup()
            }
        }
    }

    private fun goToMainScreen() {
        // 根据登录状态跳转到主界面或登录页
        val isLoggedIn = LoginManager.isLoggedIn()

        if (isLoggedIn) {
            startActivity(Intent(this, HomeActivity::class.java))
        } else {
            startActivity(Intent(this, LoginActivity::class.java))
        }
        // Splash is closed after starting the next screen, so Back does not return to it.
        finish()
    }

    private fun showPrivacyPopup() {
        val popup = PrivacyAgreementTipPopup(this)
        popup.setActionListener(object : PrivacyAgreementTipPopup.ActionListener {
            override fun onAction() {
                goToMainScreen()
            }
        }).showPopupWindow()
    }

    //****************************************************************
    // DeepLink 专用处理
    //****************************************************************

    private fun handleDeepLink(): Boolean {
        // 检查 Intent 是否包含有效的 DeepLink URI
        val intent = intent ?: return true
        // Only ACTION_VIEW with non-null data counts as a deep link; every other action, or a VIEW
        // without data, returns true and keeps the normal flow.
        val uri = if (Intent.ACTION_VIEW == intent.action) {
            intent.data ?: return true
        } else {
            return true
        }
        // On this path the privacy check and the login routing are both skipped.
        DeepLinkRouter.routeUri(uri.toString())

        // 已交由 DeepLink 处理
        return false
    }
}
