/*
 * Shows the merchant's agent for the current pond and lets the merchant top up that agent's
 * balance. doBusiness fetches the pond data once, sets the page state and hands the data to
 * showAgentInfo. showAgentInfo switches between the agent and no-agent views and stores the bill
 * deep link in balanceScheme. The recharge button asks for confirmation first, then recharge posts
 * the typed amount; a positive result code starts reFreshData, which fetches the same data again
 * but rewrites only the balance text. The bill text routes through balanceScheme, so it only has a
 * target after showAgentInfo has seen an agent.
 */
package com.ixlelor.merchant.ui.agent

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import agent.AgentRepository
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.ToastUtils
import com.ixlelor.merchant.ui.pools.fenvavan.popup.FenvaVanTipPopup
import com.ixlelor.module_base.base.JgBaseActivity
import com.ixlelor.network.HttpResult
import app.dialog.DeepLinkRouter
import app.binding2.AgentManageByPondBinding
import app.network.ApiObserver
import talvirel.template.api.DecimalInputWatcher
import click.ClickUtils
import viewext.ViewVisibilityUtils
import app.network.ErrorMessages

class AgentManageByPondActivity : JgBaseActivity<AgentManageByPondBinding>() {

    /**
     * Deep link for the agent's bill, copied from the loaded agent. It is null until an agent has
     * been shown, and the bill text stays hidden until then.
     */
    private var balanceScheme: String? = null

    override fun initData(bundle: Bundle) {

    }

    override fun initViews(bundle: Bundle?) {
        titleBarDelegate.setTitle("代理管理")
        val clickViews = listOf<View>(
            binding.rechargeButton,
            binding.agentBillText
        )
        // Both views go to onDebounceClick, which tells them apart by comparing the view with each
        // binding field.
        ClickUtils.applyDebounceClick(
            clickViews.toTypedArray(),
            { onDebounceClick(it) })
        binding.inoutMoney.addTextChangedListener(
            DecimalInputWatcher(100, 2)
        )
    }

    override fun onDebounceClick(view: View) {
        if (view == binding.rechargeButton) {
            showRechargeConfirm()
        } else if (view == binding.agentBillText) {
            DeepLinkRouter.routeUri(balanceScheme)
        }
    }

    private fun showRechargeConfirm() {
        // Only emptiness is checked here; the amount text goes into the prompt and into the
        // request as typed.
        if (TextUtils.isEmpty(binding.inoutMoney.text.toString())) {
            ToastUtils.showLong("请输入充值金额")
            return
        }
        // The raw field text is placed in the prompt, so typing 50 asks to confirm a recharge of
        // 50 yuan.
        val msg = "确定充值" + binding.inoutMoney.text + "元?"
        val confirmDialog = FenvaVanTipPopup(this)
        confirmDialog.setTipContent(true, msg, null, null, "确定", "取消")
        confirmDialog.setOnButtonClickListener(object : FenvaVanTipPopup.OnTipButtonClickListener {
            override fun onPositiveClick() {
                recharge()
            }

            // Cancelling sends nothing and leaves the typed amount in place.
            override fun onNegativeClick() {

            }
        })
        confirmDialog.showPopupWindow()
    }

    private fun recharge() {
        // The amount is sent as the field's string, not as a parsed number.
        AgentRepository.recharge(
            binding.inoutMoney.text.toString(),
            object : ApiObserver<HttpResult>() {
                override fun onSuccess(httpResult: HttpResult?) {
                    if (httpResult != null) {
                        ToastUtils.showLong(httpResult.message)
                        // Only a positive code counts as success, and only then is the balance
                        // fetched again, the field cleared and the keyboard hidden. For any other
                        // code the server message is still shown, and the amount stays in the
                        // field for another try.
                        if (httpResult.code > 0) {
                            reFreshData()
                            binding.inoutMoney.setText("")
                            KeyboardUtils.hideSoftInput(binding.inoutMoney)
                        }
                    }
                }

                override fun onFailure(throwable: Throwable?) {
                    ToastUtils.showLong(ErrorMessages.getErrorMessage(throwable))
                }
            }
        )
    }

    override fun doBusiness() {
        // Page state 1 is set before the request. A success with data moves to 4, null data moves
        // to 2, and a failure moves to 3.
        pageStateView?.setPageState(1)
        AgentRepository.getAgentPonds()
            .compose(rx.RxSchedulers.applySchedulers())
            .subscribe(object : ApiObserver<AgentByPond>() {
                override fun onSuccess(pond: AgentByPond?) {
                    if (pond == null) {
                        pageStateView?.setPageState(2);
                    } else {
                        pageStateView?.setPageState(4)
                        // The rule entry is set on every successful load. Tapping it opens the
                        // popup only when rule_url is non-empty.
                        titleBarDelegate.setRightText(
                            "规则说明"
                        ) {
                            if (!TextUtils.isEmpty(pond.rule_url)) {
                                RuleExplainPopup(this@AgentManageByPondActivity)
                                    .loadRuleUrl(pond.rule_url)
                                    .showPopupWindow()
                            }
                        }
                        showAgentInfo(pond)
                    }
                }

                override fun onFailure(throwable: Throwable?) {
                    pageStateView?.setPageState(3)
                }
            })

    }

    private fun showAgentInfo(pond: AgentByPond?) {
        val agent = pond?.agent
        // These four calls depend only on whether an agent exists. For agent type 2, the branch
        // below then hides the bill text again.
        ViewVisibilityUtils.setVisible(
            binding.hasAgentContainer,
            agent != null
        )
        ViewVisibilityUtils.setVisible(
            binding.noAgentText,
            agent == null
        )
        ViewVisibilityUtils.setVisible(
            binding.agentContainer,
            agent != null
        )
        ViewVisibilityUtils.setVisible(
            binding.agentBillText,
            agent != null
        )
        if (agent != null) {
            binding.avatarView.setImageURI(agent.avatar)
            binding.nameText.setText(agent.nickname)
            binding.phoneText.setText(agent.mobile)
            binding.createTimeText.setText(agent.create_time_text)
            if (agent.agent_type == 2) {
                // 代理类型 2 不显示充值、余额和账单
                ViewVisibilityUtils.hide(binding.rechargeLayout)
                ViewVisibilityUtils.hide(binding.agentMoneyText)
                ViewVisibilityUtils.hide(binding.agentBillText)
            } else {
                ViewVisibilityUtils.show(binding.rechargeLayout)
                ViewVisibilityUtils.show(binding.agentMoneyText)
                ViewVisibilityUtils.show(binding.agentBillText)
                // The balance is written only for agent types other than 2, because type 2 hides
                // that row.
                binding.agentMoneyText.setRightString(agent.balance_price)
            }
            binding.agentModeText.setRightString(agent.agent_type_text)
            // balanceScheme is updated only when an agent is present; with no agent, any earlier
            // value is kept.
            this.balanceScheme = agent.balance_scheme
        }
    }

    /**
     * Called after a successful recharge. It reuses getAgentPonds but updates only the balance
     * text, leaving names, visibility and balanceScheme as they were. A failed fetch only shows a
     * toast.
     */
    fun reFreshData() {
        AgentRepository.getAgentPonds()
            .compose(rx.RxSchedulers.applySchedulers())
            .subscribe(object : ApiObserver<AgentByPond>() {
                override fun onSuccess(pond: AgentByPond?) {
                    if (pond != null) {
                        val agent = pond.agent
                        if (agent != null) {
                            binding.agentMoneyText.rightTextView.setText(agent.balance_price)
                        }
                    }
                }

                override fun onFailure(throwable: Throwable?) {
                    ToastUtils.showLong("余额刷新失败")
                }
            })
    }
}
