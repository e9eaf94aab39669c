/*
 * Shows the merchant's profile page. doBusiness fetches the user-info endpoint, maps the JSON into
 * PersonalInfoModel, and then either shows and fills the container or hides it. The page-state
 * view's retry button runs doBusiness again. Logout clears the stored login, opens the login
 * screen, posts LoginOut on EventBus and closes this screen. Tapping the title quickly three times
 * opens the environment dialog.
 */
package com.ixlelor.merchant.ui.user.personalinfo

import account.LoginManager
import android.content.Intent
import android.os.Bundle
import android.os.SystemClock
import android.view.View
import app.binding2.UserPersonalInfoBinding
import com.ixlelor.merchant.login.LoginActivity
import com.ixlelor.merchant.login.LoginOut
import com.ixlelor.module_base.base.JgBaseActivity
import app.dialog.EnvSwitcher
import com.google.gson.JsonObject
import lifecycle.LifecycleBinder
import app.network.ApiObserver
import app.network.RequestBuilder
import app.network.RequestFactory
import org.greenrobot.eventbus.EventBus
import rx.RxSchedulers
import util.JsonUtils
import viewext.ViewVisibilityUtils
import app.network.RequestMethod

/**
 * 个人资料页面
 */
class PersonalInfoActivity : JgBaseActivity<UserPersonalInfoBinding>() {

    override fun initViews(savedInstanceState: Bundle?) {
        getTitleBarDelegate()?.setTitle("个人资料")
        applyDebounceClickListener(
            binding.logoutButton
        )
        pageStateView?.setRetryClickListener { doBusiness() }

        // 隐藏入口：1 秒内连续点击标题栏 3 次时触发
        setupHiddenMenuTrigger()
    }

    /**
     * Keeps the last three tap times as a sliding window: each tap shifts the array left and
     * stores the newest time at the end, so hits[0] holds the tap from two taps ago. For taps at
     * 100, 400 and 900 ms, 900 - 100 = 800 ≤ 1000, so the dialog opens. The starting zeros pass
     * the check only if uptime itself is under one second.
     */
    private fun setupHiddenMenuTrigger() {
        val hits = LongArray(3) // 需要的点击次数
        getTitleBarDelegate()?.setOnTitleClickListener {
            System.arraycopy(hits, 1, hits, 0, hits.size - 1)
            hits[hits.size - 1] = SystemClock.uptimeMillis()
            if (SystemClock.uptimeMillis() - hits[0] <= 1000) {
                EnvSwitcher.instance.showEnvDialog(this@PersonalInfoActivity)
            }
        }
    }

    override fun initData(savedInstanceState: Bundle) {

    }

    override fun onDebounceClick(v: View) {
        if (v == binding.logoutButton) {
            // The login is cleared before LoginActivity starts and before LoginOut reaches any
            // EventBus subscribers.
            LoginManager.clearLogin()
            startActivity(Intent(this, LoginActivity::class.java))
            EventBus.getDefault().post(LoginOut())
            finish()
        }
    }

    /**
     * parseModel is mapped before mainTransformer, so the callbacks below, which touch views, come
     * after it. LifecycleBinder ties the subscription to this activity's lifecycle.
     */
    override fun doBusiness() {
        pageStateView?.setPageState(1)
        // 请求服务端
        RequestFactory
            .newRequest(RequestBuilder("/merchant/user/info")
                .setMethod(RequestMethod.GET).build().url)
            .execute()
            .compose(RxSchedulers.ioTransformer())
            .compose(RxSchedulers.responseTransformer())
            .map { json -> parseModel(json) }
            .compose(RxSchedulers.mainTransformer())
            .to(LifecycleBinder.bindTo(this))
            .subscribe(object : ApiObserver<PersonalInfoModel>() {
                override fun onSuccess(response: PersonalInfoModel) {
                    ViewVisibilityUtils.visible(binding.llContainer)
                    bindUserInfo(response)
                    pageStateView?.setPageState(4)
                }

                // Hides the content and sets the error page state, whose retry listener calls
                // doBusiness again.
                override fun onFailure(error: Throwable?) {
                    ViewVisibilityUtils.gone(binding.llContainer)
                    pageStateView?.setPageState(3)
                }
            })
    }

    private fun bindUserInfo(response: PersonalInfoModel) {
        binding.avatar.setImageURI(response.avatar)
        binding.nickname.setText(response.nickname)
        binding.mobileText.setText(response.mobile)
        binding.wechatBindStatusText.setText(if (response.check_bind_wechat == 1) "未绑定" else "已绑定")
        binding.remarkText.setText(response.remark)
    }

    private fun parseModel(json: JsonObject): PersonalInfoModel {
        return JsonUtils.getInstance().fromJson(json, PersonalInfoModel::class.java)
    }

}
