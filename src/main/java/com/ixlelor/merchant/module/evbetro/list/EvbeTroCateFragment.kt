/*
 * Shows a paged, grouped list of fish seats loaded from "/merchant/evbetro/index", lets the user
 * select seats, totals their amount, other amount and weight, and pays the selected orders in one
 * POST. The paging helper parses each page with a custom parser; on the first page after a reset
 * it counts selectable seats into allSizeFlag and decides which groups start expanded. Selection
 * state lives in seleListData, isAllCheck and indexflag; the adapter's listener callbacks and the
 * select-all button change it, and each change ends in getAllInfo, which recomputes the totals and
 * the bottom bar. reloadWhenExternalParamsChanged resets that state and requests page 0 again; it
 * runs on pull-to-refresh, after a payment with code 1, and when external params change, either at
 * once if resumed or on the next resume.
 */
package com.ixlelor.merchant.module.evbetro.list

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding2.PulltorefreshLayoutBinding
import app.evbetro.MultiTypeFishAdapter
import app.fetch.HttpClient
import app.network.ApiObserver
import app.network.RequestBuilder
import app.paging2.PagingAdapter
import app.seat.SeatSelectionListener
import app.tree.TreeNode
import pagestate.PageStateHelper
import pagingbuilder.PagingHelperBuilder
import pagingbuilder.SimpleDataFetcherBuilder
import com.blankj.utilcode.util.ThreadUtils
import com.blankj.utilcode.util.ToastUtils
import com.ixlelor.merchant.R
import com.ixlelor.merchant.dialog.LoadingDialogFragment
import com.ixlelor.merchant.module.evbetro.list.model.FishPitModel
import com.ixlelor.merchant.module.evbetro.list.model.FishSeatModel
import com.ixlelor.merchant.module.evbetro.management.EvbeTroPayEnerryAct
import com.ixlelor.merchant.module.evbetro.management.PayTipsPopup
import com.ixlelor.module_base.page.AppBarView
import com.ixlelor.module_base.page.BaseV2Fragment
import com.ixlelor.network.HttpResult
import java.math.BigDecimal
import java.math.RoundingMode
import click.setOnDebounceClickListener
import util.JsonUtils
import rx.RxSchedulers
import app.network.RequestMethod

//鱼讯 菜单列表
class EvbeTroCateFragment : BaseV2Fragment<PulltorefreshLayoutBinding>(PulltorefreshLayoutBinding::inflate) {

    /**
     * Built in onPageViewCreated, so reloadWhenExternalParamsChanged checks isInitialized, while
     * loadData uses it without a check.
     */
    private lateinit var mPagingHelper: PagingAdapter<TreeNode>
    /**
     * Set by onExternalParamsChanged and cleared by reloadWhenExternalParamsChanged and loadData;
     * onResume reads it to run a deferred reload.
     */
    private var externalParamsChanged = false
    /**
     * Filled only by putAll, so a later value replaces an earlier one for the same key, but keys
     * are never removed.
     */
    private val externalParams: HashMap<String, String> = HashMap<String, String>()
    private lateinit var mAdapter: MultiTypeFishAdapter
    /**
     * Number of selectable seats, kept as a string and parsed with toInt where compared; it is the
     * denominator in selectNum, e.g. "3/10".
     */
    var allSizeFlag ="0"

    /**
     * Holds the same FishSeatModel instances as the adapter data, so their isSele flags and this
     * list are meant to agree.
     */
    private var seleListData: MutableList<FishSeatModel> = mutableListOf()
    /**
     * Counts pages parsed since the last reset; the parser counts seats and sets expansion only
     * while it is 0.
     */
    var indexflag=0
    private var isAllCheck =false
    /**
     * The three totals are recomputed from zero on every getAllInfo call, never adjusted in place.
     */
    private var moneyAll =0.0
    private var other_moneyAll =0.0
    private var seleKgAll =0.0
    private lateinit var resultLauncher: ActivityResultLauncher<Intent>
    /**
     * Created in the confirm callback of showPayTips; payAll checks isInitialized before
     * dismissing it.
     */
    private lateinit var dialog: LoadingDialogFragment
    /**
     * Clears the selection and calls getAllInfo before clearing the adapter, so the bar shows zero
     * totals while page 0 loads; indexflag goes back to 0 so the next parsed page recounts
     * allSizeFlag.
     */
    private fun reloadWhenExternalParamsChanged() {
        if (!this::mPagingHelper.isInitialized) {
            return
        }
        binding.rvList.scrollToPosition(0)
        mPagingHelper.fetcher.addParams(externalParams)
        externalParamsChanged = false
        isAllCheck =false
        indexflag=0
        seleListData.clear()
        getAllInfo(seleListData)
        mAdapter.data.clear()
        mPagingHelper.setCurrentPage(0, false)
        pageStateView?.setPageState(1)
        mPagingHelper.requestData()
    }

    @SuppressLint("SetTextI18n")
    public fun getAllInfo(list: MutableList<FishSeatModel>) {
        moneyAll =0.0
        other_moneyAll =0.0
        seleKgAll =0.0
        list.forEach {
            moneyAll+=it.amount?.toDouble()!!
            other_moneyAll+=it.other_amount?.toString()?.toDouble() ?: 0.0
            seleKgAll+=it.weight!!
        }
        binding.selectNum.text ="${list.size}/$allSizeFlag"
        binding.payment.text ="总金额："+roundToOneDecimalPlace(moneyAll)+"元"
        binding.catty.text ="总重量："+ roundToOneDecimalPlace(seleKgAll)+"斤"
        // The other line is visible only when its total is above zero.
        if (other_moneyAll>0) {
            binding.other.visibility =View.VISIBLE
            binding.other.text ="其他："+ roundToOneDecimalPlace(other_moneyAll)+"元"
        }else{
            binding.other.visibility =View.GONE
        }
        // Only mirrors isAllCheck; callers must set that flag before calling.
        if (isAllCheck) {
            binding.selectAllIcon.setImageResource(R.drawable.fishseat_select_y)
        }else{
            binding.selectAllIcon.setImageResource(R.drawable.fishseat_select_n)
        }

    }

    override fun onCreateAppBarView(): AppBarView? {
        return null
    }

    /**
     * Returns null when there is no pageStateView.
     */
    fun getCurrentPageState(): Int? {
        return pageStateView?.getPageState()
    }

    /**
     * Initial load: requests data without resetting the selection or page counter.
     */
    override fun loadData() {
        externalParamsChanged = false
        mPagingHelper.requestData()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered in onCreate because AndroidX requires activity-result registration before the
        // fragment starts. A RESULT_OK reply whose "key" extra is "callback" resets the flags and
        // calls autoRefresh, which reaches reloadWhenExternalParamsChanged through the refresh
        // listener.
        resultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode== Activity.RESULT_OK) {
                val data: Intent? = result.data
                val returnedData = data?.getStringExtra("key")
                if (returnedData=="callback") {
                    isAllCheck =false
                    indexflag=0
                    binding.refreshLayout.autoRefresh()
                }
            }
        }
    }

    /**
     * Merges the params; the reload happens now only when resumed, otherwise onResume runs it.
     */
    fun onExternalParamsChanged(params: HashMap<String, String>) {
        externalParamsChanged = true
        externalParams.putAll(params)
        if (lifecycle.currentState == Lifecycle.State.RESUMED) {
            reloadWhenExternalParamsChanged()
        }
    }


    @SuppressLint("NotifyDataSetChanged", "SetTextI18n")
    override fun onPageViewCreated(savedInstanceState: Bundle?) {
        // With null arguments the comparison is null == false, which is false, so the search-hint
        // empty state is shown.
        if (arguments?.containsKey("from") == false) {
            PageStateHelper.showEmpty(pageStateView, R.drawable.ic_multistate_empty, "暂无鱼讯")
        } else {
            PageStateHelper.showEmptyWithHint(
                pageStateView,
                R.drawable.ic_multistate_empty,
                "没有相关结果",
                "建议搜索钓位/用户名/手机号"
            )
        }
        binding.rvList.layoutManager = LinearLayoutManager(activity)
        val type: String? = arguments?.getString("type")
        val ticket_id: String? = arguments?.getString("id")
        mAdapter =
            MultiTypeFishAdapter(type,resultLauncher,object :SeatSelectionListener{
                override fun onSeatSelected(data: FishSeatModel) {
                    // A selection that brings the list size up to allSizeFlag sets isAllCheck,
                    // e.g. the fourth pick when allSizeFlag is "4"; a deselection removes the
                    // first entry with the same id and clears isAllCheck.
                    if (data.isSele) {
                        seleListData.add(data)
                        if (seleListData.size==allSizeFlag.toInt()) {
                            isAllCheck=true
                        }
                    }else{
                        // For an empty list the range is 0..-1, which runs no iterations.
                        for (i in 0..seleListData.size-1) {
                            Log.i("drawasda",seleListData.size.toString()+" "+i.toString())
                            if (data.id==seleListData[i].id) {
                                // The break is needed because the range was fixed at the old size,
                                // so continuing after removeAt would index past the end.
                                seleListData.removeAt(i)
                                isAllCheck=false
                                break
                            }
                        }

                    }
                    getAllInfo(seleListData)
                }

                // This rebuilds the selection from the isSele flags of all shown seats, so
                // allSizeFlag here counts every open group, as the first page does.
                override fun onSeatsCleared() {
                    seleListData.clear()
                    var nums =0
                    mAdapter.data.forEach {
                        if (it is FishSeatModel) {
                            if (it.can_select) {
                                nums+=1
                                if (it.isSele) {
                                    seleListData.add(it)
                                }
                            }
                        }
                    }
                    allSizeFlag = nums.toString()
                    // Without the zero check below, 0 == 0 would mark an empty list as all
                    // checked.
                    isAllCheck=allSizeFlag.toInt()==seleListData.size
                    if (allSizeFlag=="0") {
                        isAllCheck=false
                    }
                    getAllInfo(seleListData)
                }

            })



        //数据配置
        mPagingHelper = PagingHelperBuilder<TreeNode>(this)
            .bindMultiStateView(pageStateView)
            .bindAdapter(mAdapter)
            .bindView(binding.refreshLayout, binding.rvList)
            .setPagingDataFetcher(
                SimpleDataFetcherBuilder<TreeNode>()
                    .addParam("type", type)
                    .addParam("ticket_id", ticket_id)
                    .addParam(externalParams)
                    .setRequestUrl("/merchant/evbetro/index")
                    .setParseNode("list", Array<TreeNode>::class.java)
                    .setCustomParser { s ->
                        val datas: MutableList<FishPitModel> = JsonUtils.getGson().fromJson(
                            s,
                            JsonUtils.getListType(FishPitModel::class.java))
                        Log.i("datasdw",s.toString())

                        // Later pages skip both the count and the expansion step.
                        if (indexflag==0) {
                            // Selectable seats of every group opened below are counted, as
                            // onSeatsCleared counts the shown seats; an empty result gives 0.
                            try {
                                var sizes =0
                                datas.forEachIndexed { index, group ->
                                    if (index == 0 || group.show_list == 2) group.list?.forEach {
                                        if (it.can_select) {
                                            sizes+=1
                                        }
                                    }
                                }
                                allSizeFlag = sizes.toString()
                                // getAllInfo writes to views, so it is posted to the UI thread
                                // from the parser.
                                ThreadUtils.runOnUiThread {
                                    getAllInfo(seleListData)
                                }
                            }catch (e:Exception){}

                            // The first group is always expanded; the others only when show_list
                            // is 2.
                            for ((index, item) in datas.withIndex()) {
                                if (index == 0) {
                                    item.isExpanded = true // 将第一个项的 isExpanded 设置为 true
                                } else {
                                    item.isExpanded = item.show_list == 2 // 对于其余项，根据条件设置 isExpanded
                                }
                            }
                        }
                        indexflag+=1
                        // The parsed FishPitModel list is returned as the page's data.
                        datas

                    }
                    .build()
            )
            .build()
        // The refresh indicator is finished after 1000 ms. The reload resets the selection and
        // the first-page counter.
        binding.refreshLayout.setOnRefreshListener {
            it.finishRefresh(1000)
            reloadWhenExternalParamsChanged()
        }

        // Only type "1" makes the bottom bar visible and wires its buttons; other types leave it
        // untouched here.
        if (arguments?.getString("type")=="1") {
            binding.btmLay.visibility =View.VISIBLE
            binding.submit.setOnDebounceClickListener {
                // The amount passed is rounded once after adding, e.g. 15.75 + 2.0 = 17.75 shows
                // 17.8.
                if (seleListData.size>0) {
                    if (other_moneyAll>0) {
                        showPayTips(roundToOneDecimalPlace(moneyAll + other_moneyAll).toString())
                    }else{
                        showPayTips(roundToOneDecimalPlace(moneyAll).toString())
                    }

                }else{
                    ToastUtils.showShort("暂无可支付数据")
                }
            }
            // Toggles isAllCheck, sets isSele on every selectable seat in the adapter and rebuilds
            // seleListData from them; when toggled off the list is cleared after the flags are
            // reset.
            binding.all.setOnDebounceClickListener {
                if (allSizeFlag.toInt()>0) {
                    seleListData.clear()
                    isAllCheck = !isAllCheck
                    mAdapter.data.forEach {
                        if (it is FishSeatModel) {
                            if (it.can_select) {
                                it.isSele = isAllCheck
                                seleListData.add(it)
                            }
                        }
                    }
                    // Redraws every row so the changed isSele flags show.
                    mAdapter.notifyDataSetChanged()
                    if (!isAllCheck) {
                        seleListData.clear()
                    }
                    getAllInfo(seleListData)

                }else{
                    ToastUtils.showShort("没有可选项")
                }

            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Reloads only after the base class reports lazy init complete and a param change is
        // pending.
        if (isLazyInitCompleted()) {
            if (externalParamsChanged) {
                reloadWhenExternalParamsChanged()
            }
        }
    }

    private fun showPayTips(money:String) {
        // Same flow as the ticket list: confirm, then show the loading dialog and pay the
        // selected orders (ids joined as "12,15").
        PayTipsPopup(requireActivity(), money) {
            dialog = LoadingDialogFragment("处理中，请稍后...")
            dialog.show(childFragmentManager, "loading")
            payAll(seleListData.joinToString(",") { it.order_id.toString() })
        }.showPopupWindow()
    }

    /**
     * Sends order_ids as a comma-joined string; both callbacks switch to the UI thread before
     * touching the dialog.
     */
    fun payAll(info:String) {
        HttpClient.create(
            RequestBuilder("/merchant/evbetro/batchStagingOrderEvbetro")
                .setMethod(RequestMethod.POST)
                .build().url
        )
            .addParam("order_ids",  info)
            .execute()
            .compose(RxSchedulers.io())
            .subscribe(object : ApiObserver<HttpResult?>() {
                override fun onFailure(e: Throwable?) {
                    ToastUtils.showShort("支付失败，请稍后重试")
                    ThreadUtils.runOnUiThread {
                        if (this@EvbeTroCateFragment::dialog.isInitialized) {
                            dialog.dismiss()
                        }
                    }
                }

                override fun onSuccess(result: HttpResult?) {
                    ThreadUtils.runOnUiThread {
                        // Code 1 reloads the list, which clears the selection; -1 opens
                        // EvbeTroPayEnerryAct with the server message under "message"; any other
                        // code toasts the message. The dialog is dismissed after every branch.
                        when(result?.code){
                            1->{
                                reloadWhenExternalParamsChanged()
                                ToastUtils.showShort("支付成功")
                            }
                            -1->{
                                requireContext().startActivity(Intent(requireContext(),EvbeTroPayEnerryAct::class.java).putExtra("message",result?.message))
                            }
                            else->{
                                ToastUtils.showShort(result?.message)
                            }
                        }
                        if (this@EvbeTroCateFragment::dialog.isInitialized) {
                            dialog.dismiss()
                        }
                    }
                }
            })
    }

    /**
     * autoRefresh fires the refresh listener, so this also resets the selection through
     * reloadWhenExternalParamsChanged.
     */
    fun refreshList(){
        binding.refreshLayout.autoRefresh()
    }

    fun roundToOneDecimalPlace(value: Double): Double {
        // BigDecimal.valueOf uses the shortest decimal form of the double, so halves round up:
        // 0.25 gives 0.3 and 0.15 gives 0.2.
        return BigDecimal.valueOf(value).setScale(1, RoundingMode.HALF_UP).toDouble()
    }

}
