/*
 * Edits the base settings of one ticket. It loads them with TicketApi.loadBaseInfo, binds each
 * value and its modify flag into the form, and sends the form back with TicketApi.saveBaseInfo.
 * The start time, the duration and the any-time option all feed updateEndTime, which works out the
 * end time shown on screen. A successful save posts TalviRelEditEvent with the chosen play method
 * and closes, and the detail screen reacts to that event. ticketId comes from the intent first,
 * and the id in the loaded model replaces it before any save.
 */
package com.ixlelor.merchant.ui.yuxun.detail

import android.animation.ObjectAnimator
import android.os.Bundle
import android.text.Editable
import android.text.InputType
import android.text.TextUtils
import android.view.View
import app.binding2.TalvirelTemplateEditBaseInfoLayoutBinding
import callback.OnOptionItemClickListener
import app.network.ApiObserver
import app.network.ErrorMessages
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.ToastUtils
import com.ixlelor.merchant.ui.talvirel.template.baseinfo.TalviRelTemplateBaseInfoModel
import com.ixlelor.merchant.ui.yuxun.detail.event.TalviRelEditEvent
import com.ixlelor.module_base.base.JgBaseActivity
import com.ixlelor.module_base.bottompopup.BottomPopupItemModel
import com.ixlelor.network.HttpResult
import org.greenrobot.eventbus.EventBus
import fishing.picker.FishingTimePicker
import talvirel.template.api.DecimalInputWatcher
import talvirel.template.api.TemplateHelper
import com.blankj.utilcode.util.TimeUtils
import java.util.Calendar
import java.util.Date
import java.util.HashMap

/**
 * For Modify Fish News BaseInfo.
 */
class TalviRelDetailBaseInfoActivity : JgBaseActivity<TalvirelTemplateEditBaseInfoLayoutBinding>() {

    private var ticketId = ""

    override fun initData(bundle: Bundle) {
        ticketId =bundle.getString("ticket_id", "")
    }

    override fun initViews(bundle: Bundle?) {
        titleBarDelegate?.setTitle("修改鱼讯")

        // The shared layout's next button is relabelled, since this screen saves instead of moving
        // on.
        binding.btnNext.text = "保存修改"

        pageStateView?.setRetryClickListener { onRetryClick(it) }

        applyDebounceClickListener(binding.btnNext)

        // Tracks keyboard height so the bottom bar can hide while typing. The listener is
        // unregistered in onDestroy.
        KeyboardUtils.registerSoftInputChangedListener(this) { onKeyboardVisibilityChanged(it) }

        binding.fishQuantity.editText.inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL
        // Quantity and recovery price both use DecimalInputWatcher(8, 2), while duration below
        // uses (2, 1).
        binding.fishQuantity.editText.addTextChangedListener(DecimalInputWatcher(8, 2))

        binding.fishRecoveryPrice.editText.inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL
        binding.fishRecoveryPrice.editText.addTextChangedListener(DecimalInputWatcher(8, 2))

        binding.fishingUseTime.editText.inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL
        // Every change to the duration recomputes the end time, after the base watcher has handled
        // the text.
        binding.fishingUseTime.editText.addTextChangedListener(object : DecimalInputWatcher(2, 1) {
            override fun afterTextChanged(s: Editable) {
                super.afterTextChanged(s)
                updateEndTime()
            }

        })

    }

    override fun doBusiness() {
        loadTemplate()
    }

    override fun onDebounceClick(v: View) {
        when (v) {
            // This branch is reached only when bindTemplate registered the view, which it does
            // only when is_modify_begin_time is 2.
            binding.fishingStartTime -> {
                // The picker opens at the current start text. A picked time is written back and
                // the end time is recomputed.
                val picker = FishingTimePicker(ActivityUtils.getTopActivity(), binding.fishingStartTime.getOptionText())
                picker.listener = FishingTimePicker.TimeSelectListener { time ->
                    binding.fishingStartTime.setOptionText(time)
                    updateEndTime()
                }
                picker.show()
            }

            binding.btnNext -> {

                // Result codes work like this. A negative code shows the message and stops. 101
                // shows the message and still counts as success. Any positive code posts
                // TalviRelEditEvent and closes. 0 does nothing.
                TicketApi.saveBaseInfo(getSaveParams(), object : ApiObserver<HttpResult>() {
                    override fun onFailure(e: Throwable?) {
                        ToastUtils.showLong(ErrorMessages.getErrorMessage(e))
                    }

                    override fun onSuccess(t: HttpResult) {
                        when {
                            t.code < 0 -> {
                                ToastUtils.showLong(t.message)
                                return
                            }

                            t.code == 101 -> {
                                ToastUtils.showLong(t.message)
                            }
                        }
                        if (t.code > 0) {
                            EventBus.getDefault()
                                .post(TalviRelEditEvent(binding.fishPlaySection.getOptionValue()))
                            finish()
                        }
                    }
                })


            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Unregisters by window, matching the registration made with this activity in initViews.
        KeyboardUtils.unregisterSoftInputChangedListener(window)
    }

    private fun onRetryClick(v: View) {
        loadTemplate()
    }

    private fun onKeyboardVisibilityChanged(displayHeight: Int) {
        // A height above 100 counts as an open keyboard, and the bar is hidden at once. When the
        // keyboard closes, the bar is shown again and fades in over 400 ms.
        if (displayHeight > 100) {
            binding.flBottom.visibility = View.GONE
        } else {
            binding.flBottom.visibility = View.VISIBLE
            ObjectAnimator.ofFloat(binding.flBottom, View.ALPHA, 0f, 1f).apply { duration = 400 }
                .start()
        }
    }

    private fun bindTemplate(model: TalviRelTemplateBaseInfoModel) {

        // The server's ticket id replaces the one from the intent, and getSaveParams sends this
        // one.
        ticketId = model.ticket_id

        binding.fishPitSection.setOptions(
            model.pools,
            2,
            model.is_modify_pool
        )

        // Picking a play method relabels the quantity field with the item's sub_title. The
        // callback is set before setOptions, so it is in place for any later pick.
        binding.fishPlaySection.optionItemClickCallBack = (object : OnOptionItemClickListener {
            override fun onItemClick(item: BottomPopupItemModel?) {
                binding.fishQuantity.setName(item?.sub_title)
            }
        })
        binding.fishPlaySection.setOptions(
            model?.play_method_options,
            1,
            model.is_modify_play_method
        )

        binding.fishTypeSection.setOptions(
            model.fish_type_options,
            2,
            model.is_modify_fish_type
        )

        binding.fishQuantity.bindInput(
            model?.fish_quantity,
            model.is_modify_fish_quantity
        )

        binding.fishRecoveryPrice.bindInput(
            model?.collect_fish_price,
            model.is_modify_collect_fish_price
        )

        binding.fishSpecialDesc.bindInput(
            model?.special_desc,
            model.is_modify_special_desc
        )

        // The model has no modify flag for mock weight, so a fixed 2 goes where the other inputs
        // take one.
        binding.fishFishWight.bindInput(
            model?.mock_weight,
            2
        )

        // Value "2" hides both time rows. Any other value shows them and recomputes the end time.
        binding.fishAtAnyTime.optionItemClickCallBack = (object : OnOptionItemClickListener {
            override fun onItemClick(item: BottomPopupItemModel?) {
                if (item?.value == "2") {
                    binding.fishingStartTime.visibility = View.GONE
                    binding.fishingEndTime.visibility = View.GONE
                } else {
                    binding.fishingStartTime.visibility = View.VISIBLE
                    binding.fishingEndTime.visibility = View.VISIBLE
                    updateEndTime()
                }
            }
        })

        binding.fishAtAnyTime.setOptions(
            model.is_any_time_options,
            2,
            model.is_modify_is_any_time
        )

        // The start row is hidden here only if the any-time callback has already run with value 2.
        // In that case the end shows 24:00 instead of the server end_time.
        if (binding.fishingStartTime.visibility == View.GONE) {
            binding.fishingEndTime.setOptionText("24:00")
        } else {
            binding.fishingEndTime.setOptionText(model?.end_time)
        }

        // The start text is filled after the end text, and updateEndTime is not called here. So
        // the first end time shown is the model's end_time or 24:00.
        binding.fishingStartTime.setOptionText(model?.begin_time)

        // 有权限
        if (model.is_modify_begin_time == 2) {
            applyDebounceClickListener(binding.fishingStartTime)
        } else {
            // Without the modify right, the start row gets no click listener and its text uses the
            // disabled color.
            binding.fishingStartTime.setDisabledTextColor()
        }

        binding.fishingUseTime.bindInput(
            model.duration,
            model.is_modify_duration
        )

        binding.fishingLotteryType.setOptions(
            model.extract_type_options,
            2,
            model.is_modify_extract_type
        )

    }

    private fun loadTemplate() {
        pageStateView?.setPageState(1)
        val observer: ApiObserver<TalviRelTemplateBaseInfoModel> =
            object : ApiObserver<TalviRelTemplateBaseInfoModel>() {

                override fun onSuccess(result: TalviRelTemplateBaseInfoModel) {
                    bindTemplate(result)
                    pageStateView?.setPageState(4)
                }

                override fun onFailure(e: Throwable?) {
                    pageStateView?.setPageState(3)
                }

            }
        TicketApi.loadBaseInfo(this, ticketId, observer)
    }

    private fun updateEndTime() {
        // Nothing changes while the time rows are hidden, so the 24:00 set for any-time stays.
        if (binding.fishingStartTime.getVisibility() == View.GONE) {
            return
        }

        // A blank start or duration clears the end time instead of leaving an old value.
        if (TextUtils.isEmpty(binding.fishingStartTime.optionText)) {
            binding.fishingEndTime.optionText = null
            return
        }

        if (TextUtils.isEmpty(binding.fishingUseTime.inputText)) {
            binding.fishingEndTime.optionText = null
            return
        }

        val today = Calendar.getInstance()
        today.time = Date()

        // The start text must split on ":" into hour and minute. These are set on today's date
        // with seconds at 0.
        val startDateTime = binding.fishingStartTime.getOptionText().split(":")

        today[Calendar.HOUR_OF_DAY] = startDateTime[0].toInt()
        today[Calendar.MINUTE] = startDateTime[1].toInt()
        today[Calendar.SECOND] = 0

        // Despite its name, this holds the start instant in epoch milliseconds.
        val midnight = today.time.time

        today.time = Date()
        today[Calendar.HOUR_OF_DAY] = 0
        today[Calendar.MINUTE] = 0
        today[Calendar.SECOND] = 0

        // Today's 00:00 plus one day is the cap, which is the end of today.
        today.add(Calendar.DATE, 1)

        val nextMidnight = today.time.time

        // Duration is in hours and may be fractional. For example, 1.5 adds 5,400,000 ms, so a
        // start of 08:00 gives 09:30.
        val start = midnight + (binding.fishingUseTime.inputText.toString()
            .toFloat() * 60 * 60 * 1000).toLong()

        // An end at or past the cap shows as 24:00. For example, start 22:30 with duration 2.5
        // reaches 01:00 the next day, and start 23:00 with duration 1 hits the cap exactly; both
        // show 24:00.
        if (start >= nextMidnight) {
            binding.fishingEndTime.optionText = "24:00"
        } else {
            // A time span of 0 makes TimeUtils format start itself as HH:mm.
            binding.fishingEndTime.optionText =
                TimeUtils.getString(start, TimeUtils.getSafeDateFormat("HH:mm"), 0, 1)
        }
    }

    private fun getSaveParams(): HashMap<String, String?> {
        // Values are read from the form when save is clicked. Quantity, price and duration pass
        // through removeTrailingDot, while special_desc and mock_weight go as typed.
        val param = HashMap<String, String?>()
        param["ticket_id"] = ticketId
        param["pool_id"] = binding.fishPitSection.getOptionValue()
        param["play_method"] = binding.fishPlaySection.getOptionValue()
        param["fish_type"] = binding.fishTypeSection.getOptionValue()
        param["fish_quantity"] =
            TemplateHelper.removeTrailingDot(binding.fishQuantity.getInputText())
        param["collect_fish_price"] =
            TemplateHelper.removeTrailingDot(binding.fishRecoveryPrice.getInputText())
        param["is_any_time"] = binding.fishAtAnyTime.getOptionValue()
        // begin_time is sent even when the any-time option hides the time rows.
        param["begin_time"] = binding.fishingStartTime.getOptionText()
        val duration = binding.fishingUseTime.getInputText()
        param["duration"] = TemplateHelper.removeTrailingDot(duration)
        param["extract_type"] = binding.fishingLotteryType.getOptionValue()
        param["special_desc"] = binding.fishSpecialDesc.inputText
        param["mock_weight"] = binding.fishFishWight.inputText
        return param
    }


}
