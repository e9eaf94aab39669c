/*
 * Lists the user's ponds and switches the selected pond when a row is tapped. doBusiness starts
 * loadPonds, which sends a GET request, turns the "list" array in the response data into
 * PondItemModel values and then shows the empty state, the list or the failure state. Tapping a
 * row sends that pond's id through PondRepository.selectPond. On a positive result code, the
 * HomePageViewModel kept in the application-level store, which the home page shares, reloads its
 * items and the activity closes.
 */
package com.ixlelor.merchant.ui.pond.list

import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.ViewModelStoreOwner
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.GsonUtils
import com.chad.library.adapter.base.BaseBinderAdapter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.gson.JsonObject
import com.ixlelor.merchant.R
import com.ixlelor.merchant.ui.home.HomePageViewModel
import com.ixlelor.module_base.base.JgBaseActivity
import com.ixlelor.network.HttpResult
import app.binding2.PondListLayoutBinding
import com.rxjava.rxlife.RxLife
import decoration.SpaceItemDecoration
import app.network.ApiObserver
import app.network.RequestBuilder
import app.network.RequestFactory
import rx.RxSchedulers
import pond.PondItemBinder
import milator.PondRepository
import app.network.RequestMethod

/**
 * @description 切换鱼塘
 */
class PondListActivity : JgBaseActivity<PondListLayoutBinding>() {
    // 使用 Application 级别的 ViewModelStore，与首页共享同一个 ViewModel
    private val viewModel: HomePageViewModel by ViewModelLazy(
        HomePageViewModel::class,
        { (application as ViewModelStoreOwner).viewModelStore },
        { defaultViewModelProviderFactory }
    )

    private fun loadPonds() {
        // State 1 is set before the request so the page leaves its previous state while the
        // request is in flight.
        pageStateView?.setPageState(1)
        RequestFactory.newRequest(
            RequestBuilder("/merchant/user/ponds")
                .setMethod(RequestMethod.GET).build().url
        )
            .execute()
            .compose(RxSchedulers.io())
            .compose(RxSchedulers.main())
            .map {
                // The response's data object becomes a list here, so onSuccess only sees parsed
                // items; a response without a "list" key gives an empty list.
                parsePondList(it.data)
            }
            .compose(RxSchedulers.transformer())
            .to(RxLife.to(this))
            .subscribe(object : ApiObserver<List<Any>>() {
                override fun onSuccess(t: List<Any>) {
                    // An empty result sets state 2 and leaves the RecyclerView without an adapter.
                    if (t.isEmpty()) {
                        pageStateView?.setPageState(2)
                    } else {
                        setupRecyclerView(t)
                        pageStateView?.setPageState(4)
                    }
                }

                override fun onFailure(e: Throwable?) {
                    // Any request or parsing error ends in state 3 with no retry here.
                    pageStateView?.setPageState(3)
                }
            })
    }

    /**
     * Items are typed as Any because BaseBinderAdapter picks a binder by each item's class; only
     * PondItemModel entries are ever added.
     */
    private fun parsePondList(json: JsonObject): MutableList<Any> {
        val list = ArrayList<Any>()
        if (json.has("list")) {
            val items = GsonUtils.getGson().fromJson<List<PondItemModel>>(
                json.get("list"), GsonUtils.getListType(
                    PondItemModel::class.java
                )
            )
            list.addAll(items)
        }
        return list
    }

    private fun setupRecyclerView(list: List<Any>) {
        // The only binder is registered for PondItemModel, so every list item must be that class
        // for a row to render.
        val adapter = BaseBinderAdapter()
        adapter.addItemBinder(
            PondItemModel::class.java, PondItemBinder()
        )
        binding.listView.layoutManager = LinearLayoutManager(this)
        binding.listView.addItemDecoration(
            SpaceItemDecoration(this).apply {
                // The divider is #EEEEEE, dp_0_5 thick, with 15f passed for each side inset.
                setSpacing(
                    Color.parseColor("#EEEEEE"),
                    resources.getDimensionPixelSize(R.dimen.dp_0_5),
                    15f,
                    15f
                )
            }
        )
        binding.listView.adapter = adapter
        adapter.setList(list)
        adapter.setOnItemClickListener(::onPondItemClick)
    }

    private fun onPondItemClick(adapter: BaseQuickAdapter<*, *>, view: View, i: Int) {
        // This cast holds because setupRecyclerView fills the adapter only with PondItemModel
        // items.
        val item = adapter.getItem(i) as PondItemModel
        selectPond(item.pond_id)
    }

    private fun selectPond(pondId: String) {
        PondRepository.selectPond(pondId, object : ApiObserver<HttpResult>() {
            override fun onSuccess(result: HttpResult?) {
                // 请求成功：刷新页面数据并关闭当前页面
                result?.let {
                    // Only a code above zero counts as a switch; otherwise the page stays open
                    // unchanged.
                    if (it.code > 0) {
                        // The shared ViewModel reloads before finish, so the home page shows the
                        // new pond's items on return.
                        viewModel.loadPageItems(this@PondListActivity)
                        finish()
                    }
                }
            }

            override fun onFailure(e: Throwable?) {

            }
        })
    }

    override fun doBusiness() {
        // Ponds are requested only here, so the list loads once for each time this runs.
        loadPonds()
    }

    override fun initViews(bundle: Bundle?) {
        titleBarDelegate?.setTitle("钓场列表")
    }

    override fun onDebounceClick(view: View) {

    }

    override fun initData(bundle: Bundle) {
    }
}
