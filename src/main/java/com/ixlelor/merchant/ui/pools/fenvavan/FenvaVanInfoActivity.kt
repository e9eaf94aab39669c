/*
 * Loads the position-number rules of one pool for editing and then saves them. doBusiness fetches
 * the rules for poolId into the adapter, which shows the pool name in a header and a save button
 * in a footer. On save, every rule must have both range ends. If any rule has no free position
 * left after its exclusions, a tip popup asks for confirmation before submitting. A successful
 * save notifies other screens with an event and returns RESULT_OK.
 */
package com.ixlelor.merchant.ui.pools.fenvavan

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding2.FenvaVanInfoBinding
import app.network.ApiObserver
import com.blankj.utilcode.util.ToastUtils
import com.ixlelor.merchant.R
import api.FishPositionApi
import com.ixlelor.merchant.ui.pools.fenvavan.event.RefreshPoolListEvent
import com.ixlelor.merchant.ui.pools.fenvavan.popup.FenvaVanTipPopup
import com.ixlelor.module_base.base.JgBaseActivity
import decoration.SpaceItemDecoration
import click.ClickUtils
import util.JsonUtils
import rx.RxSchedulers
import com.ixlelor.network.HttpResult
import fenvavan.adapter.RangeRuleAdapter
import org.greenrobot.eventbus.EventBus
import kotlin.math.abs

class FenvaVanInfoActivity:JgBaseActivity<FenvaVanInfoBinding>(){

    /**
     * Read from the pool_id extra in initData, empty when that extra is absent; both the load
     * request and the save request use it.
     */
    private var poolId:String=""
    private lateinit var mAdapter:RangeRuleAdapter
    private var poolNameView: TextView?=null
    private var saveView: TextView?=null

    /**
     * A null or empty rule list is replaced by one blank rule, so the editor always shows at least
     * one row. Failures are ignored and leave the list as it was.
     */
    override fun doBusiness() {
        FishPositionApi.loadRule(poolId,object : ApiObserver<FenvaVanRule>(){
            override fun onSuccess(data: FenvaVanRule?) {
                data?.run {
                    val rules=data.rules ?: mutableListOf()
                    if (rules.isEmpty()){
                        val rule= Rule("","","","")
                        rules.add(rule)
                    }
                    mAdapter.setNewData(rules)
                    poolNameView?.text=data.pool_name
                }
            }
            override fun onFailure(e: Throwable?) {
            }
        })
    }

    override fun initData(bundle: Bundle) {
        poolId=bundle.getString("pool_id","")
    }

    override fun initViews(savedInstanceState: Bundle?) {
        titleBarDelegate.setTitle("钓位详情")
        binding.recyclerView.layoutManager=LinearLayoutManager(this)
        binding.recyclerView.addItemDecoration(
            SpaceItemDecoration(this).apply {
                configure(
                    Color.parseColor("#f3f3f3"),
                    resources.getDimensionPixelSize(R.dimen.dp_10),0f,0f)
            })
        mAdapter=RangeRuleAdapter(true)
        binding.recyclerView.adapter=mAdapter
        //header
        val headerView: View = LayoutInflater.from(this).inflate(R.layout.fish_position_item_header, binding.recyclerView, false)
        poolNameView=headerView.findViewById(R.id.tv_fish_position_name)
        mAdapter.addHeaderView(headerView)
        //footer
        val footerView: View = LayoutInflater.from(this).inflate(R.layout.fish_position_item_footer, binding.recyclerView, false)
        saveView=footerView.findViewById(R.id.tv_fish_position_save)
        // Save clicks go through the debounced handler, which identifies them by comparing the
        // clicked view with saveView.
        ClickUtils.applyDebounce(saveView,::onDebounceClick)
        mAdapter.addFooterView(footerView)
    }

    override fun onDebounceClick(view: View) {
        if (view==saveView){
            // emptyPosCount is recomputed for each rule; hasEmpty turns false at the first rule
            // that has no free position, and the loop stops there.
            var emptyPosCount=0
            var hasEmpty=true
            for (rule in mAdapter.data) {
                // A rule missing either end stops the whole save with a toast, even when the
                // earlier rules were complete.
                if (TextUtils.isEmpty(rule.range_min) || TextUtils.isEmpty(rule.range_max)){
                    ToastUtils.showShort("钓位编号不完整")
                    return
                }
                // free positions of this rule: size of the range minus the excluded numbers
                emptyPosCount= abs(rule.range_max.toInt()-rule.range_min.toInt()+1)
                if (!TextUtils.isEmpty(rule.exclude)){
                    // Each comma-separated entry counts as one excluded number, so an exclude of
                    // "3" removes one position.
                    emptyPosCount-= rule.exclude.split(",").size
                }
                if (emptyPosCount<=0){
                    hasEmpty=false
                    break
                }
            }

            //提示
            if (!hasEmpty){
                // The positive button saves anyway; the negative button only closes the popup, and
                // nothing is sent.
                FenvaVanTipPopup(this)
                    .setOnButtonClickListener(object : FenvaVanTipPopup.OnTipButtonClickListener {
                        override fun onPositiveClick() {
                            submitRules()
                        }

                        override fun onNegativeClick() {
                        }
                    })
                    .showPopupWindow()
                return
            }

            submitRules()
            return
        }
    }

    private fun submitRules() {
        // Sends the whole adapter list as JSON along with poolId and an empty string, and observes
        // the result on the main thread.
        FishPositionApi.saveRules(poolId,"",JsonUtils.getGson().toJson(mAdapter.data)).compose(RxSchedulers.main())
            .subscribe(object : ApiObserver<HttpResult?>() {
                override fun onSuccess(data: HttpResult?) {
                    data?.run {
                        data.message?.let { ToastUtils.showShort(it) }
                        // The server message is shown whatever the code is. Only a positive code
                        // posts the refresh event, sets RESULT_OK and closes the screen, and
                        // failures are ignored.
                        if (data.code>0){
                            EventBus.getDefault().post(RefreshPoolListEvent())
                            setResult(RESULT_OK,Intent())
                            finish()
                        }
                    }
                }
                override fun onFailure(e: Throwable?) {
                }
            })
    }
}
