/*
 * Binds each sale-ticket entry to a card showing its title, pool, sold and total counts, price and
 * fish texts, then wires the card's text links and a nested four-column grid of action buttons. A
 * tap either opens a screen through an Intent carrying the ticket id or hands the item to the
 * host's SaleTicketListener. For collect_fish and draw_number it first calls
 * WalletRepository.checkWithdraw, and opens the bank card web page instead when the reply code is
 * -3001. Screens start either from the activity ActivityUtils reports on top or from the adapter
 * context; the activity passed in is used only for sharing.
 */
package app.home.adapter

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.util.Log
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ToastUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixlelor.merchant.R
import com.ixlelor.merchant.module.evbetro.list.EvbeTroListActivity
import com.ixlelor.merchant.module.controlcenter.ControlCenterAct
import com.ixlelor.merchant.module.drawingnumbers.StartDrawingNumbersAct
import com.ixlelor.merchant.thirdservice.sheare.ShareUtils
import com.ixlelor.merchant.ui.home.model.SaleTicketsModel
import com.ixlelor.merchant.ui.order.OrderActivity
import com.ixlelor.merchant.ui.webview.WebViewActivity
import com.ixlelor.merchant.ui.yuxun.checkreservation.ReserveListActivity
import com.ixlelor.merchant.ui.yuxun.detail.TalviRelDetailActivity
import com.ixlelor.merchant.ui.yuxun.fispos.FishingPositionAct
import com.ixlelor.network.HttpResult
import app.network.ApiObserver
import app.wallet.WalletRepository

/**
 * activity serves only the share call; clickListener receives the group, stop-sale and live taps.
 */
class SaleTicketAdapter(
    private val activity: Activity,
    private val clickListener: SaleTicketListener
) : BaseQuickAdapter<SaleTicketsModel.SaleTickeDataItem, BaseViewHolder>(R.layout.home_item_finsh_item) {


    @SuppressLint("SetTextI18n")
    override fun convert(holder: BaseViewHolder, item: SaleTicketsModel.SaleTickeDataItem) {
        val tvDate = holder.getView<TextView>(R.id.tv_date)
        val tvFishingInfo = holder.getView<TextView>(R.id.tv_fishing_info)
        val tvTit = holder.getView<TextView>(R.id.tv_tit)
        val tvEndNum = holder.getView<TextView>(R.id.tv_end_num)
        val tvAllNum = holder.getView<TextView>(R.id.tv_all_num)
        val tvPrice = holder.getView<TextView>(R.id.tv_price)
        val stvChange = holder.getView<TextView>(R.id.stv_change)
        val tvShare = holder.getView<TextView>(R.id.tv_share)
        val tvGroup = holder.getView<TextView>(R.id.tv_group)
        val tvCallbackfish = holder.getView<TextView>(R.id.tv_callbackfish)
        val btnShow = holder.getView<RecyclerView>(R.id.btn_show)


        val tvMoreWeight = holder.getView<TextView>(R.id.tv_more_weight)
        val tvOneWeight = holder.getView<TextView>(R.id.tv_one_weight)
        tvDate.text = item.title
        tvTit.text = item.sub_title
        tvFishingInfo.text = item.pool_name
        // Labels are built by plain concatenation: sale_num 3 and total_num 10 give "已售3" and
        // "共10张".
        tvEndNum.text = "已售" + item.sale_num
        tvAllNum.text = "共" + item.total_num + "张"
        tvPrice.text = item.price_text
        tvOneWeight.text = "回鱼" + item.collect_fish_price_text
        tvMoreWeight.text = item.fish_average_weight_text

        // line_tv_the is shown only when the average weight text is non-empty.
        if (item.fish_average_weight_text.isEmpty()) {
            holder.getView<TextView>(R.id.line_tv_the).visibility = View.GONE
        } else {
            holder.getView<TextView>(R.id.line_tv_the).visibility = View.VISIBLE
        }




        // Opens the ticket detail screen with sale_status fixed at 1; the ?. call skips the tap
        // when no activity is on top.
        stvChange.setOnClickListener {
            ActivityUtils.getTopActivity()?.run {
                val intent = Intent(context, TalviRelDetailActivity::class.java)
                Log.i("dfwdsada", item.ticket_id)
                intent.putExtra("ticket_id", item.ticket_id)
                intent.putExtra("sale_status", 1)

                startActivity(intent)
            }



        }

        // Tapping the sold count opens the reservation list for this ticket.
        tvEndNum.setOnClickListener {
            ActivityUtils.getTopActivity()?.run {
                val intent = Intent(context, ReserveListActivity::class.java)
                intent.putExtra("ticket_id", item.ticket_id)

                startActivity(intent)
            }



        }

        tvShare.setOnClickListener {
            // Without share_info the tap does nothing.
            if (item.share_info != null) {
                ShareUtils.doShareTwo(
                    activity,
                    item.share_info
                )
            }

        }
        tvGroup.setOnClickListener {
            // getItemPosition returns the first data index equal to this item, or -1 if it is no
            // longer in the list.
            clickListener.grop(item, getItemPosition(item))

        }

        // Only buttons whose is_show is the string "1" are kept; any other value hides the button.
        val btnList = mutableListOf<SaleTicketsModel.SaleTickeDataItem.TicketBtnData>()
        item.ticket_btn.forEach {
            if (it.is_show == "1") {
                btnList.add(it)
            }
        }
        // A new inner adapter is built on every bind, so the grid never holds buttons from a
        // previously bound item.
        val btnAdapter = TicketBtnAdapter()

        // Four buttons per row: seven visible buttons fill two rows, four and then three.
        btnShow.layoutManager = GridLayoutManager(context, 4)
        btnAdapter.addData(btnList)
        btnShow.adapter = btnAdapter
        // pos can index btnList directly because btnList is exactly the data handed to btnAdapter.
        btnAdapter.setOnItemClickListener { _, view, pos ->
            // Block repeated taps for one second
            view.isClickable = false
            view.postDelayed({ view.isClickable = true }, 1000)

            // A btn_value with no branch below is ignored.
            when (btnList[pos].btn_value) {
                "order" -> {
                    // Unlike the other branches, the ticket id goes under the key "ticket" here.
                    ActivityUtils.getTopActivity().apply {
                        val intent = Intent(this, OrderActivity::class.java)
                        intent.putExtra("ticket", item.ticket_id)
                        startActivity(intent)
                    }

                }

                "show_ticket" -> {
                    // The pond id travels under the key draw_number_id, next to the ticket id.
                    Intent(context, FishingPositionAct::class.java).apply {
                        putExtra("draw_number_id", item.pond_id)
                        putExtra("ticket_id", item.ticket_id)

                    }.also {
                        context.startActivity(it)
                    }
                }

                "sale_stop" -> {
                    // pos here is the button's index in btnList, not the card's position in this
                    // adapter.
                    clickListener.stopShip(item, pos)
                }

                "show_live" -> {
                    Log.i("drawasda", item.ticket_id)
                    // Live view handling is left entirely to the listener.
                    clickListener.show_live(item)
                }

                "control" -> {
                    // The control center screen receives the ticket id under the key "id".
                    Intent(context, ControlCenterAct::class.java).apply {
                        putExtra("id", item.ticket_id)
                    }.also {
                        context.startActivity(it)
                    }
                }

                "finance" -> {
                    // no action
                }

                "collect_fish" -> {
                    // The withdrawal check runs first; a failed call or a null result opens
                    // nothing.
                    WalletRepository.instance.checkWithdraw(object : ApiObserver<HttpResult>() {
                        override fun onFailure(e: Throwable?) {
                        }

                        override fun onSuccess(result: HttpResult?) {
                            result?.let {
                                // -3001: show the message and open the bank card page
                                if (result.code == -3001) {
                                    ToastUtils.showLong(result.message)
                                    WebViewActivity.start(
                                        "webview/merchant/wallet/bankcard",
                                        null
                                    )


                                } else {
                                    // Any code other than -3001 opens the list screen for this
                                    // ticket from the top activity.
                                    ActivityUtils.getTopActivity().run {
                                        Log.i("dfedfsdasdas", item.ticket_id)

                                        Intent(this, EvbeTroListActivity::class.java).apply {
                                            putExtra("id", item.ticket_id)
                                        }.also {
                                            startActivity(it)
                                        }
                                    }


                                }

                            }
                        }

                    })





                }

                "draw_number" -> {
                    // Same gate as collect_fish: only a reply other than -3001 leads on to the
                    // drawing screen.
                    WalletRepository.instance.checkWithdraw(object : ApiObserver<HttpResult>() {
                        override fun onFailure(e: Throwable?) {
                        }

                        override fun onSuccess(result: HttpResult?) {
                            result?.let {
                                // -3001: show the message and open the bank card page
                                if (result.code == -3001) {
                                    ToastUtils.showLong(result.message)
                                    WebViewActivity.start(
                                        "webview/merchant/wallet/bankcard",
                                        null
                                    )


                                } else {
                                    ActivityUtils.getTopActivity().run {
                                        // The drawing screen receives both ticket_id and pond_id.
                                        Intent(this, StartDrawingNumbersAct::class.java).apply {
                                            putExtra("ticket_id", item.ticket_id)
                                            putExtra("pond_id", item.pond_id)
                                        }.also {
                                            startActivity(it)
                                        }
                                    }


                                }

                            }
                        }

                    })


                }
            }
        }
    }


}
