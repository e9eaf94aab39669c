/*
 * Shows a detail screen for one record loaded through an activity-scoped view model, where the
 * user enters a weight and an optional extra amount while a computed total and the first button's
 * state follow every edit. Request parameters arrive as a serialized map in the fragment arguments
 * and are read in onPageViewCreated, which must run before loadData or the submit paths use them.
 * The detail LiveData drives showDetailInfo, which fills the views and recomputes the total. The
 * first button opens a confirmation popup that submits the amounts and navigates to a result page.
 * The second button hands the amounts to the view model, whose status LiveData finishes the
 * activity on success.
 */
package com.ixlelor.merchant.module.evbetro.management

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.InputType
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import click.ClickUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.ToastUtils
import app.binding2.EvbeTroManagementDetailBinding
import com.ixlelor.merchant.module.evbetro.management.model.EvbeTroDetailModel
import com.ixlelor.module_base.page.BaseV2Fragment
import com.ixlelor.network.HttpResult
import app.payresult.PayResultNav
import talvirel.template.api.DecimalInputWatcher
import java.util.Locale
import androidx.navigation.fragment.NavHostFragment
import app.navigation.NavigationHelper
import app.network.ApiObserver
import app.network.ErrorMessages
import app.network.RequestFactory
import app.dialog.DeepLinkRouter
import rx.RxSchedulers

/**
 * 回收管理详情
 */
class EvbeTroManagementDetailFragment :
    BaseV2Fragment<EvbeTroManagementDetailBinding>(EvbeTroManagementDetailBinding::inflate) {

    /**
     * Scoped to the activity, so a detail already loaded survives this fragment's view being
     * rebuilt, and loadData then skips the request.
     */
    private val viewModel by activityViewModels<EvbeTroViewModel>()
    /**
     * Assigned from the "params" argument in onPageViewCreated; loadData, onConfirmPay and the
     * second button all read it, so touching it earlier throws for an uninitialized lateinit.
     */
    private lateinit var reqeustParams: HashMap<String, String>

    /**
     * 计算总价
     */
    private fun notifyPriceChanged() {
        val num = binding.templateItemEditView.editText
            .text
            .toString()
            .takeIf { !TextUtils.isEmpty(it) }?.toFloat() ?: 0F

        // The price is multiplied by the weight and then divided by 100, while the extra amount is
        // scaled up by 100 first. Example: weight 2.5, price 1200, extra 5 gives (3000 + 500) /
        // 100 = 35.0.
        val price = viewModel.detailLiveData.value?.collect_fish_price ?: 0

        val other = binding.etOhterPrice.text.toString()
            .takeIf { !TextUtils.isEmpty(it) }?.toFloat() ?: 0F

        val total = (num * price + other * 100) / 100F

        // 截取两位小数，并去掉末尾多余的 0 和小数点
        val totalString = String.format(Locale.US, "%.3f", total)
            .substring(0, String.format(Locale.US, "%.3f", total).length - 1)
            .split(".")
            .let { it[0] + ".${it[1]}".trimEnd('.', '0') }

        // Formatting to three decimals and dropping the last character truncates rather than
        // rounds. 35.0 becomes "35.000", then "35.00", then "35". 12.5 becomes "12.5", and 1.239
        // becomes "1.23".
        binding.fieldText3.text = totalString

        // Zero or empty inputs give a total of 0, which keeps the button disabled.
        binding.firstButton.isEnabled = total > 0

        // Grey text marks the disabled state and dark text the enabled one, following the same
        // total > 0 test.
        var color = if (total > 0) Color.parseColor("#333333") else Color.parseColor("#999999")
        binding.firstButton.setTextColor(color)
    }


    /**
     * 提交支付
     */
    private fun onConfirmPay() {
        // Copies the screen parameters so that adding weight and other_amount leaves
        // reqeustParams, which loadData also sends, unchanged.
        val data = HashMap<String, String>()
        data.putAll(reqeustParams)
        val num = binding.templateItemEditView.editText
            .text
            .toString()
            .takeIf { !TextUtils.isEmpty(it) }?.toFloat() ?: 0F

        // The Float's toString is sent, so empty input goes as "0.0" and 2.5 goes as "2.5".
        data["weight"] = num.toString()

        val other = binding.etOhterPrice.text.toString()
            .takeIf { !TextUtils.isEmpty(it) }?.toFloat() ?: 0F

        data["other_amount"] = other.toString()

        RequestFactory.newRequestWithParams("/merchant/evbetro/submitcollectfish", data)
            .toObservable()
            .compose(RxSchedulers.ioTransformer())
            .compose(RxSchedulers.mainTransformer())
            .subscribe(object : ApiObserver<HttpResult>() {
                override fun onSuccess(t: HttpResult) {
                    // Code -3 or any positive code opens the pay result page with data, code and
                    // message in the bundle. Zero and other negative codes only show the message.
                    if (t.code == -3 || t.code > 0) {
                        val controller = NavHostFragment.findNavController(this@EvbeTroManagementDetailFragment)
                        val directions = PayResultNav.createPayResultAction()
                        val bundle = Bundle().apply {
                            putString("data", t.data.toString())
                            putInt("code", t.code)
                            putString("message", t.message)
                        }
                        NavigationHelper.navigate(controller, directions, bundle)
                    } else {
                        ToastUtils.showLong(t.message)
                    }
                }

                override fun onFailure(e: Throwable) {
                    // Request errors become a toast, and the user stays on this screen to retry.
                    ToastUtils.showLong(ErrorMessages.getErrorMessage(e))
                }

                override fun shouldShowLoading(): Boolean {
                    return true
                }
            })
    }

    private fun showDetailInfo(it: EvbeTroDetailModel) {
        binding.avatarImage.setImageURI(it.thumb)
        // Shows "name(right_title)" only when right_title is non-null and non-empty; otherwise it
        // shows just the name.
        binding.fieldText6.text =
            if (it.right_title?.isNotEmpty()
                    ?.takeIf { b -> b } == true
            ) "${it.name}(${it.right_title})" else it.name
        binding.fieldText5.text = it.desc
        binding.superText.setLeftString(it.collect_fish_text)
        binding.superText.setRightString(it.collect_fish_right_text)
        binding.priceText.text = it.collect_fish_price_text
        binding.fieldText2.text = it.mobile
        // A null can_staging counts as false and hides the staging button.
        if (it.can_staging == true) {
            binding.secondButton.visibility = View.VISIBLE
        } else {
            binding.secondButton.visibility = View.GONE
        }
        // -1.0 means there is no saved weight, so the field is left as it is.
        if (it.weight != -1.0) {
            binding.templateItemEditView.editText.setText(it.weight.toString())
        }
        // The box is checked before the text is set because its listener clears the field. In the
        // reverse order, the saved amount would be wiped.
        if (it.other_amount != "-1" && it.other_amount != "0") {
            binding.agreeCheckBox.isChecked = true
            binding.etOhterPrice.setText(it.other_amount)
        }

        // Makes sure the extra-amount field and its label are shown whenever the field holds text.
        if (!TextUtils.isEmpty(binding.etOhterPrice.text.toString())) {
            binding.agreeCheckBox.isChecked = true
            binding.etOhterPrice.visibility = View.VISIBLE
            binding.otherPriceLabel.visibility = View.VISIBLE
        }

        // Needed when neither field was set: the text watchers then never fire, yet the newly
        // loaded price must still reach the total and the button.
        notifyPriceChanged()
    }

    /**
     * 显示支付提示
     */
    private fun showPayTips() {
        // Shows the already formatted total and passes onConfirmPay as the popup's callback.
        PayTipsPopup(
            requireActivity(),
            binding.fieldText3.text.toString()
        ) { onConfirmPay() }.showPopupWindow()
    }


    override fun loadData() {
        // Only requests when the shared view model has no detail yet, so a cached detail is
        // reused. The page state is switched before the request starts.
        if (viewModel.detailLiveData.value == null) {
            pageStateView?.setPageState(1)
            viewModel.loadDetail(this@EvbeTroManagementDetailFragment, reqeustParams)
        }
    }

    override fun onDestroyView() {
        // Removes the keyboard listener registered in onPageViewCreated, whose callback uses this
        // view's binding.
        KeyboardUtils.unregisterSoftInputChangedListener(requireActivity().window)
        super.onDestroyView()
    }

    override fun onPageViewCreated(savedInstanceState: Bundle?) {
        appBarView?.setTitle("回鱼管理")
        // A missing argument, or one of another type, falls back to an empty map.
        reqeustParams = arguments?.getSerializable("params") as? HashMap<String, String>
            ?: hashMapOf()

        // Setup views and listeners
        binding.templateItemEditView.editText.apply {
            inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL
            addTextChangedListener(DecimalInputWatcher(4, 2))
        }
        binding.etOhterPrice.apply {
            inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL
            addTextChangedListener(DecimalInputWatcher(3, 2))
        }

        // The extra amount is cleared whenever the box is toggled either way, and the text watcher
        // then updates the total.
        binding.agreeCheckBox.setOnCheckedChangeListener { buttonView, isChecked ->
            binding.etOhterPrice.text.clear()
            binding.etOhterPrice.isVisible = isChecked
            binding.otherPriceLabel.isVisible = isChecked
        }

        // The first button is hidden while the soft keyboard is taller than 100 px.
        KeyboardUtils.registerSoftInputChangedListener(requireActivity().window) {
            binding.firstButton.isVisible = it <= 100
        }

        ClickUtils.setOnClick(binding.superText) {
            // The scheme is null until the detail has loaded.
            DeepLinkRouter.routeUri(viewModel.detailLiveData.value?.scheme)
        }

        binding.templateItemEditView.editText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                notifyPriceChanged()
            }
        })

        binding.etOhterPrice.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                notifyPriceChanged()
            }
        })

        binding.fieldText2.setOnClickListener {
            // ACTION_DIAL only opens the dialer with the number filled in and places no call
            // itself.
            val intent = Intent(
                Intent.ACTION_DIAL,
                Uri.parse("tel:${binding.fieldText2.text}")
            )
            startActivity(intent)
        }
        binding.phoneText.setOnClickListener {
        }



        ClickUtils.setOnClick(binding.firstButton) {
            showPayTips()
        }

        ClickUtils.setOnClick(binding.secondButton) {
            val data = HashMap<String, String>()
            // Unlike onConfirmPay, the raw field text is sent here, so an empty field goes as an
            // empty string rather than "0.0".
            data["id"] = reqeustParams["id"].toString()
            data["weight"] = binding.templateItemEditView.editText.text.toString()
            data["other_amount"] = binding.etOhterPrice.text.toString()
            data["can_select"] = "true"
            viewModel.submitStagingOrder(data)
        }

        // A non-null detail fills the screen and sets page state 4; null sets page state 3.
        viewModel.detailLiveData.observe(viewLifecycleOwner) {
            if (it != null) {
                showDetailInfo(it)
                pageStateView?.setPageState(4)
            } else {
                pageStateView?.setPageState(3)
            }
        }


        viewModel.statusLiveData.observe(viewLifecycleOwner) {
            when (it) {
                // On success the activity returns RESULT_OK with key "callback" and closes, ending
                // this screen as well.
                EvbeTroViewModel.OrderResult.ONSUCCSE -> {
                    ToastUtils.showShort("保存成功")
                    val intent = Intent()
                    intent.putExtra("key", "callback")
                    requireActivity().setResult(Activity.RESULT_OK, intent)
                    requireActivity().finish()
                }
                EvbeTroViewModel.OrderResult.ONREEOR -> {
                    ToastUtils.showShort("保存失败，请重试")
                }
            }
        }
    }
}
