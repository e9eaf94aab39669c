/*
 * Shows a refreshable list of participants for the activity id passed in the intent, fed by the
 * participants LiveData of DrawNumberViewModel. Tapping a participant stores it, plus its mobile
 * and currentPosition, in activity fields. If its isChange equals 1, the tap also asks the view
 * model for that participant's change records. When the changeRecords LiveData emits, a dialog is
 * built from those stored fields and the records, so a tap has to come before the records for the
 * dialog to appear.
 */
package com.ixlelor.merchant.module.drawingnumbers

import android.graphics.Color
import android.os.Bundle
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.util.Log
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.SpanUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.ixlelor.merchant.R
import app.binding2.ActParticipantsBinding
import app.binding2.DialogFenvaVanBinding
import com.ixlelor.merchant.info.ChangeRecordInfo
import com.ixlelor.merchant.info.ChangeRecordItem
import com.ixlelor.merchant.info.ParticipansLists
import com.ixlelor.merchant.info.ParticipantsInfo
import com.ixlelor.module_base.page.BaseV2Activity
import ui.dialog.BindingDialog
import util2.ImageLoader
import app.ui.participants.ParticipantsAdapter
import record.ChangeRecordAdapter
import com.scwang.smart.refresh.layout.api.RefreshLayout
import merchant.drawnumber.DrawNumberViewModel

class ParticipantsAct : BaseV2Activity<ActParticipantsBinding>(ActParticipantsBinding::inflate) {
    // 参与人列表适配器
    private lateinit var adapter: ParticipantsAdapter
    // 票据ID
    private var activityId: String = ""
    // 活动ViewModel
    private val viewModel by lazy { ViewModelProvider(this)[DrawNumberViewModel::class.java] }
    // 手机号
    private var mobile: String = ""

    /**
     * 数据加载观察者
     */
    override fun loadData() {
        // Both observers are tied to this activity's lifecycle. The request below uses whatever
        // activityId holds at this point, and activityId is only assigned in onPageViewCreated.
        viewModel.participants.observe(this) { onParticipantsLoaded(it) }
        viewModel.changeRecords.observe(this) { onChangeRecordLoaded(it) }
        viewModel.loadTicketUsers(activityId)
    }

    /**
     * 视图创建
     */
    override fun onPageViewCreated(savedInstanceState: Bundle?) {
        appBarView?.setTitle("参与人")
        // A missing "id" extra becomes an empty string rather than null, which keeps activityId
        // non-null.
        activityId = intent.getStringExtra("id").orEmpty()
        adapter = ParticipantsAdapter()
        binding.shows.layoutManager = LinearLayoutManager(this)
        binding.shows.adapter = adapter
        adapter.setOnItemClickListener { itemAdapter, view, position ->
            onParticipantItemClick(itemAdapter, view, position)
        }
        binding.refreshLayout.setOnRefreshListener { onRefresh(it) }
        // Only pull-to-refresh is enabled, and each refresh reloads the whole list, so there is no
        // paging state to track.
        binding.refreshLayout.setEnableLoadMore(false)
    }

    // 当前选中的参与人
    private lateinit var selectedParticipant: ParticipansLists

    /**
     * 参与人列表加载回调
     */
    private fun onParticipantsLoaded(info: ParticipantsInfo) {
        // setList replaces the adapter's contents, so repeated loads or refreshes do not append
        // duplicate rows.
        adapter.setList(info.lists)
    }

    // 当前位置
    private var currentPosition: String = ""

    /**
     * 变更记录加载回调
     */
    private fun onChangeRecordLoaded(info: ChangeRecordInfo) {
        // Assumes selectedParticipant was set by an item click, which is the only place
        // loadOrderHistory is called; a changeRecords value arriving before any click is skipped,
        // since the property is lateinit.
        if (!::selectedParticipant.isInitialized) return
        showReleaseDialog(selectedParticipant, info.list)
    }

    private fun onParticipantItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // The cast assumes every adapter item is a ParticipansLists. The mobile and
        // currentPosition values copied next are what the dialog later shows, not values read
        // again from the participant.
        selectedParticipant = adapter.getItem(position) as ParticipansLists
        mobile = selectedParticipant.mobile
        currentPosition = selectedParticipant.currentPosition
        Log.i("drawasda", selectedParticipant.isChange.toString())
        // 可变更时加载变更记录
        if (selectedParticipant.isChange == 1) {
            viewModel.loadOrderHistory(selectedParticipant.id)
        }
    }

    /**
     * 刷新回调
     */
    private fun onRefresh(layout: RefreshLayout) {
        // The spinner stops after a fixed 1000 ms, independent of when the reload started below
        // actually finishes.
        layout.finishRefresh(1000)
        viewModel.loadTicketUsers(activityId)
    }

    /**
     * 显示钓位弹窗
     */
    private fun showReleaseDialog(
        participant: ParticipansLists,
        records: List<ChangeRecordItem>
    ) {
        BindingDialog<DialogFenvaVanBinding>(
            this,
            R.layout.dialog_fish_position
        ).show { dBinding, dialog ->
            dBinding.contentLayout.visibility = View.GONE
            dBinding.tipText.visibility = View.GONE
            // These two texts come from the fields saved at the last tap, while the avatar and
            // nickname come from the participant argument.
            dBinding.hintText.text = currentPosition
            dBinding.labelText.text = mobile
            ImageLoader.instance.loadCircleImage(
                this@ParticipantsAct,
                dBinding.closeIcon,
                participant.avatar
            )
            dBinding.titleText.text = participant.nickname
            // An empty record list hides the list view. Otherwise a new ChangeRecordAdapter is
            // attached every time the dialog opens, so no state carries over from an earlier
            // dialog.
            if (records.isNotEmpty()) {
                val positionAdapter = ChangeRecordAdapter()
                positionAdapter.setList(records)
                dBinding.positionList.layoutManager = LinearLayoutManager(this)
                dBinding.positionList.adapter = positionAdapter
                dBinding.positionList.visibility = View.VISIBLE
            } else {
                dBinding.positionList.visibility = View.GONE
            }
            SpanUtils.with(dBinding.tipText)
                .append("点击“")
                .append("强制收杆")
                .setClickSpan(object : ClickableSpan() {
                    override fun updateDrawState(ds: TextPaint) {
                        ds.color = Color.parseColor("#EF4444")
                        ds.isUnderlineText = false
                    }

                    override fun onClick(p0: View) {}
                })
                .append("”钓友鱼票结束，不可继续垂钓 点击“")
                .append("解绑设备")
                .setClickSpan(object : ClickableSpan() {
                    override fun updateDrawState(ds: TextPaint) {
                        ds.color = Color.parseColor("#000000")
                        ds.isUnderlineText = false
                    }

                    override fun onClick(p0: View) {}
                })
                .append("”正在使用的钓友与当前设备解绑，设备关机，他人可以重新使用该设备，请谨慎操作!")
                .create()
            dBinding.labelText.setOnClickListener {

            }
            // Tapping closeText is the only way this code dismisses the dialog.
            dBinding.closeText.setOnClickListener {
                dialog.dismiss()
            }
        }
    }
}
