/*
 * Shows the merchant home list and routes taps on its rows to other screens or server calls.
 * refreshData asks HomePageViewModel to load, and the ViewModel's resultLiveData, observed in
 * doBusiness, feeds either renderList or the error page state; resume, pull-to-refresh, retry and
 * successful ticket actions all go through refreshData. Ticket row callbacks confirm in a popup
 * before calling TicketRepository, or open another screen. Picking a live cover runs through
 * openGallery and onActivityResult, which draws the image into coverImage and, once the upload
 * succeeds, leaves its URL in liveCoverUrl for the live rule dialog to send.
 */
package com.ixlelor.merchant.ui.home

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.KeyEvent
import android.view.View
import android.widget.ImageView
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.ViewModelStoreOwner
import androidx.recyclerview.widget.LinearLayoutManager
import app.dialog.DeepLinkRouter
import app.dialog.ValueWithCode
import app.binding2.ActivityMainBinding
import app.binding2.DialogOutFishShowBinding
import ui.dialog.BindingDialog
import app.home.adapter.HomeAdapter
import app.home.adapter.SaleTicketListener
import app.network.ApiObserver
import app.wallet.WalletRepository
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.ActivityUtils
import com.ixlelor.merchant.R
import com.ixlelor.merchant.login.LoginOut
import com.ixlelor.merchant.module.controlcenter.ValueBenefitsAct
import com.ixlelor.merchant.module.talvirel.list.TalviRelListActivity
import com.ixlelor.merchant.ui.home.model.SaleTicketsModel
import com.ixlelor.merchant.ui.outfish.OutFishAct
import com.ixlelor.merchant.ui.pond.info.upload.PondPhotoUploader
import com.ixlelor.merchant.ui.pond.list.PondListActivity
import com.ixlelor.merchant.ui.pools.fenvavan.popup.FenvaVanTipPopup
import com.ixlelor.merchant.ui.user.personalinfo.PersonalInfoActivity
import com.ixlelor.merchant.ui.webview.WebViewActivity
import com.ixlelor.merchant.ui.yuxun.detail.event.TalviRelStopEvent
import com.ixlelor.merchant.ui.yuxun.manager.TalviRelManagerActivity
import com.ixlelor.module_base.base.JgBaseActivity
import com.ixlelor.network.HttpResult
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureMimeType
import com.umeng.analytics.MobclickAgent
import java.io.File
import org.json.JSONObject
import decoration.SpaceItemDecoration
import engine.PictureImageEngine
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.constant.RefreshState
import ticketapi.TicketRepository
import rx.RxSchedulers
import util2.ImageLoader
import callback.UploadCallback
import com.scwang.smart.refresh.layout.listener.OnRefreshListener

/**
 * 首页
 */
class HomeActivity : JgBaseActivity<ActivityMainBinding>(), OnRefreshListener, SaleTicketListener {
    /**
     * Time of the last back press that showed the exit hint; it starts at 0, so the first press
     * always gets the hint.
     */
    private var lastBackPressTime = 0L
    /**
     * Null until the first non-null list arrives; renderList builds it once and afterwards only
     * swaps its data.
     */
    private var adapter: HomeAdapter? = null
    private var lastRefreshTime = 0L
    /**
     * URL of the uploaded live cover, written by UploadImgCallback and sent as live_cover when the
     * live rule dialog saves; it stays empty until an upload reports a URL.
     */
    internal var liveCoverUrl: String = ""
    /**
     * The dialog's cover ImageView, set by LiveRuleDialogBinder when the cover is tapped, so
     * onActivityResult knows where to draw the picked image.
     */
    internal var  coverImage: ImageView?=null
    override fun enableEventBus(): Boolean = true

        /**
         * The ViewModel lives in the application's ViewModelStore, not this activity's, so it
         * outlives the activity; the cast requires the Application to implement
         * ViewModelStoreOwner, or first access throws ClassCastException.
         */
        private val homeViewModel: HomePageViewModel by ViewModelLazy(
            HomePageViewModel::class,
            { (application as ViewModelStoreOwner).viewModelStore },
            { defaultViewModelProviderFactory }
        )

        override fun enableCreateTitleBar(): Boolean = false

        override fun initData(bundle: Bundle) {

        }

        /**
         * Reloads on every resume, so returning from any screen started here shows fresh data.
         */
        override fun onResume() {
            super.onResume()
            refreshData()
        }

        override fun onDebounceClick(v: View) {

        }

        /**
         * Routes child-view clicks on home rows by view id, treating each row as a
         * ValueWithCode<HomePageDataModel>. It must run after adapter is assigned, because it
         * dereferences adapter with !!.
         */
        @SuppressLint("NonConstantResourceId")
        private fun setupAdapterListeners() {
            adapter!!.setOnItemChildClickListener { adapter, view, position ->
                val item = adapter.getItem(position)
                val ruleInfo  = item as ValueWithCode<HomePageDataModel>
                when (view.id) {
                    R.id.iv_avatar, R.id.tv_user_name -> {
                        startActivity(Intent(this, PersonalInfoActivity::class.java))
                    }

                    // Checks withdrawal state first: code -3001 toasts the server message and
                    // opens the bank card web page, and any other code follows the row's
                    // wallet_scheme deep link. A null result or a failure does nothing.
                    R.id.ll_wallet -> {
                        WalletRepository.instance.checkWithdraw(object :
                            ApiObserver<HttpResult>() {
                            override fun onSuccess(t: HttpResult?) {
                                if (t != null) {
                                    if (t.code==-3001){
                                        ToastUtils.showLong(t.message)
                                        WebViewActivity.start(
                                            "webview/merchant/wallet/bankcard",
                                            null
                                        )
                                    }else{
                                        DeepLinkRouter.routeUri(ruleInfo.value.user_data.wallet_scheme)
                                    }
                                }
                            }

                            override fun onFailure(e: Throwable?) {
                            }
                        })
                    }

                    // Opens the pond list only when has_other_pond is above 1; a value of 1 leaves
                    // the tap without effect.
                    R.id.tv_pond_name -> {
                        if (ruleInfo.value.user_data.has_other_pond > 1) {
                            startActivity(Intent(this, PondListActivity::class.java))
                        }
                    }

                    R.id.tv_more_add -> {
                        startActivity(Intent(this, ValueBenefitsAct::class.java))
                    }
                    // Same withdrawal check as the wallet tap, but a result other than -3001 opens
                    // TalviRelManagerActivity instead of a deep link.
                    R.id.tv_more,R.id.cl_heads -> {
                        Log.i("sdwdasdegrfd","111111")
                        WalletRepository.instance.checkWithdraw(object : ApiObserver<HttpResult>() {
                            override fun onSuccess(t: HttpResult?) {
                                if (t != null) {
                                    if (t.code==-3001){
                                        ToastUtils.showLong(t.message)
                                        WebViewActivity.start(
                                            "webview/merchant/wallet/bankcard",
                                            null
                                        )
                                    }else{
                                        startActivity(Intent(this@HomeActivity, TalviRelManagerActivity::class.java))
                                    }
                                }
                            }

                            override fun onFailure(e: Throwable?) {
                            }
                        })

                    }
                    R.id.icon_myicon -> {
                        startActivity(Intent(this@HomeActivity, MyCRCodeAct::class.java))
                    }
                    R.id.stv_put -> {
                        ActivityUtils.getTopActivity()
                            ?.let { activity -> activity.startActivity(Intent(activity, TalviRelListActivity::class.java)) }
                    }
                }
            }
        }

        override fun initViews(savedInstanceState: Bundle?) {
            binding!!.refreshLayout.setOnRefreshListener(this)
            pageStateView.setRetryClickListener {
                refreshData()
            }
        }

        /**
         * A null result ends any running refresh, sets page state 3 and hides the list; a non-null
         * result shows the list and hands it to renderList. The observer is attached before the
         * first refreshData call made here.
         */
        override fun doBusiness() {
            homeViewModel.resultLiveData.observe(this) { data ->
                if (data == null) {
                    if (binding!!.refreshLayout.isRefreshing) {
                        binding!!.refreshLayout.finishRefresh()
                    }
                    if (pageStateView != null) {
                        pageStateView?.setPageState(3)
                        binding!!.rvList.visibility = View.GONE
                    }
                } else {
                    binding!!.rvList.visibility = View.VISIBLE
                    renderList(data)
                }
            }
            refreshData()
        }

        /**
         * The first call sets a layout manager, a decoration with no outer space and a dp_10 gap
         * between rows, the adapter and its click listeners. Later calls pass a mutable copy of
         * the list to setList. Both paths end any running refresh and set page state 4.
         */
        private fun renderList(list: List<ValueWithCode<HomePageDataModel>>) {
            if (adapter == null) {
                binding!!.rvList.layoutManager = LinearLayoutManager(this)
                val spaceDecoration = SpaceItemDecoration(this)
                spaceDecoration.setOuterSpace(0, 0)
                spaceDecoration.setInnerSpace(
                    0,
                    resources.getDimensionPixelSize(R.dimen.dp_10)
                )
                binding!!.rvList.addItemDecoration(spaceDecoration)
                adapter = HomeAdapter(list, this, this)
                binding!!.rvList.adapter = adapter
                setupAdapterListeners()
            } else {
                adapter?.setList(list.toMutableList())
            }
            if (binding!!.refreshLayout.isRefreshing) {
                binding!!.refreshLayout.finishRefresh()
            }
            if (pageStateView != null) {
                pageStateView?.setPageState(4)
            }
        }

        /**
         * Shows page state 1 only when nothing is listed yet, so a reload over existing rows keeps
         * them on screen; the result arrives later through resultLiveData.
         */
        private fun refreshData() {
            lastRefreshTime = System.currentTimeMillis()
            if (adapter == null || adapter?.data!!.isEmpty()) {
                pageStateView.setPageState(1)
            }
            homeViewModel.loadPageItems(this)
        }

        /**
         * Called from a ticket row; the halt request is sent only after the popup's positive
         * button.
         */
        override fun stopShip(bean: SaleTicketsModel.SaleTickeDataItem, position: Int) {
            showStopSaleConfirm(object : FenvaVanTipPopup.OnTipButtonClickListener {
                override fun onPositiveClick() {
                    stopTicketSale(bean.ticket_id, position)
                }

                override fun onNegativeClick() {

                }
            })
        }

        private fun showStopSaleConfirm(listener: FenvaVanTipPopup.OnTipButtonClickListener) {
            val popup = FenvaVanTipPopup(this)
            popup.setTipContent(true, "确定停售该鱼讯吗？", "", "", "确定", "取消")
            popup.setOnButtonClickListener(listener)
            popup.showPopupWindow()
        }

        /**
         * Sends the halt-sale request on the IO scheduler and handles the reply on the main
         * thread; failures are ignored.
         */
        private fun stopTicketSale(ticketId: String, position: Int) {
            TicketRepository.sendHaltSale(ticketId).compose(RxSchedulers.ioMain())
                .subscribe(object : ApiObserver<HttpResult>() {
                    override fun onSuccess(result: HttpResult?) {
                        if (result != null) {
                            ToastUtils.showLong(result.message)
                            // The message is toasted for any code. Only a code above 0 posts
                            // TalviRelStopEvent and reloads this page.
                            if (result!!.code>0){
                                //刷新“我的鱼讯”
                                org.greenrobot.eventbus.EventBus.getDefault().post(TalviRelStopEvent())
                                //刷新首页
                                refreshData()
                            }

                        }
                    }

                    override fun onFailure(e: Throwable?) {
                    }
                })
        }


        /**
         * Opens OutFishAct for the row, passing its ticket_id as the extra "ticket_id".
         */
        override fun show_live(bean: SaleTicketsModel.SaleTickeDataItem) {
            val rule = Intent(this@HomeActivity, OutFishAct::class.java)
            rule.putExtra("ticket_id", bean.ticket_id)
            startActivity(rule)
        }

    @SuppressLint("SetTextI18n")
    private fun showLiveRuleDialog(ticketId: String, info: JSONObject) {
        BindingDialog<DialogOutFishShowBinding>(this, R.layout.dialog_outfishshow)
            .show(LiveRuleDialogBinder(info, this, ticketId))
    }

    /**
     * Rows whose has_mess_btn is "1" do nothing; any other value shows the row's remind_title and
     * remind_desc in a popup, and its positive button sends the mass remind request.
     */
    override fun grop(bean: SaleTicketsModel.SaleTickeDataItem, position: Int) {
        if (bean.has_mess_btn != "1") {
            showSaleConfirmPopup(bean, object : FenvaVanTipPopup.OnTipButtonClickListener {
                override fun onPositiveClick() {
                    enableTicket(bean.ticket_id, position)
                }

                override fun onNegativeClick() {
                }
            })
        }
    }

    /**
     * The server message is toasted for any code, and only a code above 0 reloads the page;
     * failures are ignored.
     */
    private fun enableTicket(ticketId: String, position: Int) {
        TicketRepository.sendMassRemind(ticketId).compose(RxSchedulers.ioMain())
            .subscribe(object : ApiObserver<HttpResult>() {
                override fun onSuccess(result: HttpResult?) {
                    if (result != null) {
                        ToastUtils.showLong(result.message)
                        if (result!!.code>0){
                            refreshData()
                        }
                    }
                }

                override fun onFailure(e: Throwable?) {
                }
            })
    }

    private fun showSaleConfirmPopup(bean: SaleTicketsModel.SaleTickeDataItem,
        listener: FenvaVanTipPopup.OnTipButtonClickListener
    ) {
        val fenvaVanTipPopup = FenvaVanTipPopup(this)
        fenvaVanTipPopup.setTipContent(true, bean.remind_title, bean.remind_desc, "#999999",
            "确定", "取消")
        fenvaVanTipPopup.setOnButtonClickListener(listener)
        fenvaVanTipPopup.showPopupWindow()
    }

        /**
         * Closes this screen when a LoginOut event is posted on EventBus.
         */
        @org.greenrobot.eventbus.Subscribe
        fun onLoginOutEvent(event: LoginOut?) {
            finish()
        }

        /**
         * A back press more than 2000 ms after the last hinted press shows the hint and restarts
         * the window; a press within it ends the analytics session, finishes and kills the
         * process. Example: presses at 10000 and 11500 exit, while presses at 10000 and 12500 only
         * show the hint again. Other keys get the default handling.
         */
        override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                val currentTime = System.currentTimeMillis()
                if (currentTime - lastBackPressTime > 2000) {
                    ToastUtils.showShort("再按一次退出应用")
                    lastBackPressTime = currentTime
                } else {
                    //统计关闭apps下面的所有页面后的会话数据结束
                    MobclickAgent.onKillProcess(this)
                    finish()
                    System.exit(0)
                }
                return true
            }
            return super.onKeyDown(keyCode, event)
        }

    /**
     * Skips the reload while the layout reports the Loading state.
     */
    override fun onRefresh(refreshLayout: RefreshLayout) {
        if (refreshLayout.getState() == RefreshState.Loading) {
            return
        }
        refreshData()
    }

    /**
     * Opens the image picker for JPEG and PNG only, with the camera off and at most maxSelectNum
     * picks; the result comes back to onActivityResult under requestCode.
     */
    fun openGallery(maxSelectNum: Int, requestCode: Int) {
        PictureSelector.create(this)
            .openGallery(PictureMimeType.ofImage())
            .imageEngine(PictureImageEngine.create())  // 外部传入图片加载引擎
            .selectionMode(2)
            .isCamera(false)
            .queryMimeTypeConditions(
                PictureMimeType.ofJPEG(),
                PictureMimeType.ofPNG()
            )
            .maxSelectNum(maxSelectNum)
            .forResult(requestCode)
    }

    /**
     * Only request 11 with RESULT_OK is handled. The picked images are compressed, the first
     * compressed file is drawn rounded into coverImage and then uploaded under "ticket_rule", and
     * UploadImgCallback stores the returned URL in liveCoverUrl. A compression failure toasts its
     * error or a default message.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 11 is the request code LiveRuleDialogBinder passes to openGallery for the live cover.
        if (requestCode == 11) {
            if (resultCode == Activity.RESULT_OK) {
                val localMediaResult = PictureSelector.obtainMultipleResult(data)
                PondPhotoUploader.compressPhotos(
                    this,
                    localMediaResult,
                    object : UploadCallback {
                        override fun onSuccess(compressedFiles: List<File>) {
                            Log.i("drawasda",compressedFiles[0].toString())
                            ImageLoader.instance.loadRoundedFile(
                                this@HomeActivity,
                                coverImage,
                                compressedFiles[0],
                                5f
                            )

                            //上传图片
                            PondPhotoUploader.uploadImage("ticket_rule", compressedFiles[0],UploadImgCallback(this@HomeActivity)
                            )
                        }

                        override fun onFailure(error: String?, failedFiles: List<File>?) {
                            ToastUtils.showShort(error ?: "图片压缩失败")
                        }
                    }
                )
            }
        }
    }
    }
