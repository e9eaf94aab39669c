/*
 * Two lists share the screen. The device list is refilled on every delivery of the view model's
 * box list. The pool picker inside cardView is filled from the pool names, with an all-devices
 * entry placed first. Every reload goes through loadData: picking a pool, tapping the close icon
 * and pulling to refresh all do. loadData sends the pond id, the trimmed search text and the
 * current pool filter together, so a reload keeps both the search and the pool.
 */
package com.ixlelor.merchant.ui.jgdevice

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding2.JgBoxListBinding
import app.merchant.DeviceAdapter
import app.merchant.FishBasketViewModel
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixlelor.merchant.R
import com.ixlelor.merchant.info.Pool
import com.ixlelor.module_base.page.BaseV2Activity

/**
 * The smart fish baskets of a pond (extra pond_id): the pond's device counts and its devices,
 * searched by device number and filtered by pool.
 */
class JGBoxListAct : BaseV2Activity<JgBoxListBinding>(JgBoxListBinding::inflate) {

    private val viewModel by lazy { ViewModelProvider(this).get(FishBasketViewModel::class.java) }
    private val deviceAdapter = DeviceAdapter()
    private val poolAdapter = object : BaseQuickAdapter<Pool, BaseViewHolder>(R.layout.item_pool_name) {
        override fun convert(holder: BaseViewHolder, item: Pool) {
            holder.getView<TextView>(R.id.tv_shows).text = item.label
        }
    }
    /**
     * Both ids start as "0". The pond id stays "0" when the extra is missing, and the pool filter
     * stays "0" until a pool is picked.
     */
    private var pondId = "0"
    private var poolId = "0"

    override fun onPageViewCreated(savedInstanceState: Bundle?) {
        appBarView?.setTitle("智能鱼护")
        pondId = intent.getStringExtra("pond_id") ?: "0"
        binding.boxRecyclerView.layoutManager = LinearLayoutManager(this)
        binding.boxRecyclerView.adapter = deviceAdapter
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.adapter = poolAdapter
        binding.cardView.visibility = View.GONE
        // The all-devices button opens the pool list; a pool chosen there filters the devices.
        binding.confirmButton.setOnClickListener {
            // Each tap flips the picker between shown and hidden.
            binding.cardView.visibility = if (binding.cardView.visibility == View.VISIBLE) View.GONE else View.VISIBLE
        }
        poolAdapter.setOnItemClickListener { _, _, position ->
            val pool = poolAdapter.getItem(position)
            // The chosen pool's value becomes the filter and its label becomes the button text, so
            // the button names the active pool. Hiding the card and reloading then applies the
            // choice at once.
            poolId = pool.value.toString()
            binding.confirmButton.text = pool.label
            binding.cardView.visibility = View.GONE
            loadData()
        }
        binding.closeImage.setOnClickListener { loadData() }
        binding.refreshLayout.setOnRefreshListener { loadData() }
        viewModel.boxListLiveData.observe(this) { info ->
            binding.refreshLayout.finishRefresh()
            binding.tipText.text = info.pond?.name
            // Without a pond both counts fall back to 0 and read "共0台，使用中0台".
            binding.subTitleText.text = "共${info.pond?.device_total ?: 0}台，使用中${info.pond?.using_count ?: 0}台"
            deviceAdapter.setList(info.list)
            // The empty footer shows only when the pool and search leave no devices.
            binding.footerLayout.visibility = if (info.list.isEmpty()) View.VISIBLE else View.GONE
        }
        viewModel.poolNameLiveData.observe(this) { info ->
            poolAdapter.setList(listOf(Pool(0, "全部设备")) + info.pools)
        }
        viewModel.loadPoolNames()
    }

    override fun loadData() {
        viewModel.loadFishBasketList(pondId, binding.searchInput.text.toString().trim(), poolId)
    }
}
