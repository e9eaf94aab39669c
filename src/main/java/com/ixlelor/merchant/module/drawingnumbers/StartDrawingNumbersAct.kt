/*
 * Runs the draw-number screen for one ticket, taking the ticket and pond ids from the launching
 * intent. The ticket is reloaded with drawTicket on every resume, on pull-to-refresh, after a
 * successful draw or unseal, and whenever a countdown finishes. Each DrawNumberInfo the view model
 * emits goes to bindDrawInfo, which repaints the screen for its isDraw value and records drawState
 * and takeNumberType. onDebounceClick later reads those two fields to choose which confirmation
 * popup and view model call the go button triggers. Because countdown completion reloads the
 * ticket, the page moves through the states without user action.
 */
package com.ixlelor.merchant.module.drawingnumbers

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding2.StartDrawingNumbersBinding
import app.ui.participants.ShowItemsAdapter
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.blankj.utilcode.util.ActivityUtils
import com.ixlelor.merchant.info.DrawNumberInfo
import com.ixlelor.merchant.ui.smoke.TakeNumberTipsPopup
import com.ixlelor.merchant.ui.smoke.history.SmokeHistoryListActivity
import com.ixlelor.merchant.ui.yuxun.fispos.FishingPositionAct
import com.ixlelor.module_base.base.JgBaseActivity
import merchant.drawnumber.DrawNumberViewModel
import click.ClickUtils
import util2.ToastUtils2

class StartDrawingNumbersAct : JgBaseActivity<StartDrawingNumbersBinding>() {

    /**
     * Empty when the intent has no "ticket_id". It is sent to every view model call and forwarded
     * to child screens.
     */
    private var ticketId = ""
    private var pondId = ""
    /**
     * Stays "" until the first bind. It becomes "1" for isDraw 0 and "2" for isDraw 4; all other
     * states leave the previous value in place.
     */
    private var drawState = ""
    /**
     * Holds the type of the extractTypes entry whose id equals extractType. If no entry matches,
     * it keeps its earlier value.
     */
    private var takeNumberType = ""

    /**
     * Created on first use and scoped to this activity through ViewModelProvider(this).
     */
    private val viewModel: DrawNumberViewModel by lazy {
        ViewModelProvider(this).get(
            DrawNumberViewModel::class.java
        )
    }

    override fun initViews(savedInstanceState: Bundle?) {
        titleBarDelegate?.setTitle("开始抽号")
        titleBarDelegate?.setRightText("历史抽号") { onHistoryClick(it) }
        ticketId = intent.getStringExtra("ticket_id") ?: ""
        pondId = intent.getStringExtra("pond_id") ?: ""

        // A pull only reloads the ticket; the new data comes back through the drawNumbers
        // observer, not from this listener.
        binding.refreshLayout.setOnRefreshListener { layout ->
            onRefresh(layout)
        }
        binding.refreshLayout.setEnableLoadMore(false)

        // All four views share one debounced handler, so a quick repeat tap on them does not start
        // duplicate screens or popups.
        ClickUtils.setDebounceClick(
            binding.tvChange, binding.tvAdd, binding.tvGo, binding.tvPond
        ) { onDebounceClick(it) }
    }

    private fun onHistoryClick(it: View) {
        // Makes the title-bar action unclickable for 1000 ms, then a posted runnable turns it back
        // on, so a double tap opens only one history screen.
        it.isClickable = false
        it.postDelayed({ reenableClick(it) }, 1000)
        val intent = Intent(this, SmokeHistoryListActivity::class.java)
        startActivity(intent)
    }


    private fun reenableClick(it: View) {
        it.isClickable = true
    }

    private fun onRefresh(layout: RefreshLayout) {
        // Ends the spinner after 1000 ms whether or not drawTicket has answered yet.
        layout.finishRefresh(1000)
        viewModel.drawTicket(ticketId)
    }

    @SuppressLint("SetTextI18n")
    override fun initData(savedInstanceState: Bundle) {
        // Each emission rebuilds the whole screen, and status results drive toasts and reloads.
        viewModel.drawNumbers.observe(this) { bindDrawInfo(it) }
        viewModel.status.observe(this) { onDrawResult(it) }
    }

    override fun doBusiness() {

    }

    override fun onDebounceClick(view: View) {
        when (view) {
            binding.tvChange -> startActivity(
                Intent(
                    this,
                    ChangeDrawNumberAct::class.java
                ).apply {
                    putExtra("id", ticketId)
                    putExtra("pond_id", pondId)
                })

            binding.tvAdd -> startActivity(
                Intent(
                    this,
                    ParticipantsAct::class.java
                ).apply {
                    putExtra("id", ticketId)
                })

            binding.tvGo -> {
                // "1" asks for confirmation and then starts the draw with the type found in the
                // last bind. "2" asks for confirmation and then unseals the ticket. Any other
                // value makes a tap do nothing.
                if (drawState == "1") {
                    val activity = ActivityUtils.getTopActivity()
                    TakeNumberTipsPopup(
                        activity,
                        "如果设置了自动开启抽号将失效，确定立即开启抽号吗？",
                        {
                            viewModel.drawNumber(ticketId, takeNumberType)
                        }).apply { showPopupWindow() }
                } else if (drawState == "2") {
                    val activity = ActivityUtils.getTopActivity()
                    TakeNumberTipsPopup(
                        activity,
                        "开启选钓位后，顺序1号将立即开始选钓位",
                        {
                            viewModel.unsealTicket(ticketId)
                        }).apply { showPopupWindow() }
                }
            }

            binding.tvPond -> startActivity(
                Intent(
                    this,
                    FishingPositionAct::class.java
                ).apply {
                    // The pond id is sent under the key "draw_number_id", not "pond_id".
                    putExtra("draw_number_id", pondId)
                    putExtra("ticket_id", ticketId)
                })
        }
    }

    override fun onResume() {
        super.onResume()
        // Also does the first load, since the observers from initData already exist. Screens
        // opened from here show fresh data on return.
        viewModel.drawTicket(ticketId)
    }

    /**
     * Null or any other result is ignored. On SUCCESS the ticket is fetched again before the
     * message is shown.
     */
    private fun onDrawResult(result: DrawNumberViewModel.DrawResult?) {
        when (result) {
            DrawNumberViewModel.DrawResult.SUCCESS -> {
                viewModel.drawTicket(ticketId)
                ToastUtils2.instance.showCenterToast(this, viewModel.message)
            }

            DrawNumberViewModel.DrawResult.ERROR -> {
                ToastUtils2.instance.showCenterToast(this, viewModel.message)
            }

            else -> {}
        }
    }

    private fun bindDrawInfo(drawNumberInfo: DrawNumberInfo) {
        binding.tvDrawingTitle.text = drawNumberInfo.ticketName
        binding.tvDrawingType.text = drawNumberInfo.poolName
        binding.tvAdd.text = "参与人（${drawNumberInfo.orders})"

        // Takes the first matching id and stops; matching is by id, and the stored value is the
        // entry's type.
        for (item in drawNumberInfo.extractTypes) {
            if (drawNumberInfo.extractType == item.id) {
                takeNumberType = item.type
                break
            }
        }

        // Builds a new adapter and layout manager on every bind rather than updating the existing
        // list.
        val adapter = ShowItemsAdapter()
        adapter.setList(drawNumberInfo.show_items)
        binding.rvShowItem.layoutManager = LinearLayoutManager(this)
        binding.rvShowItem.adapter = adapter
        // 0 shows the auto-draw setting and enables changes. 1 shows a countdown on the go button.
        // 2 shows the finished text. 3 and 4 count down in tvFlgs, and only 4 enables the go
        // button. Every state except 0 disables tvChange.
        when (drawNumberInfo.isDraw) {
            0 -> {
                if (drawNumberInfo.drawAutomatic == "1") {
                    // A drawStartTime of "0" is shown as not set. If drawAutomatic is neither "1"
                    // nor "0", tvFlgs keeps its old text.
                    if (drawNumberInfo.drawStartTime == "0") {
                        binding.tvFlgs.text = "自动抽号时间：未设置"
                    } else {
                        binding.tvFlgs.text = "自动抽号时间：${drawNumberInfo.drawStartTime}"
                    }
                    binding.tvFlgs.setTextColor(Color.parseColor("#23AF67"))
                } else if (drawNumberInfo.drawAutomatic == "0") {
                    binding.tvFlgs.text = "自动开启抽号：关闭"
                    binding.tvFlgs.setTextColor(Color.parseColor("#000000"))
                }
                drawState = "1"
                binding.tvChange.setTextColor(Color.parseColor("#23AF67"))
                binding.tvChange.isEnabled = true
            }

            1 -> {
                binding.tvFlgs.visibility = View.INVISIBLE
                (binding.tvGo.background as? GradientDrawable)
                    ?.setColor(Color.parseColor("#EEEEEE"))
                binding.tvGo.text = "距抽号结束${drawNumberInfo.endTime}秒"
                binding.tvGo.setTextColor(Color.parseColor("#EF4444"))
                binding.tvGo.isEnabled = false
                // For example, endTime 30 first shows 30 in the button, and each tick value
                // replaces it. When the countdown ends, the ticket is reloaded, and the next bind
                // shows whatever state the server now reports.
                viewModel.startCountdown(drawNumberInfo.endTime, { time ->
                    binding.tvGo.text = "距抽号结束${time}秒"
                }, { viewModel.drawTicket(ticketId) })
                binding.tvChange.setTextColor(Color.parseColor("#959393"))
                binding.tvChange.isEnabled = false
            }

            2 -> {
                binding.tvFlgs.visibility = View.INVISIBLE
                (binding.tvGo.background as? GradientDrawable)
                    ?.setColor(Color.parseColor("#EEEEEE"))
                binding.tvGo.setTextColor(Color.parseColor("#EF4444"))
                binding.tvGo.text = "抽号已结束"
                binding.tvGo.isEnabled = false
                binding.tvChange.setTextColor(Color.parseColor("#959393"))
                binding.tvChange.isEnabled = false
            }

            3 -> {
                binding.tvFlgs.visibility = View.VISIBLE
                binding.tvFlgs.text = "顺序抽号剩余时间：${drawNumberInfo.endTime}秒"
                (binding.tvGo.background as? GradientDrawable)
                    ?.setColor(Color.parseColor("#EEEEEE"))
                binding.tvGo.text = "选位已开启"
                binding.tvGo.setTextColor(Color.parseColor("#000000"))
                binding.tvGo.isEnabled = false
                // The countdown writes to tvFlgs here, because tvGo keeps a fixed label in this
                // state.
                viewModel.startCountdown(drawNumberInfo.endTime, { time ->
                    binding.tvFlgs.text = "顺序抽号剩余时间：${time}秒"
                }, { viewModel.drawTicket(ticketId) })
                binding.tvChange.setTextColor(Color.parseColor("#959393"))
                binding.tvChange.isEnabled = false
            }

            4 -> {
                binding.tvFlgs.visibility = View.VISIBLE
                binding.tvFlgs.text = "顺序抽号剩余时间：${drawNumberInfo.endTime}秒"
                (binding.tvGo.background as? GradientDrawable)
                    ?.setColor(Color.parseColor("#FEC22E"))
                binding.tvGo.text = "开启选钓位"
                binding.tvGo.setTextColor(Color.parseColor("#000000"))
                binding.tvGo.isEnabled = true
                // Lets the enabled go button route to unsealTicket through onDebounceClick.
                drawState = "2"
                viewModel.startCountdown(drawNumberInfo.endTime, { time ->
                    binding.tvFlgs.text = "顺序抽号剩余时间：${time}秒"
                }, { viewModel.drawTicket(ticketId) })
                binding.tvChange.setTextColor(Color.parseColor("#959393"))
                binding.tvChange.isEnabled = false
            }

            else -> {
                // Unknown isDraw values only disable tvChange; the texts, go button and drawState
                // keep what the last bind set.
                binding.tvChange.setTextColor(Color.parseColor("#959393"))
                binding.tvChange.isEnabled = false
            }
        }
    }
}
