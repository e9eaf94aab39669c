/*
 * Shows one value-benefits log entry whose id comes in the "id" extra. loadData observes
 * valueBenefitsDetails and requests the entry, and bindDetails copies its label, value, action,
 * time and info text into the views.
 */
package com.ixlelor.merchant.module.controlcenter

import android.os.Bundle
import android.util.Log
import androidx.lifecycle.ViewModelProvider
import app.binding2.ValueDetailsBinding
import com.ixlelor.merchant.info.ValueBenefitsDetailsInfo
import com.ixlelor.module_base.page.BaseV2Activity
import merchant.ticket.TicketViewModel

class ValueBenefitsDetailsAct : BaseV2Activity<ValueDetailsBinding>(ValueDetailsBinding::inflate) {
    private val viewModel by lazy { ViewModelProvider(this).get(TicketViewModel::class.java) }

    private fun bindDetails(info: ValueBenefitsDetailsInfo) {
        binding.tvTitles.text = info.label
        binding.tvNums.text = info.value
        binding.tvTypeText.text = info.actionText
        binding.tvTimeText.text = info.createTime
        binding.tvContentText.text = info.info
    }

    /**
     * lateinit, assigned in onPageViewCreated; if loadData ran first, reading it would throw
     * UninitializedPropertyAccessException.
     */
    lateinit var id:String
    override fun loadData() {
        viewModel.valueBenefitsDetails.observe(this,::bindDetails)
        viewModel.loadIncomeDetail(id)
    }

    override fun onPageViewCreated(savedInstanceState: Bundle?) {
        appBarView?.setTitle("明细")
        // A missing extra becomes an empty string, which is still passed to loadIncomeDetail.
        id=intent.getStringExtra("id")?:""
        Log.i("fdfewdsdas",id)
    }
}
