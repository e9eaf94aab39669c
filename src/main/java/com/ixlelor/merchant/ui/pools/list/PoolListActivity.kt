/*
 * Shows a paged list of fishing pools and lets the user open, edit, bind or delete each one. The
 * list is loaded from "/merchant/pond/pools" by a paging helper that links the page state view,
 * the refresh layout, the recycler view and the shared adapter, reading items from the "pools"
 * node. Calls must come in order: initViews builds the paging helper before doBusiness can request
 * data. Deleting always goes long press or delete button, then confirmDelete, then deletePool. A
 * posted RefreshPoolListEvent clears the list and reloads it.
 */
package com.ixlelor.merchant.ui.pools.list

import adapters.PoolAdapter
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import pond.api.MilaTor
import com.blankj.utilcode.util.ToastUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.ixlelor.merchant.R
import com.ixlelor.merchant.ui.fishprotex.FishProtecAct
import com.ixlelor.merchant.ui.pond.info.PondInfoActivity
import com.ixlelor.merchant.ui.pools.fenvavan.FenvaVanInfoActivity
import com.ixlelor.merchant.ui.pools.fenvavan.event.RefreshPoolListEvent
import com.ixlelor.merchant.ui.pools.info.PoolInfoActivity
import com.ixlelor.module_base.base.JgBaseActivity
import com.ixlelor.network.HttpResult
import com.kongzue.dialogx.dialogs.MessageDialog
import util2.AppUtils
import app.binding2.ActivityPoolListBinding
import decoration.SpaceItemDecoration
import drawnumber.EmptyViewFactory
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import app.network.ApiObserver
import app.network.ErrorMessages
import org.greenrobot.eventbus.Subscribe
import app.paging2.PagingAdapter
import app.page.PageStateView
import pagingbuilder.PagingHelperBuilder
import pagingbuilder.SimpleDataFetcherBuilder
import click.ClickUtils
import utils.DimensionUtils

class PoolListActivity : JgBaseActivity<ActivityPoolListBinding>(),
    OnItemChildClickListener {


    /**
     * Set only in setupPaging, which initViews calls. Calling doBusiness before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var pagingHelper: PagingAdapter<Pool>

    /**
     * The adapter is created on first use. The paging helper and the click handlers then share
     * this one instance through the adapter property.
     */
    private val adapterLazy: PoolAdapter by lazy {
        PoolAdapter()
    }

    /**
     * Removes the row locally at pos instead of reloading. The server message is toasted either
     * way, but the row goes only when the returned code is positive.
     */
    private fun deletePool(poolId: String, pos: Int) {
        MilaTor.instance
            .deletePool(poolId)
            .subscribe(object : ApiObserver<HttpResult>() {
                override fun onSuccess(bean: HttpResult) {
                    ToastUtils.showLong(bean.message)
                    if (bean.code > 0) {
                        adapter.removeAt(pos);
                    }
                }

                override fun onFailure(e: Throwable?) {
                    ToastUtils.showLong(ErrorMessages.getErrorMessage(e));
                }

                // Asks ApiObserver to show a loading indicator while the delete request runs.
                override fun shouldShowLoading(): Boolean {
                    return true
                }
            })
    }



    private val adapter: PoolAdapter
        get() = adapterLazy


    /**
     * Returning true lets the base activity register with EventBus, which onEventFreshData needs
     * in order to receive events.
     */
    override fun enableEventBus(): Boolean {
        return true
    }



    /**
     * Each response is parsed from its "pools" node into an array of Pool. The helper then drives
     * pull-to-refresh, paging and page states against the shared adapter.
     */
    private fun setupPaging() {

        val dataFetcher = SimpleDataFetcherBuilder<Pool>()
            .setRequestUrl("/merchant/pond/pools")
            .setParseNode("pools", Array<Pool>::class.java)
            .build()

        pagingHelper = PagingHelperBuilder<Pool>(this)
            .bindMultiStateView(pageStateView)
            .bindView(binding.layoutPaging.refreshLayout, binding.layoutPaging.rvList)
            .bindAdapter(adapter)
            .setPagingDataFetcher(dataFetcher)
            .build()

        // The adapter shows this view when the list is empty; the text reads "no related fish
        // pits".
        val emptyView =
            EmptyViewFactory.createEmptyView(this, R.drawable.ic_common_empty, "没有相关鱼坑")
        adapter.setEmptyView(emptyView)

    }

    override fun initViews(savedInstanceState: Bundle?) {
        titleBarDelegate.setTitle("钓场设置")
        binding.layoutPaging.rvList.layoutManager = LinearLayoutManager(this)

        val itemDivider = SpaceItemDecoration(this);
        itemDivider.setDivider(
            Color.parseColor("#EEEEEE"),
            1,
            DimensionUtils.dp2px(15f),
            DimensionUtils.dp2px(15f)
        );
        itemDivider.setEdges(0, 2);

        binding.layoutPaging.rvList.addItemDecoration(itemDivider);

        // Must run before any doBusiness call, because doBusiness uses pagingHelper.
        setupPaging()

        ClickUtils.applyDebounce(binding.tvAddPool, this::onDebounceClick);

        // Retry reruns the full load: page state 1 first, then a new request.
        pageStateView.setRetryClickListener(View.OnClickListener {
            doBusiness()
        })

        // 根据页面状态切换列表的显示
        pageStateView?.setStateListener(object : PageStateView.PageStateListener {
            // The list is made visible again on every change. State 2 is replaced by state 4, and
            // the listener then fires with 4, which keeps the list visible. Only state 3 hides the
            // list.
            override fun onStateChanged(state: Int) {
                binding.layoutPaging.rvList.visibility = View.VISIBLE;

                if (state == 2) {
                    pageStateView.setPageState(4);
                }

                if (state == 3) {
                    binding.layoutPaging.rvList.visibility = View.GONE;
                }
            }
        })


        adapter.setOnItemChildClickListener(this);
        // A long press asks for the same delete confirmation as the delete button. Returning false
        // does not report the long click as consumed.
        adapter.setOnItemLongClickListener { adapter: BaseQuickAdapter<*, *>, view1: View, position: Int ->
            val item = this.adapter.getItem(position)
            confirmDelete(item.id, position)
            false
        }

        // 防抖点击跳转到鱼塘信息
        with(AppUtils) {
            // with(AppUtils) brings the setDebouncedClickListener extension into scope.
            binding.rlInfo.setDebouncedClickListener {
                val intent = Intent(this@PoolListActivity, PondInfoActivity::class.java)
                startActivity(intent)
            }
        }
    }

    private fun confirmDelete(poolId: String, pos: Int) {
        // Only the OK button deletes. Returning false from the listener lets the dialog close
        // after OK.
        MessageDialog.show("提示", "确定要删除该鱼坑吗？", "确定", "取消")
            .setOkButtonClickListener { dialog: MessageDialog?, v: View? ->
                deletePool(poolId, pos)

                false
            }
    }

    override fun onDebounceClick(view: View) {
        // Adding reuses the pool edit screen, with operateType "ADD" and pool_id "0".
        if (view == binding.tvAddPool) {
            val intent = Intent(this, PoolInfoActivity::class.java)
            intent.putExtra("operateType", "ADD")
            intent.putExtra("pool_id", "0")
            startActivity(intent)
        }


    }


    override fun doBusiness() {
        // Sets page state 1 before requesting, so the state listener runs before the data arrives.
        pageStateView.setPageState(1)
        pagingHelper.requestData()
    }

    /**
     * Clearing the list first means stale rows are not shown while the reload runs.
     */
    @Subscribe
    fun onEventFreshData(event: RefreshPoolListEvent) {
        adapter.setList(null)
        doBusiness()
    }

    override fun initData(savedInstanceState: Bundle) {
    }

    /**
     * Routes by the clicked child view's id. Edit sends operateType "EDIT" with the item's id, and
     * the position and binding screens get only pool_id.
     */
    override fun onItemChildClick(
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int
    ) {
        val item = this.adapter.getItem(position)
        if (view.id == R.id.tv_other_info) {
            val intent = Intent(this, PoolInfoActivity::class.java)
            intent.putExtra("operateType", "EDIT")
            intent.putExtra("pool_id", item.id)
            startActivity(intent)
        } else if (view.id == R.id.tv_delete) {
            confirmDelete(item.id, position)
        } else if (view.id == R.id.tv_pool_position_info) {
            //鱼坑位置信息
            val intent = Intent(this, FenvaVanInfoActivity::class.java)
            intent.putExtra("pool_id", item.id)
            startActivity(intent)
        } else if (view.id == R.id.tv_pool_binding) {
            //跳转到绑定保护网

            val intent = Intent(this, FishProtecAct::class.java)
            intent.putExtra("pool_id", item.id)
            startActivity(intent)
        }
    }

}
