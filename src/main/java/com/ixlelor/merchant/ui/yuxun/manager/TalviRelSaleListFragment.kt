/*
 * Shows one sale status's tickets as a paged list and lets the merchant act on each row. Rows come
 * from /merchant/ticket/ticketlist by page and pile up in datas, which is handed to
 * PoolSaleAdapter after every response. A pull-to-refresh or any matching EventBus event resets
 * page to 1 and clears datas; load-more bumps page. Row buttons reach the fragment two ways,
 * through adapter child clicks by view id and through TicketBtn values. Shelf and stop-sale
 * actions ask for confirmation, call TicketRepository, drop the row locally and post an event that
 * makes the instances with the other status reload. It can also pick, compress, preview and upload
 * a photo.
 */
package com.ixlelor.merchant.ui.yuxun.manager

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.ImageView

import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager

import app.binding2.TalviRelSaleListBinding
import app.norrelor.PoolSaleAdapter
import app.norrelor.TicketBtnClickListener
import app.network.ApiObserver
import app.page.PageStateView
import app.paging2.PagingAdapter
import app.wallet.WalletRepository

import com.blankj.utilcode.util.ToastUtils
import app.network.ErrorMessages
import com.chad.library.adapter.base.BaseQuickAdapter
import com.ixlelor.merchant.R
import com.ixlelor.merchant.info.AllNorreLorInfo
import com.ixlelor.merchant.info.ItemAllFIsh
import com.ixlelor.merchant.info.TicketBtn
import com.ixlelor.merchant.module.controlcenter.ControlCenterAct
import com.ixlelor.merchant.module.talvirel.list.TalviRelListActivity
import com.ixlelor.merchant.module.talvirel.list.RefreshTemplateListEvent
import com.ixlelor.merchant.thirdservice.sheare.ShareUtils
import com.ixlelor.merchant.ui.order.OrderActivity
import com.ixlelor.merchant.ui.outfish.OutFishAct
import com.ixlelor.merchant.ui.pond.info.upload.PondPhotoUploader
import com.ixlelor.merchant.ui.pools.fenvavan.popup.FenvaVanTipPopup
import com.ixlelor.merchant.ui.pools.fenvavan.popup.FenvaVanTipPopup.OnTipButtonClickListener
import com.ixlelor.merchant.ui.yuxun.Feeds
import com.ixlelor.merchant.ui.yuxun.checkreservation.ReserveListActivity
import com.ixlelor.merchant.ui.yuxun.detail.TalviRelDetailActivity
import com.ixlelor.merchant.ui.yuxun.detail.event.TalviRelShelfEvent
import com.ixlelor.merchant.ui.yuxun.detail.event.TalviRelStopEvent
import com.ixlelor.merchant.ui.yuxun.detail.event.RefreshTalviRelSaleListEvent
import com.ixlelor.merchant.ui.yuxun.fispos.FishingPositionAct
import com.ixlelor.module_base.page.AppBarView
import com.ixlelor.module_base.page.BaseV2Fragment
import com.ixlelor.network.HttpResult
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureConfig
import com.luck.picture.lib.config.PictureMimeType

import com.chad.library.adapter.base.listener.OnItemChildClickListener

import java.io.File

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.json.JSONObject

import click.ClickUtils
import util.JsonUtils

import ticketapi.TicketRepository

import ui.dialog.BindingDialog

import rx.RxSchedulers

import api.ApiClient

import util2.ImageLoader

import callback.UploadCallback

import engine.PictureImageEngine

/**
 * The fragment is its own click, child-click and ticket-button listener, so the adapter and the
 * publish button all report back to the methods below.
 */
@Suppress("DEPRECATION")
class TalviRelSaleListFragment : BaseV2Fragment<TalviRelSaleListBinding>(TalviRelSaleListBinding::inflate),
    View.OnClickListener, OnItemChildClickListener, TicketBtnClickListener {

    /**
     * Created in onPageViewCreated. Touching it before then throws
     * UninitializedPropertyAccessException, since it is lateinit.
     */
    private lateinit var mAdapter: PoolSaleAdapter
    /**
     * Drives the sale_status query parameter and the adapter's constructor. It also decides which
     * EventBus events make this instance reload.
     */
    private var mSaleStatus: Int = 1
    private var mPagingHelper: PagingAdapter<Feeds>? = null
    /**
     * One-based page number that getData sends as the page query parameter.
     */
    private var page = 1
    /**
     * Public and nullable. In this class it is only read, as the target for the rounded preview of
     * the first compressed photo.
     */
    var showImage: ImageView? = null
    var live_cover:String = ""
    /**
     * Rows from every page loaded since the last reset. The adapter is given this whole list after
     * each response, not just the newest page.
     */
    private val datas = ArrayList<ItemAllFIsh>()
    private fun refreshPage() {
        // Reloads from the first page, as pull-to-refresh does.
        page = 1
        // Clearing first matters: getData appends. Without this, a reload of 10 rows on top of 10
        // old ones would show 20.
        datas.clear()
        getData(page)
    }

    /**
     * Uses the current page without clearing datas, so on first load it asks for page 1 into an
     * empty list.
     */
    override fun loadData() {
        getData(page)
    }

    /**
     * Returning null means this fragment supplies no AppBarView of its own.
     */
    override fun onCreateAppBarView(): AppBarView? {
        return null
    }


    // 主动申请上架
    private fun onClickShelf(ticket_id: String, position: Int) {
        // A non-null result always toasts its message. Only a positive code also posts the event
        // and removes the row; a failure toasts the mapped error text.
        TicketRepository.sendUpsale(ticket_id)
            .compose(RxSchedulers.applySchedulers())
            .subscribe(object : ApiObserver<HttpResult?>() {

                override fun onSuccess(t: HttpResult?) {
                    if (t != null) {
                        ToastUtils.showLong(t.message)
                        if (t.code > 0) {
                            // The event goes out before this tab's adapter changes; the tab whose
                            // status is 1 reacts to it in its TalviRelShelfEvent handler.
                            EventBus.getDefault().post(TalviRelShelfEvent())
                            // The row is read by position before removeAt, so both removals refer
                            // to the same item. Taking it out of datas too keeps it from coming
                            // back when getData next hands datas to setList.
                            mAdapter.data.getOrNull(position)?.let { datas.remove(it) }
                            mAdapter.removeAt(position)
                        }
                    }
                }

                override fun onFailure(e: Throwable?) {
                    ToastUtils.showLong(ErrorMessages.getErrorMessage(e))
                }
            })

    }

    // 群发提醒
    private fun sendMassRemind(ticket_id: String, position: Int) {
        // Unlike shelf and stop-sale, a successful reminder with a positive code reloads the whole
        // list from page 1 instead of editing one row.
        TicketRepository.sendMassRemind(ticket_id)
            .compose(RxSchedulers.applySchedulers())
            .subscribe(object : ApiObserver<HttpResult?>() {

                override fun onSuccess(t: HttpResult?) {
                    if (t != null) {
                        ToastUtils.showLong(t.message)
                        if (t.code > 0) {
                            refreshPage()
                        }
                    }
                }

                override fun onFailure(e: Throwable?) {
                    ToastUtils.showLong(ErrorMessages.getErrorMessage(e))
                }
            })

    }

    // 提示弹窗
    private fun showMassRemindTipDialog(item: ItemAllFIsh?,listener: OnTipButtonClickListener) {
        // The title falls back to an empty string when the item or its remindTitle is null.
        // remindDesc is passed through as it is.
        var tip = FenvaVanTipPopup(activity)

        tip.setTipContent(
            true,
            item?.remindTitle ?: "",
            item?.remindDesc,
            "#999999",
            "确定",
            "取消"
        )
        tip.setOnButtonClickListener(listener)
        tip.showPopupWindow()

    }

    // 出鱼规则弹窗
    @SuppressLint("SetTextI18n")
    private fun showOutFishShowTipDialog(ticket_id: String,jsonObject: JSONObject) {
        // Inflates dialog_outfishshow and hands the parsed rule JSON, this fragment and the ticket
        // id to RuleDialogBinder.
        BindingDialog<app.binding2.DialogOutFishShowBinding>(requireContext(), R.layout.dialog_outfishshow)
            .show(RuleDialogBinder(jsonObject,this, ticket_id))
    }

    /**
     * The fixed question here has an empty second text. The negative branch of every listener
     * passed in here is empty, so only confirming triggers the request.
     */
    private fun showShelfTipDialog(listener: OnTipButtonClickListener) {
        var tip = FenvaVanTipPopup(activity)
        tip.setTipContent(
            true,
            "确定上架该鱼讯吗？",
            "",
            "",
            "确定",
            "取消"
        )
        tip.setOnButtonClickListener(listener)
        tip.showPopupWindow()

    }

    /**
     * Same popup shape as the shelf prompt, with the stop-sale question. The listener decides what
     * confirming does.
     */
    private fun showStopSaleTipDialog(listener: OnTipButtonClickListener) {
        var tip = FenvaVanTipPopup(activity)
        tip.setTipContent(
            true,
            "确定停售该鱼讯吗？",
            "",
            "",
            "确定",
            "取消"
        )
        tip.setOnButtonClickListener(listener)
        tip.showPopupWindow()

    }

    /**
     * Dispatches on the button's btnValue string. Unknown values and "finance" do nothing. Several
     * values mirror child-click ids in onItemChildClick, e.g. "sale_stop" and tv_stop_sale both
     * lead to stopSale. The collect and draw actions here use EvbeTroListCallback and
     * DrawingNumbersCallback rather than the Logging variants used there.
     */
    override fun itemClick(data: TicketBtn, feeds: ItemAllFIsh, position: Int) {
        when(data.btnValue){
            "sale_stop"-> {  // 停售
            showStopSaleTipDialog(object : OnTipButtonClickListener {
                override fun onPositiveClick() {
                    stopSale(feeds.ticketId.toString(), position)
                }

                override fun onNegativeClick() {

                }
            })
            }
            "show_live" -> {
                Log.i("drawasda",feeds.ticketId.toString())
                // The ticket id travels as a String extra named ticket_id.
                var intent = Intent(requireContext(), OutFishAct::class.java)
                intent.putExtra("ticket_id",feeds.ticketId.toString())
                startActivity(intent)
            }
            "finance" -> {
            }
            "sale_up"-> { //  上架
            showShelfTipDialog(object : OnTipButtonClickListener {
                override fun onPositiveClick() {
                    onClickShelf(feeds.ticketId.toString(), position)
                }

                override fun onNegativeClick() {

                }
            })
            }
            "control" -> {  // 管理中心
            startActivity(
                Intent(
                    context,
                    ControlCenterAct::class.java
                ).putExtra("id", feeds.ticketId.toString())
            )
            }
            "collect_fish" -> { //收鱼
                // The row is captured in the callback, so the follow-up to the withdraw check
                // works on this ticket.
                WalletRepository.checkWithdraw(
                    EvbeTroListCallback(feeds)
                )
            }
            "draw_number" ->  { // 取号
            WalletRepository.checkWithdraw(
                DrawingNumbersCallback(feeds)
            )
            }
            "show_ticket" -> {  // 展示票
            // The pond id is sent under the key draw_number_id, alongside ticket_id, exactly as in
            // the tv_check branch.
            startActivity(
                Intent(
                    context,
                    FishingPositionAct::class.java
                ).putExtra(
                    "draw_number_id",
                    feeds.pondId.toString()
                ).putExtra("ticket_id", feeds.ticketId.toString())
            )
            }
            "order" -> {    //订单
            // Starts OrderActivity from whatever activity ActivityUtils reports on top, not from
            // this fragment, with the ticket id under the key "ticket".
            val activity = com.blankj.utilcode.util.ActivityUtils.getTopActivity()
            val intent = Intent(activity, OrderActivity::class.java)
            intent.putExtra("ticket", feeds.ticketId.toString())
            activity.startActivity(intent)
            }
        }

    }

    /**
     * Reads the row by adapter position and casts it to ItemAllFIsh, then dispatches on the
     * clicked view's id. The same position is later passed to shelf and stop-sale for local
     * removal.
     */
    override fun onItemChildClick(adapter: BaseQuickAdapter<*,*>, view: View, position: Int) {
        var item = mAdapter.data[position] as ItemAllFIsh
        when (view.id) {
            R.id.stv_exit -> { // 查看详情
                val activity: Activity? = com.blankj.utilcode.util.ActivityUtils.getTopActivity()
                if (activity != null) {
                    Log.i("dfwdsada", item.ticketId.toString())
                    val intent = Intent(
                        context,
                        TalviRelDetailActivity::class.java
                    )
                    intent.putExtra("ticket_id", item.ticketId.toString())
                    // The detail screen always gets sale_status 1 from this button, while the
                    // edit/preview button below passes this instance's mSaleStatus.
                    intent.putExtra("sale_status", 1)
                    activity.startActivity(intent)
                }
            }
            R.id.tv_preview_or_edit -> { //编辑、预览

                val activity: Activity? = com.blankj.utilcode.util.ActivityUtils.getTopActivity()
                if (activity != null) {
                    val intent = Intent(
                        context,
                        TalviRelDetailActivity::class.java
                    )
                    intent.putExtra("ticket_id", item.ticketId.toString())
                    intent.putExtra("sale_status", mSaleStatus)
                    activity.startActivity(intent)
                }
            }
            // Child clicks use LoggingEvbeTroListCallback here and LoggingDrawingNumbersCallback
            // for tv_draw_num, each built around the clicked row.
            R.id.tv_back_num -> { // 收鱼
                WalletRepository.checkWithdraw(
                    LoggingEvbeTroListCallback(item)
                )
            }
            R.id.tv_endpay -> { // 预约列表
                val activity: Activity? = com.blankj.utilcode.util.ActivityUtils.getTopActivity()
                if (activity != null) {
                    val intent = Intent(
                        context,
                        ReserveListActivity::class.java
                    )
                    intent.putExtra("ticket_id", item.ticketId.toString())
                    activity.startActivity(intent)
                }

            }
            R.id.tv_share -> { // 分享
                val activity: FragmentActivity = requireActivity()
                // Shares the row's shareInfo with the hosting activity, which requireActivity
                // needs to be attached.
                ShareUtils.doShare(activity, item.shareInfo)

            }
            R.id.tv_draw_num -> { // 取鱼号
                WalletRepository.checkWithdraw(
                    LoggingDrawingNumbersCallback(item)
                )
            }
            R.id.tv_remind -> { // 提醒

                // The confirmation shows only when hasMessBtn is anything other than 1. With a
                // value of 1 the tap does nothing.
                if (item.hasMessBtn != 1) {
                    showMassRemindTipDialog(item,object : OnTipButtonClickListener {
                        override fun onPositiveClick() {
                            sendMassRemind(item.ticketId.toString(), position)
                        }

                        override fun onNegativeClick() {

                        }
                    })
                }

            }
            R.id.tv_btn_shelf -> { //上架
                showShelfTipDialog(object : OnTipButtonClickListener {
                    override fun onPositiveClick() {
                        onClickShelf(item.ticketId.toString(), position)
                    }

                    override fun onNegativeClick() {

                    }
                })
            }
            R.id.tv_stop_sale -> { // 停售
                showStopSaleTipDialog(object : OnTipButtonClickListener {
                    override fun onPositiveClick() {
                        stopSale(item.ticketId.toString(), position)
                    }

                    override fun onNegativeClick() {

                    }
                })
            }
            R.id.tv_check -> {  //查看钓位
                val intent = Intent(
                    context,
                    FishingPositionAct::class.java
                )
                intent.putExtra(
                    "draw_number_id",
                    item.pondId.toString()
                )
                intent.putExtra("ticket_id", item.ticketId.toString())
                startActivity(intent)
            }
            R.id.tv_check_reversion -> { //查看规则
                Log.i("drawasda", item.ticketId.toString())
                val params = HashMap<String, String>()
                params["ticket_id"] = item.ticketId.toString()
                // Fetches the ticket's last live rule and, on success, opens the rule dialog with
                // it. A failure is only logged, with no toast, unlike the ticket actions.
                ApiClient.get("/merchant/ticket/getLastLiveRule", params)
                    .compose(RxSchedulers.applySchedulers())
                    .subscribe(object : ApiObserver<HttpResult?>() {
                        override fun onSuccess(t: HttpResult?) {
                            Log.i("drawasda", t?.data.toString())

                            // The data's text must parse as a JSON object. Otherwise JSONObject
                            // throws JSONException and the dialog is never reached.
                            val jsonObject = JSONObject(t?.data.toString())
                            showOutFishShowTipDialog(item.ticketId.toString(),jsonObject)
                        }

                        override fun onFailure(e: Throwable?) {
                            Log.i("drasdaws", e.toString())
                        }
                    })
            }

            R.id.tv_order_mana -> { //订单管理
                val activity = com.blankj.utilcode.util.ActivityUtils.getTopActivity()
                val intent = Intent(activity, OrderActivity::class.java)
                intent.putExtra("ticket", item.ticketId.toString())
                activity.startActivity(intent)
            }
            R.id.tv_ctro_center -> { //管理中心

                startActivity(
                    Intent(
                        context,
                        ControlCenterAct::class.java
                    ).putExtra("id", item.ticketId.toString())
                )

            }

        }
    }

    // 停售
    private fun stopSale(ticket_id: String, position: Int) {
        // Mirrors onClickShelf but posts TalviRelStopEvent, which only instances with status 2
        // reload on.
        TicketRepository.sendHaltSale(ticket_id)
            .compose(RxSchedulers.applySchedulers())
            .subscribe(object : ApiObserver<HttpResult?>() {

                override fun onSuccess(t: HttpResult?) {
                    if (t != null) {
                        ToastUtils.showLong(t.message)
                        if (t.code > 0) {
                            EventBus.getDefault().post(TalviRelStopEvent())
                            mAdapter.data.getOrNull(position)?.let { datas.remove(it) }
                            mAdapter.removeAt(position)
                        }
                    }
                }

                override fun onFailure(e: Throwable?) {
                    ToastUtils.showLong(ErrorMessages.getErrorMessage(e))
                }
            })
    }

    override fun onPageViewCreated(savedInstanceState: Bundle?) {

        // Bundle.getInt returns 0 for a missing key, so the default of 1 applies only when
        // arguments itself is null. Arguments without sale_status give 0. It must be read before
        // the adapter is built, because the constructor takes it.
        mSaleStatus = this.arguments?.getInt("sale_status") ?: 1

        pageStateView?.setStateListener(object : PageStateView.PageStateListener {
            override fun onStateChanged(state: Int) {
                // Any switch to state 2 is turned straight into state 4.
                if (state == 2) {
                    pageStateView?.setPageState(4)
                }
            }
        })

        // The paging layout's own empty view is hidden. The adapter's fish_news_sale_empty layout
        // is what shows when there are no rows.
        binding.pagingLayout.emptyView.visibility = View.GONE

        // The adapter gets this fragment as its TicketBtnClickListener, which routes its buttons
        // to itemClick.
        mAdapter = PoolSaleAdapter(mSaleStatus,this)
        binding.pagingLayout.rvList.layoutManager = LinearLayoutManager(context)

        binding.pagingLayout.rvList.adapter = mAdapter
        mAdapter.setOnItemChildClickListener(this)
        mAdapter.setEmptyView(R.layout.fish_news_sale_empty)
        ClickUtils.setOnClick(binding.publishButton, this)

        //下拉刷新
        binding.pagingLayout.refreshLayout.setOnRefreshListener { refreshLayout ->
            refreshLayout.finishRefresh(1000)
            // Same reset as refreshPage: page 1, cleared datas, then a fresh request.
            page = 1
            datas.clear()
            this.getData(page)
        }
        // 加载更多
        binding.pagingLayout.refreshLayout.setOnLoadMoreListener { refreshLayout ->
            refreshLayout.finishLoadMore(1000)
            // Advances before fetching, so after page 1 a load-more requests page=2 and appends
            // its rows after the existing ones.
            page++
            this.getData(page)
        }
    }

    @Subscribe
    fun onEventEdit(event: RefreshTalviRelSaleListEvent) {
        // Reloads only when the event's sale_status equals this instance's. Instances showing
        // other statuses ignore it.
        if (event.sale_status == mSaleStatus) {
            refreshPage()
        }
    }

    @Subscribe
    fun onEventRefreshList(event: RefreshTemplateListEvent) {
        // Same status filter as onEventEdit, for template-list refresh events.
        if (event.sale_status == mSaleStatus) {
            refreshPage()
        }
    }

    override fun onClick(v: View?) {
        when (v) {
            // Opens TalviRelListActivity from the top activity. If ActivityUtils reports none, the
            // tap does nothing.
            binding.publishButton -> {
                val activity: Activity? = com.blankj.utilcode.util.ActivityUtils.getTopActivity()
                if (activity != null)
                    activity.startActivity(Intent(context, TalviRelListActivity::class.java))
            }
        }
    }

    override fun enableEventBus(): Boolean {
        return true
    }

    @Subscribe
    fun onStopEvent(event: TalviRelStopEvent) {
        // Stop-sale events reload only the status-2 list, so a ticket that is no longer on sale
        // appears there.
        if (mSaleStatus == 2) {
            refreshPage()
        }
    }

    /**
     * A second overload with the same name. EventBus picks the handler by parameter type, so shelf
     * events land here and reload only the status-1 list.
     */
    @Subscribe
    fun onStopEvent(event: TalviRelShelfEvent) {
        if (mSaleStatus == 1) {
            refreshPage()
        }
    }

    /**
     * Sends sale_status and page, then appends the returned rows to datas. For example, page 1
     * with 10 rows and page 2 with 5 leave 15 rows, all handed to the adapter. A failure is only
     * logged, so datas and the adapter keep what they had.
     */
    fun getData(page: Int){

        Log.i("fdfwdasdas", "$page  ${mSaleStatus}")
        val params = HashMap<String, String>()
        params["sale_status"] = mSaleStatus.toString()
        params["page"] = page.toString()

        ApiClient.get("/merchant/ticket/ticketlist", params)
            .compose(RxSchedulers.applySchedulers())
            .subscribe(object : ApiObserver<HttpResult?>() {

                @SuppressLint("NotifyDataSetChanged")
                override fun onSuccess(t: HttpResult?) {
                    Log.i("fdfwdasdas", t?.data.toString())
                    // The raw data is parsed into AllNorreLorInfo with JsonUtils before any rows
                    // are read.
                    val info: AllNorreLorInfo = JsonUtils.instance().fromJson(
                        t?.data, AllNorreLorInfo::class.java)
                    // Only a non-empty page adds rows; the adapter always gets the current list. The
                    // live-button flag and the full redraw below apply even when the page is empty.
                    if (info.list?.isNotEmpty() == true){
                        for (i in info.list){
                            datas.add(i)
                        }
                    }
                    mAdapter.setList(datas)

                    // The live-button flag is taken from every response, so the most recently
                    // loaded page decides it.
                    mAdapter.setExpanded(info.showLiveBtn)
                    mAdapter.notifyDataSetChanged()

                }

                override fun onFailure(e: Throwable?) {
                    Log.i("drasdaws", e.toString())
                }
            })
    }





    /**
     * Opens the gallery for JPEG or PNG images only, without the camera, allowing up to maxNum
     * picks. The selection comes back to onActivityResult under the given code.
     */
    fun startSelectPhoto(maxNum: Int,code:Int) {
        PictureSelector.create(this)
            .openGallery(PictureMimeType.ofImage()) // 全部.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
            .imageEngine(PictureImageEngine.getInstance())
            .selectionMode(PictureConfig.MULTIPLE)
            .isCamera(false)
            .queryMimeTypeConditions(PictureMimeType.ofJPEG(), PictureMimeType.ofPNG())
            .maxSelectNum(maxNum)
            .forResult(code)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        Log.i("drawasda", requestCode.toString())

        // Only request code 11 is handled, and only with RESULT_OK. A photo pick started with any
        // other code reaches no branch here.
        when (requestCode) {
            11 ->
                if (resultCode == Activity.RESULT_OK) {
                    // The list of media chosen in the picker, passed on for compression before
                    // anything is shown or uploaded.
                    var path = PictureSelector.obtainMultipleResult(data)

                    PondPhotoUploader.compressPhotos(requireActivity(), path, object:
                        UploadCallback {
                        // Only the first compressed file is used, both for the preview in
                        // showImage and for the upload, even when several were picked.
                        override fun onSuccess(fileList: List<File>) {

                            Log.i("drawasda", fileList[0].toString())
                            ImageLoader.loadRoundedFile(requireContext(), showImage, fileList[0], 5f)

                            // Uploads under the "ticket_rule" type. The callback holds this
                            // fragment so it can act on the upload result.
                            PondPhotoUploader.uploadImage("ticket_rule", fileList[0], CoverUploadCallback(this@TalviRelSaleListFragment))
                        }

                        override fun onFailure(message: String?, failedFiles: List<File>?) {
                            // Falls back to a fixed message when compression fails without one.
                            ToastUtils.showShort(message ?: "图片压缩失败")
                        }
                    })
                }
        }

    }

}
