/*
 * Runs phone-number and SMS-code login. Tapping the countdown text validates the number and
 * requests a code, and a positive response code starts a 60-second countdown that blocks repeat
 * requests until it ends. Tapping the login text checks the number, a non-empty code and the
 * agreement box in that order, then logs in. Success stores the user data and replaces this screen
 * with the home screen, while a -1041 code from either request opens the join screen instead. Text
 * listeners on both inputs restyle the login button according to whether both fields are filled.
 */
package com.ixlelor.merchant.login

import android.content.Intent
import android.os.Bundle
import android.os.SystemClock
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import app.binding2.ActivityLoginWithPhoneBinding
import app.dialog.EnvSwitcher
import app.helpers.LoginButtonStyler
import app.helpers.AgreementSpans
import app.helpers.ResendHintSpans
import app.helpers.SmsCountdown
import app.network.ApiObserver
import app.network.ErrorMessages
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.ToastUtils
import com.ixlelor.merchant.R
import com.ixlelor.merchant.login.guide.JoinFishPondActivity
import com.ixlelor.merchant.login.popup.CantReceiveSmsTipPopup
import com.ixlelor.merchant.ui.home.HomeActivity
import com.ixlelor.module_base.base.JgBaseActivity
import com.ixlelor.network.HttpResult
import com.tencent.mm.opensdk.openapi.IWXAPI
import account.LoginApi
import account.LoginManager
import click.ClickUtils
import com.blankj.utilcode.util.RegexUtils
import rx.RxSchedulers

class LoginActivity : JgBaseActivity<ActivityLoginWithPhoneBinding>() {

    private var wxApi: IWXAPI? = null
    /**
     * False while a countdown is ticking and true again when it finishes; the countdown tap
     * handler returns early while it is false.
     */
    private var canResendCode = true  // 倒计时标志

    override fun initData(bundle: Bundle) {}

    override fun initViews(savedInstanceState: Bundle?) {
        // The countdown text and the two other tappable texts all route to onDebounceClick, which
        // tells them apart by view identity.
        binding.countDownText.setOnClickListener(this::onDebounceClick)
        ClickUtils.setOnClickListeners(
            arrayOf<TextView>(
                binding.phoneLoginText, binding.cantReceiveSmsText
            ),
            this::onDebounceClick
        )

        // 显示用户协议和隐私政策
        AgreementSpans.showAgreementText(binding.agreePrivacyText)

        // Each listener combines its own new text with the other field's current text, so editing
        // either field re-evaluates the login button.
        binding.mobileNumberInput.setOnTextChangeListener { text: String ->
            updateLoginButtonOnPhone(text)
        }
        binding.verifyCodeInput.setOnTextChangeListener { text: String ->
            updateLoginButtonOnCode(text)
        }
        setupHiddenDebugTap()
    }

    override fun onDebounceClick(view: View) {
        when (view) {
            binding.countDownText -> {
                if (!canResendCode) return  // 防止连续点击

                // 校验手机号格式
                if (!validatePhoneNumber()) return

                requestSmsCode()
                // Focus moves to the code field as soon as the request is sent, before any
                // response arrives.
                binding.verifyCodeInput.requestFocus()
            }

            binding.phoneLoginText -> {
                if (!validatePhoneNumber()) return

                // 校验验证码
                if (TextUtils.isEmpty(binding.verifyCodeInput.text)) {
                    ToastUtils.showLong("请输入验证码")
                    return
                }

                // The keyboard is hidden once number and code pass, even if the agreement check
                // below then fails.
                KeyboardUtils.hideSoftInput(window)

                // 校验用户协议
                if (!checkAgreement()) return

                loginWithSmsCode()
            }

            binding.cantReceiveSmsText -> {
                val cantReceiveSmsTipPopup = CantReceiveSmsTipPopup(this)
                cantReceiveSmsTipPopup.showPopupWindow()
            }
        }
    }

    override fun doBusiness() {}

    /**
     * 请求发送验证码
     */
    private fun requestSmsCode() {
        // Every non-null result's message is toasted first; then code > 0 starts the countdown,
        // -1041 opens the join screen, and null, -1001, zero or other negative codes do nothing
        // more. Failures toast a message mapped by ErrorMessages.
        LoginApi
            .sendSmsCode(binding.mobileNumberInput.text.toString())
            .compose(RxSchedulers.mainThread())
            .subscribe(object : ApiObserver<HttpResult>() {
                override fun onFailure(error: Throwable?) {
                    ToastUtils.showLong(ErrorMessages.getErrorMessage(error))
                }

                override fun onSuccess(result: HttpResult?) {
                    result?.message?.let { ToastUtils.showLong(it) }

                    when {
                        result == null -> {
                        }
                        result.code > 0 -> {
                            startCountdown()
                        }
                        result.code == -1001 -> {
                        }
                        result.code == -1041 -> {
                            startActivity(Intent(this@LoginActivity, JoinFishPondActivity::class.java))
                        }
                    }
                }

                // Returns true so this request opts into the observer's loading behaviour; the
                // login request does not override it.
                override fun shouldShowLoading(): Boolean {
                    return true
                }
            })
    }

    /**
     * 使用验证码登录
     */
    private fun loginWithSmsCode() {
        LoginApi
            .login(
                phone = binding.mobileNumberInput.text.toString(),
                verifyCode = binding.verifyCodeInput.text.toString(),
            )
            .compose(RxSchedulers.mainThread())
            .subscribe(object : ApiObserver<HttpResult>() {
                override fun onSuccess(result: HttpResult?) {
                    when {
                        result == null -> {
                        }
                        // Success saves result.data and clears the pending state before starting
                        // HomeActivity; finish() then removes this screen so Back does not return
                        // to login.
                        result.code > 0 -> {
                            // 保存用户信息
                            LoginManager.saveUserInfo(result.data)
                            LoginManager.clearPendingState()
                            // 跳转到首页
                            startActivity(
                                Intent(
                                    this@LoginActivity,
                                    HomeActivity::class.java
                                )
                            )
                            finish()
                        }

                        result.code == -1001 -> {
                        }

                        // Unlike the SMS path, this branch forwards the switch_wechat value from
                        // result.data to the join screen.
                        result.code == -1041 -> {
                            startActivity(
                                Intent(this@LoginActivity, JoinFishPondActivity::class.java).apply {
                                    // 服务端未返回时默认为 2
                                    putExtra("switch_wechat", result.data.get("switch_wechat")?.asInt ?: 2)
                                }
                            )
                        }
                    }

                    // Here the message is toasted after branching, so on success it appears while
                    // HomeActivity is already starting.
                    result?.message?.let { ToastUtils.showLong(it) }
                }

                // Login errors show a message, as in requestSmsCode.
                override fun onFailure(error: Throwable?) {
                    ToastUtils.showLong(ErrorMessages.getErrorMessage(error))
                }
            })
    }

    /**
     * 更新登录按钮状态
     */
    private fun updateLoginButtonOnPhone(phone: String?) {
        // Only emptiness is checked here; the number's format is validated when a button is
        // tapped. Example: number filled and code empty gives false.
        val canLogin = !TextUtils.isEmpty(phone) &&
                !TextUtils.isEmpty(binding.verifyCodeInput.text)
        LoginButtonStyler.setLoginButtonState(canLogin, binding.phoneLoginText)
    }

    private fun updateLoginButtonOnCode(code: String?) {
        val canLogin = !TextUtils.isEmpty(binding.mobileNumberInput.text) &&
                !TextUtils.isEmpty(code)
        LoginButtonStyler.setLoginButtonState(canLogin, binding.phoneLoginText)
    }

    /**
     * 验证手机号
     */
    private fun validatePhoneNumber(): Boolean {
        // Checks run empty first, then RegexUtils.isMobileSimple; each failure toasts its own
        // message and returns false so the caller's branch stops.
        if (TextUtils.isEmpty(binding.mobileNumberInput.text)) {
            ToastUtils.showLong("请输入手机号")
            return false
        }
        if (!RegexUtils.isMobileSimple(binding.mobileNumberInput.text)) {
            ToastUtils.showLong("手机号格式错误")
            return false
        }
        return true
    }

    /**
     * 检查用户协议
     */
    private fun checkAgreement(): Boolean {
        // An unchecked agreement box blocks login with a toast, and nothing is sent.
        return if (binding.agreePrivacyBox.isChecked) {
            true
        } else {
            ToastUtils.showLong("请同意用户协议和隐私政策")
            false
        }
    }

    /**
     * 启动倒计时
     */
    private fun startCountdown() {
        // Counts down from 60 seconds; the listener keeps canResendCode false on every tick and
        // writes the remaining seconds into the countdown text.
        SmsCountdown.getInstance(60L)
            .start(object : SmsCountdown.CountdownListener {
                override fun onTick2(seconds: Long) {
                    canResendCode = false
                    ResendHintSpans.setResendHint(binding.countDownText, seconds.toString())
                }

                // On finish the label, its accent color and the resend flag are restored so a new
                // code can be requested.
                override fun onFinish2() {
                    canResendCode = true
                    binding.countDownText.text = "获取验证码"
                    binding.countDownText.setTextColor(
                        binding.countDownText.context.resources.getColor(
                            R.color.bg_color_ffb300
                        )
                    )
                }
            })
    }

    // 标题栏 1 秒内连点 3 次打开环境切换弹窗
    private fun setupHiddenDebugTap() {
        // hits keeps the last three tap times, oldest first; each tap shifts them left and appends
        // now. Example: taps at 0, 400 and 900 ms leave hits [0, 400, 900], and 900 − 0 ≤ 1000
        // opens the switcher; taps at 0, 600 and 1200 give 1200 > 1000, so nothing happens.
        val hits = LongArray(3)
        titleBarDelegate?.setOnTitleClickListener {
            System.arraycopy(hits, 1, hits, 0, hits.size - 1)
            hits[hits.size - 1] = SystemClock.uptimeMillis()
            if (SystemClock.uptimeMillis() - hits[0] <= 1000) {
                EnvSwitcher.instance.showEnvDialog(this@LoginActivity)
            }
        }
    }
}
