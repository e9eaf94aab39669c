/*
 * Lets the user edit the price settings of one ticket, identified by the "ticket_id" string read
 * from the launch bundle in initData. doBusiness and the retry button both call loadPriceInfo. It
 * fetches a TemplatePriceInfoModel through TicketApi, keeps its rule URL and fills the form
 * through bindPriceInfo. The save button collects every form field as strings through
 * getSaveParams and sends them with TicketApi.savePriceInfo. A soft-keyboard listener hides the
 * bottom bar while the keyboard is up; it is registered in initViews and removed in onDestroy.
 */
package com.ixlelor.merchant.ui.yuxun.detail

import android.animation.ObjectAnimator
import android.os.Bundle
import android.text.InputType
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.widget.TextView
import app.binding2.TalviRelEditPriceBinding
import app.network.ApiObserver
import app.network.ErrorMessages
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.ToastUtils
import com.ixlelor.merchant.ui.agent.RuleExplainPopup
import com.ixlelor.merchant.ui.talvirel.template.priceinfo.TemplatePriceInfoModel
import com.ixlelor.merchant.ui.yuxun.detail.event.TalviRelEditEvent
import com.ixlelor.module_base.base.JgBaseActivity
import com.ixlelor.network.HttpResult
import talvirel.template.api.DecimalInputWatcher
import talvirel.template.api.TemplateHelper
import click.ClickUtils
import callback.OnOptionItemClickListener
import org.greenrobot.eventbus.EventBus

class TalviRelDetailPriceActivity : JgBaseActivity<TalviRelEditPriceBinding>() {
    /**
     * Falls back to an empty string when the bundle has no "ticket_id"; it is sent unchanged as
     * the ticket key on both load and save.
     */
    private var ticketId = ""
    /**
     * Overwritten on every successful load; the rule explanation popup is not opened while this is
     * null or empty.
     */
    private var ruleUrl: String? = ""
    override fun initData(bundle: Bundle) {
        ticketId = bundle.getString("ticket_id", "")
    }

    /**
     * A height above 100 counts as the keyboard being open and removes the bottom bar from layout.
     * Any smaller value, such as 0 when the keyboard closes, brings the bar back and fades its
     * alpha from 0 to 1 over 400 ms.
     */
    private fun onKeyboardVisibilityChanged(height: Int) {
        if (height > 100) {
            binding.bottomLayout.visibility = View.GONE
        } else {
            binding.bottomLayout.visibility = View.VISIBLE
            val alphaAnimator =
                ObjectAnimator.ofFloat(binding.bottomLayout, View.ALPHA, 0f, 1f).apply {
                    duration = 400
                }
            alphaAnimator.start()
        }
    }

    override fun initViews(savedInstanceState: Bundle?) {
        titleBarDelegate?.setTitle("修改鱼讯")
        binding.btnNext.setText("保存修改")
        pageStateView?.setRetryClickListener(::onRetryClick)
        // Both views go through the debounce helper, so repeated taps reach onDebounceClick only
        // once per debounce window; the save request cannot be fired twice by a quick double tap.
        ClickUtils.applyDebounce(
            arrayOf<TextView>(binding.btnNext, binding.tvSpecialRuleExplain), this::onDebounceClick
        )
        KeyboardUtils.registerSoftInputChangedListener(
            this, ::onKeyboardVisibilityChanged
        )
        //市场价
        binding.marketPrice.editText.inputType = InputType.TYPE_CLASS_NUMBER + InputType.TYPE_NUMBER_FLAG_DECIMAL
        // The four decimal price fields get the same DecimalInputWatcher(8, 2); the count fields
        // and the share-money field accept integers only and get no watcher.
        binding.marketPrice.editText.addTextChangedListener(DecimalInputWatcher(8, 2))
        //鲸购价
        binding.jingouPrice.editText.inputType = InputType.TYPE_CLASS_NUMBER + InputType.TYPE_NUMBER_FLAG_DECIMAL
        binding.jingouPrice.editText.addTextChangedListener(DecimalInputWatcher(8, 2))
        //订单总数
        binding.totalNum.editText.inputType = InputType.TYPE_CLASS_NUMBER
        //鲸购特价
        binding.specialPrice.editText.inputType = InputType.TYPE_CLASS_NUMBER + InputType.TYPE_NUMBER_FLAG_DECIMAL
        binding.specialPrice.editText.addTextChangedListener(DecimalInputWatcher(8, 2))
        //特价总数
        binding.specialNum.editText.inputType = InputType.TYPE_CLASS_NUMBER
        //结算单价
        binding.settlementPrice.editText.inputType = InputType.TYPE_CLASS_NUMBER + InputType.TYPE_NUMBER_FLAG_DECIMAL
        binding.settlementPrice.editText.addTextChangedListener(DecimalInputWatcher(8, 2))
        //分销价
        binding.distributionPrice.editText.inputType = InputType.TYPE_CLASS_NUMBER

    }

    private fun onRetryClick(@Suppress("UNUSED_PARAMETER") view: View) {
        loadPriceInfo()
    }

    override fun doBusiness() {
        loadPriceInfo()
    }

    /**
     * Each editable row gets its model value plus the matching is_modify_* flag, which falls back
     * to 0 when the server sends null. Deposit, distribution control price and the two continue
     * rows are always passed a fixed 2 instead of a flag.
     */
    private fun bindPriceInfo(model: TemplatePriceInfoModel) {
        //市场价
        binding.marketPrice.apply {
            applyValue(model.market_price, model.is_modify_market_price ?: 0)
        }
        //鲸购价
        binding.jingouPrice.apply {
            applyValue(model.jingou_price, model.is_modify_jingou_price ?: 0)
        }
        //定金
        Log.i("datainfos", "11111  " + model.deposit_price)
        binding.depositPrice.applyValue(model.deposit_price, 2)
        //分销算控单价
        binding.distributionControlPrice.applyValue(model.distribution_price, 2)
        val continueNum = model.continue_price
        // A null or empty continue_price hides both continue rows, but getSaveParams still reads
        // their inputText on save.
        if (continueNum == null || continueNum.isEmpty()) {
            binding.gogoNum.visibility = View.GONE
            binding.gogoTime.visibility = View.GONE
        } else {
            binding.gogoNum.visibility = View.VISIBLE
            binding.gogoTime.visibility = View.VISIBLE
            binding.gogoNum.applyValue(model.continue_price, 2)
            binding.gogoTime.applyValue(model.continue_duration, 2)
        }
        //订单总数
        binding.totalNum.applyValue(model.total_num, model.is_modify_stock_num ?: 0)
        //已生成订单数操作
        binding.operateOrderNum.apply {
            setRadioGroup(model.is_modify_stock_action ?: 0)
            applyValueText(
                "0", model.is_modify_stock_change_num ?: 0
            )
        }
        //	是否开启鲸购特价
        binding.isSpecialOffer.optionItemClickCallBack = OnOptionItemClickListener {
            binding.specialPrice.visibility = if (it?.value == "2") View.VISIBLE else View.GONE
            binding.specialNum.visibility = if (it?.value == "2") View.VISIBLE else View.GONE
            binding.settlementPrice.visibility = if (it?.value == "2") View.VISIBLE else View.GONE
            binding.distributionPrice.visibility = if (it?.value == "2") View.VISIBLE else View.GONE
            binding.operateSpecialOfferNum.visibility =
                if (it?.value == "2") View.VISIBLE else View.GONE
        }
        binding.isSpecialOffer.setOptions(
            model.is_special_offer_options, 2, (model.is_modify_special_option ?: 0)
        )
        //鲸购特价
        binding.specialPrice.apply {
            applyValue(model.special_price, model.is_modify_special_price ?: 0)
        }
        //特价总数
        binding.specialNum.apply {
            applyValue(model.special_num, model.is_modify_special_num ?: 0)
        }
        //已生成订单数操作
        binding.operateSpecialOfferNum.apply {
            setRadioGroup(model.is_modify_special_stock_action ?: 0)
            applyValueText(
                "0", model.is_modify_special_stock_change_num ?: 0
            )
        }
        //结算单价
        binding.settlementPrice.apply {
            applyValue(model.settlement_price, model.is_modify_settlement_price ?: 0)
        }
        //分销价
        binding.distributionPrice.apply {
            applyValue(model.share_money, model.is_modify_share_money ?: 0)
        }
        // This runs last, so for prepaid tickets its relabelling and hiding win over the
        // visibility set earlier in this method. A deposit of "0" or "" hides the deposit row as
        // well.
        if (model.isPrepaid == true) {
            binding.marketPrice.name = "金钩票价"
            binding.jingouPrice.name = "定金"
            if (model.deposit_price == "0" || model.deposit_price == "") {
                binding.depositPrice.visibility = View.GONE
            }
            binding.isSpecialOffer.visibility = View.GONE
            binding.specialPrice.visibility = View.GONE
            binding.specialNum.visibility = View.GONE
            binding.settlementPrice.visibility = View.GONE
        }
    }

    /**
     * On failure only the page state changes and the form keeps whatever it showed. On success
     * ruleUrl is stored before binding, and the page state is switched only after bindPriceInfo
     * returns.
     */
    private fun loadPriceInfo() {
        Log.i("datainfos", ticketId.toString())
        TicketApi.loadPriceInfo(this, ticketId, object : ApiObserver<TemplatePriceInfoModel>() {
            override fun onFailure(e: Throwable?) {
                pageStateView?.setPageState(3)
            }

            override fun onSuccess(result: TemplatePriceInfoModel) {
                Log.i("datainfos", result.toString())
                ruleUrl = result.rule_url
                bindPriceInfo(result)
                pageStateView?.setPageState(4)
            }
        })
    }

    /**
     * Every value is read from the form whether or not its row is visible, so hidden fields are
     * still sent. Only the five decimal fields that may end in a typed "." pass through
     * TemplateHelper.removeTrailingDot; the others go as typed. The keys match the names the save
     * API receives.
     */
    private fun getSaveParams(): HashMap<String, String> {
        return hashMapOf(
            "ticket_id" to ticketId,
            "market_price" to TemplateHelper.removeTrailingDot(binding.marketPrice.inputText),
            "jingou_price" to TemplateHelper.removeTrailingDot(binding.jingouPrice.inputText),
            "distribution_price" to binding.distributionControlPrice.editText.text.toString(),

            "deposit_price" to binding.depositPrice.inputText,
            "stock_action" to binding.operateOrderNum.selectItem,
            "stock_change_num" to binding.operateOrderNum.inputText,
            "continue_price" to binding.gogoNum.inputText,
            "continue_duration" to binding.gogoTime.inputText,
            "is_special_offer" to binding.isSpecialOffer.optionValue,
            "special_price" to TemplateHelper.removeTrailingDot(binding.specialPrice.inputText),
            "settlement_price" to TemplateHelper.removeTrailingDot(binding.settlementPrice.inputText),
            "special_stock_action" to binding.operateSpecialOfferNum.selectItem,
            "special_stock_change_num" to binding.operateSpecialOfferNum.inputText,
            "share_money" to TemplateHelper.removeTrailingDot(binding.distributionPrice.inputText),
        )
    }


    override fun onDebounceClick(v: View) {
        // The save path sends the whole parameter map in one request. Failures from the network
        // layer are turned into a toast text by ErrorMessages.getErrorMessage, and the page stays
        // open.
        if (v == binding.btnNext) {
            val marketPrice = binding.jingouPrice.editText.text.toString()
            val totalPrice = marketPrice.length
            TicketApi.savePriceInfo(
                getSaveParams(),
                object : ApiObserver<HttpResult>() {
                    override fun onSuccess(result: HttpResult) {
                        // A negative code shows the message and stops. Code 101 shows the message
                        // and falls through. Any positive code posts TalviRelEditEvent and closes
                        // the page. A code of 0 shows nothing and stays open.
                        when {
                            result.code < 0 -> {
                                ToastUtils.showLong(result.message)
                                return
                            }
                            result.code == 101 -> {
                                ToastUtils.showLong(result.message)
                                // 允许继续操作
                            }
                        }
                        if (result.code > 0) {
                            EventBus.getDefault()
                                .post(TalviRelEditEvent(""))
                            finish()
                        }
                    }

                    override fun onFailure(e: Throwable?) {
                        ToastUtils.showLong(ErrorMessages.getErrorMessage(e))
                    }
                })

        } else if (v == binding.tvSpecialRuleExplain) {
            // With no rule URL from the last load the tap does nothing, so the popup never loads
            // an empty address.
            if (TextUtils.isEmpty(ruleUrl)) return
            RuleExplainPopup(this).loadRuleUrl(ruleUrl).showPopupWindow()
        }
    }

    /**
     * Unregistering against the window removes the listener added in initViews, so the callback no
     * longer reaches the binding of a destroyed page.
     */
    override fun onDestroy() {
        super.onDestroy()
        KeyboardUtils.unregisterSoftInputChangedListener(window)
    }
}
