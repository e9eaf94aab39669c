package com.ixlelor.merchant.module.evbetro.management

import android.os.Bundle
import android.view.View
import app.binding2.ActivityEvbeTroPayBinding
import app.dialog.DeepLinkRouter
import com.ixlelor.merchant.module.evbetro.management.model.PayResultModel
import com.ixlelor.module_base.page.BaseV2Activity
import util.JsonUtils

/**
 * The result of a collect-fish payment: the pay-result destination of the management screen
 * (extras data, code, message) and the screen the batch payment opens when refused (message only).
 */
class EvbeTroPayEnerryAct : BaseV2Activity<ActivityEvbeTroPayBinding>(ActivityEvbeTroPayBinding::inflate) {

    override fun onPageViewCreated(savedInstanceState: Bundle?) {
        appBarView?.setTitle("支付结果")
        val message = intent.getStringExtra("message") ?: ""
        // A positive code is a payment made; anything else (-1 refused, -3 balance too low) failed.
        if (intent.getIntExtra("code", -1) > 0) {
            val result = runCatching {
                JsonUtils.getGson().fromJson(intent.getStringExtra("data"), PayResultModel::class.java)
            }.getOrNull()
            binding.thirdLabel.text = "支付成功"
            binding.fourthLabel.text = result?.desc ?: message
            binding.firstLabel.text = result?.amount_text ?: ""
            binding.firstContainer.visibility = View.GONE
            binding.secondContainer.visibility = View.VISIBLE
            binding.thirdButton.text = "完成"
            binding.thirdButton.setOnClickListener { finish() }
            binding.firstButton.text = "查看详情"
            binding.firstButton.visibility = if (result?.scheme.isNullOrEmpty()) View.GONE else View.VISIBLE
            binding.firstButton.setOnClickListener { DeepLinkRouter.routeUri(result?.scheme) }
        } else {
            binding.thirdLabel.text = "支付失败"
            binding.secondLabel.text = message
            binding.firstContainer.visibility = View.VISIBLE
            binding.secondContainer.visibility = View.GONE
            binding.secondButton.text = "返回"
            binding.secondButton.setOnClickListener { finish() }
        }
    }

    override fun loadData() {}
}
