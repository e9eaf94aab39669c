/*
 * Shows the fishing position map of one ticket and lets the merchant end fishing or unbind
 * devices, either for a single seat or for everyone at once. The ticket and draw ids come from the
 * launching intent. Each load from the view model refills the list, the summary texts and the two
 * switches. Tapping a seat reaches itemClick, which asks the view model for that seat's change
 * record, and the record's arrival opens the seat dialog. Every action posts to the server after a
 * confirmation dialog and, on success, reloads the map.
 */
package com.ixlelor.merchant.ui.yuxun.fispos

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.util.Log
import android.view.View
import android.widget.Toast
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.ToastUtils
import com.ixlelor.merchant.R
import app.binding2.FenvaVanActivityBinding
import app.binding2.BindDevicesDialogBinding
import app.binding2.DialogAllFishBinding
import app.binding2.DialogFenvaVanBinding
import com.ixlelor.merchant.info.ChangeRecordItem
import com.ixlelor.merchant.info.Group
import com.ixlelor.merchant.info.Position
import com.ixlelor.merchant.module.evbetro.list.EvbeTroListActivity
import com.ixlelor.merchant.ui.webview.WebViewActivity
import com.ixlelor.module_base.page.BaseV2Activity
import com.ixlelor.network.HttpResult
import api.ApiClient
import ui.dialog.BindingDialog
import record.ChangeRecordAdapter
import fishingmap.FishingPositionAdapter
import fishingmap.FishingPositionListener
import fishingmap.FishingPositionViewModel
import util2.ImageLoader
import app.network.ApiObserver
import rx.RxSchedulers
import app.wallet.WalletRepository

/**
 * Acts as its own FishingPositionListener, so the adapter created with this activity reports seat
 * taps back through itemClick.
 */
class FishingPositionAct :
    BaseV2Activity<FenvaVanActivityBinding>(FenvaVanActivityBinding::inflate),
    FishingPositionListener {

    private lateinit var fishingPositionAdapter: FishingPositionAdapter
    /**
     * Counts how many times position data has arrived. It is passed to the adapter before each
     * increment, so the first load gives the adapter 0.
     */
    private var pageIndex: Int = 0
    /**
     * Seat and group last tapped. They stay uninitialized until itemClick runs, which is why the
     * record observer checks isInitialized before using them.
     */
    private lateinit var position: Position
    private lateinit var item: Group
    /**
     * Status of the last tapped seat that requested a record, read by the seat dialog to decide
     * whether to hide the unbind button. Taps on seats with status 1 or 4 leave it unchanged.
     */
    private var positionStatus: Int = 0

    /**
     * Both ids default to an empty string when the intent lacks the extra, and every load and
     * batch request sends them as they are.
     */
    var drawNumberId: String = ""
    var ticketId: String = ""
    /**
     * Hold "1" or "0" to match the switch state, and are sent to the view model on each toggle.
     */
    private var changeFlag: String = ""
    private var basketFlag: String = ""

    /**
     * Scoped to this activity through ViewModelProvider, so the same view model and its LiveData
     * survive a configuration change.
     */
    private val viewModel: FishingPositionViewModel by lazy {
        ViewModelProvider(this).get(FishingPositionViewModel::class.java)
    }

    @SuppressLint("SetTextI18n")
    override fun onPageViewCreated(savedInstanceState: Bundle?) {
        appBarView?.setTitle("钓位图")
        appBarView?.setRightText("全体收杆")
        appBarView?.setRightClickListener {
            // The right-hand action opens a dialog that acts on everyone on the ticket. Its head
            // count reads progress_num from the last loaded data, so before the first load
            // finishes it shows the text null.
            BindingDialog<DialogAllFishBinding>(
                this,
                R.layout.dialog_all_fish
            ).show { binding, baseDialog ->

                binding.firstText.text =
                    "全体人员 共${viewModel.fishingPositionData.value?.lists?.progress_num}人"

                // Builds the warning paragraph with two styled phrases; the span classes at the
                // end of this file set their color and remove the underline.
                SpanUtils.with(binding.fourthText)
                    .append("点击“")
                    .append("强制收杆")
                    .setClickSpan(ForceUnbindSpan())
                    .append("”钓友鱼票结束，不可继续垂钓 点击“")
                    .append("解绑设备")
                    .setClickSpan(UnbindSpan())
                    .append("”正在使用的钓友与当前设备解绑，设备关机，他人可以重新使用该设备，请谨慎操作!")
                    .create()

                binding.secondText.setOnClickListener {
                    baseDialog.dismiss()
                }
                // fifthText leads to the batch pull-in (type 1) and thirdText to the batch unbind
                // (type 2). The outer dialog is passed along so a successful call can close it as
                // well.
                binding.fifthText.setOnClickListener { showBatchBindDialog(1, baseDialog) }
                binding.thirdText.setOnClickListener { showBatchBindDialog(2, baseDialog) }

            }
        }
        drawNumberId = intent.getStringExtra("draw_number_id") ?: ""
        ticketId = intent.getStringExtra("ticket_id") ?: ""
        Log.i("drawasda", drawNumberId)
        // Pull-to-refresh reloads the map. The indicator is finished with a fixed 1000 argument,
        // not tied to when the reload returns. The adapter gets the current pageIndex before new
        // data arrives: after two loads it gets 2 here, then 2 again in the observer, which raises
        // the count to 3.
        binding!!.refreshLayout.setOnRefreshListener { refreshLayout ->
            refreshLayout.finishRefresh(1000)
            viewModel.loadFishingPosition(drawNumberId, ticketId)
            fishingPositionAdapter.setPageIndex(pageIndex)
        }
        // Load more fetches nothing; it only finishes the indicator.
        binding!!.refreshLayout.setOnLoadMoreListener { refreshLayout -> refreshLayout.finishLoadMore(1000) }

        // Each toggle sends the new flag for the ticket at once. The data observer sets isChecked
        // from loaded values, so a load that changes a switch's state also fires that switch's
        // listener and sends the loaded value back.
        binding!!.secondSwitch.setOnCheckedChangeListener { button, isChecked ->
            Log.i("drawasda", isChecked.toString())
            changeFlag = if (isChecked) "1" else "0"
            viewModel.updateChangeFlag(ticketId, changeFlag)
        }

        binding!!.firstSwitch.setOnCheckedChangeListener { button, isChecked ->
            Log.i("drawasda", isChecked.toString())
            basketFlag = if (isChecked) "1" else "0"
            viewModel.updateBasketFlag(ticketId, basketFlag)
        }
        // Checks withdraw readiness before opening the list for this ticket. The list is started
        // from the top activity returned by ActivityUtils, with the ticket id passed as the "id"
        // extra.
        binding.statusText.setOnClickListener {
            WalletRepository.instance.checkWithdraw(object : ApiObserver<HttpResult>() {
                override fun onSuccess(data: HttpResult?) {
                    if (data == null) {

                    } else if (data.code == -3001) {
                        // No bank card bound yet: send the merchant to the bank card page
                        ToastUtils.showShort(data.message)
                        WebViewActivity.start("webview/merchant/wallet/bankcard", null)
                    } else {
                        val activity = ActivityUtils.getTopActivity()
                        val intent = Intent(activity, EvbeTroListActivity::class.java)
                        intent.putExtra("id", ticketId)
                        activity.startActivity(intent)
                    }
                }

                override fun onFailure(e: Throwable?) {

                }
            })
        }

        // The adapter needs this activity as its listener and must be attached before the observer
        // below fills it.
        fishingPositionAdapter = FishingPositionAdapter(this)
        fishingPositionAdapter.setPageIndex(pageIndex)
        binding.listView.layoutManager = LinearLayoutManager(this)
        binding.listView.adapter = fishingPositionAdapter
        // Each emission replaces the whole group list and rewrites the summary texts. pond_name
        // falls back to an empty string when null, and weight is shown with the 斤 unit appended.
        viewModel.fishingPositionData.observe(this) {
            fishingPositionAdapter.setNewData(it.lists.groups)

            fishingPositionAdapter.setPageIndex(pageIndex)
            fishingPositionAdapter.notifyDataSetChanged()
            binding.extraText.text = if (it.lists.pond_name != null) it.lists.pond_name else ""
            binding.nameText.text = "${it.lists.draw_num}个"
            binding.footerText.text = "${it.lists.progress_num}个"
            binding.moreText.text = it.lists.ticket_name
            binding.hintText.text = it.lists.pool_name
            binding.tipText.text = it.lists.weight + "斤"
            binding.addressText.text =
                if (it.lists.extract_text == "99") "均匀抽号" else "好位必出"
            // Each switch is set in its own try block, so an exception on one does not stop the
            // other switch or the pageIndex increment from running.
            try {
                binding.secondSwitch.isChecked = it.lists.is_change == 1
            } catch (e: Exception) {

            }
            try {
                binding.firstSwitch.isChecked = it.lists.is_basket == 1
            } catch (e: Exception) {

            }
            pageIndex += 1
        }
        // position and item are set by itemClick, so a record that arrives before any seat was
        // tapped, as when the screen is made again, is skipped.
        viewModel.changeRecordData.observe(this) {
            if (::position.isInitialized && ::item.isInitialized) {
                showPositionDialog(
                    position, item, it.list.toMutableList()
                )
            }
        }
        // First load of the map. Later loads come from pull-to-refresh and from successful
        // actions.
        viewModel.loadFishingPosition(drawNumberId, ticketId)

    }

    /**
     * Opens the detail dialog for one seat with its change records. It is reached only through the
     * changeRecordData observer, after itemClick has stored the seat and group.
     */
    private fun showPositionDialog(
        selectedPosition: Position, selectedGroup: Group, list: MutableList<ChangeRecordItem>
    ) {
        BindingDialog<DialogFenvaVanBinding>(
            this, R.layout.dialog_fish_position
        ).show { binding, baseDialog ->
            ImageLoader.instance.loadCircleImage(this, binding.closeIcon, selectedPosition.avatar)
            binding.titleText.text = selectedPosition.name
            // Joins group name and seat number with no separator, so group A with number 12 reads
            // A12.
            binding.hintText.text = selectedGroup.group_name +

                    selectedPosition.number

            binding.labelText.text = selectedPosition.tel
            // For status 5 the unbind action and its divider are hidden, leaving only the pull-in
            // action.
            if (positionStatus == 5) {
                binding.confirmText.visibility = View.GONE
                binding.divider.visibility = View.GONE
            }

            // Each dialog builds a fresh adapter for the records, and the list is hidden when
            // there are none.
            if (list.isNotEmpty()) {
                val adapter = ChangeRecordAdapter()
                adapter.setNewData(list);
                binding.positionList.layoutManager = LinearLayoutManager(this)
                binding.positionList.adapter = adapter
                binding.positionList.visibility = View.VISIBLE
            } else {
                binding.positionList.visibility = View.GONE
            }

            // Same warning paragraph and spans as in the batch dialog.
            SpanUtils.with(binding.tipText)
                .append("点击“")
                .append("强制收杆")
                .setClickSpan(ForceUnbindSpan())
                .append("”钓友鱼票结束，不可继续垂钓 点击“")
                .append("解绑设备")
                .setClickSpan(UnbindSpan())
                .append("”正在使用的钓友与当前设备解绑，设备关机，他人可以重新使用该设备，请谨慎操作!")
                .create()

            // ACTION_DIAL only opens the dialer with the number filled in; it does not place the
            // call.
            binding.labelText.setOnClickListener {
                startActivity(
                    Intent(
                        Intent.ACTION_DIAL, Uri.parse("tel:${selectedPosition.tel}")
                    )
                )
            }

            binding.closeText.setOnClickListener {
                baseDialog.dismiss()
            }
            // valueText pulls in this seat's rod (type 1) and confirmText unbinds its device (type
            // 2). The seat dialog is passed along so a success closes it too.
            binding.valueText.setOnClickListener { showUnbindDialog(1, selectedPosition , baseDialog) }
            binding.confirmText.setOnClickListener { showUnbindDialog(2, selectedPosition , baseDialog) }

        }
    }

    // type 1 pulls in every rod of the ticket, type 2 unbinds every device
    private fun showBatchBindDialog(type: Int, dialog: Dialog) {
        // Confirmation step for the batch actions: titleText cancels, and thirdText closes this
        // dialog and then posts the ticket id to the chosen endpoint.
        BindingDialog<BindDevicesDialogBinding>(this, R.layout.dialog_binddevs).show { binding, baseDialog ->
                binding.secondText.text = "该操作不可逆，请谨慎操作"
                binding.thirdText.setOnClickListener {
                    baseDialog.dismiss()
                    // A type other than 1 or 2 closes the dialog without sending a request.
                    when (type) {
                        1 -> {
                            val params = HashMap<String, String>()
                            params["ticket_id"] = ticketId
                            ApiClient.instance.post(
                                "/merchant/fishingmap/batchPullItup", params
                            ).compose(RxSchedulers.transformer())
                                .subscribe(object : ApiObserver<HttpResult>() {
                                    // On success the server message is shown, the confirmation and
                                    // the calling dialog are closed, and the map is reloaded. A
                                    // failure is only logged, and the calling dialog stays open.
                                    override fun onSuccess(data: HttpResult?) {
                                        Log.i("drasdaws", data.toString())
                                        Toast.makeText(
                                            this@FishingPositionAct,
                                            data?.message.toString(),
                                            Toast.LENGTH_SHORT
                                        ).show()
                                        baseDialog.dismiss();
                                        dialog.dismiss();
                                        viewModel.loadFishingPosition(drawNumberId, ticketId)
                                    }

                                    override fun onFailure(e: Throwable?) {
                                        Log.i("drasdaws", e.toString())
                                    }
                                });
                        }

                        // Same flow as type 1, posted to the batch unbind endpoint.
                        2 -> {
                            val params = HashMap<String, String>()
                            params["ticket_id"] = ticketId
                            ApiClient.instance.post(
                                "/merchant/fishingmap/batchUnBind", params
                            ).compose(RxSchedulers.transformer())
                                .subscribe(object : ApiObserver<HttpResult>() {
                                    override fun onSuccess(data: HttpResult?) {
                                        Log.i("drasdaws", data.toString())
                                        Toast.makeText(
                                            this@FishingPositionAct,
                                            data?.message.toString(),
                                            Toast.LENGTH_SHORT
                                        ).show()
                                        baseDialog.dismiss();
                                        dialog.dismiss();
                                        viewModel.loadFishingPosition(drawNumberId, ticketId)
                                    }

                                    override fun onFailure(e: Throwable?) {
                                        Log.i("drasdaws", e.toString())
                                    }
                                });
                        }
                    }

                }
                binding.titleText.setOnClickListener {
                    baseDialog.dismiss()
                }

        }
    }

    // type 1 pulls in the selected position's rod, type 2 unbinds its device
    private fun showUnbindDialog(type: Int, selectedPosition: Position, dialog: Dialog) {
        // Per-seat version of the batch confirmation. Requests carry the seat's order_id instead
        // of the ticket id.
        BindingDialog<BindDevicesDialogBinding>(this, R.layout.dialog_binddevs).show { binding, baseDialog ->
                binding.secondText.text = "该操作不可逆，请谨慎操作"
                binding.thirdText.setOnClickListener {
                    baseDialog.dismiss()
                    when (type) {
                        1 -> {
                            val params = HashMap<String, String>()
                            params["order_id"] = selectedPosition.order_id
                            ApiClient.instance.post(
                                "/merchant/fishingmap/pullItup", params
                            ).compose(RxSchedulers.transformer())
                                .subscribe(object : ApiObserver<HttpResult>() {
                                    // The reload refreshes seat states in the list. The seat
                                    // dialog is closed here, so a new tap is needed to see that
                                    // seat's updated records.
                                    override fun onSuccess(data: HttpResult?) {

                                        Toast.makeText(
                                            this@FishingPositionAct,
                                            data?.message.toString(),
                                            Toast.LENGTH_SHORT
                                        ).show()
                                        baseDialog.dismiss();
                                        dialog.dismiss();
                                        viewModel.loadFishingPosition(drawNumberId, ticketId)
                                    }

                                    override fun onFailure(e: Throwable?) {
                                        Log.i("drasdaws", e.toString())
                                    }
                                });
                        }
                        // Same flow as type 1, posted to the single unbind endpoint.
                        2 -> {
                            val params = HashMap<String, String>()
                            params["order_id"] = selectedPosition.order_id
                            ApiClient.instance.post(
                                "/merchant/fishingmap/unbind", params
                            ).compose(RxSchedulers.transformer())
                                .subscribe(object : ApiObserver<HttpResult>() {
                                    override fun onSuccess(data: HttpResult?) {
                                        Toast.makeText(
                                            this@FishingPositionAct,
                                            data?.message.toString(),
                                            Toast.LENGTH_SHORT
                                        ).show()
                                        baseDialog.dismiss();
                                        dialog.dismiss();
                                        viewModel.loadFishingPosition(drawNumberId, ticketId)
                                    }

                                    override fun onFailure(e: Throwable?) {
                                        Log.i("drasdaws", e.toString())
                                    }
                                });
                        }
                    }

                }
                binding.titleText.setOnClickListener {
                    baseDialog.dismiss()
                }

        }
    }

    /**
     * Called by the adapter when a seat is tapped. The seat and group are stored first so the
     * record observer can use them. Seats with status 1 or 4 are stored but start no request, so
     * no dialog opens for them.
     */
    override fun itemClick(position: Position, item: Group) {
        this.position = position
        this.item = item
        Log.i("sdfwdsdas", position.status.toString())
        if (position.status != 1 && position.status != 4) {
            positionStatus = position.status
            viewModel.loadChangeRecord(position.order_id)
        }

    }


    /**
     * Styles the 强制收杆 phrase in both warning texts with the parsed color and no underline.
     */
    class ForceUnbindSpan : ClickableSpan() {
        override fun onClick(widget: View) {

        }

        override fun updateDrawState(ds: TextPaint) {
            ds.color = Color.parseColor("#EF4444")
            ds.isUnderlineText = false
        }
    }

    /**
     * Styles the 解绑设备 phrase the same way, in black.
     */
    class UnbindSpan : ClickableSpan() {
        override fun onClick(widget: View) {

        }

        override fun updateDrawState(ds: TextPaint) {
            ds.color = Color.parseColor("#000000")
            ds.isUnderlineText = false
        }
    }

    /**
     * Left empty because the first load starts at the end of onPageViewCreated.
     */
    override fun loadData() {
    }

}
