/*
 * Loads the draw settings for the id passed in the launching intent, lets the user edit them, and
 * saves them. loadData observes two LiveData streams on DrawNumberViewModel and then requests the
 * settings. showDrawNumberInfo copies the returned DrawNumberInfo into the views and into the
 * activity's string fields. Click listeners set in onPageViewCreated change those same fields and
 * icons, and the save button sends them to saveTicketDraw, whose status is handled by
 * showSaveResult. The screen closes after a successful save or when the range screen returns
 * RESULT_OK.
 */
package com.ixlelor.merchant.module.drawingnumbers

import android.os.Bundle
import android.util.Log
import android.view.Gravity
import android.view.View
import android.widget.TextView
import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.ViewModelProvider
import com.ixlelor.merchant.R
import app.binding2.ChangeDrawNumbersBinding
import app.binding2.SelectTimeListBinding
import com.ixlelor.merchant.info.DrawNumberInfo
import com.ixlelor.merchant.ui.pools.fenvavan.FenvaVanInfoActivity
import com.ixlelor.merchant.ui.yuxun.fispos.FishingPositionAct
import com.ixlelor.module_base.page.BaseV2Activity
import merchant.drawnumber.DrawNumberViewModel
import merchant.drawnumber.DrawNumberViewModel.DrawResult
import ui.dialog.BindingDialog
import util2.AppUtils.setDebouncedClickListener
import util2.ToastUtils2

/**
 * desc   : 修改抽号
 */
class ChangeDrawNumberAct : BaseV2Activity<ChangeDrawNumbersBinding>(ChangeDrawNumbersBinding::inflate) {
    /**
     * Created on first access through ViewModelProvider, so it is the activity-scoped instance
     * shared by loadData and every click listener.
     */
    private val viewModel: DrawNumberViewModel by lazy { ViewModelProvider(this)[DrawNumberViewModel::class.java] }
    /**
     * This is lateinit and is only assigned in onPageViewCreated, so the range click listener
     * depends on that assignment having already happened.
     */
    private lateinit var resultLauncher: ActivityResultLauncher<Intent>
    private var ticketId = ""  //赛事id
    private var drawNumberId = ""
    /**
     * Holds "1" or "0". It is overwritten from the switch on every save attempt, so the value
     * loaded here only seeds the screen.
     */
    private var drawAutomatic = ""  //是否自动抽号
    private var drawStartTime = ""  //抽号时间
    /**
     * Keeps "97" unless the loaded info or an icon click replaces it, and is sent to the view
     * model exactly as stored.
     */
    private var extractType = "97"  //抽签方式
    /**
     * Stays empty if no loaded pool has isCheck == 2.
     */
    private var poolValue = ""  //抽号范围
    /**
     * Set to "0", "30" or "60" according to the selected after-check option, and stays empty until
     * one is loaded or clicked.
     */
    private var afterCheckValue = ""

    /**
     * SUCCESS shows a toast and closes the screen, ERROR shows the view model's message, and null
     * or any other status does nothing.
     */
    private fun showSaveResult(vm: DrawNumberViewModel, result: DrawResult?) {
        when(result) {
            DrawResult.SUCCESS -> {
                ToastUtils2.showCenterToast(this, "保存成功")
                finish()
            }

            DrawResult.ERROR -> {
                ToastUtils2.showCenterToast(this, vm.message)
            }

            else -> {}
        }
    }

    /**
     * Fills the form from server data and also resets the fields that save later sends, so a fresh
     * load discards unsaved edits.
     */
    private fun showDrawNumberInfo(info: DrawNumberInfo) {
        binding.tvDrawingTitle.text = info.ticketName
        binding.tvDrawingType.text = info.poolName
        binding.sbStartDraw.isChecked = info.drawAutomatic == "1"
        drawAutomatic = info.drawAutomatic
        // "0" means no start time. Any other value is split on ':', and the first two parts go to
        // the hour and minute fields, e.g. "8:30" gives 8 and 30.
        if (info.drawStartTime != "0") {
            val time = info.drawStartTime.split(":")
            binding.etHh.text = time[0]
            binding.etMm.text = time[1]
        }
        // Only the first pool with isCheck == 2 is used. If several are checked, the later ones
        // are ignored.
        for (pool in info.pools) {
            if (pool.isCheck == 2) {
                binding.tvTextRange.text = pool.name
                poolValue = pool.value.toString()
                break
            }
        }
        extractType = info.extractType
        Log.i("dsdawdsfd", info.extractType)
        // An unmatched code leaves all three icons as they were, while extractType still takes the
        // loaded value.
        if (info.extractType == "99") {
            binding.ivRandomType.setBackgroundResource(R.drawable.sele_icons)
            binding.ivRandomDraw.setBackgroundResource(R.drawable.no_sele_icon)
            binding.ivRandomXuxw.setBackgroundResource(R.drawable.no_sele_icon)
        } else if (info.extractType=="97"){
            binding.ivRandomDraw.setBackgroundResource(R.drawable.sele_icons)
            binding.ivRandomType.setBackgroundResource(R.drawable.no_sele_icon)
            binding.ivRandomXuxw.setBackgroundResource(R.drawable.no_sele_icon)
        } else if (info.extractType=="98"){
            binding.ivRandomXuxw.setBackgroundResource(R.drawable.sele_icons)
            binding.ivRandomType.setBackgroundResource(R.drawable.no_sele_icon)
            binding.ivRandomDraw.setBackgroundResource(R.drawable.no_sele_icon)
        }
        // Only option positions 0, 1 and 2 are handled, and they map to "0", "30" and "60". Any
        // further options are skipped. If none is checked, afterCheckValue keeps its previous
        // value.
        if (info.afterCheckTicketCard.isShow == 1){
            binding.after.visibility=View.VISIBLE
            for (i in 0 until info.afterCheckTicketCard.options.size){
                if (i==0){
                    binding.tvStart.text=info.afterCheckTicketCard.options[i].name
                    if (info.afterCheckTicketCard.options[i].isCheck==2){
                        afterCheckValue = "0"
                        binding.ivStart.setBackgroundResource(R.drawable.sele_icons)
                    }else binding.ivStart.setBackgroundResource(R.drawable.no_sele_icon)

                }
                if (i==1){
                    binding.tvThre.text=info.afterCheckTicketCard.options[i].name
                    if (info.afterCheckTicketCard.options[i].isCheck==2){
                        afterCheckValue = "30"
                        binding.ivThre.setBackgroundResource(R.drawable.sele_icons)
                    }else binding.ivThre.setBackgroundResource(R.drawable.no_sele_icon)
                }
                if (i==2){
                    binding.tvSix.text=info.afterCheckTicketCard.options[i].name
                    if (info.afterCheckTicketCard.options[i].isCheck==2){
                        afterCheckValue = "60"
                        binding.ivSix.setBackgroundResource(R.drawable.sele_icons)
                    }else binding.ivSix.setBackgroundResource(R.drawable.no_sele_icon)
                }
            }
            binding.tvTitle.text=info.afterCheckTicketCard.title
        } else {
            binding.after.visibility = View.GONE
        }
    }

    // 加载数据
    override fun loadData() {
        // drawNumbers feeds the form and status feeds the save outcome. Both observers are tied to
        // this activity's lifecycle.
        viewModel.drawNumbers.observe(this@ChangeDrawNumberAct, ::showDrawNumberInfo)
        viewModel.status.observe(this@ChangeDrawNumberAct) { showSaveResult(viewModel, it) }
        // ticketId is only read from the intent in onPageViewCreated, so this request uses
        // whatever value ticketId holds at call time.
        viewModel.drawTicket(ticketId)
    }

    override fun onPageViewCreated(savedInstanceState: Bundle?) {

        appBarView?.setTitle("修改抽号")
        ticketId = intent.getStringExtra("id") ?: ""
        drawNumberId = intent.getStringExtra("pond_id") ?: ""
        // Registered here rather than at click time, because launchers must be registered before
        // the activity is started.
        resultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it.resultCode == RESULT_OK) {
                finish()
            }
        }
        // Each draw-method choice has an icon listener and a text listener. Both listeners in a
        // pair set the same code and keep exactly one of the three icons selected.
        binding.ivRandomDraw.setDebouncedClickListener {
            binding.ivRandomDraw.setBackgroundResource(R.drawable.sele_icons)
            binding.ivRandomType.setBackgroundResource(R.drawable.no_sele_icon)
            binding.ivRandomXuxw.setBackgroundResource(R.drawable.no_sele_icon)
            extractType = "97"
        }
        binding.tvRandomDraw.setDebouncedClickListener {
            binding.ivRandomDraw.setBackgroundResource(R.drawable.sele_icons)
            binding.ivRandomType.setBackgroundResource(R.drawable.no_sele_icon)
            binding.ivRandomXuxw.setBackgroundResource(R.drawable.no_sele_icon)
            extractType = "97"
        }
        binding.ivRandomType.setDebouncedClickListener {
            binding.ivRandomType.setBackgroundResource(R.drawable.sele_icons)
            binding.ivRandomDraw.setBackgroundResource(R.drawable.no_sele_icon)
            binding.ivRandomXuxw.setBackgroundResource(R.drawable.no_sele_icon)
            extractType = "99"
        }
        binding.tvRandomType.setDebouncedClickListener {
            binding.ivRandomType.setBackgroundResource(R.drawable.sele_icons)
            binding.ivRandomDraw.setBackgroundResource(R.drawable.no_sele_icon)
            binding.ivRandomXuxw.setBackgroundResource(R.drawable.no_sele_icon)
            extractType = "99"
        }
        binding.ivRandomXuxw.setDebouncedClickListener {
            binding.ivRandomXuxw.setBackgroundResource(R.drawable.sele_icons)
            binding.ivRandomType.setBackgroundResource(R.drawable.no_sele_icon)
            binding.ivRandomDraw.setBackgroundResource(R.drawable.no_sele_icon)
            extractType = "98"
        }
        binding.tvRandomSxxwText.setDebouncedClickListener {
            binding.ivRandomXuxw.setBackgroundResource(R.drawable.sele_icons)
            binding.ivRandomType.setBackgroundResource(R.drawable.no_sele_icon)
            binding.ivRandomDraw.setBackgroundResource(R.drawable.no_sele_icon)
            extractType = "98"
        }

        binding.clRange.setDebouncedClickListener {
            val intent = Intent(this, FenvaVanInfoActivity::class.java)
            // The pool id comes from the most recently loaded info, or null if nothing has loaded
            // yet.
            intent.putExtra("pool_id", viewModel.drawNumbers.value?.poolId)
            resultLauncher.launch(intent)
        }

        binding.tvPool.setDebouncedClickListener {
            val intent = Intent(this, FishingPositionAct::class.java)
            intent.putExtra("draw_number_id", drawNumberId)
            intent.putExtra("ticket_id", ticketId)
            // This is launched without the result launcher, so returning from it never closes this
            // screen.
            startActivity(intent)
        }

        binding.tvSave.setDebouncedClickListener {
            drawAutomatic = if (binding.sbStartDraw.isChecked) "1" else "0"
            // Both time fields empty sends "0", and both filled sends "hour:minute". For example,
            // 8 and 5 give "8:5", unpadded, because the picker values are plain Int strings. A
            // half-filled time shows a toast and aborts without saving.
            if (binding.etHh.text.toString() == "" && binding.etMm.text.toString() == "") {
                drawStartTime = "0"
            } else if (binding.etHh.text.toString() != "" && binding.etMm.text.toString() != "") {
                drawStartTime = binding.etHh.text.toString() + ":" + binding.etMm.text
            } else {
                ToastUtils2.showCenterToast(this, "请正确输入时间")
                return@setDebouncedClickListener
            }
            viewModel.saveTicketDraw(
                ticketId,
                drawAutomatic,
                drawStartTime,
                extractType,
                poolValue,
                afterCheckValue
            )
        }

        // The time fields are filled through the wheel picker on click, which keeps their values
        // within 0–23 and 0–59.
        binding.etHh.setDebouncedClickListener { selectTimeDiaLog(1, binding.etHh) }
        binding.etMm.setDebouncedClickListener { selectTimeDiaLog(2, binding.etMm) }
        // Each after-check option clears all three icons through setBan and then marks only its
        // own icon, so exactly one appears selected.
        binding.ivStart.setDebouncedClickListener {  afterCheckValue = "0"
            setBan()
            binding.ivStart.setBackgroundResource(R.drawable.sele_icons)
        }
        binding.tvStart.setDebouncedClickListener {
            afterCheckValue = "0"
            setBan()
            binding.ivStart.setBackgroundResource(R.drawable.sele_icons)
        }
        binding.ivThre.setDebouncedClickListener { afterCheckValue = "30"
            setBan()
            binding.ivThre.setBackgroundResource(R.drawable.sele_icons)}
        binding.tvThre.setDebouncedClickListener { afterCheckValue = "30"
            setBan()
            binding.ivThre.setBackgroundResource(R.drawable.sele_icons)}
        binding.ivSix.setDebouncedClickListener { afterCheckValue = "60"
            setBan()
            binding.ivSix.setBackgroundResource(R.drawable.sele_icons)}
        binding.tvSix.setDebouncedClickListener { afterCheckValue = "60"
            setBan()
            binding.ivSix.setBackgroundResource(R.drawable.sele_icons)}

    }

    /**
     * A type of 1 offers hours 0–23, and any other type offers minutes 0–59. Tapping the header
     * writes the wheel's current item into dataView, and the icon closes the dialog without
     * changing anything.
     */
    fun selectTimeDiaLog(type: Int, dataView: TextView) {
       BindingDialog<SelectTimeListBinding>(this, R.layout.select_time_list, Gravity.BOTTOM, -1)
            .show { des, dialog ->
                val data = if (type == 1)  (0..23).map { it.toString() } else  (0..59).map { it.toString() }
                des.wheelView.setData(data)
                des.headerText.setOnClickListener {
                    val position = des.wheelView.currentPosition
                    // The cast relies on the wheel holding the String list set just above.
                    dataView.text = des.wheelView.data[position] as String
                    dialog.dismiss()
                }
                des.iconView.setOnClickListener {
                    dialog.dismiss()
                }
            }
    }

    /**
     * Resets all three after-check icons to the unselected background. Callers then select one
     * icon and set afterCheckValue themselves.
     */
    fun setBan(){
        binding.ivStart.setBackgroundResource(R.drawable.no_sele_icon)
        binding.ivThre.setBackgroundResource(R.drawable.no_sele_icon)
        binding.ivSix.setBackgroundResource(R.drawable.no_sele_icon)
    }

}
