/*
 * Shows a ticket template preview and publishes it. The preview is fetched by tplId through
 * TalviRelTemplateApi, pool_id is taken from the response, and the rows are shown through an
 * EditTemplateAdapter that is created on the first successful load. Each RefreshTemplateListEvent2
 * from an edit screen reloads the preview. The next button calls publishTicketTemplate, and on any
 * non-negative result code it posts RefreshTemplateListEvent and finishes.
 */
package com.ixlelor.merchant.ui.talvirel.template.preview

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ToastUtils
import com.ixlelor.merchant.module.talvirel.list.RefreshTemplateListEvent
import com.ixlelor.module_base.base.JgBaseActivity
import com.ixlelor.network.HttpResult
import lifecycle.LifecycleBinder
import app.network.ApiObserver
import app.network.ErrorMessages
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import rx.RxSchedulers
import adapter.template.EditTemplateAdapter
import talvirel.template.api.TalviRelTemplateApi
import talvirel.template.api.RefreshTemplateListEvent2
import app.dialog.ValueWithCode
import app.binding2.TalvirelTemplatePreviewBinding

/** 模板预览页面 */
class TemplatePreviewActivity : JgBaseActivity<TalvirelTemplatePreviewBinding>() {

    private var tplId = ""
    /**
     * Stays empty until a preview succeeds, then holds the pool_id from the latest response.
     */
    private var poolId = ""
    private var adapter: EditTemplateAdapter? = null

    override fun initData(bundle: Bundle) {
        // Only the template id comes from the launch bundle; the pool id comes from the server
        // instead.
        tplId = bundle.getString("tpl_id", "")
    }

    override fun initViews(bundle: Bundle?) {
        titleBarDelegate?.setTitle("模板详情")
        // Retrying after a failure repeats the whole preview request.
        pageStateView.setRetryClickListener { loadPreview() }
        applyDebounceClickListener(binding.btnNext)
    }

    override fun enableEventBus() = true

    override fun doBusiness() {
        loadPreview()
    }

    private fun loadPreview() {
        pageStateView.setPageState(1)

        TalviRelTemplateApi.previewTicketTemplate(tplId)
                .compose(RxSchedulers.ui())
                .to(LifecycleBinder.bindTo(this))
                .subscribe(
                        object : ApiObserver<TemplatePreviewModel>() {
                            override fun onSuccess(data: TemplatePreviewModel) {
                                // Set before showTemplateList so that the adapter, built on the
                                // first load, receives the pool id; later reloads update this
                                // field but not the adapter that already exists.
                                poolId = data.pool_id
                                showTemplateList(data.dataList)
                                pageStateView?.setPageState(4)
                            }

                            override fun onFailure(e: Throwable?) {
                                pageStateView?.setPageState(3)
                            }
                        }
                )
    }

    /**
     * Needs enableEventBus returning true; each edit that is saved elsewhere triggers a fresh
     * preview.
     */
    @Subscribe
    fun onEventEdit(event: RefreshTemplateListEvent2) {
        loadPreview()
    }

    private fun showTemplateList(dataList: List<ValueWithCode<Any>>) {
        if (adapter == null) {
            binding.recyclerView.layoutManager = LinearLayoutManager(this)
            adapter = EditTemplateAdapter(tplId, poolId)
            binding.recyclerView.adapter = adapter
        }
        // Every reload replaces the whole list in the same adapter.
        adapter?.setList(dataList)
    }

    override fun onDebounceClick(view: View) {
        when (view) {
            binding.btnNext -> {
                TalviRelTemplateApi.publishTicketTemplate(tplId)
                        .subscribe(
                                object : ApiObserver<HttpResult>() {
                                    override fun onSuccess(data: HttpResult) {
                                        ToastUtils.showLong(data.message)

                                        // Only a negative code stops here, so code 0 still counts
                                        // as published; the delete in TemplateEditActivity
                                        // requires a positive code instead.
                                        if (data.code < 0) {
                                            return
                                        }
                                        // Tells list screens to refresh before this page closes.
                                        EventBus.getDefault().post(RefreshTemplateListEvent())

                                        finish()
                                    }

                                    override fun onFailure(e: Throwable) {
                                        ToastUtils.showLong(ErrorMessages.getErrorMessage(e))
                                    }
                                }
                        )
            }
        }
    }
}
