/*
 * Shows a list of showcase items with a manage mode in which items can be ticked one by one or all
 * at once and then deleted. The list gets eight fixed models in initViews. Row taps go through
 * onAdapterItemClick, and the back, manage, select-all and delete controls go through the
 * debounced onDebounceClick. Selection is kept in two places, the checked flag on each model and
 * the selectedItems list, so every handler updates both, refreshes the count label and redraws the
 * whole list.
 */
package com.ixlelor.merchant.ui.mall.showcase

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.annotation.RequiresApi
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ToastUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.ixlelor.merchant.R
import com.ixlelor.merchant.ui.mall.shop.ShopActivity
import com.ixlelor.module_base.base.JgBaseActivity
import mall.MallModel
import app.paging2.PagingAdapter
import showcase.ShowcaseAdapter
import showcase.ShowcaseModel
import click.ClickUtils
import app.binding2.MallShowcaseBinding

class ShowcaseActivity : JgBaseActivity<MallShowcaseBinding>() {

    /**
     * Assigned in initViews; both click handlers read it, so neither may run before that.
     */
    private lateinit var mAdapter: ShowcaseAdapter
    /**
     * Flipped by each select-all tap; reset to false when manage mode ends and after a delete.
     */
    private var selectAll = false
    /**
     * Always replaced with a new list rather than cleared; entries are later matched to adapter
     * rows by id, not by identity.
     */
    private var selectedItems: MutableList<ShowcaseModel> = mutableListOf()
    private var dataSource: PagingAdapter<MallModel>? = null
    /**
     * The activity's copy of the mode, pushed to the adapter with setManageMode; row taps read the
     * adapter's copy instead.
     */
    private var manageMode = false

    private fun isSameAsSelected(data: ShowcaseModel, item: ShowcaseModel) = item?.id == data.id

    // In manage mode a tap toggles the item's selection, otherwise it opens the shop
    private fun onAdapterItemClick(
        showcaseAdapter: ShowcaseAdapter,
        activity: ShowcaseActivity,
        quickAdapter: BaseQuickAdapter<*, *>,
        item: View,
        position: Int
    ) {
        if (showcaseAdapter.isManageMode()) {
            // Assumes every row in the adapter's data is a ShowcaseModel.
            val selected = quickAdapter.data[position] as ShowcaseModel
            if (selected.checked) {
                activity.selectedItems.removeIf { isSameAsSelected(selected, it) }
            } else {
                activity.selectedItems.add(selected)
            }
            // Flipped only after the list update, so the branch above acts on the state before the
            // tap: an unchecked item with id 3 is added, the list grows from 0 to 1, then its flag
            // turns true.
            selected.checked = !selected.checked
            activity.binding.selectedCountText.text = "已选　${activity.selectedItems.size} 件"
            quickAdapter.notifyDataSetChanged()
        } else {
            // Opens the shop screen with no extras, whichever row was tapped.
            activity.startActivity(android.content.Intent(showcaseAdapter.context, ShopActivity::class.java))
        }
    }

    override fun doBusiness() {}

    override fun enableCreateTitleBar(): Boolean = false

    override fun initData(bundle: Bundle) {}

    /**
     * Collection.removeIf, used by the click handlers, exists only from API 24.
     */
    @RequiresApi(Build.VERSION_CODES.N)
    override fun initViews(savedInstanceState: Bundle?) {
        ClickUtils.setDebounceClick(binding.backLayout, this::onDebounceClick)
        ClickUtils.setDebounceClick(binding.editText, this::onDebounceClick)
        ClickUtils.setDebounceClick(binding.selectAllLayout, this::onDebounceClick)
        ClickUtils.setDebounceClick(binding.deleteButton, this::onDebounceClick)

        binding.listView.layoutManager = LinearLayoutManager(binding.listView.context)
        mAdapter = ShowcaseAdapter().also { adp ->
            // item click listener: (adapter, view, position)
            adp.setOnItemClickListener { a, v, p -> onAdapterItemClick(adp, this, a, v, p) }
        }
        // Fixed models with ids 1 to 8.
        mAdapter.setList(mutableListOf(
            ShowcaseModel(1), ShowcaseModel(2),
            ShowcaseModel(3), ShowcaseModel(4),
            ShowcaseModel(5), ShowcaseModel(6),
            ShowcaseModel(7), ShowcaseModel(8)
        ))
        binding.listView.adapter = mAdapter
        // Shown once deletes leave the adapter's data empty.
        mAdapter.setEmptyView(R.layout.fish_news_template_empty)
    }

    @RequiresApi(Build.VERSION_CODES.N)
    override fun onDebounceClick(view: View) {
        when {
            view == binding.backLayout -> finish()
            view == binding.editText -> {
                manageMode = !manageMode
                // Only leaving manage mode clears the selection; entering it keeps whatever state
                // is already there.
                if (!manageMode) {
                    selectedItems = mutableListOf()
                    selectAll = false
                    mAdapter.data.forEach { it.checked = false }
                    binding.selectedCountText.text = "已选　0 件"
                    binding.selectAllBox.isChecked = false
                }
                binding.editText.text = if (manageMode) "退出管理" else "管理"
                binding.bottomLayout.visibility = if (manageMode) View.VISIBLE else View.GONE
                mAdapter.setManageMode(manageMode)
                mAdapter.notifyDataSetChanged()
            }
            view == binding.selectAllLayout -> {
                selectAll = !selectAll
                // Select all replaces the current selection so no item is counted twice
                if (selectAll) selectedItems = mAdapter.data.toMutableList() else selectedItems = mutableListOf()
                // With eight items and three already ticked by hand, the label shows 8, not 11.
                binding.selectedCountText.text = "已选　${selectedItems.size} 件"
                mAdapter.data.forEach { it.checked = selectAll }
                mAdapter.notifyDataSetChanged()
                binding.selectAllBox.isChecked = selectAll
            }
            view == binding.deleteButton -> {
                // The count is read before selectedItems is replaced below.
                ToastUtils.showShort("删除数据${selectedItems.size}条")
                // Each selected item scans the whole adapter list and drops every row with its id;
                // manage mode stays on afterwards.
                selectedItems.forEach { item ->
                    mAdapter.data.removeIf { isSameAsItem(item, it) }
                }
                mAdapter.notifyDataSetChanged()
                selectedItems = mutableListOf()
                selectAll = false
                binding.selectAllBox.isChecked = false
                binding.selectedCountText.text = "已选　0 件"
            }
        }
    }

    /**
     * Same id test as isSameAsSelected, with the arguments in the other order.
     */
    private fun isSameAsItem(selectItem: ShowcaseModel, item: ShowcaseModel): Boolean = selectItem.id == item.id
}
