/*
 * Shows and edits the settings of one control center, whose id comes from the "id" intent extra,
 * and sends each change to TicketViewModel. onResume requests the center info. loadData observes
 * that info to redraw the switches, labels and mode icons, and also observes a status stream that
 * drives toasts, closes the dialog and updates the icons. The five switches share the switchValue
 * field and send "1" or "0" through separate view model calls. Mode taps need a popup confirmation
 * first, and the weight dialog is kept in weightDialog so a later status can close it.
 */
package com.ixlelor.merchant.module.controlcenter

import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.util.Log
import androidx.lifecycle.ViewModelProvider
import com.blankj.utilcode.util.ActivityUtils
import com.ixlelor.merchant.R
import app.binding2.ActControlCenterBinding
import app.binding2.DialogSetWeightBinding
import com.ixlelor.merchant.info.ControlCenterInfo
import com.ixlelor.merchant.ui.smoke.TakeNumberTipsPopup
import com.ixlelor.module_base.page.BaseV2Activity
import com.suke.widget.SwitchButton
import com.suke.widget.SwitchButton.OnCheckedChangeListener
import merchant.ticket.TicketViewModel
import ui.dialog.BindingDialog
import util2.AppUtils
import util2.ToastUtils2

/**
 * 控制中心
 */
class ControlCenterAct() : BaseV2Activity<ActControlCenterBinding>(ActControlCenterBinding::inflate) {

    /**
     * Scoped to this activity through ViewModelProvider, so the listeners, onResume and loadData
     * all reach the same instance and its observed data.
     */
    val viewModel by lazy { ViewModelProvider(this).get(TicketViewModel::class.java) }

    //收货模式 默认是按斤
    private var fishingMode:Int = 0
    /**
     * All five switch listeners write this field just before their view model call, so it only
     * holds the value of the switch toggled last.
     */
    private var switchValue=""
    /**
     * Falls back to an empty string when the extra is absent, and that value is still passed to
     * every view model call.
     */
    private var centerId=""

    /**
     * Assigned only inside the weight dialog's show callback and read by the SETWIGHTSUCCESE
     * branch to close that dialog.
     */
    private lateinit var weightDialog: Dialog

    override fun onPageViewCreated(savedInstanceState: Bundle?) {
        appBarView?.run {
            setTitle("控制中心")
        }


        // Read before any listener is set and before onResume, which loads the info with this id.
        centerId= intent.getStringExtra("id")?: ""
        with(AppUtils) {
            binding.ivCatty.setDebouncedClickListener {
                // fishingMode changes only after the user confirms. Mode 0 is sent as code "1",
                // and the icons do not change until SETCOLLECTDATA arrives.
                TakeNumberTipsPopup(ActivityUtils.getTopActivity(), "确定切换按斤收鱼模式吗？", ){
                    fishingMode=0
                    viewModel.saveCollectWeight(centerId,"1")
                }.showPopupWindow()
            }
        }
        with(AppUtils) {
            binding.ivStrip.setDebouncedClickListener {
                TakeNumberTipsPopup(ActivityUtils.getTopActivity(), "确定切换按条收鱼模式吗？", ){
                    // Mode 1 is sent as code "2". bindInfo highlights this icon for any
                    // weightModel other than "1".
                    fishingMode=1
                    viewModel.saveCollectWeight(centerId,"2")
                }.showPopupWindow()

            }
        }

        with(AppUtils) {
            binding.ivLabel.setDebouncedClickListener {
                setWeightDiaLog()
            }
        }

        // A checked switch sends "1" and an unchecked one sends "0". The next four switches follow
        // the same pattern, each with its own view model call.
        binding.lineChangeSele.setOnCheckedChangeListener( object : OnCheckedChangeListener {
            override fun onCheckedChanged(view: SwitchButton?, isChecked: Boolean) {
                if(isChecked){
                    switchValue="1"
                }else{
                    switchValue="0"
                }
                viewModel.setChangeOption(centerId,switchValue)
            }

        })


        binding.watchOutSele.setOnCheckedChangeListener( object : OnCheckedChangeListener {
            override fun onCheckedChanged(view: SwitchButton?, isChecked: Boolean) {
                if(isChecked){
                    switchValue="1"
                }else{
                    switchValue="0"
                }
                viewModel.changeShowLive(centerId,switchValue)
            }

        })


        //挑鱼
        binding.lookEachSele.setOnCheckedChangeListener( object : OnCheckedChangeListener {
            override fun onCheckedChanged(view: SwitchButton?, isChecked: Boolean) {
                if(isChecked){
                    switchValue="1"
                }else{
                    switchValue="0"
                }
                viewModel.changeBasket(centerId,switchValue)
            }

        })

        binding.tvBuyPeopleSele.setOnCheckedChangeListener( object : OnCheckedChangeListener {
            override fun onCheckedChanged(view: SwitchButton?, isChecked: Boolean) {
                if(isChecked){
                    switchValue="1"
                }else{
                    switchValue="0"
                }
                viewModel.changeBuyNum(centerId,switchValue)
            }

        })

        binding.showCollectRankSele.setOnCheckedChangeListener( object : OnCheckedChangeListener {
            override fun onCheckedChanged(view: SwitchButton?, isChecked: Boolean) {
                if(isChecked){
                    switchValue="1"
                }else{
                    switchValue="0"
                }
                viewModel.changeCollectRank(centerId,switchValue)
            }

        })

        with(AppUtils) {
            binding.sclGoSet.setDebouncedClickListener {
                // Passes the same center id under the same "id" key that this screen reads in
                // onPageViewCreated.
                val intent = Intent(this@ControlCenterAct, PriceSettingAct::class.java)
                intent.putExtra("id",centerId)
                startActivity(intent)
            }
        }

    }

    override fun onResume(){
        super.onResume()
        // Runs on every resume, so the screen refreshes after returning from price settings. The
        // result arrives through the controlCenterInfo observer set in loadData.
        viewModel.loadControlCenterInfo(centerId)
    }

    override fun loadData() {

        //控制中心详情
        viewModel.controlCenterInfo.observe(this){
            bindInfo(it)
        }

        // Each status value is handed to handleUiEvent, which decides the UI reaction.
        viewModel.status.observe(this) { status ->
            handleUiEvent(viewModel, status)
        }
    }


    /**
     * 中心基础信息的加载界面
     */
    private fun bindInfo(info: ControlCenterInfo) {
        Log.i("drawasda",info.isChange)
        binding.run{
            // Each switch is checked only when its field equals "1" exactly, and any other value
            // leaves it unchecked.
            lineChangeSele.isChecked = info.isChange =="1"
            watchOutSele.isChecked= info.showFishLive =="1"
            lookEachSele.isChecked= info.isBasket =="1"
            tvBuyPeopleSele.isChecked= info.showBuyNum =="1"
            showCollectRankSele.isChecked= info.showCollectRank =="1"
            tvCanChange.text= info.isChangeLabel
            tvWatchLive.text= info.showFishLiveLabel
            tvCanFish.text= info.isBasketLabel
            showCollectRank.text= info.showCollectRankLabel

            tvSetContent.text = info.evbeTroModelCard.tips  //底部文字说明

            tvPriceTitle.text = info.evbeTroPriceCard.label  //标题
            tvPriceContent.text = info.evbeTroPriceCard.tips  //标题下面的文字

            tvFishName.text = info.evbeTroPriceCard.fishLabel

            tvTitles.text = info.evbeTroPriceCard.fishPriceText //价格文字说明
            tvContent.text = info.evbeTroPriceCard.fishPriceSmallTips //中间文字说明
            tvBuyPeople.text= info.showBuyNumLabel


            tvSetTitle.text = info.evbeTroModelCard.label  //收获模式 标题
            tvSetContent.text=info.evbeTroModelCard.tips  //底部文字

            // A weightModel of "1" matches the code sent by the ivCatty tap, so that icon gets the
            // selected background and the other icon does not.
            if(info.weightModel=="1"){
                ivCatty.setBackgroundResource(R.drawable.sele_icons)
                ivStrip.setBackgroundResource(R.drawable.co_no_sele_icon)
            }else{
                ivStrip.setBackgroundResource(R.drawable.sele_icons)
                ivCatty.setBackgroundResource(R.drawable.co_no_sele_icon)
            }
            tvNum.text= info.mockWeightText //设置计重
        }
    }


    /**
     * Statuses not listed here fall through to the empty else branch and do nothing.
     */
    private fun handleUiEvent(viewModel: TicketViewModel, status: TicketViewModel.TicketStatus?) {
        when (status) {
            // The error status and TIGSETNUM both show the view model's message as a centered
            // toast.
            TicketViewModel.TicketStatus.ERREY -> {
                ToastUtils2.showCenterToast(this, viewModel.message)
            }
            TicketViewModel.TicketStatus.TIGSETNUM -> {
                ToastUtils2.showCenterToast(this, viewModel.message)
            }
            TicketViewModel.TicketStatus.SETWIGHTSUCCESE->{
                weightDialog.dismiss()
                // Reloading makes tvNum show the new mockWeightText from the refreshed info.
                viewModel.loadControlCenterInfo(centerId)//进行刷新

            }
            TicketViewModel.TicketStatus.SETCOLLECTDATA->{
                // Uses the mode recorded when the user confirmed. For example, confirming the
                // strip popup sets 1, so the strip icon is highlighted once this status arrives.
                if(fishingMode==0){
                    binding.ivCatty.setBackgroundResource(R.drawable.sele_icons)
                    binding.ivStrip.setBackgroundResource(R.drawable.co_no_sele_icon)
                }else{
                    binding.ivStrip.setBackgroundResource(R.drawable.sele_icons)
                    binding.ivCatty.setBackgroundResource(R.drawable.co_no_sele_icon)
                }

            }
            TicketViewModel.TicketStatus.ADDFISHDATA->{
                TODO()
            }
            TicketViewModel.TicketStatus.DELEFISHDATASUCCESE->{
                TODO()
            }
            else -> {}
        }
    }


     /**
      * Builds a new dialog on each tap and stores it in weightDialog. The close button dismisses
      * the dialog without saving.
      */
     fun setWeightDiaLog(){
        BindingDialog<DialogSetWeightBinding>(this, R.layout.dialog_set_weight)
                    .show { binding, dialog ->
                        weightDialog= dialog
                        binding.run {
                            ivClose.setOnClickListener {
                                dialog.dismiss()
                            }
                            tvAction.setOnClickListener {
                                // Sends the input text exactly as typed, even when it is empty.
                                // The dialog stays open until SETWIGHTSUCCESE closes it.
                                viewModel.saveMockWeight(centerId, etInput.text.toString())
                            }

                        }
                    }
    }


}
