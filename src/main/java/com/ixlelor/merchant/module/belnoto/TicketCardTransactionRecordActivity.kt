/*
 * Shows one ticket card's transaction records for a chosen month, with header details read from
 * the launching intent. loadData fills the header, observes three view-model streams (record list,
 * monthly income and expense totals, load state) and requests the current month's records.
 * onPageViewCreated wires up the list, pull-to-refresh, load-more, the month switch and item taps.
 * agentticket_id is assigned in loadData and read by every later request, so loadData must have
 * run before any refresh, load-more or month switch fires. Tapping a record opens a detail screen
 * with that record's id.
 */
package com.ixlelor.merchant.module.belnoto

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.annotation.RequiresApi
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ToastUtils
import com.ixlelor.merchant.R
import app.binding2.TicketCardTransactionRecordBinding
import com.ixlelor.merchant.module.TransactionRecordContentAct
import com.ixlelor.merchant.module.belnoto.info.TicketCardRecordModel
import com.ixlelor.module_base.page.BaseV2Activity
import app.belnoto.TicketCardRecordAdapter
import app.talveren.TicketCardRecordViewModel
import app.datepicker.DatePickerHelper
import app.talveren.BelnoToViewModel.LoadState

/**
 * @Description:  票务卡流水记录
 */
class TicketCardTransactionRecordActivity : BaseV2Activity<TicketCardTransactionRecordBinding>(TicketCardTransactionRecordBinding::inflate),
    View.OnClickListener {
    /**
     * Declared lateinit, so reading it before loadData assigns it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var agentticket_id: String
    private val viewModel: TicketCardRecordViewModel by lazy { ViewModelProvider(this).get(TicketCardRecordViewModel::class.java) }
    val ticketCardTransactionRecordAdapter by lazy { TicketCardRecordAdapter() }

    @RequiresApi(Build.VERSION_CODES.O)
    @SuppressLint("SetTextI18n", "NotifyDataSetChanged")
    override fun loadData() {
        // Missing extras fall back to "0", so the header and the request still go ahead; a missing
        // id requests records for id "0".
        agentticket_id = intent.getStringExtra("agentticket_id") ?: "0"
        val pond_name = intent.getStringExtra("pond_name") ?: "0"
        val ticket_name = intent.getStringExtra("ticket_name") ?: "0"
        val balance = intent.getStringExtra("balance") ?: "0"
        val discount = intent.getStringExtra("discount") ?: "0"
        val category = intent.getStringExtra("category") ?: "0"
        binding.tvTicketName.text="票务名称："+ticket_name
        binding.tvFieldName.text="会员昵称："+pond_name
        // Category "1" shows the balance; any other value, including the "0" fallback, shows the
        // discount instead.
        binding.tvBalance.text=if (category=="1")"余额："+balance else "折扣力度："+discount
        binding.tvMonth.text=DatePickerHelper.formatCurrentDate("yyyy年MM月")
        viewModel.ticketRecordListLiveData.observe(this) { records ->
            ticketCardTransactionRecordAdapter.setList(records)
            ticketCardTransactionRecordAdapter.notifyDataSetChanged()
        }
        viewModel.ticketsLiveData.observe(this){tickets->
            val incom = if ( tickets.incom?.money?.let { it.length>0 } == true) tickets.incom.money else "0"
            val expense = if ( tickets.expenses?.money?.let { it.length>0 } == true) tickets.expenses.money else "0"
           binding.tvMonthTransaction.text="收入"+incom+"元，支出"+expense+"元"
        }
        viewModel.stateLiveData.observe(this) { state ->
            when (state) {
                // ONSUCCSE stops both the refresh and the load-more spinners.
                LoadState.ONSUCCSE -> {
                    binding.refreshLayout.finishRefresh()
                    binding.refreshLayout.finishLoadMore()
                }
                // ONNULLDATA only stops load-more and shows a toast. Any other state falls through
                // to the empty branch and leaves the spinners untouched.
                LoadState.ONNULLDATA -> {
                    binding.refreshLayout.finishLoadMore()
                    ToastUtils.showShort("没有更多数据了")
                }
                else -> {}
            }
        }
        // The initial request passes the current month as "yyyy-MM", while the header shows the
        // same month as "yyyy年MM月".
        viewModel.refreshRecords(agentticket_id, DatePickerHelper.formatCurrentDate("yyyy-MM"))
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.tv_switchMonth -> {
                DatePickerHelper.showDatePicker(this) { datas,dataText ->
                    // 处理获取到的日期和时间数据
                    Log.i("dfwedasdas", datas)
                    binding.tvMonth.text=dataText
                    // The picker hands back the request string (datas) and the display text
                    // (dataText) separately; the header is updated before the records are
                    // reloaded.
                    viewModel.refreshRecords(agentticket_id, datas)
                }
            }
        }
    }

    override fun onPageViewCreated(savedInstanceState: Bundle?) {
        appBarView?.setTitle("票务卡流水记录")
         binding.rvList.apply {
             layoutManager = LinearLayoutManager(context)
             adapter = ticketCardTransactionRecordAdapter
         }

        binding.refreshLayout.setOnRefreshListener {
            // Refresh and load-more pass only the id and no month, so the view model decides which
            // month they cover.
            viewModel.refresh(agentticket_id)
        }

        binding.refreshLayout.setOnLoadMoreListener {
            viewModel.loadNextPage(agentticket_id)
        }
        binding.tvSwitchMonth.setOnClickListener (this)
        // The cast assumes every adapter item is a TicketRecordLists, whose id is passed on as the
        // "id" extra.
        ticketCardTransactionRecordAdapter.setOnItemClickListener { adapter, view, position ->
            startActivity(Intent(this,TransactionRecordContentAct::class.java).putExtra("id",(adapter.data[position] as TicketCardRecordModel.Tickets.TicketRecordLists).id))
        }
    }
}
