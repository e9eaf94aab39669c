/*
 * Shows a saved ticket template as a preview list and lets the user delete it or leave the page.
 * The template is loaded through TalviRelTemplateApi and its rows go into one EditTemplateAdapter,
 * which is built on the first successful load and reused after that. Each
 * RefreshTemplateListEvent2 received over EventBus reloads the preview and sets hasEdited. Once
 * hasEdited is set, closing, pressing back or pressing save posts RefreshTemplateListEvent before
 * the page goes away. Delete first asks for confirmation in a FenvaVanTipPopup, then sends a GET
 * request, and closes the page only when the result code is positive.
 */
package com.ixlelor.merchant.ui.talvirel.template.edit

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ToastUtils
import com.ixlelor.merchant.module.talvirel.list.RefreshTemplateListEvent
import com.ixlelor.merchant.ui.talvirel.template.preview.TemplatePreviewModel
import com.ixlelor.merchant.ui.pools.fenvavan.popup.FenvaVanTipPopup
import com.ixlelor.module_base.base.JgBaseActivity
import com.ixlelor.network.HttpResult
import lifecycle.LifecycleBinder
import app.network.ApiObserver
import app.network.ErrorMessages
import app.network.RequestBuilder
import app.network.RequestFactory
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import rx.RxSchedulers
import adapter.template.EditTemplateAdapter
import talvirel.template.api.TalviRelTemplateApi
import talvirel.template.api.RefreshTemplateListEvent2
import app.dialog.ValueWithCode
import app.binding2.TemplateEditBinding
import app.network.RequestMethod

class TemplateEditActivity : JgBaseActivity<TemplateEditBinding>() {

    /**
     * Read from the "tpl_id" extra, defaulting to an empty string; sent with the preview and
     * delete requests and handed to the adapter.
     */
    private var tplId = ""
    private var poolId = ""
    /**
     * Set by the first edit event and never cleared, so once any edit has happened every exit path
     * posts RefreshTemplateListEvent.
     */
    private var hasEdited = false
    /**
     * Stays null until the first successful preview, so a failed first load leaves the list
     * without an adapter.
     */
    private var adapter: EditTemplateAdapter? = null

    override fun initData(bundle: Bundle) {
        tplId = bundle.getString("tpl_id", "")
        poolId = bundle.getString("pool_id", "")
    }

    override fun initViews(bundle: Bundle?) {
        titleBarDelegate?.setTitle("模板详情")

        // A failed load can be retried from the page state view, which runs the same request
        // again.
        pageStateView.setRetryClickListener {
            loadPreview()
        }

        // Taps on both buttons reach onDebounceClick, which tells them apart by view identity.
        applyDebounceClickListener(
                binding.btnDelete,
                binding.btnSave,
        )
    }

    /**
     * Returning true is what lets onEventEdit receive RefreshTemplateListEvent2.
     */
    override fun enableEventBus() = true

    override fun doBusiness() {
        loadPreview()
    }

    private fun loadPreview() {
        pageStateView.setPageState(1)

        // Results arrive on the UI thread, and the subscription is bound to this activity's
        // lifecycle.
        TalviRelTemplateApi.previewTicketTemplate(tplId)
                .compose(RxSchedulers.ui())
                .to(LifecycleBinder.bindTo(this))
                .subscribe(object : ApiObserver<TemplatePreviewModel>() {
                    override fun onSuccess(data: TemplatePreviewModel) {
                        showTemplateList(data.dataList)
                        pageStateView?.setPageState(4)
                    }

                    override fun onFailure(e: Throwable?) {
                        pageStateView?.setPageState(3)
                    }
                })
    }

    private fun showTemplateList(dataList: List<ValueWithCode<Any>>) {
        // tplId and poolId are fixed when the adapter is created; later reloads only replace its
        // list.
        if (adapter == null) {
            binding.rvList.layoutManager = LinearLayoutManager(this)
            adapter = EditTemplateAdapter(tplId, poolId)
            binding.rvList.adapter = adapter
        }
        adapter?.setList(dataList)
    }

    private fun showDeleteConfirm() {
        val popup = FenvaVanTipPopup(com.blankj.utilcode.util.ActivityUtils.getTopActivity())
        popup.setTipContent(
                true,
                "\u786e\u5b9a\u5220\u9664\u8be5\u6a21\u677f\u5417\uff1f",
                null,
                null,
                "\u786e\u5b9a",
                "\u53d6\u6d88"
        )
        popup.setOnButtonClickListener(object :
                FenvaVanTipPopup.OnTipButtonClickListener {
            override fun onPositiveClick() {
                deleteTemplate()
            }

            override fun onNegativeClick() {
            }
        })
        popup.showPopupWindow()
    }

    private fun deleteTemplate() {
        // The request is built from the delete path plus a tpl_id parameter, and only the
        // resulting URL is passed to RequestFactory.
        RequestFactory.newRequest(
                        RequestBuilder("/merchant/tickettpl/deletetickettpl")
                                .setMethod(RequestMethod.GET)
                                .addParam("tpl_id", tplId)
                                .build()
                                .url
                )
                .toObservable()
                .compose(RxSchedulers.io())
                .compose(RxSchedulers.ui())
                .to(LifecycleBinder.bindTo(this))
                .subscribe(object : ApiObserver<HttpResult>() {
                    override fun shouldShowLoading(): Boolean {
                        return true
                    }

                    override fun onSuccess(data: HttpResult) {
                        ToastUtils.showLong(data.message)
                        // The server message is shown whatever the code; only a positive code
                        // counts as deleted, so for example 0 or -1 keeps the page open.
                        if (data.code > 0) {
                            EventBus.getDefault().post(RefreshTemplateListEvent())
                            finish()
                        }
                    }

                    override fun onFailure(e: Throwable) {
                        ToastUtils.showLong(ErrorMessages.getErrorMessage(e))
                    }
                })
    }

    /**
     * Edit screens post this event after saving, for example EditTemplatePriceActivity in edit
     * mode, so the preview is refetched.
     */
    @Subscribe
    fun onEventEdit(event: RefreshTemplateListEvent2) {
        hasEdited = true
        loadPreview()
    }

    /**
     * The close button and back (below) both post the refresh only when something was edited, then
     * leave through the base class.
     */
    override fun onClickPageClose() {
        if (hasEdited) {
            EventBus.getDefault().post(RefreshTemplateListEvent())
        }
        super.onClickPageClose()
    }

    override fun doOnBackPressed() {
        if (hasEdited) {
            EventBus.getDefault().post(RefreshTemplateListEvent())
        }
        super.doOnBackPressed()
    }

    override fun onDebounceClick(view: View) {
        when (view) {
            binding.btnDelete -> showDeleteConfirm()
            // Save sends no request of its own; it only notifies listeners when needed and closes
            // the page.
            binding.btnSave -> {
                if (hasEdited) {
                    EventBus.getDefault().post(RefreshTemplateListEvent())
                }
                finish()
            }
        }
    }
}
