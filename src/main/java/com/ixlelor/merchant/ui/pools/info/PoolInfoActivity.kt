/*
 * Loads one pool record, shows it in an editable form and saves the user's changes. initData reads
 * the ids and mode from the launch bundle, doBusiness fetches the record and parses it into
 * poolInfo, and fillPoolInfo fills and locks the fields from it. The option popups write the
 * chosen ids and labels back into that same poolInfo. The save button validates the form, builds
 * parameters from the text fields plus poolInfo's ids, submits them, broadcasts refresh events and
 * closes. Popups and validation both depend on poolInfo having loaded: before that the popups do
 * nothing and validation fails.
 */
package com.ixlelor.merchant.ui.pools.info

import android.animation.ObjectAnimator
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.EditText
import app.binding2.PoolInfoBinding
import app.network.ApiObserver
import app.pool.PoolParams
import com.allen.library.SuperTextView
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.ToastUtils
import com.ixlelor.merchant.common.EditTextLengthLimiter
import com.ixlelor.merchant.ui.pools.fenvavan.event.RefreshPoolListEvent
import com.ixlelor.merchant.ui.yuxun.detail.event.TalviRelEditEvent
import com.ixlelor.module_base.base.JgBaseActivity
import com.ixlelor.module_base.bottompopup.BottomPopupItemModel
import com.ixlelor.module_base.bottompopup.BottomPopupManager
import com.ixlelor.network.HttpResult
import callback.OnOptionItemClickListener
import talvirel.template.api.DecimalInputWatcher
import talvirel.template.api.RefreshTemplateListEvent2
import org.greenrobot.eventbus.EventBus
import pond.api.MilaTor
import click.ClickUtils
import util.JsonUtils
import rx.RxSchedulers
import viewext.ViewVisibilityUtils

class PoolInfoActivity : JgBaseActivity<PoolInfoBinding>(), SuperTextView.OnSuperTextViewClickListener {
    /**
     * Holds both the server record and the user's popup choices; stays null until doBusiness
     * succeeds with non-null data.
     */
    private var poolInfo: PoolInfo? = null
    /**
     * Only "EDIT" pre-fills the form; any other value, including the default "ADD", leaves the
     * fields blank and labels the button for adding.
     */
    private var operateType = "ADD"
    private var poolId: String? = ""
    /**
     * When non-empty, this id is sent with both requests and changes which event a successful save
     * posts.
     */
    private var ticketId: String? = ""
    override fun initData(bundle: Bundle) {
        // Missing keys fall back to an empty id and the "ADD" mode.
        poolId = bundle.getString("pool_id", "")
        operateType = bundle.getString("operateType", "ADD")
        ticketId = bundle.getString("ticket_id", "")
    }

    override fun initViews(savedInstanceState: Bundle?) {
        titleBarDelegate.setTitle("鱼坑信息")
        binding.stvPoolDeep.setOnSuperTextViewClickListener(this)
        binding.stvPoolDrift.setOnSuperTextViewClickListener(this)
        binding.stvPoolLever.setOnSuperTextViewClickListener(this)
        binding.stvPoolHookBottomDisc.setOnSuperTextViewClickListener(this)
        binding.etPoolArea.addTextChangedListener(DecimalInputWatcher(8, 1))
        // Debounced clicks go to onDebounceClick, which acts only on tvOperatePool.
        ClickUtils.bindDebounceClick(binding.tvOperatePool, this::onDebounceClick)
        // A retry re-runs the whole load, replacing poolInfo with a fresh record if it succeeds.
        pageStateView.setRetryClickListener { onRetryClick(it) }
        // Registered against this activity and removed in onDestroy.
        KeyboardUtils.registerSoftInputChangedListener(this) {
            onKeyboardHeightChanged(it)
        }
        EditTextLengthLimiter.bindLengthLimit(binding.etOtherExplain, 100)
    }

    private fun onRetryClick(view: View) {
        doBusiness()
    }

    // Hides the bottom bar while the soft keyboard is shown and fades it back in afterwards.
    private fun onKeyboardHeightChanged(height: Int) {
        // Heights above 100 count as the keyboard being open; any smaller report, for example 0
        // when it closes, shows the bar and restarts the 400 ms fade from fully transparent.
        if (height > 100) {
            ViewVisibilityUtils.hide(binding.flBottom)
        } else {
            ViewVisibilityUtils.show(binding.flBottom)
            val animator = ObjectAnimator.ofFloat(binding.flBottom, View.ALPHA, 0f, 1f)
            animator.duration = 400
            animator.start()
        }
    }

    override fun doBusiness() {
        // The page state goes to 1 before the request, then to 4 on success, or to 3 on failure or
        // null data.
        pageStateView.setPageState(1)
        // The response's data is turned back into a JSON string and parsed into PoolInfo inside
        // the stream, so the observer receives the typed object.
        MilaTor.queryPool(poolId, ticketId)
            .map { result ->
                JsonUtils.getInstance().fromJson(result.data.toString(), PoolInfo::class.java)
            }
            .compose(RxSchedulers.ioToMain())
            .subscribe(object : ApiObserver<PoolInfo>() {
                override fun onFailure(e: Throwable) {
                    pageStateView.setPageState(3)
                }

                override fun onSuccess(data: PoolInfo?) {
                    if (null == data) {
                        pageStateView.setPageState(3)
                    } else {
                        pageStateView.setPageState(4)
                        // Stored before the form is filled, so later popup choices and validation
                        // work on this same object.
                        poolInfo = data
                        fillPoolInfo(data)
                    }
                }
            })
    }

    private fun fillPoolInfo(data: PoolInfo?) {
        // In add mode the text fields stay empty, but the loaded record still supplies the option
        // lists and editability flags, and any ids or labels it carries.
        if (TextUtils.equals(operateType, "EDIT")) {
            data?.let {
                binding.etPoolName.setText(it.name)
                binding.etPoolArea.setText(it.area)
                binding.etPoolPositionNum.setText(it.position_num)
                binding.stvPoolDeep.rightTextView.text = it.water_deep_text
                binding.stvPoolLever.rightTextView.text = it.limit_lever_text
                binding.stvPoolDrift.rightTextView.text = it.limit_drift_text
                binding.stvPoolHookBottomDisc.rightTextView.text = it.hook_bottom_disc_text
                binding.etOtherExplain.setText(it.other_claim)
                binding.tvOperatePool.text = "保存更新"
            }
        } else {
            binding.tvOperatePool.text = "添加"
        }
        // Editability flags are applied in both modes, so a field can be locked even while adding.
        data?.let {
            applyModifyState(binding.etPoolName, it.is_modify_name)
            applyModifyState(binding.etPoolArea, it.is_modify_area)
            applyModifyState(binding.stvPoolDeep, it.is_modify_water_deep)
            applyModifyState(binding.etPoolPositionNum, it.is_modify_position_num)
            applyModifyState(binding.stvPoolLever, it.is_modify_limit_lever)
            applyModifyState(binding.stvPoolDrift, it.is_modify_limit_drift)
            applyModifyState(binding.stvPoolHookBottomDisc, it.is_modify_hook_bottom_disc)
            applyModifyState(binding.etOtherExplain, it.is_modify_other_claim)
        }
    }

    // A state of 2 means the field may be edited; any other value greys it out and disables it.
    private fun applyModifyState(view: View, state: Int) {
        // For example, state 2 enables the view with #333333 text, while state 1 or 0 disables it
        // with #999999 text.
        val modifyColor = if (state == 2) Color.parseColor("#333333") else Color.parseColor("#999999")
        view.isEnabled = state == 2
        // Other view types only get their enabled flag changed.
        if (view is EditText) {
            view.setTextColor(modifyColor)
        } else if (view is SuperTextView) {
            view.rightTextView.setTextColor(modifyColor)
        }
    }

    override fun onDebounceClick(view: View) {
        when (view) {
            binding.tvOperatePool -> {
                // validateInput passes only when poolInfo is loaded, because it needs poolInfo's
                // option labels to be non-empty, so the ids read below come from the record or
                // from the popups.
                if (validateInput()) {
                    val name = binding.etPoolName.text.toString()
                    val area = binding.etPoolArea.text.toString()
                    val number = binding.etPoolPositionNum.text.toString()
                    val deepId = poolInfo?.water_deep.toString()
                    val levelId = poolInfo?.limit_lever.toString()
                    val driftId = poolInfo?.limit_drift.toString()
                    val bottomId = poolInfo?.hook_bottom_disc.toString()
                    val remark = binding.etOtherExplain.text.toString()
                    // The popup fields are sent as ids taken from poolInfo, not as the labels
                    // shown on screen.
                    val param = PoolParams.buildPoolClaimParams(poolId, name, area, number, deepId, levelId, driftId, bottomId, remark, ticketId)
                    MilaTor.savePool(param)
                        .compose(RxSchedulers.ioToMain())
                        .subscribe(object : ApiObserver<HttpResult>() {
                            // A failed save is ignored here, so the user stays on the form with
                            // their input.
                            override fun onFailure(e: Throwable?) {}
                            override fun onSuccess(data: HttpResult?) {
                                data?.let {
                                    // A positive code counts as success. With a ticket id only
                                    // TalviRelEditEvent is posted; without one, both list-refresh
                                    // events are posted. The activity then finishes.
                                    if (it.code > 0) {
                                        if (!TextUtils.isEmpty(ticketId)) {
                                            EventBus.getDefault().post(TalviRelEditEvent(""))
                                        } else {
                                            EventBus.getDefault().post(RefreshTemplateListEvent2())
                                            EventBus.getDefault().post(RefreshPoolListEvent())
                                        }
                                        finish()
                                    }
                                    // The server message is shown whatever the code, so a
                                    // rejection still gives feedback while the form stays open.
                                    it.message?.let { msg -> ToastUtils.showLong(msg) }
                                }
                            }

                            override fun shouldShowLoading(): Boolean = true
                        })
                }
            }
        }
    }

    /**
     * Checks run in a fixed order and the first empty value shows its own toast and returns false.
     * The popup fields are checked by their label in poolInfo, so if the record never loaded, a
     * form with a name and area filled in stops at the depth check.
     */
    private fun validateInput(): Boolean {
        val name = binding.etPoolName.text.toString()
        val area = binding.etPoolArea.text.toString()
        val deep = poolInfo?.water_deep_text
        val number = binding.etPoolPositionNum.text.toString()
        val level = poolInfo?.limit_lever_text
        val drift = poolInfo?.limit_drift_text
        val bottom = poolInfo?.hook_bottom_disc_text
        return when {
            TextUtils.isEmpty(name) -> {
                ToastUtils.showShort("请填写鱼坑名称"); false
            }
            TextUtils.isEmpty(area) -> {
                ToastUtils.showShort("请填写鱼坑面积"); false
            }
            TextUtils.isEmpty(deep) -> {
                ToastUtils.showShort("请填写鱼坑水深"); false
            }
            TextUtils.isEmpty(number) -> {
                ToastUtils.showShort("请填写钓位数"); false
            }
            TextUtils.isEmpty(level) -> {
                ToastUtils.showShort("请选择限杆"); false
            }
            TextUtils.isEmpty(drift) -> {
                ToastUtils.showShort("请选择限漂"); false
            }
            TextUtils.isEmpty(bottom) -> {
                ToastUtils.showShort("请选择钩到底把"); false
            }
            else -> true
        }
    }

    override fun onClickListener(stv: SuperTextView?) {
        // The soft keyboard is closed before a popup opens, which also lets the keyboard listener
        // bring the bottom bar back.
        stv?.let { KeyboardUtils.hideSoftInput(it) }
        when (stv) {
            binding.stvPoolDeep -> {
                // No popup opens when the option list is null or empty, which includes the time
                // before the record has loaded.
                if (poolInfo?.water_deep_conf.isNullOrEmpty()) return
                BottomPopupManager(this).setTitle("请选择")
                    .setItems(poolInfo?.water_deep_conf)
                    .setButtonText("确定")
                    .setSelectCallback(object : OnOptionItemClickListener {
                        override fun onItemClick(item: BottomPopupItemModel?) {
                            item?.let {
                                binding.stvPoolDeep.rightTextView.text = it.name
                                // The id and label are written together so that validation, which
                                // reads the label, and saving, which reads the id, agree. The
                                // item's value must be an integer string, or toInt throws.
                                poolInfo?.water_deep = it.value.toInt()
                                poolInfo?.water_deep_text = it.name
                            }
                        }
                    }).showPopupWindow()
            }
            binding.stvPoolLever -> {
                if (poolInfo?.limit_lever_conf.isNullOrEmpty()) return
                BottomPopupManager(this).setTitle("请选择")
                    .setItems(poolInfo?.limit_lever_conf)
                    .setButtonText("确定")
                    .setSelectCallback(object : OnOptionItemClickListener {
                        override fun onItemClick(item: BottomPopupItemModel?) {
                            item?.let {
                                binding.stvPoolLever.rightTextView.text = it.name
                                // As with depth, the id and label are updated together for the
                                // save and validation paths.
                                poolInfo?.limit_lever = it.value.toInt()
                                poolInfo?.limit_lever_text = it.name
                            }
                        }
                    }).showPopupWindow()
            }
            binding.stvPoolDrift -> {
                if (poolInfo?.limit_drift_conf.isNullOrEmpty()) return
                BottomPopupManager(this).setTitle("请选择")
                    .setItems(poolInfo?.limit_drift_conf)
                    .setButtonText("确定")
                    .setSelectCallback(object : OnOptionItemClickListener {
                        override fun onItemClick(item: BottomPopupItemModel?) {
                            item?.let {
                                binding.stvPoolDrift.rightTextView.text = it.name
                                // As with depth, the id and label are updated together for the
                                // save and validation paths.
                                poolInfo?.limit_drift = it.value.toInt()
                                poolInfo?.limit_drift_text = it.name
                            }
                        }
                    }).showPopupWindow()
            }
            binding.stvPoolHookBottomDisc -> {
                if (poolInfo?.hook_bottom_disc_conf.isNullOrEmpty()) return
                BottomPopupManager(this).setTitle("请选择")
                    .setItems(poolInfo?.hook_bottom_disc_conf)
                    .setButtonText("确定")
                    .setSelectCallback(object : OnOptionItemClickListener {
                        override fun onItemClick(item: BottomPopupItemModel?) {
                            item?.let {
                                binding.stvPoolHookBottomDisc.rightTextView.text = it.name
                                // As with depth, the id and label are updated together for the
                                // save and validation paths.
                                poolInfo?.hook_bottom_disc = it.value.toInt()
                                poolInfo?.hook_bottom_disc_text = it.name
                            }
                        }
                    }).showPopupWindow()
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Removes the keyboard listener added in initViews so it does not outlive the activity.
        KeyboardUtils.unregisterSoftInputChangedListener(window)
    }
}
