/*
 * Shows the merchant wallet: the withdrawable balance and a four-tab bill list in a ViewPager,
 * plus withdraw and recharge buttons. doBusiness asks the activity-scoped WalletViewModel to load
 * the wallet, and each emission rebuilds the tab pages, handing the preloaded list only to the
 * selected tab. Pull-to-refresh and RefreshWalletEvent both go through refreshPage, which
 * re-fetches through WalletRepository using the selected tab's action code and month and passes
 * the result to that tab. mDefaultIndex is the shared selected-tab state, kept current by the page
 * listener. Recharge needs pond_id from getInfo before it can launch the mini program.
 */
package com.ixlelor.merchant.ui.wallet

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.util.Log
import android.util.TypedValue
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.viewpager.widget.ViewPager
import app.binding2.WalletBinding
import app.pager.FragmentTabAdapter
import app.network.ApiObserver
import app.wallet.WalletRepository
import app.wallet.WalletViewModel
import com.blankj.utilcode.util.ToastUtils
import com.ixlelor.merchant.ui.pools.fenvavan.popup.FenvaVanTipPopup
import com.ixlelor.merchant.ui.wallet.bean.RefreshWalletEvent
import com.ixlelor.merchant.ui.wallet.bean.Wallet
import com.ixlelor.merchant.ui.wallet.bill.BillPagerTitleView
import com.ixlelor.merchant.ui.wallet.bill.WalletBillFragment
import com.ixlelor.merchant.ui.wallet.withdraw.BindWechatActivity
import com.ixlelor.merchant.ui.wallet.withdraw.WalletWithdrawActivity
import com.ixlelor.merchant.ui.webview.WebViewActivity
import com.ixlelor.module_base.base.JgBaseFragment
import com.ixlelor.network.HttpResult
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.WrapPagerIndicator
import billpage.BillPageListener
import api.ApiClient
import org.greenrobot.eventbus.Subscribe
import org.json.JSONObject
import click.ClickUtils
import utils.DimensionUtils
import com.scwang.smart.refresh.layout.api.RefreshLayout
import rx.RxSchedulers
import com.scwang.smart.refresh.layout.listener.OnRefreshListener

class WalletFragment : JgBaseFragment<WalletBinding>(), OnRefreshListener {

    //标题
    private val CHANNELS = arrayOf("全部", "收入", "支出", "提现")
    private val mTabList = CHANNELS.toList()
    private lateinit var mTabAdapter: FragmentTabAdapter

    /**
     * Index of the selected tab. It picks the first page and which page gets preloaded data, is
     * updated on every page change, and is read by refreshPage.
     */
    var mDefaultIndex = 0
    private val mFragmentList = ArrayList<Fragment>()
    private val mViewModel: WalletViewModel by activityViewModels()
    /**
     * A missing argument or any non-HashMap value gives an empty map; a HashMap is cast without
     * checking its key and value types.
     */
    private val pageParams by lazy {
        arguments?.getSerializable("params").let {
            if (it is HashMap<*, *>) it as HashMap<String, String> else hashMapOf()
        }
    }

    /**
     * 提现检查
     */
    private fun checkWithdraw() {
        // Routes on the result code: -3001 shows the message and opens the bank card web page, -3
        // asks to bind WeChat, and any other negative code only shows the message. A positive code
        // opens the withdraw screen, and code 0 does nothing.
        WalletRepository.checkWithdraw(object : ApiObserver<HttpResult>() {
            override fun onSuccess(data: HttpResult?) {
                if (null != data) {
                    if (data.code == -3001) {
                        ToastUtils.showLong(data.message)
                        WebViewActivity.start("webview/merchant/wallet/bankcard", null)
                        return
                    } else if (data.code == -3) {
                        showBindWeixinPopup()
                    } else {
                        if (data.code < 0) {
                            ToastUtils.showLong(data.message)
                        }
                        var tips = ""
                        var account_desc = ""
                        // Both tips and account_desc are read only when amount_tips is present;
                        // otherwise empty strings go to the withdraw screen.
                        if (null != data.data && data.data.has("amount_tips")) {
                            tips = data.data.get("amount_tips").asString
                            account_desc = data.data.get("account_desc").asString
                        }
                        if (data.code > 0) {
                            val i = Intent(activity, WalletWithdrawActivity::class.java)
                            i.putExtra("tips", tips)
                            i.putExtra("account_desc", account_desc)
                            i.putExtra("account_bank", "")
                            i.putExtra("account_realname", "")
                            startActivity(i)
                        }
                    }
                }
            }

            // A failed check shows a message so the tap is not silently lost.
            override fun onFailure(e: Throwable?) {
                ToastUtils.showLong("网络异常，请稍后重试")
            }
        })
    }


    /**
     * Runs on every wallet emission, so the fragment list is cleared and all four pages and the
     * navigator are built again.
     */
    private fun initMagicIndicator(data: Wallet) {
        mFragmentList.clear()
        val commonNavigator = CommonNavigator(context)
        commonNavigator.adapter = object :
            CommonNavigatorAdapter() {
            override fun getCount(): Int {
                return if (mTabList.isNotEmpty()) mTabList.size else 0
            }

            override fun getIndicator(context: Context): IPagerIndicator {
                val indicator = WrapPagerIndicator(context)
                indicator.horizontalPadding = DimensionUtils.dp2px(16f)
                indicator.roundRadius = DimensionUtils.dp2px(13.5f).toFloat()
                indicator.fillColor = Color.parseColor("#fec22c")
                return indicator
            }

            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                val simplePagerTitleView = BillPagerTitleView(context)
                simplePagerTitleView.text = mTabList[index]
                simplePagerTitleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13f)
                simplePagerTitleView.normalColor = Color.parseColor("#333333")
                simplePagerTitleView.selectedColor = Color.parseColor("#000000")
                simplePagerTitleView.setOnClickListener {
                    binding.viewPager.currentItem = index
                }
                return simplePagerTitleView
            }

        }
        binding.magicIndicator.navigator = commonNavigator
        // Only the tab at mDefaultIndex gets the preloaded feeds, nextPage and month; the other
        // tabs get only pageParams and their action code.
        mTabList.forEachIndexed { index, s ->
            val fragment = WalletBillFragment()
            val bundle = Bundle()
            bundle.putSerializable("pageParams", pageParams)
            //默认展开索引
            if (index == mDefaultIndex) {
                bundle.putParcelableArrayList("feeds", data.list)
                bundle.putInt("nextPage", data.nextPage)
                bundle.putParcelable("month", data.month)
            }
            // Tab order differs from action codes: tab 1 (income) sends action 2, tab 2 (expense)
            // sends action 1, and withdrawals send 999.
            when (index) {
                0 -> bundle.putInt("action", 0)
                1 -> bundle.putInt("action", 2)
                2 -> bundle.putInt("action", 1)
                3 -> bundle.putInt("action", 999)
            }
            fragment.arguments = bundle
            mFragmentList.add(fragment)
        }
        mTabAdapter = FragmentTabAdapter(childFragmentManager, mFragmentList)
        // With four pages the limit is 3, so every page stays attached and none is destroyed when
        // swiped away.
        binding.viewPager.offscreenPageLimit = mFragmentList.size - 1
        binding.viewPager.adapter = mTabAdapter
        ViewPagerHelper.bind(binding.magicIndicator, binding.viewPager)
        // Jumps without animation to the remembered tab after a rebuild.
        binding.viewPager.setCurrentItem(mDefaultIndex, false)
        binding.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {

            }

            override fun onPageSelected(position: Int) {
                // Keeps mDefaultIndex on the visible tab, so a refresh targets it and the next
                // rebuild opens on it.
                mDefaultIndex = position
            }

            override fun onPageScrollStateChanged(state: Int) {

            }

        })
    }

    /***
     * 刷新当前页面
     */
    private fun refreshPage() {
        // Does nothing until initMagicIndicator has filled the list, and only a page that
        // implements BillPageListener is refreshed.
        if (mFragmentList.isNotEmpty() && mDefaultIndex <= mFragmentList.size) {
            val fm = mFragmentList[mDefaultIndex]
            if (fm is BillPageListener) {
                var nav = 0
                // The month comes from the tab itself, so a refresh keeps the month the user
                // picked there.
                val month = fm.onSelectDate()
                // Same swap as the action codes, withdrawals included.
                when (mDefaultIndex) {
                    0 -> nav = 0
                    1 -> nav = 2
                    2 -> nav = 1
                    3 -> nav = 999
                }
                //刷新主页数据
                WalletRepository.fetchWallet(
                    pageParams,
                    nav.toString(),
                    month,
                    object : ApiObserver<Wallet?>() {
                        override fun onSuccess(data: Wallet?) {
                            if (null != data) {
                                binding.currentMoneyText.text = data.num //可提现金额
                                (mFragmentList[mDefaultIndex] as BillPageListener).onRefreshData(data)
                            }
                            // The spinner is stopped on success and on failure alike.
                            binding.refreshLayout.finishRefresh()
                        }

                        override fun onFailure(e: Throwable?) {
                            binding.refreshLayout.finishRefresh()
                        }
                    })
            }
        }
    }
    /**
     * Set only by getInfo; the recharge click checks isInitialized before using it.
     */
    lateinit var pond_id:String
    private lateinit var api :IWXAPI


    //获取信息
    fun getInfo(){
        // Parses the data string as JSON to read pond_id; a failure is only logged and pond_id
        // stays unset.
        ApiClient.get("merchant/wallet/miniReChargeInfo").compose(RxSchedulers.ioMain())
            .subscribe(object : ApiObserver<HttpResult>(){
                override fun onSuccess(result: HttpResult?) {
                    Log.i("drawasdasdrasa",result?.data.toString())
                    pond_id=JSONObject(result?.data.toString()).getString("pond_id")
                }
                override fun onFailure(e: Throwable?) {
                    Log.i("drawasdasdrasa",e.toString())

                }

            }
            )
    }
    /**
     * 显示绑定微信弹窗
     */
    private fun showBindWeixinPopup() {
        // The positive button opens BindWechatActivity; the negative button has no action of its
        // own.
        val bindWeixinTips = FenvaVanTipPopup(activity)
        bindWeixinTips.setTipContent(true,"绑定微信才可提现，是否绑定？","绑定后不可修改","#FF5900","绑定微信","取消提现")
        bindWeixinTips.setOnButtonClickListener(object : FenvaVanTipPopup.OnTipButtonClickListener{
            override fun onPositiveClick() {
                startActivity(Intent(activity, BindWechatActivity::class.java))
            }
            override fun onNegativeClick() {

            }
        })
        bindWeixinTips.showPopupWindow()
    }


    /**
     * Registers the fragment with EventBus so onRefreshWalletEvent receives RefreshWalletEvent.
     */
    override fun enableEventBus(): Boolean = true


    /**
     * Sets page state 1 before the load; the observer then sets 3 for null data and 4 once data
     * arrives.
     */
    override fun doBusiness() {
        //显示加载效果
        pageStateView.setPageState(1)
        // Passes the raw tab index as the action, with no remapping like the one in refreshPage.
        mViewModel.loadWallet(pageParams, mDefaultIndex.toString())
        // Observed with the fragment as lifecycle owner; each new value updates the balance and
        // rebuilds the tabs.
        mViewModel.walletLiveData.observe(this) { data: Wallet? ->
            if (binding.refreshLayout.isRefreshing) binding.refreshLayout.finishRefresh()
            if (null == data) {
                pageStateView.setPageState(3)
            } else {
                pageStateView.setPageState(4)
                binding.currentMoneyText.text = data.num //可提现金额
                initMagicIndicator(data)
                // Each button is shown only when its flag equals 2 and hidden for any other value.
                binding.rechargeButton.visibility = if (data.recharge_btn == 2) View.VISIBLE else View.GONE
                binding.withdrawButton.visibility = if (data.withdraw_btn == 2) View.VISIBLE else View.GONE
            }
        }
    }

    override fun initData(bundle: Bundle) {
        // Creates the IWXAPI used by the recharge button, then fetches pond_id early so it is
        // usually ready by the first tap.
        api = WXAPIFactory.createWXAPI(requireContext(), "YOUR_WECHAT_APP_ID")
        getInfo()

    }

    override fun initViews(bundle: Bundle?) {
        titleBarDelegate.setTitle("钱包")
        // Both buttons go through debouncing into onDebounceClick, so quick repeat taps do not
        // start more than one check or launch.
        ClickUtils.applyDebouncing(binding.withdrawButton, binding.rechargeButton, block = ::onDebounceClick)
        binding.refreshLayout.setOnRefreshListener(this)
    }

    override fun onDebounceClick(view: View) {
        when (view) {
            binding.withdrawButton -> {
                checkWithdraw()
            }

            binding.rechargeButton -> {
                // If pond_id has not arrived yet, the tap only retries the fetch, and the user has
                // to tap again once it succeeds.
                if (!::pond_id.isInitialized) {
                    ToastUtils.showLong("正在获取充值信息，请稍后重试")
                    getInfo()
                    return
                }
                val req = WXLaunchMiniProgram.Req()
                req.userName = "YOUR_MINI_PROGRAM_ID" // 填小程序原始id
                // pond_id is passed to the mini program page as its id query parameter.
                req.path = "pages/Recharge/Recharge?id=$pond_id"                  //拉起小程序页面的可带参路径
                req.miniprogramType = 0// 可选打开 开发版，体验版和正式版
                api.sendReq(req)
            }
        }
    }

    /**
     * Pull-to-refresh reloads only the selected tab, not the whole tab set.
     */
    override fun onRefresh(refreshLayout: RefreshLayout) {
        refreshPage()
    }

    /**
     * Fired from elsewhere in the app; handled the same way as a pull-to-refresh.
     */
    @Subscribe
    fun onRefreshWalletEvent(message: RefreshWalletEvent) {
        refreshPage()
    }

}
