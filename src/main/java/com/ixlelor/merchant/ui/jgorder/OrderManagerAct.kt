/*
 * Lists usage orders page by page and lets the user filter them. Filter values live in this
 * activity's string fields and are passed to UsageOrderViewModel.requestOrderList. Results come
 * back through stateLiveData into onStatusChanged, which fills the header and adapter from
 * viewModel.orderMaInfo. Pull-to-refresh clears every filter and reloads page 1. The
 * advanced-search dialog sets filters and reloads page 1, and load-more asks for the page after
 * pageNo. Tapping a row opens OrderContentAct with that row's id.
 */
package com.ixlelor.merchant.ui.jgorder

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding2.ActOrderManagerBinding
import app.binding2.DialogAdvancedSearchBinding
import com.blankj.utilcode.util.ToastUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.ixlelor.merchant.R
import com.ixlelor.merchant.info.DataItems
import com.ixlelor.module_base.page.BaseV2Activity
import order.OrderManagerAdapter
import com.loper7.date_time_picker.DateTimePicker
import com.loper7.date_time_picker.dialog.CardDatePickerDialog
import com.scwang.smart.refresh.layout.api.RefreshLayout
import java.text.SimpleDateFormat
import java.util.Locale
import ui.dialog.BindingDialog

class OrderManagerAct : BaseV2Activity<ActOrderManagerBinding>(ActOrderManagerBinding::inflate) {

    private var orderAdapter: OrderManagerAdapter? = null

    /**
     * Page index starts at 1. Refresh and search confirm reset it to 1, and a load-more raises it
     * by one once its page brings rows.
     */
    private var pageNo = 1

    private val viewModel: UsageOrderViewModel by lazy {
        ViewModelProvider(this).get(UsageOrderViewModel::class.java)
    }

    /**
     * These filters are sent with every request. They start empty, and refresh sets them all back
     * to empty. status is set only by the dialog's option labels, to "1", "2" or "0", and
     * begin_time and end_time only by the date picker.
     */
    var status = ""
    var id = ""
    var device_no = ""
    var begin_time = ""
    var end_time = ""
    var mobile = ""


    @SuppressLint("SetTextI18n")
    override fun onPageViewCreated(savedInstanceState: Bundle?) {
        if (appBarView != null) {
            appBarView?.setTitle("查看订单")
        }

        viewModel.stateLiveData.observe(this) {
            onStatusChanged(it)
        }

        viewModel.requestOrderList(pageNo,status, id, device_no, begin_time, end_time, mobile)

        orderAdapter = OrderManagerAdapter()
        var linearLayoutManager = LinearLayoutManager(this)
        binding.rvList.layoutManager = linearLayoutManager
        binding.rvList.adapter = orderAdapter
        orderAdapter?.setOnItemClickListener { adapter, view, position ->
            onItemClick(adapter, view, position)
        }
        binding.refreshLayout.setOnRefreshListener { onRefresh(it) }
        binding.refreshLayout.setOnLoadMoreListener { onLoadMore(it) }

        binding.stvTop.setOnClickListener {
            showAdvancedSearch(it)
        }

    }

    override fun loadData() {

    }


    /**
     * GETDATE fills the header from orderMaInfo. LOAD shows a no-more-data toast when the page is
     * empty. ERROR ends a load-more. Other states, including null, are ignored.
     */
    private fun onStatusChanged(state: UsageOrderViewModel.FetchMode?) {
        when (state) {
            UsageOrderViewModel.FetchMode.GETDATE -> {
                binding.tvCount.text = viewModel.orderMaInfo.pond_name
                binding.tvTotal.text = "使用中订单总数：${viewModel.orderMaInfo.usingcount}个"
                binding.tvTime.text = "已完成订单：${viewModel.orderMaInfo.finishcount}个"
                binding.tvPrice.text = "已产生费用：${viewModel.orderMaInfo.usageamount}元"
                // setList replaces the rows rather than appending, so a GETDATE result shows one
                // fresh page.
                orderAdapter?.setList(viewModel.orderMaInfo.data)
            }
            UsageOrderViewModel.FetchMode.LOAD -> {
                // Example: with pageNo 1, load-more asks for page 2. If 10 rows come back, pageNo
                // becomes 2 and the next load-more asks for 3. An empty page leaves pageNo alone,
                // so the next attempt asks for the same page again.
                if (viewModel.orderMaInfo.data.size > 0) {
                    pageNo += 1
                    orderAdapter?.addData(viewModel.orderMaInfo.data)
                } else {
                    ToastUtils.showShort("没有更多数据了")
                }

                binding.refreshLayout.finishLoadMore()
            }
            // The footer closes marked as failed, and pageNo is unchanged, so a retry asks for the
            // same page.
            UsageOrderViewModel.FetchMode.ERROR -> binding.refreshLayout.finishLoadMore(false)
            else -> {}
        }
    }

    private fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        var intent = Intent(this, OrderContentAct::class.java)
        // The cast expects the adapter to hold DataItems; the row's id goes to OrderContentAct
        // under the key "id".
        var itemBean: DataItems = adapter.getItem(position) as DataItems
        startActivity(intent.putExtra("id", itemBean.id))
    }

    private fun onRefresh(refreshlayout: RefreshLayout) {
        // The header closes after a 500 ms delay whether or not the new request has finished.
        refreshlayout.finishRefresh(500)
        pageNo = 1
        status = ""
        device_no = ""
        begin_time = ""
        end_time = ""
        mobile = ""
        id = ""

        viewModel.requestOrderList(pageNo,status, id, device_no, begin_time, end_time, mobile)
    }

    private fun onLoadMore(refreshlayout: RefreshLayout) {
        // Asks for the page after pageNo without changing it, so two pulls before a result arrives
        // request the same page.
        viewModel.requestOrderList(pageNo + 1,status, id, device_no, begin_time, end_time, mobile)
    }


    /**
     * Tracks whether the status option list is shown. It is reset to false each time the dialog
     * opens and flipped by each tap on tvLabel4.
     */
    var shows = false

    /**
     * 显示高级搜索弹窗
     */
    private fun showAdvancedSearch(v: View) {
        BindingDialog<DialogAdvancedSearchBinding>(
            this,
            R.layout.dialog_advanced_search
        ).show { binding, dialog ->
            shows = false
            binding.ivClose.setOnClickListener {
                dialog.dismiss()
            }
            binding.tvStartTime.setOnClickListener {
                showTimeDialog("选择开始时间", 0, binding)
            }
            binding.tvTitle.setOnClickListener {
                showTimeDialog("选择结束时间", 1, binding)
            }
            binding.tvLabel4.setOnClickListener {
                if (!shows) {
                    binding.llContent.visibility = View.VISIBLE
                } else {
                    binding.llContent.visibility = View.GONE
                }
                shows = !shows
            }
            // Each option hides the list, stores its status code and shows its label on tvLabel4;
            // the code then persists until refresh.
            binding.tvLabel5.setOnClickListener {
                binding.llContent.visibility = View.GONE
                status = "1"
                binding.tvLabel4.text = "使用中"
            }
            binding.tvLabel3.setOnClickListener {
                binding.llContent.visibility = View.GONE
                status = "2"
                binding.tvLabel4.text = "已结束"
            }
            binding.tvLabel2.setOnClickListener {
                binding.llContent.visibility = View.GONE
                status = "0"
                binding.tvLabel4.text = "未使用"
            }

            // Only these three fields are read here: etMaxPrice feeds device_no, etKeyword feeds
            // id and etMinPrice feeds mobile. status, begin_time and end_time keep earlier
            // choices, even ones made during a previous opening of the dialog.
            binding.btnConfirm.setOnClickListener {
                device_no = binding.etMaxPrice.text.toString()
                id = binding.etKeyword.text.toString()
                mobile = binding.etMinPrice.text.toString()
                pageNo = 1
                viewModel.requestOrderList(pageNo,status, id, device_no, begin_time, end_time, mobile)
                dialog.dismiss()
            }
        }
    }

    /**
     * i selects the target: 0 writes begin_time and tvStartTime, and any other value writes
     * end_time and tvTitle. The time is formatted as yyyy-MM-dd HH:mm in the default locale and is
     * sent only when the search is confirmed.
     */
    fun showTimeDialog(title: String, i: Int, binding: DialogAdvancedSearchBinding) {
        CardDatePickerDialog.builder(this)
            .setTitle(title)
            .setDisplayType(listOf(DateTimePicker.YEAR, DateTimePicker.MONTH, DateTimePicker.DAY, DateTimePicker.HOUR, DateTimePicker.MIN))
            .showBackNow(false)
            .setLabelText("年", "月", "日", "时", "分")
            .setOnChoose("选择") { l ->
                    val format: SimpleDateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault())
                    if (i == 0) {
                        begin_time = format.format(l)
                        binding.tvStartTime.setText(begin_time)
                    } else {
                        end_time = format.format(l)
                        binding.tvTitle.setText(end_time)

                    }
            }
            .setOnCancel("关闭") {

            }
            .build().show()
    }
}
