/*
 * Form for a ticket template's prices and stock, used both to create a template (editType 1) and
 * to edit one (editType 2). loadPriceInfo fetches the current values, and bindPriceInfo fills each
 * field with a value and a modify flag, shows or hides the special-offer fields by the chosen
 * option, and reshapes the form for prepaid templates. The next button gathers every field with
 * buildParams, forces is_verify to "2" and saves. In create mode it then opens
 * EditTemplateRuleInfoActivity; in edit mode it posts RefreshTemplateListEvent2 and finishes. In
 * create mode, leaving goes through a save-draft popup, and confirmExit records whether that
 * prompt is still needed.
 */
package com.ixlelor.merchant.ui.talvirel.template.priceinfo

import android.animation.ObjectAnimator
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.View
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.LogUtils
import com.ixlelor.merchant.ui.agent.RuleExplainPopup
import com.ixlelor.merchant.ui.talvirel.template.ruleinfo.EditTemplateRuleInfoActivity
import com.ixlelor.merchant.ui.pools.fenvavan.popup.FenvaVanTipPopup
import com.ixlelor.module_base.base.JgBaseActivity
import com.ixlelor.module_base.bottompopup.BottomPopupItemModel
import com.ixlelor.network.HttpResult
import com.qmuiteam.qmui.arch.SwipeBackLayout
import app.network.ApiObserver
import app.network.ErrorMessages
import callback.OnOptionItemClickListener
import org.greenrobot.eventbus.EventBus
import talvirel.template.api.DecimalInputWatcher
import talvirel.template.api.TalviRelTemplateApi
import talvirel.template.api.RefreshTemplateListEvent2
import talvirel.template.api.TemplateHelper
import app.binding2.TalvirelTemplateEditPriceBinding

class EditTemplatePriceActivity : JgBaseActivity<TalvirelTemplateEditPriceBinding>() {

    private var tplId = ""
    private var editType = 1 // 1 新增 2 编辑
    /**
     * Stays true until a draft save succeeds or the user declines the draft; while it is true in
     * create mode, back and close show the popup instead of leaving.
     */
    private var confirmExit = true
    /**
     * Filled from the loaded price info; the rule explanation link does nothing while this is null
     * or empty.
     */
    private var ruleUrl: String? = ""

    override fun initData(bundle: Bundle) {
        tplId = bundle.getString("tpl_id", "")
        editType = bundle.getInt("editType", 1)
    }

    override fun initViews(bundle: Bundle?) {
        // Any editType other than 2 gets the create title and button text.
        titleBarDelegate?.setTitle(if (editType == 2) "修改模板" else "创建模板")
        binding.btnNext.text = if (editType == 2) "保存修改" else "下一步"

        pageStateView?.setRetryClickListener { loadPriceInfo() }
        applyDebounceClickListener(binding.btnNext, binding.tvSpecialRuleExplain)

        // A keyboard height above 100 hides the bottom bar; when the height drops to 100 or less,
        // the bar comes back with a 400 ms fade from alpha 0 to 1.
        KeyboardUtils.registerSoftInputChangedListener(this) { height ->
            if (height > 100) {
                binding.flBottom.visibility = View.GONE
            } else {
                binding.flBottom.visibility = View.VISIBLE
                val animator =
                        ObjectAnimator.ofFloat(binding.flBottom, View.ALPHA, 0f, 1f)
                animator.duration = 400
                animator.start()
            }
        }

        // 市场价格
        binding.marketPrice.editText.inputType = android.text.InputType.TYPE_CLASS_NUMBER or android.text.InputType.TYPE_NUMBER_FLAG_DECIMAL
        // The price fields (market, jingou, special, settlement) all use the same decimal input
        // type and the same DecimalInputWatcher arguments.
        binding.marketPrice.editText.addTextChangedListener(DecimalInputWatcher(8, 2))

        // 金钩价格
        binding.jingouPrice.editText.inputType = android.text.InputType.TYPE_CLASS_NUMBER or android.text.InputType.TYPE_NUMBER_FLAG_DECIMAL
        binding.jingouPrice.editText.addTextChangedListener(DecimalInputWatcher(8, 2))


        // The count fields accept digits only and get no decimal watcher.
        binding.totalNum.editText.inputType = android.text.InputType.TYPE_CLASS_NUMBER



        // 特惠价
        binding.specialPrice.editText.inputType = android.text.InputType.TYPE_CLASS_NUMBER or android.text.InputType.TYPE_NUMBER_FLAG_DECIMAL
        binding.specialPrice.editText.addTextChangedListener(DecimalInputWatcher(8, 2))

        binding.specialNum.editText.inputType = android.text.InputType.TYPE_CLASS_NUMBER
        // 结算价
        binding.settlementPrice.editText.inputType = android.text.InputType.TYPE_CLASS_NUMBER or android.text.InputType.TYPE_NUMBER_FLAG_DECIMAL
        binding.settlementPrice.editText.addTextChangedListener(DecimalInputWatcher(8, 2))

        // This field holds share_money and takes digits only, but buildParams still passes it
        // through removeTrailingDot like the price fields.
        binding.distributionPrice.editText.inputType = android.text.InputType.TYPE_CLASS_NUMBER

    }

    override fun doBusiness() {
        loadPriceInfo()
    }

    private fun loadPriceInfo() {
        // Runs without the loading indicator; on success the fields are bound first, then rule_url
        // is stored.
        TalviRelTemplateApi.loadTemplatePrice(this, tplId, object : ApiObserver<TemplatePriceInfoModel>() {
            override fun onSuccess(data: TemplatePriceInfoModel) {
                Log.i("datainfos", data.toString())

                bindPriceInfo(data)
                ruleUrl = data.rule_url
                pageStateView?.setPageState(4)
            }

            override fun onFailure(e: Throwable?) {
                LogUtils.e(e?.message.toString())
                pageStateView?.setPageState(3)
            }

            override fun shouldShowLoading(): Boolean = false
        })
    }

    private fun bindPriceInfo(data: TemplatePriceInfoModel) {
        Log.i("datainfos", data.is_modify_market_price.toString())
        // The second argument is the field's modify flag from the server; a null flag falls back
        // to 0, while the deposit field always gets 0 and the distribution control and
        // continuation fields always get 2.
        binding.marketPrice.applyValue(data.market_price, data.is_modify_market_price ?: 0)
        binding.jingouPrice.applyValue(data.jingou_price, data.is_modify_jingou_price ?: 0)
        Log.i("dfwdsdass","22222  "+data.deposit_price)

        binding.depositPrice.applyValue(data.deposit_price, 0)
        binding.distributionControlPrice.applyValue(data.distribution_price, 2)


        // The continuation fields are shown only when continue_price is not null and not empty;
        // when hidden they are not given values, yet buildParams still reads them.
        if (data.continue_price.isNullOrEmpty()) {
            binding.gogoNum.visibility = View.GONE
            binding.gogoTime.visibility = View.GONE
        } else {
            binding.gogoNum.visibility = View.VISIBLE
            binding.gogoTime.visibility = View.VISIBLE
            binding.gogoNum.applyValue(data.continue_price ,2)
            binding.gogoTime.applyValue(data.continue_duration ,2)
        }

        binding.totalNum.applyValue(data.total_num, data.is_modify_stock_num ?: 0)

        // Only option value "2" shows the four special-price fields; any other value, or a null
        // model, hides all of them.
        binding.isSpecialOffer.optionItemClickCallBack = (object : OnOptionItemClickListener {
            override fun onItemClick(model: BottomPopupItemModel?) {
                binding.specialPrice.visibility = if (model?.value == "2") View.VISIBLE else View.GONE
                binding.specialNum.visibility = if (model?.value == "2") View.VISIBLE else View.GONE
                binding.settlementPrice.visibility = if (model?.value == "2") View.VISIBLE else View.GONE
                binding.distributionPrice.visibility = if (model?.value == "2") View.VISIBLE else View.GONE
            }
        })
        // The listener is set before the options, so it is already attached when setOptions
        // applies them.
        binding.isSpecialOffer.setOptions(
            data.is_special_offer_options,
            2,
            data.is_modify_special_option ?: 0
        )

        binding.specialPrice.applyValue(data.special_price , data.is_modify_special_price ?: 0)
        binding.specialNum.applyValue(data.special_num , data.is_modify_special_num ?: 0)
        binding.settlementPrice.applyValue(data.settlement_price , data.is_modify_settlement_price ?: 0)
        binding.distributionPrice.applyValue(data.share_money ,data.is_modify_share_money ?: 0)

        //判断是否是金钩票
        if (data.isPrepaid == true){
            binding.marketPrice.setName("金钩票价")
            binding.jingouPrice.setName("定金")

            //定金为0或为空时 定金价格隐藏
            if (data.deposit_price == "0" || data.deposit_price == ""){
                binding.depositPrice.visibility = View.GONE
            }

            binding.isSpecialOffer.visibility = View.GONE
            binding.specialPrice.visibility = View.GONE
            binding.specialNum.visibility = View.GONE
            binding.settlementPrice.visibility = View.GONE
        }

    }

    private var unusedFlag = 0
    private var unusedCounter = 0
    private var hasChanged = false

    /**
     * Reached only from the save-draft popup; is_verify is left as editType, and a positive code
     * clears confirmExit before finishing.
     */
    private fun submitPrice() {
        TalviRelTemplateApi.saveTemplatePrice(buildParams(), object : ApiObserver<HttpResult>() {
            override fun onSuccess(data: HttpResult) {
                ToastUtils.showLong(data.message)
                if (data.code > 0) {
                    confirmExit = false
                    finish()
                }
            }

            override fun onFailure(e: Throwable) {
                ToastUtils.showLong(ErrorMessages.getErrorMessage(e))
            }
        })
    }

    /**
     * Reads every field whether or not it is visible; the decimal fields pass through
     * removeTrailingDot, while the counts, deposit and continuation fields are sent as typed.
     */
    private fun buildParams(): HashMap<String, String> {
        val map = HashMap<String, String>()
        map["tpl_id"] = tplId
        map["market_price"] = TemplateHelper.removeTrailingDot(binding.marketPrice.getInputText())
        map["jingou_price"] = TemplateHelper.removeTrailingDot(binding.jingouPrice.getInputText())
        Log.i("distribution", binding.distributionControlPrice.editText.text.toString())
        // Taken straight from the EditText instead of getInputText, and not trimmed of a trailing
        // dot.
        map["distribution_price"] = binding.distributionControlPrice.editText.text.toString()
        map["deposit_price"] = binding.depositPrice.getInputText()

        map["total_num"] = binding.totalNum.getInputText()
        map["is_special_offer"] = binding.isSpecialOffer.optionValue
        map["special_price"] = TemplateHelper.removeTrailingDot(binding.specialPrice.getInputText())
        map["settlement_price"] = TemplateHelper.removeTrailingDot(binding.settlementPrice.getInputText())
        map["special_num"] = binding.specialNum .getInputText()
        map["is_verify"] = editType.toString()

        map["continue_price"] = binding.gogoNum .getInputText()
        map["continue_duration"] = binding.gogoTime.getInputText()
        map["share_money"] = TemplateHelper.removeTrailingDot(binding.distributionPrice.getInputText())
        return map
    }

    override fun onDebounceClick(view: View) {
        when (view) {
            binding.btnNext -> {
                val num = binding.jingouPrice.editText.text.toString().length

                val params = buildParams()
                // Overrides the editType value buildParams put in, so this save always sends "2".
                params["is_verify"] = "2"
                TalviRelTemplateApi.saveTemplatePrice(params, object : ApiObserver<HttpResult>() {
                    override fun onSuccess(data: HttpResult) {
                        // A negative code shows the message and stops. Code 101 shows the message
                        // and carries on, so in create mode it is toasted and then the rule-info
                        // step opens. Other non-negative codes carry on without a message.
                        if (data.code < 0) {
                            ToastUtils.showLong(data.message)
                            return
                        } else if (data.code == 101 ){
                            ToastUtils.showLong(data.message)
                        }

                        // Create mode opens the next step without finishing this page, so
                        // confirmExit stays true; an editType other than 1 or 2 does nothing here.
                        when (editType) {
                            1 -> startActivity(
                                Intent(this@EditTemplatePriceActivity, EditTemplateRuleInfoActivity::class.java).apply {
                                    putExtra("editType", editType)
                                    putExtra("tpl_id", tplId)
                                }
                            )
                            2 -> {
                                EventBus.getDefault().post(RefreshTemplateListEvent2())
                                finish()
                            }
                        }
                    }
                    override fun onFailure(e: Throwable?) {
                        ToastUtils.showLong(ErrorMessages.getErrorMessage(e))
                    }
                })
            }

            binding.tvSpecialRuleExplain -> {
                // Covers both the initial empty value and a null rule_url from the server.
                if (TextUtils.isEmpty(ruleUrl)) return
                RuleExplainPopup(this).loadRuleUrl(ruleUrl).showPopupWindow()
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Undoes the listener registered in initViews, so the callback does not outlive the
        // activity.
        KeyboardUtils.unregisterSoftInputChangedListener(window)
    }

    override fun onClickPageClose() {
        // The close button goes through the same draft check as back.
        doOnBackPressed()
    }

    override fun doOnBackPressed() {
        // Only create mode with confirmExit still true shows the prompt; the positive button saves
        // a draft, and the negative one clears the flag and finishes without saving.
        if (confirmExit && editType == 1) {
            TemplateHelper.showSaveDraftPopup(object : FenvaVanTipPopup.OnTipButtonClickListener {
                override fun onPositiveClick() {
                    submitPrice()
                }

                override fun onNegativeClick() {
                    confirmExit = false
                    finish()
                }
            })
        } else {
            super.doOnBackPressed()
        }
    }

    /**
     * Returns 0 for every drag, whatever the touch values.
     */
    override fun getDragDirection(
        swipeBackLayout: SwipeBackLayout,
        viewMoveAction: SwipeBackLayout.ViewMoveAction,
        downX: Float,
        downY: Float,
        dx: Float,
        dy: Float,
        slopTouch: Float
    ): Int = 0
}
