/*
 * Shows a merchant's wallet bills for one month, with a month header and a date picker for
 * choosing another month. A month arrives either as a cached page in the arguments bundle or from
 * the server, and is stored as a "yyyy-MM" string in mSelectDate. mPagingHelper is rebuilt
 * whenever that string changes, because the request parameters are fixed when the helper is built.
 * Two data paths then update the list, the header and the next page number: the repository
 * callback through onRefreshData, and the paging callback through onDataReady.
 */
package com.ixlelor.merchant.ui.wallet.bill

import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.binding2.WalletBillBinding
import app.dialog.DeepLinkRouter
import app.network.ApiObserver
import app.page.PageStateView
import app.wallet.WalletRepository
import callback.PagingCallback
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixlelor.merchant.R
import com.ixlelor.merchant.ui.wallet.bean.Bill
import com.ixlelor.merchant.ui.wallet.bean.Month
import com.ixlelor.merchant.ui.wallet.bean.Wallet
import com.ixlelor.module_base.base.JgBaseFragment
import com.chad.library.adapter.base.listener.OnItemClickListener
import drawnumber.EmptyViewFactory
import com.google.gson.JsonObject
import com.github.gzuliyujiang.wheelpicker.DatePicker
import walletbill.WalletBillAdapter
import walletbill.WalletBillCallback
import com.github.gzuliyujiang.wheelpicker.entity.DateEntity
import decoration.SpaceItemDecoration
import click.ClickUtils
import com.blankj.utilcode.util.TimeUtils
import utils.DimensionUtils
import com.blankj.utilcode.util.GsonUtils
import app.paging2.PagingAdapter
import pagingbuilder.PagingHelperBuilder
import pagingbuilder.SimpleDataFetcherBuilder

/**
 * Acts as its own WalletBillCallback, so onRefreshData and onSelectDate are the hooks that
 * callback type expects, and as the click listener for adapter rows.
 */
class WalletBillFragment : JgBaseFragment<WalletBillBinding>(), WalletBillCallback,
    OnItemClickListener {

    /**
     * This is the month shown in the header. It comes from the bundle, from the repository result,
     * or from the "month" node of a paged response, and whichever source ran last wins.
     */
    private var month: Month? = null
    /**
     * When this is non-null, doBusiness shows this cached list and skips the first network
     * request.
     */
    private var feedList: ArrayList<Bill>? = null
    /**
     * This is the page number the paging helper resumes from after a cached or repository-loaded
     * list.
     */
    private var mDefaultNextPage: Int = 0
    private var action: Int = 0
    private lateinit var mAdapter: WalletBillAdapter
    /**
     * This format parses the server's month_str label. dateFormat then re-emits the same month as
     * "yyyy-MM" for requests and the picker.
     */
    var simpleDateFormat = TimeUtils.getSafeDateFormat("yyyy年MM月")
    var dateFormat = TimeUtils.getSafeDateFormat("yyyy-MM")
    /**
     * This string starts empty, which makes the picker fall back to a range with no preselected
     * month.
     */
    var mSelectDate: String? = ""
    private lateinit var mPagingHelper: PagingAdapter<Bill>
    /**
     * The map is read lazily from arguments. It falls back to an empty map when the key is missing
     * or the value is not a HashMap.
     */
    private val pageParams: HashMap<String, String> by lazy {
        arguments?.getSerializable("pageParams") as? HashMap<String, String> ?: HashMap()
    }

    /**
     * Clears the visible list first, so stale rows from the previous month do not stay on screen
     * while the fetch runs.
     */
    private fun getWalletBillData(mSelectDate: String?) {
        mAdapter.setList(null)
        this.mSelectDate = mSelectDate
        // The repository call and the paging rebuild below both send the new month. The repository
        // result arrives later through onRefreshData.
        WalletRepository.fetchWallet(
            pageParams,
            action.toString(),
            mSelectDate,
            object : ApiObserver<Wallet>() {

                override fun onSuccess(wallet: Wallet?) {
                    if (wallet == null) {
                        pageStateView.setPageState(3)
                    } else {
                        onRefreshData(wallet)
                    }
                }

                override fun onFailure(e: Throwable?) {
                    pageStateView.setPageState(3)
                }
            })
        // Rebuilds the helper after mSelectDate is updated, because initPaging copies the date
        // into the request at build time.
        initPaging();
    }

    private fun initPaging() {
        val pondUserId: String = pageParams["pond_user_id"] ?: ""
        // The builder captures action, mSelectDate and pond_user_id by value, so later changes to
        // those fields do not reach this helper until initPaging runs again.
        mPagingHelper = PagingHelperBuilder<Bill>(this)
            .bindMultiStateView(pageStateView)
            .bindAdapter(mAdapter)
            .bindView(null, binding.rvContainer.rvList)
            .setPagingDataFetcher(
                SimpleDataFetcherBuilder<Bill>() // 设置资源路径及请求参数
                    .setRequestUrl("/merchant/wallet/index")
                    .addParam("action", action.toString())
                    .addParam("date", mSelectDate)
                    .addParam("pond_user_id", pondUserId)
                    .setParseNode("list", Array<Bill>::class.java)
                    .build()
            )
            .setPagingCallback(object : PagingCallback<Bill> {
                override fun onBeforeRefresh() {

                }

                // Each paged response carries a "month" object. Re-deriving mSelectDate from it
                // keeps the picker aligned with the month the server actually returned.
                override fun onDataReady(dataObj: JsonObject) {
                    month = GsonUtils.fromJson(
                        dataObj.get("month").asJsonObject.toString(),
                        Month::class.java
                    )

                    month?.let {
                        simpleDateFormat.parse(it.month_str)?.let { date ->
                            mSelectDate = dateFormat.format(date)
                        }
                    }
                    setHeader()
                }

                override fun onInterceptRefreshDataChanged(
                    adapter: BaseQuickAdapter<Bill, BaseViewHolder>?,
                    dataList: MutableList<Bill>?
                ): Boolean {
                    // Returning false leaves the helper to apply refreshed data to the adapter
                    // itself.
                    return false
                }

                override fun onAfterRefresh(dataList: MutableList<Bill>?) {

                }

                override fun onPagingFinished() {

                }
            }) // 设置分页回调
            .build()
    }

    /**
     * Both fields become null, and so blank, when month is null. That is the case on first layout
     * without a bundled month.
     */
    private fun setHeader() {
        binding.dateText.text = month?.month_count
        binding.descText.text = month?.month_str
    }

    /**
     * mPagingHelper is lateinit, so this needs initPaging to have run first. initViews does that.
     */
    override fun doBusiness() {
        pageStateView?.setPageState(1)
        if (feedList == null) {
            mPagingHelper
                .requestData()
        } else {
            pageStateView.setPageState(4)
            mAdapter.setList(feedList)
            // The second argument is passed as true along with the cached page number, so paging
            // continues after the bundled page instead of reloading it.
            mPagingHelper.setCurrentPage(mDefaultNextPage, true)
        }
        // The empty view is attached on every call. It only shows when the adapter ends up with no
        // rows.
        context?.let {
            mAdapter.setEmptyView(
                EmptyViewFactory.createEmptyView(
                    it,
                    R.drawable.ic_common_empty, "没有相关交易"
                )
            )
        }
    }

    override fun enableCreateTitleBar(): Boolean {
        return false
    }

    override fun initData(bundle: Bundle) {
        action = bundle.getInt("action")
        mDefaultNextPage = bundle.getInt("nextPage")
        // Feeds, next page and month together describe a page the caller already loaded, and
        // doBusiness reuses them.
        feedList = bundle.getParcelableArrayList("feeds")
        month = bundle.getParcelable("month")
        month?.let {
            simpleDateFormat.parse(it.month_str)?.let { date ->
                mSelectDate = dateFormat.format(date)
            }
        }
    }

    override fun initViews(bundle: Bundle?) {
        mAdapter = WalletBillAdapter()
        val rvPost: RecyclerView = binding.rvContainer.rvList
        val decoration = SpaceItemDecoration(context)
        decoration.setDividerStyle(Color.parseColor("#eeeeee"), DimensionUtils.dp(0.5f), 0f, 0f)
        decoration.setOffsets(0, 1)
        rvPost.addItemDecoration(decoration)
        rvPost.layoutManager = LinearLayoutManager(context)
        pageStateView.setRetryClickListener {
            doBusiness()
        }
        // Whenever the view enters state 2, it is immediately switched to state 4.
        pageStateView.setStateListener(object : PageStateView.PageStateListener {
            override fun onStateChanged(viewState: Int) {
                if (viewState == 2) {
                    pageStateView.setPageState(4)
                }
            }
        })
        ClickUtils.addDebounceClick(binding.changeMonthText, this::onDebounceClick)

        setHeader()
        initPaging()
        mAdapter.setOnItemClickListener(this)
    }

    override fun onDebounceClick(view: View) {
        if (view == binding.changeMonthText) {
            activity?.let { ctx ->
                DatePicker(ctx).apply {
                    titleView.text = "请选择日期"
                    setBodyHeight(240)
                    // The month arrives as an Int and is not zero-padded, so month 3 gives a "-3"
                    // suffix. The split below still reads it back as 3.
                    setOnDatePickedListener { year, month, _ ->
                        getWalletBillData("$year-$month")
                    }
                    wheelLayout.setDateMode(1)
                    if (TextUtils.isEmpty(mSelectDate)) {
                        // Without a stored month, the range covers the last 15 years up to today
                        // with no preselection.
                        wheelLayout.setRange(DateEntity.yearOnFuture(-15), DateEntity.today())
                    } else {
                        // This expects exactly a "year-month" pair. The day is fixed at 1 because
                        // the picker's date mode here sets only year and month.
                        val dates = mSelectDate!!.split("-")
                        wheelLayout.setRange(
                            DateEntity.yearOnFuture(-15),
                            DateEntity.today(), DateEntity.target(dates[0].toInt(),
                                dates[1].toInt(),
                                1)
                        )
                    }
                    wheelLayout.setDateLabel("年", "月", "")
                }.show()
            }
        }
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // Each bill carries its own scheme, and tapping a row hands that scheme to the router.
        DeepLinkRouter.routeUri(mAdapter.getItem(position).scheme)
    }

    /**
     * This is the repository path. It updates month and paging position in the same way the cached
     * bundle path in doBusiness does.
     */
    override fun onRefreshData(wallet: Wallet) {
        month = wallet.month
        // On an empty result, only the empty view is set. The page state and next page stay as
        // they were.
        if (wallet.list.isNullOrEmpty()) {
            context?.let {
                mAdapter.setEmptyView(
                    EmptyViewFactory.createEmptyView(
                        it,
                        R.drawable.ic_common_empty, "没有相关交易"
                    )
                )
            }
        } else {
            pageStateView.setPageState(4)
            mAdapter.setList(wallet.list)
            mDefaultNextPage = wallet.nextPage
            mPagingHelper.setCurrentPage(mDefaultNextPage, true)
        }
        setHeader()
    }

    /**
     * Returns the month last picked or derived from server data, in the form the picker produced
     * or "yyyy-MM".
     */
    override fun onSelectDate(): String? {
        return mSelectDate
    }

}
