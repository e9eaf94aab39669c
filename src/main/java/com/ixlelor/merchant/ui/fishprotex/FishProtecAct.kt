/*
 * Shows the rule list for one pool, loaded through ProTecViewModel and rendered by RuleAdapter in
 * a vertical list. The pool id from the launching intent goes to both the ViewModel load and the
 * adapter. Each published result replaces the list contents and toggles llContent. A non-empty
 * result also advances page, which turns on a reload at every later resume.
 */
package com.ixlelor.merchant.ui.fishprotex

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.ixlelor.merchant.info.Rule
import com.ixlelor.module_base.base.JgBaseActivity
import app.pond.ProTecViewModel
import app.pond.RuleAdapter
import app.binding2.ActivityFishProtecBinding

class FishProtecAct : JgBaseActivity<ActivityFishProtecBinding>() {
    /**
     * page counts the loads that returned rules. It is passed to resetGridStyle before being
     * incremented, so the first non-empty load styles with 0 and leaves page at 1.
     */
    private var page = 0
    private lateinit var id: String

    private var ruleList: ArrayList<Rule> = arrayListOf()
    /**
     * listData exposes the same backing list the adapter is given at setup, and the observer
     * clears and refills it in place.
     */
    var listData: ArrayList<Rule>
        get() = ruleList
        set(value) {
            ruleList = value
        }

    private val viewModel: ProTecViewModel by lazy {
        ViewModelProvider(this).get(ProTecViewModel::class.java)
    }

    override fun initData(bundle: Bundle) {
        id = intent.getStringExtra("pool_id") ?: "0"
    }

    override fun initViews(bundle: Bundle?) {
        titleBarDelegate.setTitle("鱼护绑定")


        viewModel.infoLiveData.observe(this) {
            listData.clear()
            it.rules.forEach {
                listData.add(it)
            }
            // llContent is visible only when the rule list is empty, and an empty result leaves
            // page unchanged.
            if (listData.size > 0) {
                mAdapter.setList(listData)
                mAdapter.resetGridStyle(page)
                page++
                binding.llContent.visibility = android.view.View.GONE
            } else {
                mAdapter.setList(listData)
                binding.llContent.visibility = android.view.View.VISIBLE

            }
        }
        viewModel.loadDrawList(id)

        mAdapter = RuleAdapter(id)

        mAdapter.resetGridStyle(page)
        val layoutManager = androidx.recyclerview.widget.LinearLayoutManager(this)

        mAdapter.setList(ruleList)
        binding.recyclerView.layoutManager = layoutManager
        binding.recyclerView.adapter = mAdapter

    }

    override fun onResume() {
        super.onResume()
        // The list reloads only after at least one non-empty result, so the first resume after
        // creation does not repeat the load started in initViews.
        if (page>0){
            viewModel.loadDrawList(id)

        }
    }

    override fun doBusiness() {
    }

    override fun onDebounceClick(view: View) {}

    private lateinit var mAdapter: RuleAdapter
}
