/*
 * Previews a ticket template and publishes it for dates the merchant picks. initData reads the
 * template and pond ids, and loadTemplate fetches the preview, fills the list and stores the
 * calendar data. The next button opens a calendar popup over that data. The picked days become a
 * comma-separated yyyy-MM-dd string that is sent through TicketPublisher; a positive result opens
 * the manager screen and flags a reload for when this screen resumes. Edits reported through
 * RefreshTemplateListEvent2 reload the preview and mark the list as changed, so leaving by close
 * or back posts RefreshTemplateListEvent.
 */
package com.ixlelor.merchant.ui.talvirel.publish

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import adapter.template.EditTemplateAdapter
import analytics.UmengEvents
import com.blankj.utilcode.util.ToastUtils
import com.ixlelor.merchant.module.talvirel.list.RefreshTemplateListEvent
import com.ixlelor.merchant.ui.talvirel.template.preview.TemplatePreviewInfoModel
import com.ixlelor.merchant.ui.talvirel.template.preview.TemplatePreviewModel
import com.ixlelor.merchant.ui.talvirel.template.preview.calendar.CalendarPopup
import com.ixlelor.merchant.ui.yuxun.manager.TalviRelManagerActivity
import com.ixlelor.module_base.base.JgBaseActivity
import com.ixlelor.network.HttpResult
import app.dialog.ValueWithCode
import app.binding2.TalvirelPublishLayoutBinding
import app.network.ApiObserver
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import com.haibin.calendarview.Calendar
import com.rxjava.rxlife.RxLife
import talvirel.template.api.TalviRelTemplateApi
import talvirel.template.api.RefreshTemplateListEvent2
import app.ticket.TicketPublisher
import com.blankj.utilcode.util.TimeUtils
import java.text.SimpleDateFormat
import java.util.Date

class TemplatePublishActivity : JgBaseActivity<TalvirelPublishLayoutBinding>() {

    /**
     * Set after a successful publish, so that onResume reloads the preview once on return from the
     * manager screen.
     */
    private var refreshOnResume = false
    /**
     * Once any edit event arrives this stays true. It decides whether leaving the screen posts
     * RefreshTemplateListEvent.
     */
    private var listChanged = false
    /**
     * Filled only by a successful preview load. While it is null or empty, the next button does
     * nothing.
     */
    private var calendars: List<TemplatePreviewInfoModel.CalendarModel>? = null
    private var adapter: EditTemplateAdapter? = null
    private var tplId: String = ""
    private var poolId: String = ""
    /**
     * Output pattern for the dates sent with the publish request.
     */
    val simpleDateFormat: SimpleDateFormat = TimeUtils.getSafeDateFormat("yyyy-MM-dd")
    /**
     * Input pattern used to parse each picked Calendar's toString.
     */
    val dateFormat: SimpleDateFormat = TimeUtils.getSafeDateFormat("yyyyMMdd")


    override fun enableEventBus(): Boolean {
        return true;
    }

    override fun initData(bundle: Bundle) {
        // 获取传递过来的参数，模板id和钓场id
        tplId = bundle.getString("tpl_id", "")
        // Absent keys fall back to empty strings rather than null.
        poolId = bundle.getString("pool_id", "")
    }

    override fun initViews(bundle: Bundle?) {
        titleBarDelegate?.setTitle("模板详情")
        // Retrying from the error state simply runs loadTemplate again.
        pageStateView.setRetryClickListener({ view: View -> retryLoad(view) })
        applyDebounceClickListener(binding.btnNext)
    }

    private fun retryLoad(view: View) {
        loadTemplate()
    }

    override fun onClickPageClose() {
        if (listChanged) {
            EventBus.getDefault().post(RefreshTemplateListEvent())
        }
        super.onClickPageClose()
    }

    override fun onDebounceClick(v: View) {
        if (v === binding.btnNext) {
            UmengEvents.onEvent("publish_date")
            if (calendars.isNullOrEmpty()) return
            loadRestDate()
        }
    }

    /**
     * 弹出日历选择发布日期
     */
    private fun loadRestDate() {
        // A new builder is made for each popup. The comma check in onDatesSelected relies on it
        // starting empty.
        var sb = StringBuilder()
        CalendarPopup(this)
            .withCalendars(calendars)
            .withListener({
                onDatesSelected(sb, it)
            }).showPopupWindow()
    }

    private fun onDatesSelected(
        sb: StringBuilder,
        datesSelected: List<Calendar>?
    ) {
        // 发布渔讯
        if (datesSelected != null && datesSelected.isNotEmpty()) {
            for (calendarDay in datesSelected) {
                // A comma is added only when earlier dates are already present. One day gives
                // yyyy-MM-dd, and two give yyyy-MM-dd,yyyy-MM-dd.
                if (!TextUtils.isEmpty(sb)) {
                    sb.append(",")
                }
                // Relies on the Calendar's toString being in yyyyMMdd form; otherwise parse throws
                // ParseException.
                val parseDate: Date = dateFormat.parse(calendarDay.toString())
                val format = simpleDateFormat.format(parseDate)
                sb.append(format)
            }
            val targetDates = sb.toString()
            submitDates(targetDates)
        }
    }

    private fun submitDates(resultDate: String) {
        TicketPublisher.publishTicket(
            tplId,
            resultDate,
            this,
            object : ApiObserver<HttpResult>() {
                override fun onSuccess(httpResult: HttpResult?) {
                    if (httpResult != null) {
                        ToastUtils.showLong(httpResult.message)
                        // Only a positive code counts as published, while the server message is
                        // shown for any non-null result.
                        if (httpResult.code > 0) {
                            refreshOnResume = true
                            startActivity(
                                Intent(
                                    this@TemplatePublishActivity,
                                    TalviRelManagerActivity::class.java
                                )
                            )
                        }
                    }
                }

                override fun onFailure(throwable: Throwable?) {
                }

            })

    }

    override fun doBusiness() {
        // 加载模板
        loadTemplate()
    }

    private fun loadTemplate() {
        pageStateView.setPageState(1)
        // RxLife ties the subscription to this activity's lifecycle.
        TalviRelTemplateApi.previewTicketTemplate(tplId)
            .compose(rx.RxSchedulers.applySchedulers())
            .to(RxLife.to(this))
            .subscribe(object : ApiObserver<TemplatePreviewModel>() {
                // Page state 1 marks loading, 4 a loaded preview and 3 a failure. The list is
                // shown before the calendars are stored.
                override fun onSuccess(previewModel: TemplatePreviewModel) {
                    /**
                     * 渔讯列表
                     */
                    showTemplates(previewModel.dataList)
                    /**
                     * 加载完成
                     */
                    pageStateView?.setPageState(4)
                    /**
                     * 日历数据
                     */
                    calendars = previewModel.calendars
                }

                override fun onFailure(throwable: Throwable?) {
                    pageStateView?.setPageState(3)
                }
            })
    }

    private fun showTemplates(templateList: List<ValueWithCode<Any>>) {
        // The layout manager and adapter are created once; later loads only replace the list.
        if (adapter == null) {
            binding.recyclerList.setLayoutManager(LinearLayoutManager(this))
            adapter = EditTemplateAdapter(tplId,poolId)
            binding.recyclerList.setAdapter(adapter)
        }
        adapter?.setList(templateList)
    }

    /**
     * Each edit event marks the list as changed and reloads the preview.
     */
    @Subscribe
    fun onEventEdit(refreshEvent: RefreshTemplateListEvent2) {
        listChanged = true
        loadTemplate()
    }

    override fun onResume() {
        super.onResume()
        if (refreshOnResume) {
            loadTemplate()
            // Cleared after the reload, so later resumes do not fetch again.
            refreshOnResume = false
        }
    }

    override fun doOnBackPressed() {
        // Back does the same as onClickPageClose: both exits post RefreshTemplateListEvent only
        // when an edit happened.
        if (listChanged) {
            EventBus.getDefault().post(RefreshTemplateListEvent())
        }
        super.doOnBackPressed()
    }
}
