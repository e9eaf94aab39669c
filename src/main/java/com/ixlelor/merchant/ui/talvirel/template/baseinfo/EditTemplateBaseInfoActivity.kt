/*
 * Loads a fishing template's base info from the server, binds it into the form sections, and saves
 * the edited fields back. The server call depends on `tplId` and `editType`, which hold create,
 * re-edit or modify mode. The next button sends a verified save, then either opens the price step
 * or posts a list refresh and closes. Back and page-close go through `doOnBackPressed`, which in
 * create mode offers a draft save. That draft save goes through the same `getSaveParams` and
 * `saveTemplateInfo` path. Start time plus duration gives the displayed end time, which is
 * recomputed whenever either input changes.
 */
package com.ixlelor.merchant.ui.talvirel.template.baseinfo

import android.animation.ObjectAnimator
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.InputType
import android.text.TextUtils
import android.util.Log
import android.view.View
import app.binding2.TalvirelTemplateEditBaseInfoLayoutBinding
import app.network.ApiObserver
import app.network.ErrorMessages
import callback.OnOptionItemClickListener
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.ToastUtils
import com.ixlelor.merchant.ui.talvirel.template.priceinfo.EditTemplatePriceActivity
import com.ixlelor.merchant.ui.pools.fenvavan.popup.FenvaVanTipPopup
import com.ixlelor.merchant.ui.pools.info.PoolInfoActivity
import com.ixlelor.module_base.base.JgBaseActivity
import com.ixlelor.module_base.bottompopup.BottomPopupItemModel
import com.ixlelor.network.HttpResult
import com.qmuiteam.qmui.arch.SwipeBackLayout
import org.greenrobot.eventbus.EventBus
import fishing.picker.FishingTimePicker
import talvirel.template.api.DecimalInputWatcher
import talvirel.template.api.TalviRelTemplateApi
import talvirel.template.api.RefreshTemplateListEvent2
import talvirel.template.api.TemplateHelper
import com.blankj.utilcode.util.TimeUtils
import java.util.Calendar
import java.util.Date
import java.util.HashMap

/**
 * 创建模板/再来一次第一步：填写信息
 */
class EditTemplateBaseInfoActivity : JgBaseActivity<TalvirelTemplateEditBaseInfoLayoutBinding>() {

    // 是否要提示用户保存草稿/确认退出
    private var shouldConfirmExit = true
    /**
     * Empty means a brand-new template is requested. It is replaced by the server's `tpl_id` when
     * data is bound or the again prompt appears, and every save sends it.
     */
    private var tplId: String = ""
    // 编辑类型 1：创建/重新编辑 模板  2：修改 模板
    private var editType: Int = 1

    /**
     * Missing extras fall back to create mode (`editType` 1) with an empty id, which makes
     * `requestTemplateInfo` call `createTemplate`.
     */
    override fun initData(intent: Bundle) {
        tplId = intent.getString("tpl_id", "")
        editType = intent.getInt("editType", 1)
    }

    override fun initViews(savedInstanceState: Bundle?) {

        getTitleBarDelegate()?.setTitle(if (editType == 2) "修改模板" else "创建模板")
        binding.btnNext.text = if (editType == 2) "保存修改" else "下一步"

        // Retry reruns the same request, so it reuses whatever `tplId` is currently held.
        pageStateView?.setRetryClickListener {
            requestTemplateInfo()
        }

        // Only the next button is registered here. The start-time row is registered in
        // `bindTemplateInfo`, and only when the server allows it.
        applyDebounceClickListener(binding.btnNext)

        // 监听软键盘的弹出与收起
        KeyboardUtils.registerSoftInputChangedListener(this) { height ->
            // 当键盘开启时隐藏 flBottom
            if (height > 100) { // 键盘高度大于 100，认为键盘开启
                // Heights above 100 count as an open keyboard, and the bottom button bar is hidden
                // so it does not sit above the keyboard.
                binding.flBottom.visibility = View.GONE
            } else {
                // 键盘关闭时显示 flBottom
                binding.flBottom.visibility = View.VISIBLE
                // 淡入动画
                val alphaAnimator = ObjectAnimator.ofFloat(binding.flBottom, View.ALPHA, 0f, 1f)
                // Each keyboard close replays a 400 ms fade from fully transparent to opaque.
                alphaAnimator.duration = 400

                alphaAnimator.start()
            }
        }


        // 输入框使用数字键盘(可输入小数)
        binding.fishQuantity.editText.inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL
        // Quantity and recovery price share one watcher setup. The duration field below uses a
        // different one.
        binding.fishQuantity.editText.addTextChangedListener(DecimalInputWatcher(8, 2))
        binding.fishRecoveryPrice.editText.inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL
        binding.fishRecoveryPrice.editText.addTextChangedListener(DecimalInputWatcher(8, 2))
        binding.fishingUseTime.editText.inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL
        // The duration watcher is subclassed so every edit also recomputes the end time.
        binding.fishingUseTime.editText.addTextChangedListener(object : DecimalInputWatcher(2, 1) {
            override fun afterTextChanged(s: Editable) {
                // `super` runs first, so the base watcher has handled the text before
                // `updateEndTime` reads it.
                super.afterTextChanged(s)
                updateEndTime()
            }
        })
    }

    /**
     * Loading starts only after views and watchers are set up, because binding data writes into
     * those fields.
     */
    override fun doBusiness() {
        requestTemplateInfo()
    }

    override fun onClickPageClose() {
        // The title-bar close goes through the same back handling, so create mode still asks about
        // the draft.
        doOnBackPressed()
    }

    override fun onDebounceClick(view: View) {
        when (view) {
            binding.fishingStartTime -> {
                // The picker opens on the current start text. A pick writes the new time, then
                // recomputes the end time from it.
                val picker = FishingTimePicker(ActivityUtils.getTopActivity(), binding.fishingStartTime.getOptionText())
                picker.listener = (object : FishingTimePicker.TimeSelectListener {
                    override fun onTimeSelected(time: String) {
                        binding.fishingStartTime.setOptionText(time)
                        updateEndTime()
                    }
                })
                picker.show()
            }

            binding.btnNext -> {
                // `is_verify` is forced to "2" here, whatever `editType` put in by default.
                var params = getSaveParams()
                params["is_verify"] = "2" // 进行校验
                TalviRelTemplateApi.saveTemplateInfo(params, object : ApiObserver<HttpResult>() {
                    override fun onSuccess(data: HttpResult) {
                        // Negative codes only toast and stay on the page. Code 101 toasts its
                        // message but still continues like any other non-negative code.
                        if (data.code < 0) {
                            // 提示错误信息
                            ToastUtils.showLong(data.message)
                        } else {
                            if (data.code == 101) {
                                ToastUtils.showLong(data.message)
                            }
                            // Create mode opens the price step and keeps this page, with
                            // `shouldConfirmExit` still true. Modify mode refreshes the list and
                            // closes. Any other `editType` does nothing after a successful save.
                            when (editType) {
                                1 -> {
                                    // 跳转 设置价格
                                    startActivity(
                                        Intent(
                                            this@EditTemplateBaseInfoActivity,
                                            EditTemplatePriceActivity::class.java
                                        )
                                            .apply {
                                                putExtra("editType", editType)
                                                putExtra("tpl_id", tplId)
                                            }
                                    )
                                }

                                2 -> {
                                    //修改模板，返回模板列表， 刷新
                                    EventBus.getDefault().post(RefreshTemplateListEvent2())
                                    finish()
                                }
                            }

                        }
                    }

                    // Transport or parsing failures only show a toast. Nothing is navigated or
                    // reset.
                    override fun onFailure(e: Throwable?) {
                        ToastUtils.showLong(ErrorMessages.getErrorMessage(e))
                    }
                })
            }
        }
    }


    /**
     * 禁止侧滑返回
     */
    override fun getDragDirection(
        swipeBackLayout: SwipeBackLayout,
        viewMoveAction: SwipeBackLayout.ViewMoveAction,
        downX: Float,
        downY: Float,
        dx: Float,
        dy: Float,
        slopTouch: Float
    ): Int {
        // Returning 0 turns off the swipe-back gesture, so leaving the page has to go through
        // `doOnBackPressed`.
        return  0
    }


    override fun onDestroy() {
        super.onDestroy()
        // Removes the keyboard listener registered in `initViews`, so it cannot touch the binding
        // after destroy.
        KeyboardUtils.unregisterSoftInputChangedListener(window)
    }

    override fun doOnBackPressed() {
        // Only create mode prompts, and only until the flag is cleared. Modify mode, or a prompt
        // already answered, falls through to the default back behaviour.
        if (shouldConfirmExit && editType == 1) {
            // 创建模版只能保存草稿
            TemplateHelper.showSaveDraftPopup(object : FenvaVanTipPopup.OnTipButtonClickListener {
                override fun onNegativeClick() {
                    shouldConfirmExit = false
                    finish()
                }

                override fun onPositiveClick() {
                    saveDraftAndExit()
                }
            })
        }else{
            super.doOnBackPressed()
        }
    }

    /**
     * 保存当前编辑项到草稿并退出
     */
    private fun saveDraftAndExit() {
        // Only reached in create mode, so `is_verify` keeps the default `editType` value "1"
        // instead of the "2" the next button sends.
        var params = getSaveParams()
        TalviRelTemplateApi.saveTemplateInfo(params, object : ApiObserver<HttpResult>() {
            override fun onSuccess(data: HttpResult) {
                ToastUtils.showLong(data.message)
                // The message is always shown, but the page closes only when the code is above 0.
                // This is stricter than the next button, which goes on at 0.
                if (data.code > 0) {
                    shouldConfirmExit = false
                    finish()
                }

            }

            override fun onFailure(e: Throwable) {
                ToastUtils.showLong(ErrorMessages.getErrorMessage(e))
            }
        })
    }

    /**
     * 根据选择的开始钓鱼时间和钓鱼使用时间来更新结束时间
     */
    private fun updateEndTime() {
        // In all-day mode the time rows are hidden, and the end text is left as it was.
        if (binding.fishingStartTime.visibility == View.GONE) {
            return
        }
        if (TextUtils.isEmpty(binding.fishingStartTime.getOptionText())) {
            // 未选择开始时间
            binding.fishingEndTime.setOptionText(null)
            return
        }
        if (TextUtils.isEmpty(binding.fishingUseTime.getInputText())) {
            // 未输入钓鱼使用时间
            binding.fishingEndTime.setOptionText(null)
            return
        }

        // The start is today's date with the picked hour and minute and seconds set to 0.
        val startTimeCalendar = Calendar.getInstance()
        startTimeCalendar.time = Date()

        // The start text is read as "HH:mm": index 0 is the hour and index 1 the minute.
        val startTimesplit = binding.fishingStartTime.getOptionText().split(":")

        startTimeCalendar.set(Calendar.HOUR_OF_DAY, startTimesplit[0].toInt())
        startTimeCalendar.set(Calendar.MINUTE, startTimesplit[1].toInt())
        startTimeCalendar.set(Calendar.SECOND, 0)

        val startTime = startTimeCalendar.time.time

        // Tomorrow's midnight is the cap, so the end time never wraps past the end of the day.
        val endTimeCalendar = Calendar.getInstance()
        endTimeCalendar.time = Date()

        endTimeCalendar.set(Calendar.HOUR_OF_DAY, 0)
        endTimeCalendar.set(Calendar.MINUTE, 0)
        endTimeCalendar.set(Calendar.SECOND, 0)

        // 明天的零点
        endTimeCalendar.add(Calendar.DATE, 1)

        val endTime2 = endTimeCalendar.time.time


        // The duration is read as fractional hours.
        val useTime = binding.fishingUseTime.getInputText().toString().toFloat()

        // For example, start 20:00 with 2.5 hours adds 9,000,000 ms and gives 22:30. Start 22:30
        // with 1.5 hours adds 5,400,000 ms and lands exactly on the cap.
        val endTime = startTime + (useTime * 60f * 60f * 1000).toLong()

        // Any end at or after midnight shows "24:00", not a next-day time such as "00:30".
        if (endTime >= endTime2) {
            binding.fishingEndTime.setOptionText("24:00")
        } else {
            // A time span of 0 means `TimeUtils` formats `endTime` unchanged as "HH:mm".
            binding.fishingEndTime.setOptionText(
                TimeUtils.getString(
                    endTime,
                    TimeUtils.getSafeDateFormat("HH:mm"),
                    0,
                    1
                )
            )
        }

    }


    private fun requestTemplateInfo() {
        // The page view is set to one state before the request, 3 on every failure path, and 4
        // after a successful bind or prompt.
        pageStateView?.setPageState(1)
        val observer = object : ApiObserver<TalviRelTemplateBaseInfoModel>() {
            override fun shouldShowLoading(): Boolean {
                // 这里已通过全屏loading显示正在获取信息
                return false
            }

            override fun onSuccess(data: TalviRelTemplateBaseInfoModel) {
                Log.i("dfwdasdawdasda", "${data.toString()}")
                // -102 opens a popup that closes the page or sends the user to add a pool. Other
                // negative codes toast and leave the error state showing.
                if (data.httpCode == -102) {
                    pageStateView?.setPageState(3)
                    showErrorAndExit(data.httpMessage)
                    return
                } else if (data.httpCode < 0) {
                    pageStateView?.setPageState(3)
                    ToastUtils.showLong(data.httpMessage)
                    return
                }
                // `tplId` is stored before the prompt, so choosing re-edit in create mode calls
                // `reeditTemplate` with this id instead of `createTemplate`.
                if (data.is_again == 2) {
                    tplId = data.tpl_id
                    showAgainConfirm(data)
                } else {
                    bindTemplateInfo(data)
                }
                pageStateView?.setPageState(4)
            }

            override fun onFailure(e: Throwable?) {
                pageStateView?.setPageState(3)
            }

        }
        // Create mode with no id creates a template, create mode with an id re-edits it, and
        // modify mode always edits by `tplId`.
        if (editType == 1) {
            if (TextUtils.isEmpty(tplId)) {
                // 创建模版
                TalviRelTemplateApi.createTemplate(
                    this,
                    observer
                )
            } else {
                // 重新编辑模板
                TalviRelTemplateApi.reeditTemplate(
                    this, tplId,
                    observer
                )
            }
        } else {
            // 修改模板
            TalviRelTemplateApi.editTemplateInfo(
                this, tplId,
                observer
            )
        }
    }

    /**
     * 再来一次 提示
     */
    private fun showAgainConfirm(data: TalviRelTemplateBaseInfoModel) {
        TemplateHelper.showResumeEditPopup(object :
            FenvaVanTipPopup.OnTipButtonClickListener {
            // Requests again with the `tplId` stored earlier, which yields fresh data instead of
            // the pending draft.
            override fun onNegativeClick() {
                // 重新编辑
                requestTemplateInfo()
            }

            // Binds the already-fetched data without another request.
            override fun onPositiveClick() {
                // 继续编辑
                bindTemplateInfo(data)
            }
        })
    }

    private fun bindTemplateInfo(data: TalviRelTemplateBaseInfoModel) {
        // Later saves and the price step use this server id.
        tplId = data.tpl_id
        // 绑定模板的基础数据
        // 鱼池
        binding.fishPitSection.setOptions(data.pools, 2, data.is_modify_pool)
        // 玩法
        binding.fishPlaySection.optionItemClickCallBack = object : OnOptionItemClickListener {
            // Picking a play method renames the quantity field to the picked item's `sub_title`. A
            // null item passes null.
            override fun onItemClick(itemData: BottomPopupItemModel?) {
                binding.fishQuantity.setName(itemData?.sub_title)
            }
        }
        // The play-method callback is assigned before `setOptions`, so it is already in place when
        // the options are bound.
        binding.fishPlaySection.setOptions(data.play_method_options, 1, data.is_modify_play_method)
        // 鱼类型
        binding.fishTypeSection.setOptions(data.fish_type_options, 2, data.is_modify_fish_type)
        // 鱼数量上限
        binding.fishQuantity.setInputText(data.fish_quantity, data.is_modify_fish_quantity)
        // 回收价格
        binding.fishRecoveryPrice.setInputText(data.collect_fish_price, data.is_modify_collect_fish_price)

        // 特殊说明
        binding.fishSpecialDesc.setInputText(data.special_desc, data.is_modify_special_desc)
        // 模拟鱼重
        binding.fishFishWight.setInputText(data.mock_weight, 2)

        // 是否全天
        binding.fishAtAnyTime.optionItemClickCallBack = object : OnOptionItemClickListener {
            override fun onItemClick(itemData: BottomPopupItemModel?) {
                // Option value "2" marks all-day and hides both time rows. Any other value shows
                // them and recomputes the end time.
                var isAllDay = itemData?.value == "2"
                if (isAllDay) {
                    // 开始时间
                    binding.fishingStartTime.visibility = View.GONE
                    // 结束时间
                    binding.fishingEndTime.visibility = View.GONE
                } else {
                    // 开始时间
                    binding.fishingStartTime.visibility = View.VISIBLE
                    // 结束时间
                    binding.fishingEndTime.visibility = View.VISIBLE
                    // 更新结束时间，因为它是根据 开始时间和钓鱼时长预判断的
                    updateEndTime()
                }
            }
        }
        // The all-day callback is also set before its options are bound. The visibility check just
        // below reads whatever state that binding left.
        binding.fishAtAnyTime.setOptions(data.is_any_time_options, 2, data.is_modify_is_any_time)

        // Hidden time rows show "24:00". Otherwise the server's `end_time` is shown until the
        // start or duration changes.
        if (binding.fishingStartTime.visibility == View.GONE) {
            binding.fishingEndTime.setOptionText("24:00")
        } else {
            binding.fishingEndTime.setOptionText( data.end_time)
        }

        binding.fishingStartTime.setOptionText(data.begin_time)
        // A `begin_time` modify flag of 2 makes the start row open the picker. Otherwise selection
        // is disabled and no click listener is added.
        if (data.is_modify_begin_time == 2) {
            applyDebounceClickListener(binding.fishingStartTime)
        } else {
            binding.fishingStartTime.disableSelection()
        }
        // 钓鱼使用时长
        binding.fishingUseTime.setInputText(data.duration, data.is_modify_duration)

        // 抽奖摸鱼方式
        Log.i("dfwdasdawdasda", "${data.extract_type_options.getOrNull(0)?.is_check} . ${data.extract_type_options.getOrNull(1)?.is_check}")

        // Lottery options are bound last, so saving reads their checked value through
        // `getOptionValue`.
        binding.fishingLotteryType.setOptions(data.extract_type_options, 2, data.is_modify_extract_type)

    }


    /**
     * 显示错误信息，可结束当前页或前往添加鱼池
     */
    private fun showErrorAndExit(message: String) {
        // Both buttons end this page. The positive one first opens the pool screen in add mode
        // with `pool_id` "0".
        val popup = FenvaVanTipPopup(this)
        popup.setTipContent(true, message, null, null, "确定", "取消")
        popup.setOnButtonClickListener(object : FenvaVanTipPopup.OnTipButtonClickListener {
            override fun onNegativeClick() {
                finish()
            }

            override fun onPositiveClick() {
                this@EditTemplateBaseInfoActivity.startActivity(Intent(this@EditTemplateBaseInfoActivity, PoolInfoActivity::class.java).apply {
                    putExtra("operateType", "ADD")
                    putExtra("pool_id", "0")
                })
                finish()
            }
        })
        popup.showPopupWindow()
    }

    /**
     * 获取表单数据
     */
    private fun getSaveParams(): HashMap<String, String> {
        // Every value is a string. The numeric inputs go through
        // `TemplateHelper.removeTrailingDot`. `begin_time` is sent even when all-day hides it, and
        // the computed end time is not sent.
        val params = hashMapOf<String, String>()
        // 模板id
        params["tpl_id"] = tplId
        // 鱼池
        params["pool_id"] = binding.fishPitSection.getOptionValue()
        // 玩法
        params["play_method"] = binding.fishPlaySection.getOptionValue()
        // 鱼类型
        params["fish_type"] = binding.fishTypeSection.getOptionValue()
        // 鱼数量上限
        params["fish_quantity"] = TemplateHelper.removeTrailingDot(binding.fishQuantity.getInputText())
        // 回收价格
        params["collect_fish_price"] =
            TemplateHelper.removeTrailingDot(binding.fishRecoveryPrice.getInputText())

        // 是否全天
        params["is_any_time"] = binding.fishAtAnyTime.getOptionValue()
        // 开始时间
        params["begin_time"] = binding.fishingStartTime.getOptionText()
        // 钓鱼使用时长
        params["duration"] = TemplateHelper.removeTrailingDot(binding.fishingUseTime.getInputText())

        // 抽奖摸鱼方式
        params["extract_type"] = binding.fishingLotteryType.getOptionValue()
        // 特殊说明
        params["special_desc"] = binding.fishSpecialDesc.getInputText()

        // 模拟鱼重
        params["mock_weight"] = binding.fishFishWight.getInputText()
        // 是否校验信息
        params["is_verify"] = editType.toString()
        // `is_verify` defaults to the `editType` text, and the next button overwrites it with "2".
        return params
    }
}
