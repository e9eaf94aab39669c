/*
 * Shows a ticket's reservations as two sections, ticket orders (flag 0) and deposit orders (flag
 * 1), under a header with the ticket's title, subtitle and sales count. initData stores the ticket
 * id, initViews creates the adapter, and doBusiness fetches the list and rebuilds showData, the
 * header and the refund reasons; because the adapter is lateinit, it must exist before a response
 * arrives. A refund starts from a row button (type 1 with the order id) or from the title bar's
 * refund-all action (type 0 with the ticket id). It then goes through a reason picker to
 * refundOrder, whose RefundResultCallback reloads the list on success.
 */
package com.ixlelor.merchant.ui.yuxun.checkreservation

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding2.ReserveListBinding
import app.network.ApiObserver
import app.page.PageStateView
import app.paging2.PagingAdapter
import callback.OnPositiveSelectListener
import com.blankj.utilcode.util.ToastUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.ixlelor.merchant.R
import com.ixlelor.merchant.ui.pools.fenvavan.popup.FenvaVanTipPopup
import com.ixlelor.merchant.ui.yuxun.ReserveOrder
import com.ixlelor.merchant.ui.yuxun.Ticket
import com.ixlelor.merchant.ui.yuxun.UserOrder
import com.ixlelor.merchant.ui.yuxun.checkreservation.bean.ShowInfo
import com.ixlelor.merchant.ui.yuxun.checkreservation.bean.ShowItem
import com.ixlelor.module_base.base.JgBaseActivity
import com.ixlelor.module_base.bottompopup.BottomPopupItemModel
import com.ixlelor.module_base.bottompopup.BottomPopupManager
import com.ixlelor.network.HttpResult
import click.DebounceClickCallback
import com.google.gson.JsonObject
import api.ApiClient
import util.JsonUtils
import adapter.ReserveListAdapter
import ticketapi.TicketRepository
import rx.RxSchedulers

class ReserveListActivity : JgBaseActivity<ReserveListBinding>(), DebounceClickCallback {
    /**
     * Sent as ticket_id; it stays empty when the bundle has none, and a null is also sent as an
     * empty string.
     */
    private var ticketId: String? = ""
    /**
     * Options for the reason picker; null until a successful load sets them, both in bindHeader
     * and again after parsing in doBusiness.
     */
    private var refundReasons: List<BottomPopupItemModel>? = null
    /**
     * Copied from has_unrefund on each header load; the refund-all prompt opens only when it is
     * not 1, so the initial 1 keeps it closed until a load sets another value.
     */
    private var unrefundCount = 1
    /**
     * The same list instance is reused on every load: it is cleared, refilled with two sections,
     * then handed to the adapter.
     */
    val showData: MutableList<ShowInfo> = ArrayList()
    private lateinit var pagingHelper: PagingAdapter<UserOrder>
    lateinit var adapter: ReserveListAdapter

    /**
     * Posts ticket_id to the reserve list endpoint on an IO thread and handles the result on the
     * main thread; it never changes the page state itself, which refreshList does before calling
     * it.
     */
    override fun doBusiness() {
        val params: MutableMap<String, String> = HashMap()
        params["ticket_id"] = ticketId?:""
        ApiClient
            .request("/merchant/order/reservelist", params)
            .compose(RxSchedulers.ioToMain())
            .subscribe(object : ApiObserver<HttpResult>() {
                // A failed request is only logged, so the list, the header and the page state stay
                // as they were.
                override fun onFailure(error: Throwable?) {
                    Log.i("drasdaws",error.toString())
                }

                override fun onSuccess(result: HttpResult?) {
                    Log.i("drasdaws",result?.data.toString())
                    // A reload replaces the sections and the header instead of adding to them.
                    showData.clear()
                    adapter.removeAllHeaderView()
                    // bindHeader runs before the sections are built, so unrefundCount and the
                    // header already reflect this response when setList is called.
                    bindHeader(result?.data)
                    val mResult: ReserveOrder = JsonUtils.getInstance().fromJson<ReserveOrder>(result?.data.toString(),
                        ReserveOrder::class.java)
                    // Ticket orders carry no deposit data, so each row gets is_paid 0 and an empty
                    // btn_text; for example, three user_list entries give three rows in the flag-0
                    // section.
                    val item:MutableList<ShowItem> = ArrayList()
                    for (order in mResult.user_list) {
                        item.add(ShowItem(
                            order.order_id,
                            order.avatar,
                            order.nickname,
                            order.pay_time_text,
                            order.use_time_text,
                            order.real_amount_text,
                            order.is_refund,
                            0,
                            ""

                        ))
                    }
                    showData.add(ShowInfo(0,
                        mResult.ticket.title,
                        mResult.ticket.sub_title,
                        mResult.ticket.sale_num,
                        item
                        ))
                    val item2:MutableList<ShowItem> = ArrayList()
                    for (deposit in mResult.deposit.list) {
                        Log.i("drasdaws",deposit.order_id)
                        item2.add(ShowItem(
                            deposit.order_id,
                            deposit.avatar,
                            deposit.nickname,
                            deposit.pay_time_text,
                            deposit.use_time_text,
                            deposit.real_amount_text,
                            deposit.is_refund,
                            deposit.is_paid,
                            deposit.btn_text
                            ))

                    }

                    // The deposit section uses wait_pay_num as its count, converted to text; with
                    // two deposit entries, showData ends with two sections holding 3 and 2 rows.
                    showData.add(ShowInfo(1,
                        mResult.deposit.title,
                        mResult.deposit.sub_title,
                        mResult.deposit.wait_pay_num.toString(),
                        item2))
                    Log.i("drasdaws",showData.toString())

                    // This overwrites refundReasons with the same field that bindHeader already
                    // copied from this response.
                    refundReasons = mResult.refund_reasons
                    adapter.setRefundReasons(refundReasons)
                    adapter.setList(showData)
                }
            })
    }

    override fun initData(bundle: Bundle) {
        ticketId = bundle.getString("ticket_id", "")
    }

    override fun initViews(bundle: Bundle?) {
        titleBarDelegate.setTitle("查看预订")
        val stateView = pageStateView
        stateView?.setStateListener(object : PageStateView.PageStateListener {
            override fun onStateChanged(state: Int) {
                // When the page view reports state 2, it is moved straight to state 4; any other
                // state is left as it is.
                if (state == 2) {
                    pageStateView?.setPageState(4)
                }
            }
        })

        binding.list.layoutManager = LinearLayoutManager(this)
        adapter = ReserveListAdapter()
        binding.list.adapter  = adapter
        // Only taps on a row's refund button reach onItemChildClick.
        adapter.addChildClickViewIds(R.id.tv_refund_ticket)
        adapter.setOnItemChildClickListener(this)

        pageStateView?.setRetryClickListener { view: View -> onRetryClick(view) }
        val titleBarDelegate = titleBarDelegate
        val str_refund_ticket = "全部退单"
        titleBarDelegate.setRightText(str_refund_ticket) { v: View -> this.onRefundAllClick(v) }

    }

    override fun onDebounceClick(view: View) {
    }

    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // The row's refund button carries its order when that order can be refunded.
        val item = view.tag as? ShowItem ?: return
        // Type 1 refunds this single order; position is passed along, but the refund call itself
        // uses only the type, the id and the reason.
        showRefundReasonPicker(1, item.order_id, position)
    }

    private fun onRetryClick(view: View?) {
        // Retry goes through refreshList, so the loading state is shown again before the request.
        refreshList()
    }

    private fun onRefundAllClick(view: View?) {
        val data = adapter.data

        // Rows must also be present; after a type-0 refund the callback clears them, so refund-all
        // is refused with a toast until the reload fills the list again.
        if (data != null && data.isNotEmpty() && unrefundCount != 1) {
            showRefundConfirmPopup(object : FenvaVanTipPopup.OnTipButtonClickListener {
                override fun onPositiveClick() {
                    // Type 0 refunds every order of the ticket, so the ticket id is sent as the id
                    // and -1 as the position.
                    showRefundReasonPicker(0, ticketId,  -1)
                }

                override fun onNegativeClick() {
                }
            })
        } else {
            ToastUtils.showLong("当前没有可退票的用户")
        }
    }

    private fun refundOrder(type: Int,order_id: String?, reason: String, position: Int) {
        // RefundResultCallback gets the type, so a single refund reloads through doBusiness alone,
        // while refund-all clears the list and reloads through refreshList.
        TicketRepository
            .refundOrder(type,order_id, reason)
            .compose(RxSchedulers.ioToMain())
            .subscribe(RefundResultCallback(type,this))
    }

    // Shows the loading state and requests the list again
    internal fun refreshList() {
        pageStateView?.setPageState(1)
        doBusiness()
    }

    private fun bindHeader(header: JsonObject?) {
        Log.i("datashow",header.toString())
        // A null body leaves the header, unrefundCount and refundReasons from the previous load
        // untouched.
        if (header != null) {
            val reserveOrder = JsonUtils.getInstance().fromJson<ReserveOrder>(header.toString(),
                ReserveOrder::class.java)
            Log.i("datashow",reserveOrder.deposit.title)
            val ticket: Ticket  = reserveOrder.ticket
            unrefundCount = reserveOrder.has_unrefund
            // Inflated without a parent; doBusiness removes the previous header first, so each
            // load ends with a single header.
            val headerView = LayoutInflater.from(this).inflate(R.layout.reserve_list_header, null)

            (headerView.findViewById<View>(R.id.tv_time) as TextView).setText(ticket.title)
            (headerView.findViewById<View>(R.id.tv_desc) as TextView).setText(ticket.sub_title)
            (headerView.findViewById<View>(R.id.tv_num) as TextView).setText(ticket.sale_num)
            adapter.addHeaderView(headerView)
            refundReasons = reserveOrder.refund_reasons
        }
    }

    private fun showRefundConfirmPopup(listener: FenvaVanTipPopup.OnTipButtonClickListener) {
        val tipPopup = FenvaVanTipPopup(this)
        val tipText = "确定为所有未验票用户退票？"
        val hintText = "已验票用户无法线上退票"
        val clsText = "取消"
        val confirmText = "确定"
        tipPopup.setTipContent(true, tipText, hintText, "#999999", confirmText, clsText)
        tipPopup.setOnButtonClickListener(listener)
        tipPopup.showPopupWindow()
    }

    private fun showRefundReasonPicker(type: Int,order_id: String?, position: Int) {
        val title = "请选择退票原因"
        val btnText = "确认退票"
        // Lists whatever refundReasons holds when the picker opens; a null list is passed on as it
        // is.
        BottomPopupManager(this)
            .setTitle(title)
            .setButtonText(btnText)
            .setItems(refundReasons)
            .setPositiveSelectCallback(object : OnPositiveSelectListener {
                override fun onPositiveSelect(model: BottomPopupItemModel?) {
                    // A null selection sends no refund request.
                    if (model == null) {
                        return
                    }
                    // The chosen item's value is sent as the refund reason.
                    refundOrder(type,order_id, model.value, position)
                }
            })
            .showPopupWindow()
    }
}
