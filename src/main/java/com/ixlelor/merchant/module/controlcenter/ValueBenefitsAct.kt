/*
 * Shows the value-benefits account: two progress indicators with their figures and tips, plus a
 * log list whose rows open ValueBenefitsDetailsAct. loadData observes valueBenefits before calling
 * loadIncome, so bindInfo fills the views when the data arrives.
 */
package com.ixlelor.merchant.module.controlcenter

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding2.ValueBenefitsBinding
import com.ixlelor.merchant.info.ValueBeneItem
import com.ixlelor.merchant.info.ValueBenefitsInfo
import com.ixlelor.module_base.page.BaseV2Activity
import app.home.adapter.ValueBeneAdapter
import merchant.ticket.TicketViewModel

/**
 * @descripe 数值账户
 */
class ValueBenefitsAct : BaseV2Activity<ValueBenefitsBinding>(ValueBenefitsBinding::inflate) {
    val viewModel by lazy { ViewModelProvider(this).get(TicketViewModel::class.java) }

    private fun bindInfo(info: ValueBenefitsInfo) {
        appBarView?.setTitle(info.title)
        // The rate string is parsed as a fraction and scaled to a percentage, e.g. "0.35" gives
        // 35.0; a non-numeric rate makes toFloat throw.
        binding.apvCv.progress = info.incomeVal.rate.toFloat()*100
        binding.apvCf.progress = info.incomePrice.rate.toFloat()*100
        binding.tvCfNum.text=info.incomePrice.number
        binding.tvCvNum.text=info.incomeVal.number
        binding.tvTipCv.text=info.incomeVal.labelText
        binding.tvTipCf.text=info.incomePrice.labelText
        // Label and value are joined with no separator; incomeValTips needs at least two entries
        // and incomePriceTips at least one, or indexing throws.
        binding.tvSelfCv.text=info.incomeValTips[0].label+info.incomeValTips[0].value
        binding.tvMouseCv.text=info.incomeValTips[1].label+info.incomeValTips[1].value
        binding.tvSelfCf.text=info.incomePriceTips[0].label+info.incomePriceTips[0].value
        valueBeneFitsAdapter.addData(info.logs.data.list)
    }

    @SuppressLint("SetTextI18n")
    override fun loadData() {
        viewModel.valueBenefits.observe(this,::bindInfo)
        viewModel.loadIncome()
    }

    lateinit var valueBeneFitsAdapter: ValueBeneAdapter
    override fun onPageViewCreated(savedInstanceState: Bundle?) {
        valueBeneFitsAdapter = ValueBeneAdapter()
        binding.rvShowAccountBook.layoutManager = LinearLayoutManager(this)
        binding.rvShowAccountBook.adapter = valueBeneFitsAdapter
        // The row's id is turned into a string and passed as the "id" extra that
        // ValueBenefitsDetailsAct reads.
        valueBeneFitsAdapter.setOnItemClickListener { adapter, _, position ->
                startActivity(
                    Intent(this, ValueBenefitsDetailsAct::class.java).putExtra(
                        "id",
                        (adapter.getItem(position) as ValueBeneItem).id.toString()
                    )
                )
        }
    }
}
