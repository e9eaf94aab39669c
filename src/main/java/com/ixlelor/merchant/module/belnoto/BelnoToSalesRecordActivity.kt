/*
 * Shows a paged list of ticket sales records for the agent ticket id passed in the launching
 * Intent, backed by SalesRecordViewModel. loadData reads the id, observes the view model's record
 * list, scene list, order totals and load state, requests status 0, and registers the venue
 * picker; onPageViewCreated wires the status radio group, the venue field, the record list and the
 * pull-to-refresh layout. Status changes and venue picks send new queries to the view model, whose
 * LiveData then refills the adapter and totals, while load states stop the refresh and load-more
 * spinners. onClick uses agentticket_id and resultLauncher, lateinit fields set in loadData, so
 * loadData must run before the field is tapped.
 */
package com.ixlelor.merchant.module.belnoto

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.RadioButton
import android.widget.RadioGroup
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ToastUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.ixlelor.merchant.R
import app.binding2.SceneListDialogBinding
import app.binding2.BelnoToSalesRecordLayoutBinding
import com.ixlelor.merchant.module.belnoto.info.TicketSalesRecordModel
import com.ixlelor.module_base.page.BaseV2Activity
import app.talveren.BelnoToViewModel.LoadState
import app.belnoto.TicketSalesRecordAdapter
import app.adapter2.ScenesShowAdapter
import com.scwang.smart.refresh.layout.api.RefreshLayout
import app.talveren.SalesRecordViewModel

class BelnoToSalesRecordActivity : BaseV2Activity<BelnoToSalesRecordLayoutBinding>(BelnoToSalesRecordLayoutBinding::inflate), View.OnClickListener {

    private val scenesAdapter: ScenesShowAdapter by lazy { ScenesShowAdapter() }

    val belnoToSalesRecordAdapter: TicketSalesRecordAdapter by lazy { TicketSalesRecordAdapter() }

    /**
     * Created on first access and scoped to this activity through ViewModelProvider, so every call
     * below reaches the same instance.
     */
    val ticketSalesRecordViewModel: SalesRecordViewModel by lazy { ViewModelProvider(this)[SalesRecordViewModel::class.java] }

    lateinit var agentticket_id: String

    /**
     * Assigned in onPageViewCreated; its own close button dismisses it through this field.
     */
    lateinit var seleScenesDialog: DialogFragment
    private lateinit var resultLauncher: ActivityResultLauncher<Intent>

    @SuppressLint("SetTextI18n", "NotifyDataSetChanged")
    override fun loadData() {
        // A missing extra becomes "0", so every later query sends "0" as the id.
        agentticket_id = intent.getStringExtra("agentticket_id") ?: "0"
        val pond_name = intent.getStringExtra("pond_name")
        binding.dateText.text = "会员名称：$pond_name"
        Log.i("desdffdsw", agentticket_id)
        // Each observer is bound to this activity's lifecycle and forwards values to the matching
        // on...Changed handler.
        ticketSalesRecordViewModel.getRecordListLiveData().observe(this) { onRecordListChanged(it) }

        ticketSalesRecordViewModel.getScenesListLiveData().observe(this) { onScenesListChanged(it) }

        ticketSalesRecordViewModel.getOrdersLiveData().observe(this) { onOrdersChanged(it) }
        ticketSalesRecordViewModel.getStatusLiveData().observe(this) { onLoadStateChanged(it) }

        // Status 0 matches the rb_all branch of onStatusChecked, so the first load shows all
        // records.
        ticketSalesRecordViewModel.initRecords(agentticket_id, 0)
        resultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            onVenueSelected(result)
        }

    }

    override fun onPageViewCreated(bundle: Bundle?) {
        appBarView?.setTitle("代理售票记录")
        binding.statusGroup.setOnCheckedChangeListener { group, checkedId ->
            onStatusChecked(group, checkedId)
        }
        binding.tvField.setOnClickListener(this)
        binding.recordList.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = belnoToSalesRecordAdapter
        }
        scenesAdapter.setOnItemClickListener { adapter, view, position -> onSceneItemClick(adapter, view, position) }
        // The setup lambda in createSceneDialog refers to seleScenesDialog, so this assignment
        // must finish before the close image is clicked.
        seleScenesDialog = createSceneDialog(scenesAdapter)
        binding.refreshLayout.setOnRefreshListener {
            onReloadRequested(it)
        }
        binding.refreshLayout.setOnLoadMoreListener {
            onLoadMoreRequested(it)
        }
    }

    private fun createSceneDialog(adapter: ScenesShowAdapter): DialogFragment {
        // Inflates SceneListDialogBinding and, in the setup lambda, gives the scene list a
        // vertical layout and the shared scenes adapter.
        return CurrentDialog(80, SceneListDialogBinding::inflate) {
            it.closeImage.setOnClickListener { seleScenesDialog.dismiss() }
            it.scenesList.layoutManager = LinearLayoutManager(this@BelnoToSalesRecordActivity)
            it.scenesList.adapter = adapter
        }
    }

    private fun onRecordListChanged(list: List<TicketSalesRecordModel.Orders.TicketRecordList>) {
        // Replaces the whole list with the view model's latest value rather than appending, so
        // paging must deliver the full accumulated list.
        belnoToSalesRecordAdapter.setList(list)
        belnoToSalesRecordAdapter.notifyDataSetChanged()
    }

    private fun onScenesListChanged(list: List<*>) {
        list.size
    }

    private fun onOrdersChanged(orders: TicketSalesRecordModel.Orders) {
        // allTotal goes to the status text and total to the empty text.
        binding.statusText.text = "全部开票张数：${orders.allTotal}"
        binding.emptyText.text = "数量：${orders.total}"
    }

    private fun onLoadStateChanged(loadState: LoadState?) {
        when (loadState) {
            // Both spinners are stopped because this one state answers both a pull-to-refresh and
            // a load-more.
            LoadState.ONSUCCSE -> {
                binding.refreshLayout.finishRefresh()
                binding.refreshLayout.finishLoadMore()
            }

            // The no-data state only shows a toast and calls finishLoadMore(). It does not call finishRefresh(), unlike the
            // success branch.
            LoadState.ONNULLDATA -> {
                binding.refreshLayout.finishLoadMore()
                ToastUtils.showShort("没有更多数据了")
            }

            else -> {}
        }
    }

    private fun onVenueSelected(result: ActivityResult) {
        val data = result.data
        // Only RESULT_OK changes anything; a cancelled picker leaves the field text and list as
        // they were.
        if (result.resultCode == Activity.RESULT_OK) {
            // If the result has no data or no "titles" extra, toString() turns the null into the
            // text "null"; the same holds for the "id" sent below.
            binding.tvField.text = data?.getStringExtra("titles").toString()
            ticketSalesRecordViewModel.loadRecordsByTicket(data?.getStringExtra("id").toString())
        }
    }

    private fun onLoadMoreRequested(it: RefreshLayout) {
        ticketSalesRecordViewModel.loadMoreRecords()
    }

    private fun onStatusChecked(group: RadioGroup, checkedId: Int) {
        // Starts the refresh animation first; it is stopped when onLoadStateChanged receives
        // ONSUCCSE.
        binding.refreshLayout.autoRefresh()
        // The status codes follow the buttons: 0 for rb_all, 1 for rb_sold and 2 for rb_refunded;
        // any other id only refreshes.
        when (checkedId) {
            R.id.rb_all -> {
                highlightStatusButton(binding.rbAll)
                ticketSalesRecordViewModel.initRecords(agentticket_id, 0)
            }

            R.id.rb_sold -> {
                highlightStatusButton(binding.rbSold)
                ticketSalesRecordViewModel.initRecords(agentticket_id, 1)
            }

            R.id.rb_refunded -> {
                highlightStatusButton(binding.rbRefunded)
                ticketSalesRecordViewModel.initRecords(agentticket_id, 2)
            }
        }
    }

    private fun onSceneItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        binding.refreshLayout.autoRefresh()
        seleScenesDialog.dismiss()
    }

    private fun onReloadRequested(it: RefreshLayout) {
        ticketSalesRecordViewModel.reloadRecords()
    }

    /**
     * 按钮选中效果
     */
    private fun highlightStatusButton(button: RadioButton) {
        // 重置所有按钮样式
        binding.rbAll.setTextColor(Color.parseColor("#666666"))
        // Resetting all three before coloring the chosen one leaves exactly one button
        // highlighted.
        binding.rbSold.setTextColor(Color.parseColor("#666666"))
        binding.rbRefunded.setTextColor(Color.parseColor("#666666"))

        // 设置选中按钮样式
        button.setTextColor(Color.parseColor("#F26133"))
    }

    override fun onClick(v: View?) {
        val mId = v?.id
        when (mId) {
            R.id.tv_field -> {
                Log.i("dataIn\u00cffos", "111111")
                // The picker receives the agent ticket id; its reply returns through
                // resultLauncher to onVenueSelected, which reads the "titles" and "id" extras.
                val intent = Intent(this, TicketSeleVenueActivity::class.java)
                intent.putExtra("agentticket_id", agentticket_id)
                resultLauncher.launch(intent)
            }
        }
    }
}
