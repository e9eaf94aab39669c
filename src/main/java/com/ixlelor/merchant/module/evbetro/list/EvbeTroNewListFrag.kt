/*
 * Shows a pull-to-refresh list of tickets and their seats, lets the user pick seats, and submits
 * the picked seats as one payment together with a weight compensation or deduction. getData loads
 * the tickets from ticket_index into evbeTroInfo and the adapter, and counts the selectable seats.
 * Seat taps (onClick) and the select-all icon edit seleListData, and getAllInfo turns that list
 * into the money and weight totals on the bottom bar. The submit button runs showPayTips, then
 * payAll, which sends those totals. The modal from getModal and showDiaLog saves a tare action and
 * weight through saveModal. getData, getModal, saveModal and onExternalParamsChanged all write
 * into externalParams, which is never cleared, so each request carries every key put so far.
 */
package com.ixlelor.merchant.module.evbetro.list

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.recyclerview.widget.LinearLayoutManager
import app.fetch.HttpClient
import app.evbetro.EvbeTroAdapter
import app.evbetro.EvbeTroClickListener
import app.evbetro.ModalShowAdapter
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.ThreadUtils
import com.google.gson.Gson
import com.ixlelor.merchant.R
import app.binding2.LayoutItemBaodiBinding
import app.binding2.PulltorefreshLayoutBinding
import com.ixlelor.merchant.dialog.LoadingDialogFragment
import app.promo.EvbeTroInfo
import app.promo.EvbeTroTicket
import app.promo.EvbeTroSeat
import app.promo.ModalInfo
import com.ixlelor.merchant.module.evbetro.management.EvbeTroPayEnerryAct
import com.ixlelor.merchant.module.evbetro.management.PayTipsPopup
import com.ixlelor.module_base.page.BaseV2Fragment
import com.ixlelor.network.HttpResult
import api.ApiClient
import ui.dialog.BindingDialog
import app.network.ApiObserver
import app.network.RequestBuilder
import pagestate.PageStateHelper
import app.dialog.DeepLinkRouter
import rx.RxSchedulers
import util2.AppUtils
import util2.ToastUtils2
import app.network.RequestMethod

/**
 * Serves as its own adapter's click listener: onClick gets seat check changes and onItemClick gets
 * seat taps.
 */
class EvbeTroNewListFrag : BaseV2Fragment<PulltorefreshLayoutBinding>(PulltorefreshLayoutBinding::inflate), EvbeTroClickListener {
    /**
     * Read only when getData gets an empty list, to switch the empty view's text.
     */
    var isSearch: Boolean = false
    lateinit var evbeTroAdapter: EvbeTroAdapter
    /**
     * Holds the parameters for getData, getModal and saveModal requests; onExternalParamsChanged
     * merges search parameters into it.
     */
    private val externalParams = HashMap<String, String>()
    /**
     * Keeps the selected seats in the order they were picked; payAll sends their ids as order_ids.
     */
    private val seleListData = ArrayList<EvbeTroSeat>()
    /**
     * Holds the number of seats with canSelect == 1 in the last loaded list. It is the denominator
     * of selectNum, and onClick compares the selection size with it to set isAllCheck.
     */
    private var allSizeFlag = 0 //鱼位的总个数
    lateinit var evbeTroInfo: EvbeTroInfo
    private var isAllCheck = false //是否全选
    private var other_moneyAll = 0.0 //选中的其他总金额
    private var moneyAll = 0.0 //选中的总金额
    private var rem_num = 0.0 //补偿数量
    /**
     * The same field is written by getAllInfo, which takes it from the last selected seat, and by
     * the modal's option clicks; payAll sends it as action_type.
     */
    var rem_type = 0 //补偿类型  1 补偿 2 扣减
    private var rem_prices = 0.0 //计算出的金额
    private var seleKgAll = 0.0 //选中总kg
    /**
     * Set from the first ticket's evbeTroPriceValue on each load; getAllInfo multiplies the
     * compensation weight by it.
     */
    var ram_price = 0.0 //每斤价格
    /**
     * Assigned only in showPayTips' confirm callback; payAll's callbacks dismiss it, so payAll
     * needs that callback to have run first.
     */
    private lateinit var dialog: LoadingDialogFragment
    /**
     * Launches the seat pages opened by onItemClick; its result decides whether the list reloads.
     */
    private lateinit var resultLauncher: ActivityResultLauncher<Intent>
    var type = ""
    /**
     * Sent as ticket_id by getData and payAll; loadData sets it, and it stays "" when the
     * arguments lack it.
     */
    var id = ""

    /**
     * Kept as the typed text; getAllInfo overwrites it with the last selected seat's tareWeight,
     * and showDiaLog's confirm overwrites it with the input. An empty selection leaves it
     * unchanged.
     */
    var rem_num_one = "0" //补偿数量

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registration has to happen before the fragment is started, so it is done here and not in
        // onItemClick.
        resultLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                val data = result.data
                val returnedData = data?.getStringExtra("key")

                // Only RESULT_OK with "key" equal to "callback" reloads; any other result leaves
                // the list and selection as they are.
                if (returnedData == "callback") {
                    // autoRefresh runs the refresh listener, which empties the selection, so the
                    // select-all flag is reset to match.
                    isAllCheck = false
                    binding.refreshLayout.autoRefresh() //下拉刷新
                }
            }
        }
    }

    override fun loadData() {
        // Both values fall back to "" when there are no arguments, and getData sends them as they
        // are.
        type = arguments?.getString("type") ?: ""
        id = arguments?.getString("id") ?: ""
        Log.i("drawasda", type)
        binding.progressBar.visibility = View.VISIBLE
        getData(type, id)

    }

    override fun onPageViewCreated(savedInstanceState: Bundle?) {

        //设置没有数据或者搜索不到数据的缺省页
        if (arguments != null) {
            // "暂无鱼讯" shows only when arguments exist without "from"; with "from", or with no
            // arguments at all, the search hint is shown.
            if (!arguments!!.containsKey("from")) {
                PageStateHelper.showEmpty(
                    pageStateView,
                    R.drawable.ic_multistate_empty,
                    "暂无鱼讯")
            } else {
                PageStateHelper.showEmptyWithHint(
                    pageStateView,
                    R.drawable.ic_multistate_empty,
                    "没有相关结果",  "建议搜索钓位/用户名/手机号"
                )
            }
        } else {
            PageStateHelper.showEmptyWithHint(
                pageStateView,
                R.drawable.ic_multistate_empty,
                "没有相关结果",  "建议搜索钓位/用户名/手机号"
            )
        }
        appBarView?.visibility = View.GONE
        binding.btmLay.visibility = View.VISIBLE

        // finishRefresh(1000) closes the header after one second whatever the request does. The
        // selection and selectable count are zeroed and the totals redrawn before the reload.
        binding.refreshLayout.setOnRefreshListener { refreshLayout ->
            refreshLayout.finishRefresh(1000) //结束刷新
            seleListData.clear()
            allSizeFlag = 0
            getAllInfo(seleListData)
            getData(type, id)
            binding.progressBar.visibility = View.VISIBLE
        }
        // Load-more only ends after one second; the list has no paging.
        binding.refreshLayout.setOnLoadMoreListener { refreshLayout ->
            refreshLayout.finishLoadMore(1000)
        }
        evbeTroAdapter = EvbeTroAdapter(this)
        binding.list.layoutManager = LinearLayoutManager(requireContext())
        binding.list.adapter = evbeTroAdapter

        // Of the child views, only btn_rank has an action; it routes the ticket's rankBtnValue
        // link.
        evbeTroAdapter.setOnItemChildClickListener { adapter, view, position ->
            val item = adapter.getItem(position) as EvbeTroTicket
            when (view.id) {
                R.id.btn_rank -> {
                    DeepLinkRouter.routeUri(
                        item.rankBtnValue.link
                    )
                }
            }
        }

        binding.setText.setOnClickListener {
            // Uses the first ticket's id. getData shows this button only when the first ticket's
            // showEvbeTroPlayBtnValue flag is 1.
            getModal(evbeTroInfo.list2[0].ticketIdValue.toString())
        }

        binding.selectAllIcon.setOnClickListener {
            // Any exception in this block, including evbeTroInfo not yet loaded or a
            // non-numeric amountText, is caught and ends the handler.
            try {
                isAllCheck = !isAllCheck
                // The list is rebuilt from scratch each toggle so seats are never added twice. For
                // example, tickets with 2, 0 and 1 selectable seats give a list of 3 and "3/3".
                seleListData.clear()
                if (isAllCheck) {
                    // 选中所有项
                    for (item in evbeTroInfo.list2) {
                        for (d in item.listValue) {
                            if (d.canSelect == 1) {
                                d.setSelected(true)
                                seleListData.add(d)

                            }
                        }
                    }
                    binding.selectAllIcon.setBackgroundResource(R.drawable.fishseat_select_y)
                } else {
                    // 取消选中所有项
                    for (item in evbeTroInfo.list2) {
                        for (d in item.listValue) {
                            // Deselecting clears every seat, including those with canSelect other
                            // than 1, while selecting only picks canSelect == 1.
                            d.setSelected(false)
                        }
                    }
                    binding.selectAllIcon.setBackgroundResource(R.drawable.fishseat_select_n)
                }

                // 通知适配器数据发生变化，刷新列表
                evbeTroAdapter.notifyDataSetChanged()
                getAllInfo(seleListData)
            } catch (e: Exception) {

            }


        }
        //发起补偿
        binding.submit.setOnClickListener {

            // The popup shows moneyAll plus other_moneyAll when the other amount is positive; for
            // example, 120.0 and 15.5 give "135.5".
            if (seleListData.size > 0) {
                showPayTips(
                    if (other_moneyAll > 0) {
                        (moneyAll + other_moneyAll).toString()

                    } else {
                        moneyAll.toString()
                    }
                )
            } else {
                //弹出提示！
                ToastUtils.showShort("暂无可支付数据")
            }

        }


    }

    /**
     * Passes the total, rem_type and rem_prices to PayTipsPopup. Only its confirm callback creates
     * the loading dialog and, 500 ms later, calls payAll.
     */
    private fun showPayTips(s: String) {
        Log.i("dfedasdasdas", s.toString())
        PayTipsPopup(
            requireActivity(), s, rem_type.toString(), rem_prices.toString()
        ) {
            // 显示加载框
            Log.i("dfedasdasdas", "11111")
            dialog = LoadingDialogFragment("处理中，请稍后...")
            dialog.show(childFragmentManager, "loading")

            Handler(Looper.getMainLooper()).postDelayed({
                // The ids are joined when the delayed block runs, so seats 7 and 12 become "7,12"
                // as the selection stands at that moment.
                payAll(
                    seleListData.joinToString(",") { it.id.toString() }
                )
            }, 500) // 设置延迟时间为500毫秒
        }.showPopupWindow()
    }

    /**
     * Recomputes every total from the given list and redraws the bottom bar. isAllCheck must
     * already be set by the caller, because it only picks the icon from it.
     */
    @SuppressLint("SetTextI18n", "DefaultLocale")
    fun getAllInfo(
        list: MutableList<EvbeTroSeat>
    ) {
        //重置
        rem_num = 0.0
        // Reset to 0 so that an empty list hides the compensation row. rem_num_one is not reset
        // and keeps its last value.
        rem_type = 0
        rem_prices = 0.0
        moneyAll = 0.0
        other_moneyAll = 0.0
        seleKgAll = 0.0

        //计算金额 其他金额 公斤 补偿重量
        for (d_ in list) {
            Log.i("dfedsadasdas", d_.amountText)
            moneyAll += d_.amountText.toDouble()
            other_moneyAll += d_.otherAmount.toDouble()
            // With tareAction 1 the whole tareWeight counts. Otherwise the smaller of tareWeight
            // and weight counts; for example, tare 3.0 on weight 2.5 adds 2.5.
            if (d_.tareAction == 1) {
                rem_num += d_.tareWeight
            } else if (d_.tareWeight > d_.weight) {
                rem_num += d_.weight
            } else {
                rem_num += d_.tareWeight
            }
            // Recomputed on each pass, so after the loop it equals the summed rem_num times
            // ram_price; for example, 3.0 × 10.0 gives 30.0.
            rem_prices = rem_num * ram_price
            // Both this and rem_num_one end up holding the last seat's values, and payAll sends
            // those.
            rem_type = d_.tareAction
            seleKgAll += d_.weight
            rem_num_one = d_.tareWeight.toString()

        }

        // Shown as selected count over selectable count, such as "2/5".
        binding.selectNum.text = "${list.size}/${allSizeFlag}"
        if (rem_num > 0) {
            binding.shoes.visibility = View.VISIBLE
            // Type 1 labels the row as compensation; any other type, 2 included, labels it as a
            // deduction.
            if (rem_type == 1) {
                binding.paymentTwo.text =
                    "补偿：${AppUtils.instance.formatMoney(rem_prices)}元"
                binding.cattyTwo.text =
                    "补重：${AppUtils.instance.formatMoney(rem_num)}斤"
            } else {
                binding.paymentTwo.text =
                    "扣减：${AppUtils.instance.formatMoney(rem_prices)}元"
                binding.cattyTwo.text =
                    "扣重：${AppUtils.instance.formatMoney(rem_num)}斤"
            }
        } else {
            binding.shoes.visibility = View.GONE
        }


        binding.payment.text = "总金额：${AppUtils.instance.formatMoney(moneyAll)}元"
        binding.catty.text = "总重量：${AppUtils.instance.formatMoney(seleKgAll)}斤"
        if (other_moneyAll > 0) {
            binding.other.visibility = View.VISIBLE
            binding.other.text = "其他：${AppUtils.instance.formatMoney(other_moneyAll)}元"
        } else {
            binding.other.visibility = View.GONE
        }

        binding.selectAllIcon.setImageResource(
            if (isAllCheck) {
                R.drawable.fishseat_select_y
            } else {
                R.drawable.fishseat_select_n
            }
        )
    }

    // 检查当前状态的方法
    fun getCurrentPageState(): Int? {
        // Returns null while pageStateView is null.
        return pageStateView?.getPageState()
    }

    fun getData(type: String, ticket_id: String) {
        Log.i("fwsdsdasdas", type + ticket_id)
        // Put into the shared map, so search keys from onExternalParamsChanged and the keys left
        // by getModal and saveModal go with this request too.
        externalParams.put("type", type)
        externalParams.put("ticket_id", ticket_id)
        Log.i("drawasda", externalParams.toString())

        ApiClient.instance
            .request(
                "/merchant/evbetro/ticket_index",
                externalParams
            )
            .compose(RxSchedulers.apiTransformer())
            .subscribe(object : ApiObserver<HttpResult?>() {
                override fun onFailure(e: Throwable?) {
                    Log.i("drasdaws", e.toString())
                }

                override fun onSuccess(bean: HttpResult?) {

                    Log.i("drawasda", bean?.data.toString())
                    // The bar is hidden on any successful answer, even when the code is not 1.
                    binding.progressBar.visibility = View.GONE
                    if (bean != null) {
                        // Only code 1 is parsed; other codes change nothing else. The selection is
                        // not cleared here, so callers that reload clear it first.
                        if (bean.code == 1) {
                            evbeTroInfo = Gson().fromJson(
                                bean.data.toString(),
                                EvbeTroInfo::class.java
                            )

                            evbeTroAdapter.setList(evbeTroInfo.list2)
                            // Each answer replaces the list, so its seats are counted afresh.
                            allSizeFlag = 0
                            if (evbeTroInfo.list2.isNotEmpty()) {
                                binding.notData.visibility = View.GONE
                                // Only seats with canSelect == 1 count.
                                for (all in evbeTroInfo.list2) {
                                    for (d in all.listValue) {
                                        if (d.canSelect == 1) {
                                            allSizeFlag++
                                        }
                                    }
                                }
                                binding.selectNum.text = "0/${allSizeFlag}"

                                // The first ticket supplies both the price per unit of weight and
                                // the flag for the modal button.
                                ram_price = evbeTroInfo.list2[0].evbeTroPriceValue.toDouble()

                                if (evbeTroInfo.list2[0].showEvbeTroPlayBtnValue.flag == 1) {
                                    binding.setText.visibility = View.VISIBLE
                                } else {
                                    binding.setText.visibility = View.GONE
                                }
                            } else {
                                // The search variant changes only the text and image of the empty
                                // view.
                                binding.notData.visibility = View.VISIBLE
                                if (isSearch) {
                                    binding.notDataImg.setBackgroundResource(R.drawable.ic_multistate_empty)
                                    binding.notDataText.text = "没有相关结果"
                                }

                            }


                        }
                    }


                }
            })
    }

    //获取补偿弹窗内容
    fun getModal(ticket_id: String) {

        // The same key getData writes is overwritten, and it stays in the map for later requests.
        externalParams.put("ticket_id", ticket_id)
        ApiClient.instance
            .request(
                "/merchant/evbetro/get_ticket_collect_modal",
                externalParams
            )
            .compose(RxSchedulers.apiTransformer())
            .subscribe(object : ApiObserver<HttpResult?>() {
                override fun onFailure(e: Throwable?) {
                    Log.i("drasdaws", e.toString())
                }

                override fun onSuccess(bean: HttpResult?) {
                    Log.i("drawasda", bean?.data.toString())

                    val modalInfo = Gson().fromJson(
                        bean?.data,
                        ModalInfo::class.java
                    )

                    // Passes on the ticket id the modal was requested for, and saveModal saves
                    // under that id.
                    showDiaLog(modalInfo, ticket_id)


                }
            })
    }


    /**
     * 子项的点击或勾选事件
     */
    override fun onClick(data: EvbeTroSeat) {
        Log.i("dfwdsdasdas", data.canSelect.toString())
        // isChecked is read as the seat's new state: true appends it, false removes the entry with
        // the same id. Seats with canSelect other than 1 only redraw the icon and totals.
        if (data.canSelect == 1) {
            if (data.isChecked) {
                seleListData.add(data)
                // For example, with allSizeFlag 4, the fourth pick turns select-all on.
                if (seleListData.size == allSizeFlag) {
                    isAllCheck = true
                }
            } else {
                // The break after the first removal keeps the index in range. A seat that is not
                // in the list removes nothing and leaves isAllCheck as it was.
                for (i in 0..seleListData.size - 1) {
                    Log.i(
                        "drawasda",
                        seleListData.size.toString() + " " + i
                    )
                    if (data.id == seleListData[i].id) {
                        seleListData.removeAt(i)
                        isAllCheck = false
                        break
                    }
                }
            }
        }

        if (isAllCheck) {
            binding.selectAllIcon.setBackgroundResource(R.drawable.fishseat_select_y)
        } else {
            binding.selectAllIcon.setBackgroundResource(R.drawable.fishseat_select_n)
        }
        getAllInfo(
            seleListData

        )
    }


    fun onExternalParamsChanged(
        params: HashMap<String, String>
    ) {
        // Existing keys are overwritten. A type or ticket_id passed in here is replaced again by
        // getData with the fragment's own values.
        externalParams.putAll(params)
        // A new search clears the selection, as a refresh does.
        seleListData.clear()
        getAllInfo(seleListData)
        getData(type, id)
    }

    override fun onItemClick(data: EvbeTroSeat) {
        // 返回上个页面的数据

        DeepLinkRouter.routeUriForResult(resultLauncher, data.scheme)
    }

    //发起补偿
    fun payAll(info: String) {
        Log.i(
            "dfesadsdasd", "order_ids $info ,ticket_id $id ,action_type $rem_type ,action_num $rem_num_one , total_weight $rem_num ,total_amount $rem_prices"
        )
        // ticket_id is the fragment's id, not the modal's. The other values are whatever
        // getAllInfo or the modal left in the fields.
        HttpClient.from(
            RequestBuilder("/merchant/evbetro/submit_ticket_collect").setMethod(RequestMethod.POST).build()
                .url
        ).add("order_ids", info)
            .add("ticket_id", id)
            .add("action_type", rem_type) // 1 补偿 2 扣减
            .add("action_num", rem_num_one) // 补重重量
            .add("total_weight", rem_num)
            .add("total_amount", rem_prices)
            .toObservable().compose(RxSchedulers.requestTransformer()).subscribe(object : ApiObserver<HttpResult?>() {
                override fun onFailure(e: Throwable?) {

                    ToastUtils.showShort("支付失败，请稍后重试")
                    // Toast and dismiss both happen on failure; the selection is kept so the user
                    // can retry.
                    ThreadUtils.runOnUiThread { dialog.dismiss() }
                }

                override fun onSuccess(httpResult: HttpResult?) {
                    ThreadUtils.runOnUiThread {
                        when (httpResult?.code) {
                            1 -> {
                                //发起成功！
                                isAllCheck = false
                                seleListData.clear()
                                getAllInfo(seleListData)
                                getData(type, id)
                                ToastUtils.showShort("支付成功")
                            }

                            -1 -> {

                                requireContext().startActivity(
                                    Intent(
                                        requireContext(),
                                        EvbeTroPayEnerryAct::class.java
                                    ).putExtra(
                                        "message",
                                        httpResult.message
                                    )
                                )
                            }

                            else -> {
                                // Any other code only shows the server message.
                                ToastUtils.showShort(httpResult?.message)
                            }

                        }
                        // Runs after every result code, including -1, which opens
                        // EvbeTroPayEnerryAct with the server message.
                        dialog.dismiss()
                    }
                }


            })


    }

    fun refreshList() {
        // Runs the refresh listener set in onPageViewCreated, as a pull would.
        binding.refreshLayout.autoRefresh()

    }


    //保存弹窗内容
    fun saveModal(
        ticket_id: String,
        tare_action: String,
        tare_action_num: String,

        dialog: Dialog,
    ) {

        // These three keys stay in externalParams after the save and go with later getData and
        // getModal requests.
        externalParams.put("ticket_id", ticket_id)
        externalParams.put("tare_action", tare_action)
        externalParams.put("tare_action_num", tare_action_num)
        ApiClient.instance
            .submit("/merchant/evbetro/save_ticket_collect_modal", externalParams)
            .compose(RxSchedulers.apiTransformer())
            .subscribe(object : ApiObserver<HttpResult?>() {
                override fun onFailure(e: Throwable?) {
                    Log.i("drasdaws", e.toString())
                }

                override fun onSuccess(bean: HttpResult?) {
                    Log.i("drawasda", bean?.data.toString())
                    // The dialog closes on any successful answer, without checking the result
                    // code.
                    dialog.dismiss()

                    // Applies the saved tare action and weight locally to every item with
                    // canSelect 1 or 2, and recounts the selected totals with them, without a
                    // reload. An empty weight counts as none, as the server takes it.
                    for (all in evbeTroInfo.list2) {
                        for (d in all.listValue) {
                            if (d.canSelect == 1 || d.canSelect == 2) {
                                //  补重完成更新当前状态与订单信息
                                d.tareWeight = (
                                    tare_action_num.toDoubleOrNull() ?: 0.0
                                )
                                // tare_action comes from rem_type.toString(), so it parses as an
                                // integer.
                                d.tareAction = (tare_action.toInt())
                            }
                        }
                    }
                    evbeTroAdapter.notifyDataSetChanged()
                    // Recounting with the current selection lets the bottom bar show the new tare
                    // weights straight away.
                    getAllInfo(seleListData)

                }
            })
    }


    @SuppressLint("ClickableViewAccessibility")
    fun showDiaLog(modalInfo: ModalInfo, ticket_id: String) {
        // modalInfo.options must hold at least two entries: index 0 is the add option and index 1
        // the subtract option.
        val con = requireContext()
        BindingDialog<LayoutItemBaodiBinding>(con, R.layout.layout_item_baodi).show { root, dialog ->
            // 设置标题
            root.titleText.text = modalInfo.modalTitle
            root.descText.text = modalInfo.modalDesc
            root.ruleText.text = modalInfo.tipsRule

            val adapter = ModalShowAdapter()
            adapter.setList(modalInfo.tipsItems)
            root.recyclerView.layoutManager = LinearLayoutManager(requireContext())
            root.recyclerView.adapter = adapter
            // Prefilled with actionNum as text, so a zero shows as "0.0".
            root.numberInput.setText(modalInfo.actionNum.toString())
            root.priceText.text = modalInfo.options[0].labelText
            root.subtitleText.text = modalInfo.options[1].labelText
            root.numberInput.setOnTouchListener { _, _ ->
                Log.i("dsfedwsdasdas", root.numberInput.text.toString())
                // Touching the field clears an exact "0.0" so typing starts empty. Returning false
                // lets the EditText still take focus and place the cursor.
                if (root.numberInput.text.toString() == "0.0") {
                    root.numberInput.setText("")
                }
                false

            }

            root.numberInput.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

                override fun afterTextChanged(s: Editable?) {
                    s?.let {
                        val text = it.toString()
                        // Keeps at most one decimal digit. "2.35" has two digits after the dot at
                        // index 1, so it becomes "2.3" with the cursor at the end. The setText
                        // re-enters the watcher, which then stops.
                        if (text.contains(".")) {
                            val index = text.indexOf(".")
                            if (text.length - index - 1 > 1) {
                                root.numberInput.setText(text.substring(0, index + 2))
                                root.numberInput.setSelection(root.numberInput.text.length)
                            }
                        }
                    }
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            })
            // The two option flags set the starting rem_type. If both are 1, option 1 runs last
            // and wins with 2. If neither is 1, rem_type keeps its earlier value.
            if (modalInfo.options[0].checkedFlag == 1) {
                root.imageMiddle.setBackgroundResource(R.drawable.sele_icons)
                rem_type = 1
                root.originalPriceText.text = "加"

            } else {
                root.imageMiddle.setBackgroundResource(R.drawable.no_sele_icon)
            }
            if (modalInfo.options[1].checkedFlag == 1) {
                root.imageRight.setBackgroundResource(R.drawable.sele_icons)
                rem_type = 2
                root.originalPriceText.text = "减"
            } else {
                root.imageRight.setBackgroundResource(R.drawable.no_sele_icon)
            }

            // Option clicks write the shared rem_type at once, so the choice stays even if the
            // dialog is later closed with the left button.
            root.imageMiddle.setOnClickListener {
                rem_type = 1
                root.imageMiddle.setBackgroundResource(R.drawable.sele_icons)
                root.imageRight.setBackgroundResource(R.drawable.no_sele_icon)
                root.originalPriceText.text = "加"

            }
            root.imageRight.setOnClickListener {
                rem_type = 2
                root.imageRight.setBackgroundResource(R.drawable.sele_icons)
                root.imageMiddle.setBackgroundResource(R.drawable.no_sele_icon)
                root.originalPriceText.text = "减"

            }
            // A rem_type of 0 keeps the dialog open with a toast. Any other value saves, and
            // saveModal closes the dialog on success.
            root.rightButton.setOnClickListener {
                // 右按钮点击事件逻辑
                if (rem_type == 0) {
                    //弹出提示！
                    ToastUtils2.instance.showCenterToast(requireContext(), "请先选择补偿或者扣减")
                    return@setOnClickListener
                }

                // The raw text is taken; an empty field is sent as "", which saveModal's local
                // update counts as 0.
                rem_num_one = root.numberInput.text.toString() //补偿数量
                //保存弹窗内容
                saveModal(
                    ticket_id, rem_type.toString(), rem_num_one, dialog
                )
            }
            root.leftButton.setOnClickListener {
                // 左按钮点击事件逻辑
                dialog.dismiss()
            }
        }
    }

}
