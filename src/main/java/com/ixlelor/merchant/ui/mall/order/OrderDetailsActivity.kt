/*
 * Renders an order's detail screen, picking a status icon and which sections to hide from an
 * integer status. initViews wires the back control to onDebounceClick, then fixes orderStatus at 3
 * and calls updateStatusViews, so the branch for 3 is what runs; initData and doBusiness do
 * nothing here.
 */
package com.ixlelor.merchant.ui.mall.order

import android.os.Bundle
import android.view.View
import app.binding2.ActivityOrderDetailsBinding
import com.ixlelor.merchant.R
import com.ixlelor.module_base.base.JgBaseActivity
import click.ClickUtils

class OrderDetailsActivity : JgBaseActivity<ActivityOrderDetailsBinding>() {

    private var orderStatus = 0

    override fun doBusiness() {
    }

    override fun initData(bundle: Bundle) {
    }

    override fun initViews(savedInstanceState: Bundle?) {
        // Debounced clicks on llBack go to onDebounceClick, which finishes the activity.
        ClickUtils.setOnDebounceClick(t.llBack, this::onDebounceClick)

        orderStatus = 3;
        updateStatusViews()
    }

    override fun enableCreateTitleBar(): Boolean {
        return false
    }

    override fun onDebounceClick(view: View) {
        when (view) {
            t.llBack -> finish()
        }
    }

    /**
     * Only hides or shows views and never resets them, so anything not touched keeps its layout
     * default; for 3, the success icon is shown and clOrder is hidden. A status outside 0 to 4
     * leaves imgRes at 0.
     */
    private fun updateStatusViews() {
        var imgRes = 0
        when (orderStatus) {
            0 -> {
                imgRes = R.mipmap.ic_mall_order_time
                t.clRefund.visibility = View.GONE
            }
            1 -> {
                imgRes = R.mipmap.ic_launcher
                t.groupShippingTime.visibility = View.VISIBLE
                t.clRefund.visibility = View.GONE
            }
            2 -> {
                imgRes = R.mipmap.ic_mall_order_success
                t.groupShippingTime.visibility = View.VISIBLE
                t.clRefund.visibility = View.GONE
            }
            3 -> {
                imgRes = R.mipmap.ic_mall_order_success
                t.clOrder.visibility = View.GONE
            }
            4 -> {//订单关闭
                imgRes = R.mipmap.ic_mall_order_close
                t.clOrder.visibility = View.GONE
                t.groupRefundCode.visibility = View.GONE
            }
        }
        t.ivStateImg.setImageResource(imgRes)
    }
}
