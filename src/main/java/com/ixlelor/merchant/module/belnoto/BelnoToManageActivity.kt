/*
 * Shows a paged, tab-filtered list of members and lets the user add a member by mobile number or
 * create a recharge or discount card through two centered dialogs. User actions go to
 * BelnoToViewModel, and results come back through two LiveData streams observed in loadData.
 * agentListLiveData replaces the adapter contents. stateLiveData drives handleState, which ends
 * refresh and load-more animations, shows toasts, and closes or updates the dialogs. The member
 * dialog's binding is kept in ticketBinding so handleState can change its hint text after lookups,
 * and tapping a row opens TicketCardActivity for that member.
 */
package com.ixlelor.merchant.module.belnoto

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.RadioButton
import android.widget.RadioGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding2.BelnoToManageBinding
import app.binding2.TicketCardCurrentDialogBinding
import click.ClickUtils
import com.blankj.utilcode.util.ToastUtils
import com.ixlelor.merchant.R
import com.ixlelor.merchant.module.belnoto.info.BelnoToManageModel
import com.ixlelor.module_base.page.BaseV2Activity
import com.loper7.date_time_picker.DateTimePicker
import java.text.SimpleDateFormat
import java.util.Locale
import com.loper7.date_time_picker.dialog.CardDatePickerDialog
import app.belnoto.BelnoToManageAdapter
import app.talveren.BelnoToViewModel

class BelnoToManageActivity : BaseV2Activity<BelnoToManageBinding>(BindingInflater), View.OnClickListener {

    /**
     * Binding of the member dialog, set when its content is built and cleared after a successful
     * add; handleState uses safe calls because it is null before the dialog first builds and after
     * that reset.
     */
    var ticketBinding: TicketCardCurrentDialogBinding? = null

    /**
     * Read only when cardDialog is first accessed, so it must be assigned before then; reading an
     * unassigned lateinit property throws.
     */
    lateinit var agent_id: String

    /**
     * Created on first use and scoped to this activity, so PhoneTextWatcher, both dialogs and the
     * observers all share one instance.
     */
    val viewModel: BelnoToViewModel by lazy {
        ViewModelProvider(this)[BelnoToViewModel::class.java]
    }

    val belnoToManageAdapter: BelnoToManageAdapter = BelnoToManageAdapter()


    /**
     * Built once on first access and then reused; the agent id is captured at that moment, so
     * later changes to agent_id don't reach an already built dialog.
     */
    private val cardDialog by lazy {
        createCardDialog(agent_id)
    }

    private val memberDialog by lazy {
        createMemberDialog()
    }

    /**
     * Fills the shared dialog layout for adding a member: it sets the title, hint and not-found
     * text, hides the destroy hint, and watches the phone field so that a complete number starts a
     * lookup.
     */
    private fun createMemberDialog(): androidx.fragment.app.DialogFragment =
        CurrentDialog(
            type = Gravity.CENTER,
            _inflater = DialogBindingInflater
        ) { binding ->
            ticketBinding = binding
            binding.tvTitle.text = "票务会员添加"
            binding.etInput.hint = "请输入手机号"
            binding.tvInputHint.text = "未查询到用户，请让用户在青木小程序注册"
            binding.tvDestroyHint.visibility = View.GONE
            binding.etInput.visibility = View.VISIBLE
            binding.ivClose.setOnClickListener { memberDialog.dismiss() }
            binding.etInput.addTextChangedListener(
                PhoneTextWatcher(
                    binding = binding,
                    activity = this
                )
            )
            // The number is trimmed before the empty check and again when sent, so surrounding
            // spaces never reach addAgentByMobile; handleState's add branches later dismiss this
            // dialog or reveal its hint.
            binding.stvSubmit.setOnClickListener {
                if (binding.etInput.text.toString().trim().isEmpty()) {
                    ToastUtils.showShort("请输入要添加的手机号")
                    return@setOnClickListener
                }
                viewModel.addAgentByMobile(binding.etInput.text.toString().trim())
            }
        }

    /**
     * The card type lives in the local isRechargeCard, which both the radio listener and the
     * submit handler share; it starts as recharge until the group reports a different checked id.
     */
    private fun createCardDialog(agentId: String): androidx.fragment.app.DialogFragment =
        CurrentDialog(
            type = Gravity.CENTER,
            _inflater = BelnoToManageAddDialogInflater
        ) { binding ->
            var isRechargeCard = true
            binding.ivClose.setOnClickListener { cardDialog.dismiss() }
            // Views for the inactive type are set INVISIBLE rather than GONE, so they keep their
            // space and the layout doesn't shift when the type changes.
            binding.rgSelect.setOnCheckedChangeListener { _, checkedId: Int ->
                when (checkedId) {
                    R.id.rb_recharge -> isRechargeCard = true
                    R.id.rb_discount -> isRechargeCard = false
                }
                binding.stvRechargeTag.visibility = if (isRechargeCard) View.VISIBLE else View.INVISIBLE
                binding.stvDiscountTag.visibility = if (isRechargeCard) View.INVISIBLE else View.VISIBLE
                binding.tvAmount.visibility = if (isRechargeCard) View.VISIBLE else View.INVISIBLE
                binding.etAmount.visibility = if (isRechargeCard) View.VISIBLE else View.INVISIBLE
                binding.tvDiscount.visibility = if (isRechargeCard) View.INVISIBLE else View.VISIBLE
                binding.tvDiscountInput.visibility = if (isRechargeCard) View.INVISIBLE else View.VISIBLE
            }
            binding.etTimes.setOnClickListener {
                CardDatePickerDialog.builder(this@BelnoToManageActivity)
                    .setTitle("选择有效期")
                    .setBackGroundModel(CardDatePickerDialog.STACK)
                    .showBackNow(false)
                    .setDisplayType(
                        listOf(
                            DateTimePicker.YEAR,
                            DateTimePicker.MONTH,
                            DateTimePicker.DAY
                        )
                    )
                    .setLabelText("年", "月", "日")
                    .setOnChoose("选择"){
                        // The chosen day is written back as yyyy-MM-dd text, and submit later
                        // sends that text as validity_time.
                        var format = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
                        binding.etTimes.setText(format.format(it))
                    }
                    .setOnCancel("关闭"){
                    }
                    .build().show()
            }
            // Only the name and the amount or discount are checked for blank input; cardNum and
            // the validity text are sent as entered. Category is "1" for recharge and "2" for
            // discount, and the invoicing switch maps to "1" or "0".
            binding.stvSubmit.setOnClickListener {
                val cardNmae = binding.etCardName.text.toString()
                val cardAmount = if (isRechargeCard) binding.etAmount.text.toString() else binding.tvDiscountInput.text.toString()
                val cardNum = binding.etNum.text.toString()
                if (cardNmae.trim().isEmpty()) {
                    ToastUtils.showShort("请输入卡名称")
                    return@setOnClickListener
                }
                if (cardAmount.trim().isEmpty()) {
                    ToastUtils.showShort(if (isRechargeCard) "请输入卡金额" else "请输入折扣力度")
                    return@setOnClickListener
                }
                val cardCategory = if (isRechargeCard) "1" else "2"
                val couldInvoice = if (binding.swInvoicing.isChecked) "1" else "0"
                viewModel.createTicket(
                    agent_id = agentId,
                    name = cardNmae,
                    category = cardCategory,
                    cardAmount = cardAmount,
                    place_num = cardNum,
                    validity_time = binding.etTimes.text.toString(),
                    is_manually = couldInvoice
                )

            }
        }


    override fun onPageViewCreated(savedInstanceState: Bundle?) {
        appBarView?.setTitle("会员管理")

        ClickUtils.applyClick(binding.shapeButton, this)
        // Each tab restarts the refresh indicator, highlights its button and reloads with 0, 1 or
        // 2 for rb_all, rb_cooperate and rb_cooperateStop; handleState ends the indicator.
        binding.radioGroup.setOnCheckedChangeListener { _: RadioGroup, checkedId: Int ->
            binding.refreshLayout.autoRefresh()
            when (checkedId) {
                R.id.rb_all -> {
                    selectTab(binding.rbAll)
                    viewModel.refreshWithPageSize(0)
                }

                R.id.rb_cooperate -> {
                    selectTab(binding.rbCooperate)
                    viewModel.refreshWithPageSize(1)
                }

                R.id.rb_cooperateStop -> {
                    selectTab(binding.rbCooperateStop)
                    viewModel.refreshWithPageSize(2)
                }
            }
        }
        binding.shapeButton.setOnClickListener {
            memberDialog.show(supportFragmentManager, "")
        }
        val rv = binding.recyclerView
        rv.layoutManager = LinearLayoutManager(rv.context)
        rv.adapter = belnoToManageAdapter
        // The cast requires that every adapter item is a BelnoToManageModel.Agents.Lists.
        belnoToManageAdapter.setOnItemClickListener { adapter, view, position ->
            val ticketInfo = adapter.data[position] as BelnoToManageModel.Agents.Lists
            // The row's id, name and mobile go to TicketCardActivity as extras under the keys
            // agent_id, name and mobile.
            val data = Bundle().apply {
                putString("agent_id", ticketInfo.id)
                putString("name", ticketInfo.name)
                putString("mobile", ticketInfo.mobile)
            }
            val intent = Intent(this, TicketCardActivity::class.java).apply { putExtras(data) }
            startActivity(intent)
        }
        // Pull-to-refresh reloads the list and reaching the end requests the next page;
        // handleState ends both animations.
        binding.refreshLayout.setOnRefreshListener { viewModel.refresh() }
        binding.refreshLayout.setOnLoadMoreListener { viewModel.loadNextPage() }

        // The keyword is not trimmed, so text made only of spaces still counts as non-empty and
        // starts a search.
        binding.titleView.setOnClickListener {
            val keyword = binding.editText.text.toString()
            if (keyword.isNotEmpty()) {
                viewModel.searchAgents(
                    1, 0, keyword, true
                )
            } else {
                ToastUtils.showShort("")
            }
        }

    }


    @SuppressLint("NotifyDataSetChanged", "SetTextI18n")
    override fun loadData() {
        // Observers are attached before the first request, so its list and state are not missed;
        // the first load uses 1, the same value as the rb_cooperate tab.
        viewModel.agentListLiveData.observe(this) { handleAgents(it) }
        viewModel.stateLiveData.observe(this) { handleState(it) }
        viewModel.refreshWithPageSize(1)
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onClick(v: View?) {
    }

    /**
     * Resets all three tabs to grey before coloring the chosen one, so exactly one tab is
     * highlighted.
     */
    private fun selectTab(tab: RadioButton) {
        binding.rbAll.setTextColor(Color.parseColor("#666666"))
        binding.rbCooperate.setTextColor(Color.parseColor("#666666"))
        binding.rbCooperateStop.setTextColor(Color.parseColor("#666666"))
        tab.setTextColor(Color.parseColor("#F26133"))
    }

    /**
     * Replaces the adapter's whole list with each emission and redraws every row.
     */
    private fun handleAgents(agents: MutableList<BelnoToManageModel.Agents.Lists>?) {
        belnoToManageAdapter.setList(agents)
        belnoToManageAdapter.notifyDataSetChanged()
    }

    private fun handleState(state: BelnoToViewModel.LoadState?) {
        when (state) {
            // Ends both animations, since this one state is handled the same way whichever of them
            // is running.
            BelnoToViewModel.LoadState.ONSUCCSE -> {
                binding.refreshLayout.finishRefresh()
                binding.refreshLayout.finishLoadMore()
            }

            // Only load-more is finished here; a running refresh is left for ONSUCCSE to end.
            BelnoToViewModel.LoadState.ONNULLDATA -> {
                binding.refreshLayout.finishLoadMore()
                ToastUtils.showShort("没有更多数据了")
            }

            // ticketBinding is cleared before the dismiss, so later search states no longer touch
            // the closed dialog's views; the list is then reloaded to show the new member.
            BelnoToViewModel.LoadState.ONADDSUNCCES -> {
                ticketBinding = null
                memberDialog.dismiss()
                viewModel.refresh()
                ToastUtils.showShort(viewModel.message)
            }

            BelnoToViewModel.LoadState.ONADDERROR -> {
                ToastUtils.showShort(viewModel.message)
                ticketBinding?.tvInputHint?.visibility = View.VISIBLE
            }

            // Ticket outcomes show ticketMessage, while the add branches show message.
            BelnoToViewModel.LoadState.ONTICKETSYCCEES -> {
                ToastUtils.showShort(viewModel.ticketMessage)
                cardDialog.dismiss()
            }

            BelnoToViewModel.LoadState.ONTICKETERROR -> {
                ToastUtils.showShort(viewModel.ticketMessage)
            }

            // Both search states show the hint again after PhoneTextWatcher hid it, filling it
            // with the found nickname or the not-found text.
            BelnoToViewModel.LoadState.ONSEARCHSUCCSE -> {
                ticketBinding?.tvInputHint?.visibility = View.VISIBLE
                ticketBinding?.tvInputHint?.text = "昵称：${viewModel.userInfo?.name}"
            }

            BelnoToViewModel.LoadState.ONSEARCHERROE -> {
                ticketBinding?.tvInputHint?.visibility = View.VISIBLE
                ticketBinding?.tvInputHint?.text = "未查询到用户，请让用户在青木小程序注册"
            }

            else -> {

            }
        }
    }

}
