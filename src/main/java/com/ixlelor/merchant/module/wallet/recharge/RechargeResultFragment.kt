/*
 * Shows the outcome of a recharge from the PayResult passed under "payResult": a success or
 * failure icon and label, followed by label-value rows built in code. payResult is lateinit and is
 * set only in onPageViewCreated, so nothing may read it before that runs. The back key finishes
 * the hosting activity rather than returning to the amount page.
 */
package com.ixlelor.merchant.module.wallet.recharge

import android.graphics.Color
import android.os.Bundle
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import com.ixlelor.merchant.R
import com.ixlelor.merchant.thirdservice.pay.PayResult
import com.ixlelor.module_base.page.BaseV2Fragment
import app.binding2.WalletRechargePayResultBinding

class RechargeResultFragment :
    BaseV2Fragment<WalletRechargePayResultBinding>(RechargeResultBindingInflater) {

    private lateinit var payResult: PayResult

    /**
     * Builds one row with the title at the start. The value is placed after the title and aligned
     * to the parent's end, so a long value wraps in the space left over and stays right-aligned.
     * The generated IDs let the END_OF rule point at the title view.
     */
    private fun generateDescItem(item: Pair<String, String>): View {
        val container = RelativeLayout(requireActivity())
        container.setPadding(0, container.resources.getDimensionPixelSize(R.dimen.dp_8), 0, 0)

        val titleTView = TextView(requireActivity())
        titleTView.setId(View.generateViewId())
        // getDimension already returns pixels, so the unit must be COMPLEX_UNIT_PX to avoid
        // scaling the size twice.
        titleTView.setTextSize(
            TypedValue.COMPLEX_UNIT_PX,
            titleTView.resources.getDimension(R.dimen.sp_14)
        )
        titleTView.setTextColor(Color.parseColor("#999999"))
        titleTView.setIncludeFontPadding(false)
        titleTView.text = item.first
        container.addView(titleTView)


        val valueTView = TextView(requireActivity())
        valueTView.setId(View.generateViewId())
        valueTView.gravity = Gravity.END
        valueTView.setTextSize(
            TypedValue.COMPLEX_UNIT_PX,
            valueTView.resources.getDimension(R.dimen.sp_14)
        )
        valueTView.setTextColor(Color.parseColor("#333333"))
        valueTView.setIncludeFontPadding(false)
        valueTView.text = item.second

        val layoutParams = RelativeLayout.LayoutParams(
            RelativeLayout.LayoutParams.WRAP_CONTENT,
            RelativeLayout.LayoutParams.WRAP_CONTENT
        )
        layoutParams.marginStart = container.resources.getDimensionPixelSize(R.dimen.dp_15)
        layoutParams.addRule(RelativeLayout.END_OF, titleTView.getId())
        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_END)
        container.addView(valueTView, layoutParams)

        return container
    }

    /**
     * Consumes back by finishing the whole activity, so the user does not land on the amount entry
     * screen again.
     */
    override fun onInterceptBackPressedEvent(): Boolean {
        requireActivity().finish()
        return true
    }

    override fun onPageViewCreated(savedInstanceState: Bundle?) {
        val appBar = appBarView
        appBar?.setTitle("充值结果")

        // Throws if the fragment has no arguments or the "payResult" key is missing.
        payResult = requireArguments().getParcelable<PayResult>("payResult")!!

        binding.tvPayState.text = if (payResult.isSuccessful) "充值成功" else "充值失败"
        binding.ivPayState.setImageResource(if (payResult.isSuccessful) R.drawable.withdraw_success else R.mipmap.ic_pay_failed)

        binding.btnComplete.setOnClickListener {
            onBackPressed()
        }

        // A result with an empty message gives two rows, amount and channel. A non-empty message
        // adds a third note row.
        val data = mutableListOf<Pair<String, String>>();
        data.add(Pair("充值金额", payResult.amount))
        data.add(Pair("充值方式", "微信"))

        if (payResult.message.isNotEmpty()) {
            data.add(Pair("备注", payResult.message))
        }

        // Clearing first keeps rows from doubling when the view is created again.
        binding.llPayDesc.removeAllViews()
        data.forEach {
            binding.llPayDesc.addView(generateDescItem(it))
        }
    }

    override fun loadData() {

    }
}
