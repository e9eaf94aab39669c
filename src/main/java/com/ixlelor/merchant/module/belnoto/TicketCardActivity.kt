/*
 * Shows one agent's ticket cards in a paged, pull-to-refresh list and lets the user add, edit,
 * recharge, pause, resume or cancel cards. loadData reads agent_id, name and mobile from the
 * intent, attaches observers to the BelnoToViewModel2 streams and then requests the list. Results
 * come back only through those observers, which fill the adapter, close the refresh layout,
 * dismiss dialogs and reload the list. Row buttons either open detail screens with extras taken
 * from the tapped TicketCardLists item or open dialogs whose submissions go to the view model.
 * agent_id must be set by loadData before the lazy add dialog is first built, because that dialog
 * captures it at creation.
 */
package com.ixlelor.merchant.module.belnoto

import android.annotation.SuppressLint
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.View

import androidx.fragment.app.DialogFragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager

import app.belnoto.TicketCardAdapter
import app.binding2.TicketCardLayoutBinding
import fishing.picker.FishingDiscountPicker
import util2.ImageLoader
import app.talveren.BelnoToViewModel.LoadState
import click.ClickUtils
import app.talveren.BelnoToViewModel2
import app.talveren.BelnoToViewModel2.TicketState

import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ToastUtils
import com.ixlelor.merchant.R
import com.ixlelor.merchant.module.belnoto.info.TicketCardLists
import com.ixlelor.module_base.page.BaseV2Activity
import com.kongzue.dialogx.dialogs.MessageDialog
import com.loper7.date_time_picker.DateTimePicker
import com.loper7.date_time_picker.dialog.CardDatePickerDialog

import java.text.SimpleDateFormat
import java.util.Locale

/**
 * Screen class; the binding comes from TicketCardLayoutInflater, and the activity is its own click
 * listener for the header and add buttons handled in onClick.
 */
class TicketCardActivity : BaseV2Activity<TicketCardLayoutBinding>(
    TicketCardLayoutInflater
), View.OnClickListener {
    // 按照jetpack mvvm的模式 使用lazy延迟创建
    val viewModel by lazy {
        // Scoped to this activity through ViewModelProvider, so every observer and request in the
        // screen uses the same instance.
        ViewModelProvider(this).get(
            BelnoToViewModel2::class.java
        )
    }

    /**
     * Falls back to "0" in loadData when the intent has no agent_id extra.
     */
    lateinit var agent_id: String
    lateinit var name: String
    lateinit var mobile: String
    lateinit var id: String
    /**
     * Assigned only when a row's edit button is tapped, so the ticketState observer checks
     * isInitialized before dismissing it.
     */
    lateinit var ticketCardEditDialog: DialogFragment
    /**
     * Assigned only when a row's recharge button is tapped; guarded the same way as the edit
     * dialog.
     */
    lateinit var ticketCardRechargeDialog: DialogFragment
    lateinit var ticketCardAdapter: TicketCardAdapter
    /**
     * Built on first access with the agent_id current at that moment, then reused for every later
     * show and for the dismiss on ONTICKETSYCCEES.
     */
    private val cardDialog by lazy {
        createCardDialog(agent_id)
    }

    /**
     * Builds the add-card form; the lambda wires the mode switch, date picker, discount picker and
     * submit, all sharing the local is_select flag.
     */
    private fun createCardDialog(agentId: String): CurrentDialog<app.binding2.TicketCardAddDialogBinding> = CurrentDialog(
        17,
        TicketCardAddDialogInflater
    ) { binding ->
        binding.ivClose.setOnClickListener {
            cardDialog.dismiss()
        }
        // true means recharge card (category "1"), false means discount card (category "2"); the
        // form starts in recharge mode.
        var is_select = true
        binding.rgSelect.setOnCheckedChangeListener { _, checkedId ->
            is_select = when (checkedId) {
                R.id.rb_recharge -> true
                R.id.rb_discount -> false
                else -> is_select
            }

            // INVISIBLE rather than GONE keeps the hidden fields' space, so the layout does not
            // shift when the mode changes.
            binding.stvRechargeTag.visibility = if (is_select) View.VISIBLE else View.INVISIBLE
            binding.stvDiscountTag.visibility = if (!is_select) View.VISIBLE else View.INVISIBLE
            binding.tvAmount.visibility = if (is_select) View.VISIBLE else View.INVISIBLE
            binding.etAmount.visibility = if (is_select) View.VISIBLE else View.INVISIBLE
            binding.tvDiscount.visibility = if (!is_select) View.VISIBLE else View.INVISIBLE
            binding.tvDiscountInput.visibility = if (!is_select) View.VISIBLE else View.INVISIBLE
        }
        binding.etTimes.setOnClickListener {
            // The builder gets the activity as context; the picker shows year, month and day
            // columns only.
            val multipleBuilder = CardDatePickerDialog.builder(this).setTitle("选择有效期")
                .setBackGroundModel(CardDatePickerDialog.STACK)
                .showBackNow(false)
            val defaultDate = intArrayOf(0, 0, 0)
            val yer = DateTimePicker.YEAR
            val month = DateTimePicker.MONTH
            val day = DateTimePicker.DAY
            defaultDate[0] = yer
            defaultDate[1] = month
            defaultDate[2] = day
            val charSequence = multipleBuilder.setDisplayType(defaultDate.asList())
                .setLabelText(
                    "年",
                    "月",
                    "日"
                )
                .setOnChoose("选择") {
                    // The chosen time is written back as year-month-day text, which submit later
                    // checks for emptiness and sends as the expiry.
                    val dateTimePattern = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
                    val dateValueString = dateTimePattern.format(it)
                    binding.etTimes.text = dateValueString
                }
                .setOnCancel("关闭") {}.build()
            charSequence.show()
        }
        binding.tvDiscountInput.setOnClickListener {
            // The picker starts from the current text of the discount field so reopening it keeps
            // the last choice.
            val context = ActivityUtils.getTopActivity()
            val mPPickerView = FishingDiscountPicker(context, binding.tvDiscountInput.text.toString())
            mPPickerView.listener = FishingDiscountPicker.DiscountSelectListener { each ->
                val split = each.split(":")
                if (split[0] == "不打折") {
                    binding.tvDiscountInput.text = "不打折"
                } else {
                    binding.tvDiscountInput.text = "${split[0]}.${split[1]}"
                }
            }
            mPPickerView.show()
        }
        // 提交
        binding.stvSubmit.setOnClickListener {
            // The amount field is read in recharge mode and the discount text in discount mode;
            // expire_day comes from etNum.
            val ticket_name = binding.etCardName.text.toString()
            val price = if (is_select) {
                binding.etAmount.text.toString()
            } else {
                binding.tvDiscountInput.text.toString()
            }
            val expire_day = binding.etNum.text.toString()
            // Name is always required, amount only in recharge mode, and an expiry date in both
            // modes; etNum has no check here.
            if (ticket_name.trim().isEmpty()) {
                ToastUtils.showShort("请输入卡名称")
                return@setOnClickListener
            }
            if (is_select && price.trim().isEmpty()) {
                ToastUtils.showShort("请输入卡金额")
                return@setOnClickListener
            }
            if (binding.etTimes.text.toString().isEmpty()) {
                ToastUtils.showShort("请输入有效期")
                return@setOnClickListener
            }
            // Category and invoicing go to the view model as string codes, "1"/"2" and "1"/"0".
            val category = if (is_select) "1" else "2"
            val invoicing = if (binding.swInvoicing.isChecked) "1" else "0"
            // A "不打折" discount is sent as "10". The dialog stays open here; the ticketState
            // observer closes it on ONTICKETSYCCEES and reloads the list.
            viewModel.addTicketCard(
                agentId,
                ticket_name,
                category,
                if (!is_select && price == "不打折") "10" else price,
                expire_day,
                binding.etTimes.text.toString(),
                invoicing
            )
        }
    }

    /**
     * Each call builds a fresh dialog bound to the tapped item, with the activity passed to the
     * binder.
     */
    private fun createEditDialog(item: TicketCardLists) = CurrentDialog(
        17,
        TicketCardEditDialogInflater,
        TicketCardEditDialogBinder(item, this)
    )

    private fun createRechargeDialog(item: TicketCardLists) = CurrentDialog(
        17,
        TicketCardCurrentDialogInflater,
        TicketCardRechargeDialogBinder(item, this)
    )

    @SuppressLint("SetTextI18n", "NotifyDataSetChanged")
    override fun loadData() {
        // Missing extras become "0" for the agent and empty strings for name and mobile.
        agent_id = intent.getStringExtra("agent_id") ?: "0"
        name = intent.getStringExtra("name") ?: ""
        mobile = intent.getStringExtra("mobile") ?: ""
        // apply returns the view model itself, so data is the same instance used for the first
        // load once all observers are attached.
        val data = viewModel.apply {
            userData().observe(this@TicketCardActivity, Observer { each ->
                this@TicketCardActivity.binding.tvName.text = each?.name
                this@TicketCardActivity.binding.tvPrice.text = "手机号：${each?.mobile}"
                ImageLoader.instance.loadCircleImage(
                    this@TicketCardActivity,
                    this@TicketCardActivity.binding.ivCover,
                    each?.avatar
                )
            })
            // Each emission replaces the whole list, and notifyDataSetChanged redraws every row.
            ticketCardList().observe(this@TicketCardActivity, Observer { each ->
                ticketCardAdapter.setList(each)
                ticketCardAdapter.notifyDataSetChanged()
            })
            // Success closes both refresh and load-more, ONNULLDATA ends load-more and reports no
            // more data, ONERROR closes both marked as failed; other states are ignored.
            loadState().observe(this@TicketCardActivity, Observer { each ->
                when (each) {
                    LoadState.ONSUCCSE -> {
                        this@TicketCardActivity.binding.refreshLayout.finishRefresh()
                        this@TicketCardActivity.binding.refreshLayout.finishLoadMore()
                    }
                    LoadState.ONNULLDATA -> {
                        this@TicketCardActivity.binding.refreshLayout.finishLoadMore()
                        ToastUtils.showShort("没有更多数据了")
                    }
                    LoadState.ONERROR -> {
                        this@TicketCardActivity.binding.refreshLayout.finishRefresh(false)
                        this@TicketCardActivity.binding.refreshLayout.finishLoadMore(false)
                    }
                    else -> {}
                }
            })
            // One state stream serves edit, recharge, add and status changes. ONSUCCESS and
            // ONRECHARGESYCCESS dismiss the edit or recharge dialog only if one was created.
            ticketState().observe(this@TicketCardActivity, Observer { each ->
                when (each) {
                    // Dismisses the edit dialog when one exists, then asks for the agent's cards
                    // again.
                    TicketState.ONSUCCESS -> {
                        if (this@TicketCardActivity::ticketCardEditDialog.isInitialized) {
                            ticketCardEditDialog.dismiss()
                        }
                        loadTicketCards(agent_id)
                    }
                    TicketState.ONERROR -> {
                        ToastUtils.showShort("修改失败,请稍后重试")
                    }
                    // Closes the recharge dialog when one exists and starts the refresh layout's
                    // refresh instead of calling loadTicketCards directly.
                    TicketState.ONRECHARGESYCCESS -> {
                        if (this@TicketCardActivity::ticketCardRechargeDialog.isInitialized) {
                            ticketCardRechargeDialog.dismiss()
                        }
                        this@TicketCardActivity.binding.refreshLayout.autoRefresh()
                        ToastUtils.showShort("充值成功")
                    }
                    TicketState.ONRECHARGEERROR -> {
                        ToastUtils.showShort("充值失败")
                    }
                    // Touching cardDialog here builds it if it was never shown, then dismisses it.
                    TicketState.ONTICKETSYCCEES -> {
                        Log.i("dfefsdasd", "11111")
                        cardDialog.dismiss()
                        loadTicketCards(agent_id)
                    }
                    // Follows a status change from setState; the list is reloaded so the row shows
                    // its new state.
                    TicketState.ONCHANGESTATESUCCESS -> {
                        loadTicketCards(agent_id)
                        ToastUtils.showShort("修改成功")
                    }
                    TicketState.ONCANGESTATEERROR -> {
                        ToastUtils.showShort("修改失败")
                    }
                    else -> {}
                }
            })
        }
        data.loadTicketCards(agent_id)
    }

    /**
     * v can be null, in which case no branch matches.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.tv_sitePhone -> {
                // ACTION_DIAL opens the dialer with the stored mobile number prefilled.
                val intent = Intent(Intent.ACTION_DIAL, Uri.parse("tel:$mobile"))
                startActivity(intent)
            }
            R.id.btn_add -> {
                // Shows the same lazily built add dialog each time.
                cardDialog.show(supportFragmentManager, "")
            }
        }
    }

    override fun onPageViewCreated(bundle: Bundle?) {
        appBarView?.setTitle("票务卡列表")
        ClickUtils.applyClickListener(binding.btnSave, this)
        binding.tvPrice.setOnClickListener(this)
        binding.btnSave.setOnClickListener(this)
        ticketCardAdapter = TicketCardAdapter().apply {
            // Only these child views report clicks to the item-child listener below.
            addChildClickViewIds(
                R.id.tv_edit,
                R.id.tv_turnover,
                R.id.tv_record,
                R.id.stv_recharge,
                R.id.tv_cardState,
                R.id.tv_deles,
                R.id.tv_account
            )
            // Every branch casts the tapped row to TicketCardLists and reads it by position from
            // the adapter's current data.
            setOnItemChildClickListener { adapter, view, position ->
                when (view.id) {
                    // The transaction-record screen receives the card id, the name from the intent
                    // and the card's name, balance, discount and category.
                    R.id.tv_turnover -> {
                        val intent = Intent(
                            this@TicketCardActivity,
                            TicketCardTransactionRecordActivity::class.java
                        )
                        startActivity(
                            intent.putExtra(
                                "agentticket_id",
                                (adapter.data[position] as TicketCardLists).id
                            )
                                .putExtra("pond_name", name)
                                .putExtra(
                                    "ticket_name",
                                    (adapter.data[position] as TicketCardLists).name
                                )
                                .putExtra(
                                    "balance",
                                    (adapter.data[position] as TicketCardLists).balance
                                )
                                .putExtra(
                                    "discount",
                                    (adapter.data[position] as TicketCardLists).discount
                                )
                                .putExtra(
                                    "category",
                                    (adapter.data[position] as TicketCardLists).category
                                )
                        )

                    }
                    R.id.tv_record -> {
                        val intent = Intent(
                            this@TicketCardActivity,
                            BelnoToSalesRecordActivity::class.java
                        )
                        startActivity(
                            intent.putExtra(
                                "agentticket_id",
                                (adapter.data[position] as TicketCardLists).id
                            ).putExtra("pond_name", name)
                        )
                    }
                    R.id.stv_recharge -> {
                        // A new recharge dialog is built for the tapped row and kept in the field
                        // so the observer can dismiss it.
                        id = (adapter.data[position] as TicketCardLists).id.toString()
                        ticketCardRechargeDialog =
                            createRechargeDialog(adapter.data[position] as TicketCardLists)
                        ticketCardRechargeDialog.show(supportFragmentManager, "")
                    }
                    R.id.tv_edit -> {
                        id = (adapter.data[position] as TicketCardLists).id.toString()
                        ticketCardEditDialog =
                            createEditDialog(adapter.data[position] as TicketCardLists)
                        ticketCardEditDialog.show(supportFragmentManager, "")
                    }
                    R.id.tv_cardState -> {}
                    // Cancelling a card sends state "3" after confirmation; returning false lets
                    // the MessageDialog close.
                    R.id.tv_deles -> {
                        MessageDialog.show("销卡提示", "该操作不可撤回，请谨慎操作!!", "确定", "取消")
                            .setOkButtonClickListener { dialog, v ->
                                setState((adapter.data[position] as TicketCardLists).id, "3")
                                false
                            }
                    }
                    R.id.tv_account -> {
                        // Status "1" switches to "2" and "2" switches to "1" after confirmation;
                        // any other status shows no dialog.
                        if ((adapter.data[position] as TicketCardLists).status == "1") {
                            MessageDialog.show("提示", "确定修改为暂停合作状态吗？", "确定", "取消")
                                .setOkButtonClickListener { dialog, v ->
                                    setState((adapter.data[position] as TicketCardLists).id, "2")
                                    false
                                }
                        } else if ((adapter.data[position] as TicketCardLists).status == "2") {
                            MessageDialog.show("提示", "确定修改为使用中状态吗？", "确定", "取消")
                                .setOkButtonClickListener { dialog, v ->
                                    setState((adapter.data[position] as TicketCardLists).id, "1")
                                    false
                                }
                        }
                    }
                }
            }
        }
        binding.rvTickets.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = ticketCardAdapter
        }
        binding.apply {
            // Pull-down calls refreshTicketCards and pull-up calls loadMoreTicketCards for the
            // same agent; both report back through loadState.
            refreshLayout.setOnRefreshListener() {
                viewModel.refreshTicketCards(agent_id)
            }
            refreshLayout.setOnLoadMoreListener() {
                viewModel.loadMoreTicketCards(agent_id)
            }
        }
    }

    /**
     * Forwards the card id and target state code to the view model; row actions pass "1", "2" or
     * "3".
     */
    fun setState(id: String, state: String) {
        viewModel.changeState(id, state)
    }
}
