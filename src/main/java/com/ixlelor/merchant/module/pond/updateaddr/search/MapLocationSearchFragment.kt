/*
 * Lets the user type a place keyword, runs a Tencent location search scoped by the shared view
 * model's origin name, and lists the matches. onPageViewCreated replaces the app bar's contents
 * with a header holding the keyword field and cancel button, and it must run before doSearch
 * because the header binding is lateinit. Tapping a result stores its latLng in the
 * activity-scoped RouteViewModel's destination and goes back, so the previous page reads the
 * choice from that view model.
 */
package com.ixlelor.merchant.module.pond.updateaddr.search

import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.inputmethod.EditorInfo
import androidx.core.view.plusAssign
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.binder.SearchResultBinder
import app.binding2.PondAddrSearchHeaderBinding
import app.binding2.PondAddrSearchLocationBinding
import app.navigation2.RouteViewModel
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.LogUtils
import com.chad.library.adapter.base.BaseBinderAdapter
import com.ixlelor.merchant.R
import com.ixlelor.module_base.page.BaseV2Fragment
import com.tencent.lbssearch.TencentSearch
import com.tencent.lbssearch.httpresponse.BaseObject
import com.tencent.lbssearch.httpresponse.HttpResponseListener
import com.tencent.lbssearch.`object`.result.SearchResultObject
import click.ClickUtils
import lbs.createSearchParam

class MapLocationSearchFragment: BaseV2Fragment<PondAddrSearchLocationBinding>(PondAddrSearchLocationBinding::inflate) {

    /**
     * Activity-scoped, so the same instance is shared with other fragments of the activity:
     * originName feeds the search and destination receives the picked point.
     */
    private val viewModel by activityViewModels<RouteViewModel>()

    private lateinit var headerLayoutBinding: PondAddrSearchHeaderBinding

    private val mAdapter = BaseBinderAdapter()

    private fun doSearch(keyword: String) {
        // If pageStateView is null the comparison is false, so the search still runs.
        if (pageStateView?.getPageState() == 1) {
            return
        }

        KeyboardUtils.hideSoftInput(headerLayoutBinding.etKeyword)

        val param = createSearchParam(keyword, viewModel.originName.value)
        // A new search client is built on every call, and results arrive later through the
        // listener.
        val tencentSearch = TencentSearch(requireActivity())
        tencentSearch.search(param, object : HttpResponseListener<BaseObject> {
            override fun onSuccess(code: Int, obj: BaseObject?) {
                if (obj == null) {
                    notifySearchNoResult()
                    return
                }
                // Any other BaseObject subtype is handled like an empty result.
                val resultObj = if (obj is SearchResultObject) obj else null
                if (resultObj == null || resultObj.data.isNullOrEmpty()) {
                    LogUtils.d("obj == null || obj.data.isEmpty()")
                    notifySearchNoResult()
                    return
                }
                // A null app bar is taken to mean the view is gone, so a late callback does not
                // touch binding.
                if (appBarView == null) {
                    return
                }

                // Jumps to the top so a new result list is shown from its first entry.
                binding.rvLocation.scrollToPosition(0)
                mAdapter.setList(resultObj.data.toList())
            }

            override fun onFailure(code: Int, msg: String?, err: Throwable?) {
                LogUtils.e(code, msg, err)
                notifySearchNoResult()
            }

        })
    }

    private fun notifySearchNoResult() {
        ToastUtils.showLong("没搜索到相关地址")
    }

    override fun onPageViewCreated(savedInstanceState: Bundle?) {
        appBarView?.binding?.titleBarLayout?.apply {
            setBackgroundColor(Color.parseColor("#F5F5F5"))
            removeAllViews()
            headerLayoutBinding = PondAddrSearchHeaderBinding.bind(
                layoutInflater.inflate(R.layout.pond_addr_search_location_header, this, false)
            )
            this += headerLayoutBinding.root
        }

        ClickUtils.setOnSingleClickListener(headerLayoutBinding.tvCancel) { onBackPressed() }

        headerLayoutBinding.etKeyword.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                // Whitespace-only input trims to empty and is ignored.
                val keyword = headerLayoutBinding.etKeyword.textEx.trim().toString()
                if (!TextUtils.isEmpty(keyword)) {
                    doSearch(keyword)
                }
            }
            // Returning true consumes every editor action, not only search.
            true
        }

        binding.rvLocation.layoutManager = LinearLayoutManager(requireActivity())
        // Only SearchResultData items are registered, which the cast in the click listener relies
        // on.
        mAdapter.addItemBinder(SearchResultObject.SearchResultData::class.java, SearchResultBinder(), null)
        binding.rvLocation.adapter = mAdapter

        mAdapter.setOnItemClickListener { adapter, _, position ->
            viewModel.destination.value = (adapter.getItem(position) as SearchResultObject.SearchResultData).latLng
            onBackPressed()
        }
    }

    /**
     * Empty because data comes only from searches the user starts.
     */
    override fun loadData() {}
}
