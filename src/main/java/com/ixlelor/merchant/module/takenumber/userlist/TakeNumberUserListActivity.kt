/*
 * Shows a paged list of offline users added to one draw number and lets the operator delete one
 * user or all of them. onPageViewCreated reads the draw_number_id extra, sets up the list, header
 * and adapter, then builds the paging helper, whose fetcher calls offlineuserlist with that id.
 * loadData relies on that helper, since the lateinit property throws if read before it is built.
 * Each page response also sets objId, objType and the header tip, which later deletions send back.
 * A deletion goes through a confirmation popup, then deleteUser posts the request and, on a
 * positive result code, reloads the list and posts a RefreshSmokeEvent.
 */
package com.ixlelor.merchant.module.takenumber.userlist

import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import callback.PagingCallback
import com.blankj.utilcode.util.ToastUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.ixlelor.merchant.R
import com.ixlelor.merchant.ui.pools.fenvavan.popup.FenvaVanTipPopup
import com.ixlelor.merchant.ui.smoke.event.RefreshSmokeEvent
import com.ixlelor.module_base.page.BaseV2Activity
import com.ixlelor.network.HttpResult
import app.binding2.PulltorefreshLayoutBinding
import app.binding2.TakeNumberUserListHeaderBinding
import decoration.SpaceItemDecoration
import takenumber.adapter.TakeNumberUserAdapter
import takenumber.adapter.TakeNumberUserBinder
import org.greenrobot.eventbus.EventBus
import app.paging2.PagingAdapter
import pagingbuilder.PagingHelperBuilder
import pagingbuilder.SimpleDataFetcherBuilder
import app.network.ApiObserver
import app.network.ErrorMessages
import app.network.RequestFactory
import rx.RxSchedulers
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.SizeUtils

class TakeNumberUserListActivity : BaseV2Activity<PulltorefreshLayoutBinding>(
    PulltorefreshLayoutBinding::inflate
) {
    private val adapter = TakeNumberUserAdapter()
    /**
     * Stays empty when the intent carries no draw_number_id extra; the request still sends it.
     */
    private var drawNumberId = ""
    /**
     * objId and objType stay empty until a page response carries those keys, so a deletion
     * confirmed before then sends empty strings.
     */
    private var objId = ""
    private var objType = ""
    private lateinit var mPagingHelper: PagingAdapter<Any>
    private lateinit var listHeaderBinding: TakeNumberUserListHeaderBinding
    override fun loadData() {
        mPagingHelper.requestData()
    }

    override fun onPageViewCreated(savedInstanceState: Bundle?) {
        drawNumberId = intent.getStringExtra("draw_number_id") ?: ""
        appBarView?.setTitle("已添加的用户")

        binding.list.apply {
            setPadding(SizeUtils.dp2px(15F), 0, SizeUtils.dp2px(15F), 0)
            layoutManager = LinearLayoutManager(activity)
            addItemDecoration(SpaceItemDecoration(this@TakeNumberUserListActivity).apply {
                setParam(Color.TRANSPARENT, resources.getDimensionPixelSize(R.dimen.dp_0_5))
            })
        }
        adapter.apply {
            // Only TakeNumberUserModel rows get a binder, which matches what parseUserList
            // returns.
            addItemBinder(TakeNumberUserModel::class.java, TakeNumberUserBinder(), null)
            addChildClickViewIds(R.id.tv_delete)
            setOnItemChildClickListener { adapter, view, position ->
                onItemChildClick(adapter, view, position)
            }
        }

        // The header is inflated against headerLayout for its layout params but not attached,
        // because setHeaderView adds it on the next line.
        listHeaderBinding = TakeNumberUserListHeaderBinding.bind(layoutInflater.inflate(
            R.layout.take_number_user_list_header,
            adapter.headerLayout,
            false
        ))
        adapter.setHeaderView(listHeaderBinding.root)
        // The top padding goes on the header container, so it sits above the header content and
        // not above the rows.
        adapter.headerLayout?.let {
            it.setPadding(0, SizeUtils.dp2px(10F), 0, 0)
        }

        listHeaderBinding.deleteAllText.setOnClickListener(this::onDeleteAllClick)

        mPagingHelper = PagingHelperBuilder<Any>(this)
            .bindMultiStateView(pageStateView)
            .bindAdapter(adapter)
            .bindView(binding.refreshLayout, binding.list)
            .setPagingCallback(object : PagingCallback<Any> {
                // Every key is optional; a response that lacks a key keeps the value left by an
                // earlier page.
                override fun onDataReady(dataObj: JsonObject?) {
                    dataObj?.let {
                        if(it.has("obj_id")) {
                            objId = it.get("obj_id").asString
                        }
                        if(it.has("obj_type")) {
                            objType = it.get("obj_type").asString
                        }
                        if(it.has("tips")) {
                            listHeaderBinding.totalUserText.text = it.get("tips").asString
                        }
                    }
                }

                override fun onBeforeRefresh() {}

                override fun onInterceptRefreshDataChanged(
                    adapter: BaseQuickAdapter<Any, BaseViewHolder>?,
                    dataList: MutableList<Any>?
                ): Boolean {
                    return false
                }

                override fun onPagingFinished() {}

                override fun onAfterRefresh(list: MutableList<Any>?) {}

            })
            .setPagingDataFetcher(SimpleDataFetcherBuilder<Any>()
                .addParam("draw_number_id", drawNumberId)
                .setRequestUrl("/merchant/drawnumber/offlineuserlist")
                .setParseNode("list", Array<Any>::class.java)
                .setCustomParser {
                    parseUserList(it)
                }
                .build()
            )
            .build()
    }

    private fun onDeleteAllClick(view: View?) {
        showDeleteTips(2, "")
    }

    /**
     * The list comes back typed as Any so it fits the PagingAdapter<Any> the helper was built
     * with.
     */
    private fun parseUserList(json: JsonElement): List<Any> {
        val pageList: MutableList<Any> = mutableListOf()
        val list = GsonUtils.getGson().fromJson<List<TakeNumberUserModel>>(json, GsonUtils.getListType(
            TakeNumberUserModel::class.java
        ))
        pageList.addAll(list)
        return pageList
    }

    // action 1 deletes the given user, action 2 deletes all offline users
    private fun showDeleteTips(action: Int, model: String) {
        // Any action other than 1 gets the delete-all wording.
        val contentText =
            if (action == 1) "确定删除该用户吗？" else "确定删除所有线下用户吗？"
        val popup = FenvaVanTipPopup(this)
        popup.setTipContent(true, contentText, "", "", "确定", "取消")
        popup.setOnButtonClickListener(object : FenvaVanTipPopup.OnTipButtonClickListener {
            // Params are read when the user confirms, so objId and objType carry the values from
            // the latest page loaded.
            override fun onPositiveClick() {
                val params = HashMap<String, String>()

                params["action"] = action.toString()
                // For action 2 this is the empty string passed by onDeleteAllClick, so the server
                // gets an empty id.
                params["id"] =  model
                params["obj_id"] = objId
                params["obj_type"] = objType

                deleteUser(params)
            }

            override fun onNegativeClick() {

            }

        }).showPopupWindow()
    }

    private fun deleteUser(map: HashMap<String, String>) {
        // The request runs on the IO scheduler and its result is handled on the main thread, with
        // a loading indicator because shouldShowLoading returns true.
        RequestFactory.newRequestWithParams(
            "/merchant/drawnumber/deldrawnumberuser",
            map
        )
            .toObservable()
            .compose(RxSchedulers.ioTransformer())
            .compose(RxSchedulers.mainTransformer())
            .subscribe(object : ApiObserver<HttpResult>() {
                override fun onSuccess(result: HttpResult) {
                    // The server message is shown whatever the code; only a code above zero counts
                    // as a successful deletion.
                    ToastUtils.showLong(result.message)
                    if (result.code > 0) {
                        // Refreshing with no delay reloads from the first page, so the removed
                        // rows and the header tip are fetched again.
                        binding.refreshLayout.autoRefresh(0)
                        EventBus.getDefault().post(RefreshSmokeEvent(1))
                    }
                }

                override fun onFailure(e: Throwable) {
                    ToastUtils.showLong(ErrorMessages.getErrorMessage(e))
                }

                override fun shouldShowLoading(): Boolean {
                    return true
                }
            })
    }

    private fun onItemChildClick(
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int
    ) {
        // The position comes from the child-click listener, so the row is the one whose delete
        // view was tapped; its id is sent as the single user to delete.
        val model = adapter.getItem(position) as TakeNumberUserModel
        showDeleteTips(1, model.id!!)
    }

}
