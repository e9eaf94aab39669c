/*
 * Loads one ticket's preview from TicketApi.showTicket and shows it in a RecyclerView through
 * TicketDetailAdapter. The screen subscribes to the event bus, and each TalviRelEditEvent sets the
 * edited flag and reloads the preview. onDestroy reads that flag to post the sale list refresh
 * with the sale status the screen was opened with. A confirmed delete goes from the popup to
 * TicketApi.deleteTicket, and a positive result code posts RefreshTemplateListEvent and closes the
 * screen.
 */
package com.ixlelor.merchant.ui.yuxun.detail

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding2.TalviRelDetailBinding
import app.network.ApiObserver
import app.network.ErrorMessages
import app.pool.ticket.TicketDetailAdapter
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.LogUtils
import com.ixlelor.merchant.module.talvirel.list.RefreshTemplateListEvent
import com.ixlelor.merchant.ui.talvirel.template.preview.TemplatePreviewModel
import com.ixlelor.merchant.ui.pools.fenvavan.popup.FenvaVanTipPopup
import com.ixlelor.merchant.ui.yuxun.detail.event.TalviRelEditEvent
import com.ixlelor.merchant.ui.yuxun.detail.event.RefreshTalviRelSaleListEvent
import com.ixlelor.module_base.base.JgBaseActivity
import com.ixlelor.network.HttpResult
import lifecycle.LifecycleBinder
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import rx.RxSchedulers
import viewext.ViewVisibilityUtils

/**
 * Shows the server preview of one fish news ticket. Edits made on other screens arrive as
 * TalviRelEditEvent. The sale list refresh waits until onDestroy, so it fires once no matter how
 * many edits happened.
 */
class TalviRelDetailActivity : JgBaseActivity<TalviRelDetailBinding>() {

    /**
     * Built on the first successful load only. Later loads just replace its list.
     */
    private var poolAdapter: TicketDetailAdapter? = null

    /**
     * Set by any edit event and read once in onDestroy.
     */
    private var edited: Boolean = false

    private var ticketId = ""
    private var poolId = ""
    private var saleStatus = 1

    override fun initData(bundle: Bundle) {
        ticketId = bundle.getString("ticket_id", "")
        // getInt returns 0 when the key is absent, which replaces the field's default of 1.
        saleStatus = bundle.getInt("sale_status")
    }

    override fun initViews(bundle: Bundle?) {
        titleBarDelegate?.setTitle("鱼讯详情")

        pageStateView.setRetryClickListener { onRetryClick(it) }

        applyDebounceClickListener(binding.btnDelete, binding.btnSave)

        // Delete is offered only when the sale status is 1.
        if (saleStatus == 1) {
            ViewVisibilityUtils.show(binding.btnDelete)
        } else {
            ViewVisibilityUtils.hide(binding.btnDelete)
        }

    }

    override fun doBusiness() {
        loadPreview()
    }

    override fun onDebounceClick(v: View) {
        when (v) {
            binding.btnDelete -> {
                showDeleteConfirm()
            }
            binding.btnSave -> {
                // Save makes no request and only closes the screen. Closing still runs onDestroy,
                // which posts the refresh if an edit event arrived.
                finish()
            }
        }
    }

    override fun enableEventBus(): Boolean {
        return true
    }

    @Subscribe
    fun onEventEdit(event: TalviRelEditEvent) {
        LogUtils.d("TalviRelEditEvent")
        edited = true
        // Each edit refetches the whole preview from the server instead of patching the list
        // locally.
        loadPreview()
    }

    override fun onDestroy() {
        if (edited) {
            EventBus.getDefault().post(RefreshTalviRelSaleListEvent(saleStatus))
        }
        super.onDestroy()
    }

    private fun onRetryClick(v: View) {
        loadPreview()
    }

    private fun showPreview(model: TemplatePreviewModel) {
        if (poolAdapter == null) {
            // The layout manager and adapter are attached once. The adapter keeps the ticket id
            // and the pool_id of the first loaded model, even if a later load returns another
            // pool_id.
            binding.rvList.layoutManager = LinearLayoutManager(this)
            poolAdapter = TicketDetailAdapter(ticketId, model.pool_id)
            binding.rvList.adapter = poolAdapter
        }
        poolAdapter?.setList(model.dataList)
    }

    private fun loadPreview() {
        // State 1 is set before every request, 3 on failure and 4 on success. The first load,
        // retry and edit reloads all share this path.
        pageStateView.setPageState(1)

        TicketApi.showTicket(ticketId).compose(RxSchedulers.ioToMain()).to(LifecycleBinder.bindTo(this))
            .subscribe(object : ApiObserver<TemplatePreviewModel>() {

                override fun onFailure(e: Throwable?) {
                    LogUtils.e(e?.message.toString())
                    pageStateView?.setPageState(3)
                }

                override fun onSuccess(result: TemplatePreviewModel) {
                    showPreview(result)
                    poolId = result.pool_id
                    pageStateView?.setPageState(4)
                }

            })
    }

    private fun showDeleteConfirm() {
        val popup = FenvaVanTipPopup(ActivityUtils.getTopActivity())
        popup.setTipContent(true, "确定删除该鱼讯吗？",null,null, "确定", "取消")
        // Only the positive button acts. The negative handler does nothing.
        popup.setOnButtonClickListener(object : FenvaVanTipPopup.OnTipButtonClickListener {
            override fun onPositiveClick() {
                deleteTicket()
            }

            override fun onNegativeClick() {
            }

        })
        popup.showPopupWindow()
    }


    private fun deleteTicket() {
        TicketApi.deleteTicket(ticketId, this, object : ApiObserver<HttpResult>() {
            override fun onFailure(e: Throwable?) {
                ToastUtils.showLong(ErrorMessages.getErrorMessage(e))
            }

            override fun onSuccess(result: HttpResult?) {
                result?.apply {
                    ToastUtils.showLong(this.message)
                    // The server message is shown for any result. The list refresh and close
                    // happen only for a positive code, so zero or a negative code leaves the
                    // screen open.
                    if (this.code > 0) {
                        EventBus.getDefault().post(RefreshTemplateListEvent(saleStatus))
                        finish()
                    }
                }
            }
        })
    }

}
