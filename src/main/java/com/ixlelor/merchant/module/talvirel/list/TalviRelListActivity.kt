/*
 * Shows a paged list of templates, fetched from the template list endpoint and parsed from the
 * "list" node of each response. The first response also provides the toast text and the is_create
 * flag, and the create button depends on both. The list's edit and use buttons open other screens
 * with the item's tpl_id and pool_id. A RefreshTemplateListEvent only raises needRefresh, and the
 * next onResume consumes that flag by pulling the refresh layout.
 */
package com.ixlelor.merchant.module.talvirel.list

import analytics.UmengEvents
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding2.TalvirelTemplateListBinding
import app.talvirel.TalviRelTemplateAdapter
import app.page.PageStateView
import app.paging2.PagingAdapter
import callback.PagingCallback
import com.blankj.utilcode.util.ToastUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixlelor.merchant.R
import com.ixlelor.merchant.ui.talvirel.publish.TemplatePublishActivity
import com.ixlelor.merchant.ui.talvirel.template.baseinfo.EditTemplateBaseInfoActivity
import com.ixlelor.merchant.ui.talvirel.template.edit.TemplateEditActivity
import com.ixlelor.module_base.page.BaseV2Activity
import com.google.gson.JsonObject
import org.greenrobot.eventbus.Subscribe
import click.ClickUtils
import util.JsonUtils
import pagingbuilder.PagingHelperBuilder
import pagingbuilder.SimpleDataFetcherBuilder

/**
 * Template list screen. The first page response also carries the screen-level TalviRelListData,
 * which holds the toast text and the create permission.
 */
class TalviRelListActivity : BaseV2Activity<TalvirelTemplateListBinding>(TalvirelTemplateListBinding::inflate), View.OnClickListener {

    /**
     * Set once by the first onDataReady. Until then, onClick treats the create button as inert.
     */
    private lateinit var data:TalviRelListData
    private lateinit var pagingHelper: PagingAdapter<TalviRelTemplateItemModel>
    private lateinit var adapter: TalviRelTemplateAdapter
    /**
     * Raised by onEventRefreshList and cleared by loadData or onResume. Several events before a
     * resume therefore still give a single refresh.
     */
    var needRefresh:Boolean = false

    /**
     * Only btn_edit and btn_use are handled, and both send the same two extras. Any other child id
     * is ignored.
     */
    private fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // Cast assumes every adapter item is a TalviRelTemplateItemModel.
        val item = adapter.getItem(position) as TalviRelTemplateItemModel
        when(view.id) {
            R.id.btn_edit -> {
                startActivity(Intent(this@TalviRelListActivity, TemplateEditActivity::class.java).apply {
                    putExtra("tpl_id", item.tpl_id)
                    putExtra("pool_id", item.pool_id)
                })
            }
            R.id.btn_use -> {
                UmengEvents.onEvent("publish_template_use")
                startActivity(Intent(this@TalviRelListActivity, TemplatePublishActivity::class.java).apply {
                    putExtra("tpl_id", item.tpl_id)
                    putExtra("pool_id", item.pool_id)
                })
            }
        }
    }

    /**
     * Stores the data and shows its toast text as the list description.
     */
    private fun showToastText(data: TalviRelListData) {
        this.data = data
        binding.tvTemplateDesc.text = this.data.toast
    }

    /**
     * Returns true; onEventRefreshList depends on EventBus delivery.
     */
    override fun enableEventBus(): Boolean {
        return true
    }

    override fun loadData() {
        needRefresh = false
        // pagingHelper is lateinit, so this throws if it runs before onPageViewCreated has
        // assigned it.
        pagingHelper.requestData()
    }

    override fun onClick(v: View) {
        if(v == binding.btnTemplateCreate) {
            // A tap before the first page has been parsed does nothing.
            if(!this::data.isInitialized) return
            // Only is_create == 2 opens the editor. Any other value, for example 1, shows the
            // toast text instead.
            if(data.is_create != 2) {
                ToastUtils.showShort(data.toast)
                return
            }
            startActivity(Intent(this@TalviRelListActivity, EditTemplateBaseInfoActivity::class.java))
        }
    }

    @Subscribe
    fun onEventRefreshList(event: RefreshTemplateListEvent) {
        // The reload is deferred to onResume, so events received while the screen is in the
        // background give one refresh when the user returns.
        needRefresh = true
    }

    override fun onPageViewCreated(savedInstanceState: Bundle?) {
        appBarView?.setTitle("模板管理")
        ClickUtils.applyGlobalDebouncing(binding.btnTemplateCreate, this)

        binding.rvList.layoutManager = LinearLayoutManager(this)
        adapter = TalviRelTemplateAdapter()
        // These ids must be registered for the child click listener to fire for the two buttons.
        adapter.addChildClickViewIds(R.id.btn_edit, R.id.btn_use)
        adapter.setOnItemChildClickListener { a, v, p -> onItemChildClick(a, v, p) }
        adapter.isUseEmpty = true
        pageStateView?.setStateListener(object : PageStateView.PageStateListener{
            override fun onStateChanged(newState: Int) {
                // redirect page state 2 to state 4
                if(newState == 2) pageStateView?.setPageState(4)
            }
        })
        // The helper ties together the state view, the adapter, the refresh layout and the list.
        // It is assigned here, after the adapter is set up, because loadData uses it.
        pagingHelper = PagingHelperBuilder<TalviRelTemplateItemModel>(this)
            .bindMultiStateView(pageStateView)
            .bindAdapter(adapter)
            .bindView(binding.refreshLayout, binding.rvList)
            .setPagingDataFetcher(SimpleDataFetcherBuilder<TalviRelTemplateItemModel>()
                .setRequestUrl("/merchant/tickettpl/tickettpllist")
                .setParseNode("list", Array<TalviRelTemplateItemModel>::class.java)
                .build()
            )
            .setPagingCallback(object : PagingCallback<TalviRelTemplateItemModel> {
                override fun onBeforeRefresh() {}

                override fun onAfterRefresh(dataList: List<TalviRelTemplateItemModel?>?) {}

                override fun onDataReady(dataObj: JsonObject) {
                    // The guard means later pages and refreshes never overwrite the toast text or
                    // is_create taken from the first response.
                    if(!this@TalviRelListActivity::data.isInitialized) {
                        data = JsonUtils.getGson().fromJson(dataObj, TalviRelListData::class.java)
                        showToastText(data)
                    }
                }

                override fun onPagingFinished() {}

                override fun onInterceptRefreshDataChanged(adapter: BaseQuickAdapter<TalviRelTemplateItemModel?, BaseViewHolder>?, dataList: MutableList<TalviRelTemplateItemModel?>?): Boolean {
                    return false
                }

            }).build()
        // Shown when the list is empty, because isUseEmpty was set to true above.
        adapter.setEmptyView(R.layout.fish_news_template_empty)
    }

    override fun onResume() {
        super.onResume()
        if(needRefresh) {
            // The flag is cleared before autoRefresh so the same event cannot trigger a second
            // refresh on a later resume.
            needRefresh = false
            binding.refreshLayout.autoRefresh()
        }
    }
}
