/*
 * Shows a centred privacy popup that touching outside it or pressing back cannot dismiss. Its text
 * holds two clickable links that open the base URL plus an agreement path in a browser.
 * onViewCreated binds the views before the text and button listeners are set up, and onClick
 * depends on that binding. Agreeing stores the agree flag in MMKV, writes an "islogin" preference,
 * dismisses the popup, calls the optional listener, and then runs the startup tasks. Refusing
 * opens an exit dialog that either closes the app or returns the user to the popup.
 */
package com.ixlelor.merchant.ui.privacy

import app.helpers.AgreementSpans
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.Gravity
import android.view.View
import androidx.appcompat.app.AlertDialog
import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.LogUtils
import com.ixlelor.merchant.R
import util2.AppUtils as AppHelper
import app.binding2.PrivacyAgreementTipPopupBinding
import app.network.ApiConfig
import razerdp.basepopup.BasePopupWindow
import app.startup.StartupTasks
import util.MmkvManager
import click.ClickUtils

/**
 * hostContext is kept so that onClick can write the preference later.
 */
class PrivacyAgreementTipPopup(val hostContext: Context) : BasePopupWindow(
    hostContext
), View.OnClickListener {
    interface ActionListener {
        fun onAction()
    }

    /**
     * Assigned in onViewCreated. The text setup and onClick both read it.
     */
    private lateinit var binding: PrivacyAgreementTipPopupBinding

    /**
     * Optional: onClick calls it only when one has been set.
     */
    private var actionListener: ActionListener? = null

    init {
        // With outside touch and back both disabled, only the two buttons can end the popup.
        setOutSideDismiss(false)
        setBackPressEnable(false)
        popupGravity = Gravity.CENTER
        setContentView(R.layout.privacy_agreement_tip_popup_layout)
    }




    private fun setupAgreementText() {
        // Each setClickSpan applies to the text appended just before it, so only the two bracketed
        // titles are clickable. They are drawn in amber without an underline.
        SpanUtils.with(binding.tvDesc)
            .append("感谢您信任并使用渔乐通！\n")
            .append("渔乐通非常重视您的隐私保护和个人信息保护，您可以通过阅读《隐私政策》和《用户协议》内的条款和内容，了解个人信息类型和用途。隐私政策主要包含以下内容：\n")
            .append("1.为了给您提供浏览服务和保障账号安全，我们会申请系统权限收集设备信息；\n")
            .append("2.为了给您提供缓存服务，我们会申请系统存储权限；\n")
            .append("3.您可以对上述信息进行访问、更正、删除、以及撤回同意等；\n")
            .append("4.未经您的再次同意，我们不会将上述信息用于您未授权的其他用户或目的。\n")
            .append("您点击同意即表示您已阅读并同意我们的")
            .append("《隐私政策》").setClickSpan(object : ClickableSpan() {
                override fun onClick(widget: View) {
                    openUrl(AgreementSpans.getPrivacyPolicyPath())
                }

                override fun updateDrawState(ds: TextPaint) {
                    ds.color = Color.parseColor("#FFB300") // 设置链接颜色
                    ds.isUnderlineText = false // 取消下划线
                }
            })
            .append("和")
            .append("《用户协议》").setClickSpan(object : ClickableSpan() {
                override fun onClick(widget: View) {
                    openUrl(AgreementSpans.getMerchantAgreementPath())
                }

                override fun updateDrawState(ds: TextPaint) {
                    ds.color =  Color.parseColor("#FFB300");
                    ds.isUnderlineText = false // 取消下划线
                }
            })
            .append("。我们将严格按照法律法规要求，竭诚保护您的个人信息安全可控，为您提供更好的服务，再次感谢您的信任！\n") // 添加剩余的文字
            .create()

        // 给按钮设置点击事件
        ClickUtils.applyDebounce(
            arrayOf(
                binding.stvDeny,
                binding.stvAgree,
            ), this
        )
    }

    private fun openUrl(path: String) {
        // The link is built by plain concatenation, so the path has to fit how the base URL ends.
        // The browser starts from the top activity, not from the popup's context.
        val url = ApiConfig.getBaseUrl() + path

        LogUtils.d(url)
        // 打开浏览器
        val browserIntent: Intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
        ActivityUtils.getTopActivity().startActivity(browserIntent)
    }

    override fun onClick(v: View?) {
        // On agree, the flag is stored before dismiss, the listener runs after dismiss, and the
        // startup tasks run last.
        if (v == binding.stvDeny) { //用户点击了不同意
            showExitDialog()
        } else if (v == binding.stvAgree) { //用户点同意
            MmkvManager.getDefaultMMKV().putBoolean(
                PRIVACY_AGREE_KEY, true
            )

            AppHelper.putPreference(hostContext, "islogin", "1")
            dismiss()

            //执行回调函数
            if (actionListener != null) {
                actionListener!!.onAction()
            }

            // 执行启动任务
            StartupTasks.instance.runTasks()
        }
    }

    /**
     * The binding is created from the inflated content view here, before setupAgreementText uses
     * it.
     */
    override fun onViewCreated(contentView: View) {
        super.onViewCreated(contentView)
        // 获取到Binding
        binding = PrivacyAgreementTipPopupBinding.bind(contentView)

        setupAgreementText()
    }

    /**
     * 显示退出对话框
     */
    private fun showExitDialog() {
        // The dialog cannot be cancelled, so the user must pick a button. "Close app" exits the
        // application. "Let me think again" only closes this dialog and leaves the popup showing.
        AlertDialog.Builder(ActivityUtils.getTopActivity())
            .setMessage("十分抱歉！若不同意渔乐通《隐私政策》，我们将无法为您提供服务。")
            .setNegativeButton(
                "关闭应用"
            ) { di: DialogInterface, i: Int ->
                di.dismiss()

                // 退出应用
                AppUtils.exitApp()
            }
            .setPositiveButton(
                "我再想想"
            ) { di: DialogInterface, i: Int ->
                di.dismiss()

            }
            .setCancelable(false)
            .show()
    }

    /**
     * 设置回调监听器
     *
     * @param listener 监听器
     */
    fun setActionListener(listener: ActionListener): PrivacyAgreementTipPopup {
        // Returns this so the call can be chained after the constructor.
        this.actionListener = listener
        return this
    }

    /**
     * This key is written as true in the default MMKV when the user agrees.
     */
    companion object {
        //包含在sp的Key
        const val PRIVACY_AGREE_KEY: String = "SHOW_PRIVACY_AGREE_POPUP"
    }
}
