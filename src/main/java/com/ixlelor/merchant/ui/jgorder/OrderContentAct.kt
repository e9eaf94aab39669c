/*
 * Shows one order's details. The screen title is set when the view is created. loadData then reads
 * the order id from the intent extra "id", observes the view model's order LiveData and asks it to
 * load that order. Each OrderContentInfo the LiveData emits is copied field by field into the
 * bound text views.
 */
package com.ixlelor.merchant.ui.jgorder

import android.os.Bundle
import android.view.LayoutInflater
import androidx.lifecycle.ViewModelProvider
import app.binding2.ActivityOrderContentBinding
import com.ixlelor.merchant.info.OrderContentInfo
import com.ixlelor.module_base.page.BaseV2Activity
import order.OrderDetailViewModel

class OrderContentAct : BaseV2Activity<ActivityOrderContentBinding>(BindingInflater) {
    private object BindingInflater : (LayoutInflater) -> ActivityOrderContentBinding {
        override fun invoke(inflater: LayoutInflater): ActivityOrderContentBinding =
            ActivityOrderContentBinding.inflate(inflater)
    }

    private lateinit var orderId: String

    private val viewModel: OrderDetailViewModel by lazy {
        ViewModelProvider(this)[OrderDetailViewModel::class.java]
    }

    override fun onPageViewCreated(savedInstanceState: Bundle?) {
        appBarView?.setTitle("订单详情")
    }

    override fun loadData() {
        // A missing extra becomes an empty string, so orderId is initialised before it is passed
        // to loadOrderDetail.
        orderId = intent.getStringExtra("id").orEmpty()

        viewModel.orderLiveData.observe(this) {
            bindInfo(info = it)
        }
        viewModel.loadOrderDetail(orderId)
    }

    private fun bindInfo(info: OrderContentInfo) = binding.run {
        textView9.text = info.id
        textView1.text = info.device_no
        textView4.text = info.order_id
        textView5.text = info.end_time
        textView6.text = info.pay_time
        textView8.text = info.usage_fee
        textView3.text = info.name
        textView2.text = info.usage_end_time
        // Status codes "0", "1" and "2" map to three fixed labels; any other value clears the
        // text.
        textView10.text = when (info.status) {
            "0" -> "未使用"
            "1" -> "使用中"
            "2" -> "已使用"
            else -> ""
        }
        textView7.text = info.mobile
    }
}
