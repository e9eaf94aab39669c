/*
 * Screen that loads draw rules through DrawNumberRepository.createNoneTicketDraw and preselects a
 * pool and an extract type from them. The user can then change those choices, add offline
 * participants, and either run the draw or save it as a draft. The rule model and the draw id from
 * the first load are kept in fields and used by every later request. Participants are added
 * through StartSmokePopup, which posts a RefreshSmokeEvent when it closes; only type 1 makes this
 * activity refetch the participant list. Running and drafting both validate the selections, then
 * show an optional alert, then send the request through DrawNumberCallback.
 */
package com.ixlelor.merchant.ui.smoke

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding2.SmokeWithoutTalviRelLayoutBinding
import app.dialog.DeepLinkRouter
import app.network.ApiObserver
import app.network.ErrorMessages
import com.blankj.utilcode.util.ToastUtils
import com.ixlelor.merchant.R
import com.ixlelor.merchant.module.takenumber.userlist.TakeNumberUserListActivity
import com.ixlelor.merchant.ui.pools.fenvavan.Rule
import com.ixlelor.merchant.ui.pools.fenvavan.popup.FenvaVanTipPopup
import com.ixlelor.merchant.ui.smoke.bean.Pools
import com.ixlelor.merchant.ui.smoke.bean.SmokeNoneFishNewRuleModel
import com.ixlelor.merchant.ui.smoke.bean.SmokeNoneTalviRelRule
import com.ixlelor.merchant.ui.smoke.event.RefreshSmokeEvent
import com.ixlelor.module_base.base.JgBaseActivity
import com.ixlelor.module_base.bottompopup.BottomPopupItemModel
import com.ixlelor.module_base.bottompopup.BottomPopupManager
import com.ixlelor.network.HttpResult
import drawnumber.DrawInputValidator
import drawnumber.DrawNumberRepository
import talvirel.template.api.TemplateHelper
import fenvavan.adapter.RangeRuleAdapter
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import decoration.SpaceItemDecoration
import click.ClickUtils
import smoke.SmokeUserAdapter
import viewext.ViewVisibilityUtils
import callback.OnOptionItemClickListener

class SmokeWithoutTalviRelActivity :
    JgBaseActivity<SmokeWithoutTalviRelLayoutBinding>() {

    private lateinit var ruleAdapter: RangeRuleAdapter
    private lateinit var userAdapter: SmokeUserAdapter
    private lateinit var startSmokePopup: StartSmokePopup
    /**
     * Tracks whether rvAddUser is shown. Both tvUserNum and ivShowUser toggle it, and it starts
     * false to match the down arrow set in initViews.
     */
    private var userListExpanded = false
    /**
     * Null until the first successful load in doBusiness. Both pickers return early while it is
     * null, and startSmoke reads its alert text from it.
     */
    private var ruleModel: SmokeNoneFishNewRuleModel? = null
    /**
     * Set only by the first load and sent with every add-user request, every draw request and the
     * user-list screen intent; loadSmokeRule does not update it.
     */
    private var drawNumberId: String? = ""
    /**
     * Starts empty and is filled either by applyRuleModel from items with is_check 2 or by the
     * pickers. startSmoke sends nothing unless DrawInputValidator accepts this id and
     * selectedExtractTypeId.
     */
    private var selectedPoolId: String? = ""
    private var selectedExtractTypeId: String? = ""
    private var userNum = 0

    override fun initData(bundle: Bundle) = Unit

    override fun initViews(bundle: Bundle?) {
        titleBarDelegate.setTitle("无鱼讯抽号")
        // All seven views share onDebounceClick, which tells them apart by identity.
        ClickUtils.setOnDebounceClick(
            arrayOf<View>(
                binding.stvFishPool,
                binding.stvSmokeWays,
                binding.stvAddUser,
                binding.stvSaveDraft,
                binding.stvSmoke,
                binding.tvUserNum,
                binding.ivShowUser
            ),
            this::onDebounceClick
        )
        binding.rvSmoke.layoutManager = LinearLayoutManager(this)
        binding.rvSmoke.addItemDecoration(
            SpaceItemDecoration(this).apply {
                setDivider(
                    Color.parseColor("#f3f3f3"),
                    resources.getDimensionPixelSize(R.dimen.dp_10),
                    0f,
                    0f
                )
            }
        )
        // Holds the rule rows for the chosen pool; applyRuleModel and the pool picker replace its
        // list.
        ruleAdapter = RangeRuleAdapter(false)
        binding.rvSmoke.adapter = ruleAdapter
        binding.rvAddUser.layoutManager = LinearLayoutManager(this)
        userAdapter = SmokeUserAdapter()
        binding.rvAddUser.adapter = userAdapter
        binding.ivShowUser.setImageResource(R.drawable.ic_arrow_down)
    }

    override fun doBusiness() {
        // Page state is set to 1 before the request, 4 on a usable model, and 3 on either a null
        // model or a failure, so an empty body looks the same as an error.
        pageStateView?.setPageState(1)
        DrawNumberRepository.createNoneTicketDraw(
            object : ApiObserver<SmokeNoneFishNewRuleModel>() {
            override fun onSuccess(model: SmokeNoneFishNewRuleModel?) {
                if (model == null) {
                    pageStateView?.setPageState(3)
                    return
                }
                pageStateView?.setPageState(4)
                // The model and draw id are stored before the views are filled because later
                // clicks and requests read them from these fields.
                ruleModel = model
                drawNumberId = model.smokeNoneTalviRelRule.draw_number_id
                showUserInfo(model.smokeNoneTalviRelRule)
                applyRuleModel(model)
            }

            override fun onFailure(throwable: Throwable?) {
                pageStateView?.setPageState(3)
            }
        })
    }

    override fun enableEventBus(): Boolean = true

    /**
     * Only refreshType 1 is handled. StartSmokePopup posts its smokeType when closed, and that
     * becomes 1 after a successful add, so closing after an add refetches the participants. The 0
     * posted after a successful draw is ignored here.
     */
    @Subscribe
    fun onEventAddUser(event: RefreshSmokeEvent) {
        if (event.refreshType == 1) {
            loadSmokeRule()
        }
    }

    override fun onDebounceClick(view: View) {
        if (view == binding.stvFishPool) {
            // Picker items come from the top-level pools list. The rule rows come from
            // smokeNoneTalviRelRule.pools, matched by id against the picked value. When no id
            // matches, the previous rows stay on screen.
            if (ruleModel?.pools.isNullOrEmpty()) return
            BottomPopupManager(this)
                .setTitle("请选择")
                .setButtonText("确定")
                .setItems(ruleModel?.pools)
                .setButtonText("确定")
                .setSelectCallback(object : OnOptionItemClickListener {
                    override fun onItemClick(model: BottomPopupItemModel?) {
                        if (model == null) return
                        selectedPoolId = model.value
                        binding.stvFishPool.rightTextView.text = model.name
                        // Because forEach is inline, the return inside it leaves onItemClick, so
                        // only the first pool with the picked id fills the rule list.
                        ruleModel?.smokeNoneTalviRelRule?.pools?.forEach { pool ->
                            if (TextUtils.equals(pool.id, selectedPoolId)) {
                                ruleAdapter.setList(pool.rules)
                                return
                            }
                        }
                    }
                })
                .showPopupWindow()
        } else if (view == binding.stvSmokeWays) {
            // Unlike the pool picker, these items come from smokeNoneTalviRelRule.extract_types,
            // and picking one changes only the stored id and its label.
            if (ruleModel?.smokeNoneTalviRelRule?.extract_types.isNullOrEmpty()) return
            BottomPopupManager(this)
                .setTitle("请选择")
                .setButtonText("确定")
                .setItems(ruleModel?.smokeNoneTalviRelRule?.extract_types)
                .setButtonText("确定")
                .setSelectCallback(object : OnOptionItemClickListener {
                    override fun onItemClick(model: BottomPopupItemModel?) {
                        if (model == null) return
                        selectedExtractTypeId = model.value
                        binding.stvSmokeWays.rightTextView.text = model.name
                    }
                })
                .showPopupWindow()
        } else if (view == binding.stvAddUser) {
            // A new popup is built on every tap and replaces the field, so addOfflineUser updates
            // whichever popup was opened last.
            startSmokePopup = StartSmokePopup(this)
                .apply {
                    setOnSmokeInfoCallback(object : StartSmokePopup.SmokeInfoCallback {
                        override fun onSmokeInfoSubmit(mobile: String, name: String) {
                            addOfflineUser(mobile, name)
                        }
                    })
                    setActionText("已添加的线下用户 >", Color.parseColor("#FF5900"), View.OnClickListener {
                        val intent = Intent(
                            this@SmokeWithoutTalviRelActivity,
                            TakeNumberUserListActivity::class.java
                        ).apply {
                            putExtra("draw_number_id", drawNumberId)
                            putExtra("offlineuserlist", "1")
                        }
                        this@SmokeWithoutTalviRelActivity.startActivity(intent)
                    })
                    showPopupWindow()
                }
        } else if (view == binding.stvSmoke) {
            // Type 0 is the direct draw. Type 1 is reached only through the positive button of the
            // save-draft confirmation.
            startSmoke(0)
        } else if (view == binding.stvSaveDraft) {
            TemplateHelper.showSaveDraftPopup(object : FenvaVanTipPopup.OnTipButtonClickListener {
                override fun onPositiveClick() {
                    startSmoke(1)
                }

                override fun onNegativeClick() = Unit
            })
        } else if (view == binding.tvUserNum || view == binding.ivShowUser) {
            if (!userListExpanded) {
                binding.ivShowUser.setImageResource(R.drawable.ic_arrow_up)
                ViewVisibilityUtils.show(binding.rvAddUser)
                userListExpanded = true
            } else {
                binding.ivShowUser.setImageResource(R.drawable.ic_arrow_down)
                ViewVisibilityUtils.hide(binding.rvAddUser)
                userListExpanded = false
            }
        }
    }

    /**
     * Shared by draw and draft. If validation fails, nothing is sent. A non-empty alert from the
     * rule is shown as a confirmation popup whose action runs doSmoke; otherwise doSmoke runs at
     * once.
     */
    private fun startSmoke(type: Int) {
        if (!DrawInputValidator.validatePoolAndExtract(selectedPoolId, selectedExtractTypeId)) return
        val alert = ruleModel?.smokeNoneTalviRelRule?.alert
        if (alert.isNullOrEmpty()) {
            doSmoke(type)
            return
        }
        TakeNumberTipsPopup(this, alert) {
            doSmoke(type)
        }.showPopupWindow()
    }

    /**
     * Refetches the same data but applies only the participant count and list. Pool, extract type,
     * rules and drawNumberId stay unchanged, and a null model or a failure leaves the screen as it
     * was.
     */
    private fun loadSmokeRule() {
        DrawNumberRepository.createNoneTicketDraw(
            object : ApiObserver<SmokeNoneFishNewRuleModel>() {
            override fun onSuccess(model: SmokeNoneFishNewRuleModel?) {
                showUserInfo(model?.smokeNoneTalviRelRule)
            }

            override fun onFailure(throwable: Throwable?) {
            }
        })
    }

    /**
     * Called from the popup after the mobile number has passed validateMobile. The server message
     * is toasted whatever the code. Only a positive code clears the inputs and sets the popup's
     * smokeType to 1, so that its close event triggers loadSmokeRule.
     */
    private fun addOfflineUser(mobile: String, name: String) {
        DrawNumberRepository.addDrawNumberUser(
            DrawNumberRepository.buildUserParams(drawNumberId.toString(), "1", mobile, name),
            object : ApiObserver<HttpResult>() {
            override fun onSuccess(result: HttpResult?) {
                result?.let { response ->
                    ToastUtils.showLong(response.message)
                    if (response.code > 0) {
                        if (response.data.has("drawnumber_info")) {
                            // This call uses the default colour and a null listener, so once the
                            // text is replaced it no longer opens the user list.
                            startSmokePopup.setActionText(response.data["drawnumber_info"].asString)
                        }
                        startSmokePopup.clearInputs()
                        startSmokePopup.setSmokeType(1)
                    }
                }
            }

            override fun onFailure(throwable: Throwable?) {
            }
        })
    }

    /**
     * Each request gets its own DrawNumberCallback carrying the type, so success handling can tell
     * a draw (0) from a draft (1).
     */
    private fun doSmoke(type: Int) {
        DrawNumberRepository.saveDrawNumber(
            DrawNumberRepository.buildDrawParams(
                drawNumberId.toString(),
                selectedPoolId.toString(),
                selectedExtractTypeId.toString(),
                type.toString()
            ),
            DrawNumberCallback(type)
        )
    }

    /**
     * Null is ignored, so loadSmokeRule can pass a missing rule straight through. The label,
     * userNum and adapter all come from the same rule; for example, user_num 3 shows a count of 3.
     */
    private fun showUserInfo(rule: SmokeNoneTalviRelRule?) {
        if (rule == null) return
        binding.tvUserNum.text = " 已添加参与人（" + rule.user_num + "人）"
        userNum = rule.user_num
        userAdapter.setList(rule.userList)
    }

    /**
     * Every pool item with is_check 2 sets the id, the label and the rule rows, so if several are
     * marked the last one wins. Extract types are preselected the same way.
     */
    private fun applyRuleModel(model: SmokeNoneFishNewRuleModel) {
        for (poolItem in model.pools) {
            if (poolItem.is_check == 2) {
                selectedPoolId = poolItem.value
                binding.stvFishPool.rightTextView.text = poolItem.name
                for (pool: Pools in model.smokeNoneTalviRelRule.pools) {
                    if (TextUtils.equals(pool.id, selectedPoolId)) {
                        ruleAdapter.setList(pool.rules)
                        break
                    }
                }
            }
        }
        for (extractType in model.smokeNoneTalviRelRule.extract_types) {
            if (extractType.is_check == 2) {
                selectedExtractTypeId = extractType.value
                binding.stvSmokeWays.rightTextView.text = extractType.name
            }
        }
        // When no pool was preselected, the rule list shows a single row of empty strings until a
        // pool is picked.
        if (TextUtils.isEmpty(selectedPoolId)) {
            val rules = ArrayList<Rule>().apply {
                add(Rule("", "", "", ""))
            }
            ruleAdapter.setList(rules)
        }
    }

    /**
     * Declared as a nested rather than an inner class, so it keeps no reference to the activity;
     * the type it needs is passed in.
     */
    private class DrawNumberCallback(
        private val smokeType: Int
    ) : ApiObserver<HttpResult>("正在抽号中") {
        override fun shouldShowLoading(): Boolean = true

        override fun onSuccess(result: HttpResult?) {
            result?.let { response ->
                ToastUtils.showLong(response.message)
                // Only a successful direct draw follows the returned scheme through DeepLinkRouter
                // and posts RefreshSmokeEvent(0). A saved draft shows only the toast.
                if (response.code > 0 && smokeType == 0) {
                    if (response.data.has("scheme")) {
                        DeepLinkRouter.routeUri(response.data["scheme"].asString)
                    }
                    EventBus.getDefault().post(RefreshSmokeEvent(0))
                }
            }
        }

        override fun onFailure(throwable: Throwable?) {
            ToastUtils.showLong(ErrorMessages.getErrorMessage(throwable))
        }
    }
}
