/*
 * Lets the user pick a default price template for the item whose id arrives in the "id" extra, and
 * add, edit or delete per-species prices in a dialog. onPageViewCreated sets up the two adapters
 * and the click handlers. loadData subscribes to the shared TicketViewModel's LiveData and then
 * asks it to load, so results arrive in the bind methods. Tapping a row makes it the only row
 * flagged as default and stores its id for the save button. Tapping its label loads price data,
 * which opens the edit dialog. An ADDFISHDATA status reloads the list, and a successful delete
 * closes the page.
 */
package com.ixlelor.merchant.module.controlcenter

import android.annotation.SuppressLint
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.ixlelor.merchant.R
import app.binding2.ActPriceSettingBinding
import app.binding2.DialogAddPriceBinding
import com.ixlelor.merchant.info.FishNameInfo
import com.ixlelor.merchant.info.FishNameItem
import com.ixlelor.merchant.info.FishPriceDataInfo
import com.ixlelor.merchant.info.PriceSettingInfo
import com.ixlelor.merchant.info.PriceSettingItem
import com.ixlelor.module_base.page.BaseV2Activity
import ui.dialog.BindingDialog
import app.fish.adapter.FishNameAdapter
import app.fish.adapter.PriceClickListener
import app.fish.adapter.PriceSettingAdapter
import merchant.ticket.TicketViewModel
import util2.ToastUtils2

/**
 * @describe 价格设置
 */
class PriceSettingAct : BaseV2Activity<ActPriceSettingBinding>(ActPriceSettingBinding::inflate) {
    /**
     * Scoped to this activity and created on first access, so loadData and every callback share
     * one instance.
     */
    val viewModel by lazy { ViewModelProvider(this).get(TicketViewModel::class.java) }
    /**
     * Read from the "id" extra, with an empty string if it is missing, and used for loading,
     * reloading and saving.
     */
    private var itemId: String = ""
    /**
     * Stays empty until a row is tapped; onConfirmClicked treats empty as no choice made.
     */
    private var selectedId: String = ""

    override fun onPageViewCreated(savedInstanceState: Bundle?) {
        itemId = intent.getStringExtra("id") ?: ""
        // Created here because bindFishNames and showDiaLog both use this lateinit field.
        fishAdapter = FishNameAdapter()
        appBarView?.setShowAdd {
            // An id of "0" marks a new entry, and showDiaLog hides the delete button for it.
            showDiaLog(FishPriceDataInfo("0"))
        }
        priceSetAdapter = PriceSettingAdapter(object : PriceClickListener {
            @SuppressLint("NotifyDataSetChanged")
            override fun onStripClick(items: PriceSettingItem) {    //选择默认模版
                // Clearing every row first leaves exactly one row flagged "1" after the tap.
                priceSetAdapter.data.forEach {
                    it.default = "0"
                }
                items.default = "1"
                selectedId = items.id
                priceSetAdapter.notifyDataSetChanged()
                // The save button is recoloured only when its background is a GradientDrawable;
                // any other drawable is left as it is.
                val drawable = binding.stvSave.background
                if (drawable is GradientDrawable) {
                    drawable.setColor(Color.parseColor("#FEC22E"))
                }
            }

            override fun onLabelClick(items: PriceSettingItem) {    //编辑价格
                // The reply comes back through fishPriceData, and onEditRequested opens the dialog
                // with it.
                viewModel.loadFishPriceData(items.id)
            }
        })

        binding.rvPriceShow.layoutManager = LinearLayoutManager(this)
        binding.rvPriceShow.adapter = priceSetAdapter
        binding.stvSave.setOnClickListener {
            onConfirmClicked(it)
        }
    }

    override fun loadData() {
        viewModel.priceSetting.observe(this, ::bindPriceSettingInfo)
        viewModel.fishName.observe(this, ::bindFishNames)
        viewModel.status.observe(this, ::handleStatus)
        viewModel.fishPriceData.observe(this,::onEditRequested)
        // The response reaches bindPriceSettingInfo through the observer registered above.
        viewModel.loadPriceSetting(itemId)
    }

    private fun bindPriceSettingInfo(info: PriceSettingInfo) {
        appBarView?.setTitle(info.title)
        binding.stvSave.text = info.confirmBtnText
        priceSetAdapter.setList(info.lists)
    }

    private fun bindFishNames(info: FishNameInfo) {
        fishAdapter.setList(info.list)
    }

    private fun handleStatus(status: TicketViewModel.TicketStatus?) {
        when (status) {
            TicketViewModel.TicketStatus.SETCOLLECTDATA -> TODO()
            TicketViewModel.TicketStatus.TIGSETNUM -> TODO()
            TicketViewModel.TicketStatus.SETWIGHTSUCCESE -> TODO()
            // After an add or edit succeeds, the list for the same itemId is fetched again.
            TicketViewModel.TicketStatus.ADDFISHDATA -> viewModel.loadPriceSetting(itemId)
            TicketViewModel.TicketStatus.ERREY -> ToastUtils2.instance.showCenterToast(this, viewModel.message)
            TicketViewModel.TicketStatus.DELEFISHDATASUCCESE -> finish()   //删除成功直接退出
            else -> {}
        }
    }

    private fun onEditRequested(info: FishPriceDataInfo){   //弹窗数据加载
        showDiaLog(info)
    }

    private fun onConfirmClicked(view: View) {  //设置默认模版
        // Sends both the page's item id and the chosen template id.
        if (selectedId != "") {
            viewModel.saveDefaultCollectPrice(itemId, selectedId)
        } else {
            ToastUtils2.instance.showCenterToast(this, "还没有选择模版～")
        }
    }

    lateinit var priceSetAdapter: PriceSettingAdapter
    lateinit var fishAdapter: FishNameAdapter

    fun showDiaLog(items: FishPriceDataInfo) {
        // Whether the species list is expanded; both the item click and the layoutLeft toggle
        // capture and update it.
        var isShow = false
        BindingDialog<DialogAddPriceBinding>(this, R.layout.dialog_add_price).show { binding, dialog ->
            var value = ""
            if (items.id != "0") {   //编辑弹窗
                binding.btnDelete.visibility = View.VISIBLE
                binding.btnDelete.text = items.delBtn.lable
                binding.btnConfirm.text = items.confirmBtn.label
                binding.tvHeader.text = items.fishTypeText
                binding.etPrice.setText(items.fishPrice)
                value = items.fishType
            } else {    //新增弹窗
                binding.btnDelete.visibility = View.GONE
            }
            binding.ivClose.setOnClickListener {
                dialog.dismiss()
            }
            binding.rvPrice.layoutManager = LinearLayoutManager(this)
            // The fishAdapter instance is shared by every dialog; the listener set below writes
            // into this dialog's views.
            binding.rvPrice.adapter = fishAdapter
            fishAdapter.setOnItemClickListener { adapter, _, position ->
                binding.tvHeader.text = (adapter.getItem(position) as FishNameItem).label
                value = (adapter.getItem(position) as FishNameItem).value
                binding.rvPrice.visibility = View.GONE
                isShow = false
            }
            binding.layoutLeft.setOnClickListener {
                if (isShow) {
                    binding.rvPrice.visibility = View.GONE
                } else {
                    binding.rvPrice.visibility = View.VISIBLE
                }
                isShow = !isShow
            }
            binding.btnConfirm.setOnClickListener {    //新增鱼数据
                // Checks the header text rather than value, so in edit mode the prefilled
                // fishTypeText counts as a chosen species.
                if (binding.tvHeader.text.toString().isEmpty()) {
                    ToastUtils2.instance.showCenterToast(this, "请选择鱼种类～")
                    return@setOnClickListener
                }
                if (binding.etPrice.text.toString().isEmpty()) {
                    ToastUtils2.instance.showCenterToast(this, "请填写每市斤价格～")
                    return@setOnClickListener
                }
                // items.id is "0" for a new entry or the existing id when editing; the ADDFISHDATA
                // status then triggers a reload.
                viewModel.addFishData(items.id, binding.etPrice.text.toString(), value)
                dialog.dismiss()
            }
            binding.btnDelete.setOnClickListener {
                // A DELEFISHDATASUCCESE status that follows closes the whole page.
                viewModel.deleteEvbeTroPrice(items.id)
                dialog.dismiss()
            }
        }
    }
}
