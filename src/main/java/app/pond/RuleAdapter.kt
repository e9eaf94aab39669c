/*
 * Shows pool rules, each as its remark over a four-column grid of its numbers drawn by
 * NumberAdapter. Tapping a number opens a BindingDialog that offers to bind a device to that
 * number, or to change its device. Confirming starts FishBindDeviceAct with the number's draw_id
 * and draw_mark and the pool_id given to this adapter. gridStyle, changed through resetGridStyle,
 * decides whether the inner grids get spacing.
 */
package app.pond

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.binding2.BindDevicesDialogBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixlelor.merchant.R
import com.ixlelor.merchant.info.Rule
import com.ixlelor.merchant.ui.fishprotex.FishBindDeviceAct
import ui.dialog.BindingDialog
import util2.GridSpacingDecoration

/**
 * <鱼池规则列表的Adapter>
 * @param pool_id 鱼池id
 */
class RuleAdapter(private val pool_id: String) :
    BaseQuickAdapter<Rule, BaseViewHolder>(R.layout.item_fish_ones){
    /**
     * This is read each time a row is bound, so a change affects only rows bound after it.
     */
    var gridStyle:Int = 0 //为0时给内部列表添加间距
    @SuppressLint("SetTextI18n")
    override fun convert(holder: BaseViewHolder, item: Rule) {
        holder.getView<TextView>(R.id.titles).text = item.remark

        // A new inner adapter is made on every bind, so a recycled holder never keeps the numbers
        // or click listener of the rule it showed before.
        val numberAdapter = NumberAdapter().apply {
            addData(item.numbers)
        }
        val manager = GridLayoutManager(context, 4)
        holder.getView<RecyclerView>(R.id.rv_shows).layoutManager = manager
        holder.getView<RecyclerView>(R.id.rv_shows).adapter = numberAdapter
        // The decoration count check stops a recycled RecyclerView from gaining another spacing
        // decoration on each rebind, which would stack the gaps. Once a decoration is added, it
        // stays even if gridStyle later changes.
        if (gridStyle == 0 && holder.getView<RecyclerView>(R.id.rv_shows).itemDecorationCount == 0) {
            //添加网格间距
            val spaceDecoration = GridSpacingDecoration(4, 20, false)
            holder.getView<RecyclerView>(R.id.rv_shows)
                .addItemDecoration(spaceDecoration)
        }


        // The lambda captures this row's item, so position indexes into item.numbers of the rule
        // whose grid was tapped.
        numberAdapter.setOnItemClickListener { adapter, view, position ->
            class BindDialog() {
                fun bind(binding: BindDevicesDialogBinding, dialog: Dialog) {
                    val item1 = item
                    val ruleAdapter = this@RuleAdapter
                    val position1 = position
                    // An unbound number gets a plain bind prompt. A bound one shows its current
                    // yuhuid and asks whether to change it.
                    if (!item1.numbers[position1].bind_status) {
                        binding.secondText.text = "是否绑定设备"
                    } else {
                        binding.secondText.text = "已绑定设备${item1.numbers[position1].yuhuid}，是否更换设备"
                    }
                    binding.thirdText.setOnClickListener {
                        bindDeviceClick(dialog, ruleAdapter, item1, position1, it)
                    }
                    binding.titleText.setOnClickListener {
                        dismissClick(dialog, it)
                    }
                }

                private fun dismissClick(dialog: Dialog, it: View?) {
                    dialog.dismiss()
                }

                private fun bindDeviceClick(
                    dialog: Dialog,
                    ruleAdapter: RuleAdapter,
                    item1: Rule,
                    position1: Int,
                    it: View?
                ) {
                    // The dialog is closed before the activity starts. draw_id is sent as a String
                    // through the template, so the receiver has to read it as a String extra.
                    dialog.dismiss()
                    //去绑定/更换设备 界面
                    ruleAdapter.context.startActivity(
                        Intent(ruleAdapter.context, FishBindDeviceAct::class.java)
                            .putExtra("draw_id", "${item1.numbers[position1].draw_id}")
                            .putExtra("draw_mark", item1.numbers[position1].draw_mark)
                            .putExtra("pool_id", ruleAdapter.pool_id)
                    )
                }
            }

            // BindDialog()::bind is a function reference that takes the binding and the dialog. A
            // fresh BindDialog is created on each tap.
            BindingDialog<BindDevicesDialogBinding>(context, R.layout.dialog_binddevs).show(
                BindDialog()::bind
            )

        }
    }

    /**
     * Rows already on screen are not refreshed here, and they keep any decoration they already
     * have.
     */
    fun resetGridStyle(gridStyle: Int) {
        this.gridStyle = gridStyle
    }


}
