/*
 * Renders a horizontal row of action buttons, inflating one per Btn and styling it by the Btn's
 * style field. Clicks are debounced and dispatched by button text. "查看结果" opens FishingPositionAct
 * with the stored ticket id. Any other button shows a confirmation popup first when its alert is
 * non-empty, otherwise it handles its scheme directly. setticketId should be called before clicks
 * so that both the result screen and DeepLinkRouter receive the right ticket.
 */
package com.ixlelor.merchant.ui.smoke

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.text.TextUtils
import android.util.AttributeSet
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import com.allen.library.shape.ShapeTextView
import com.blankj.utilcode.util.ActivityUtils
import com.ixlelor.merchant.R
import com.ixlelor.merchant.ui.smoke.bean.Btn
import com.ixlelor.merchant.ui.yuxun.fispos.FishingPositionAct
import analytics.UmengEvents
import app.dialog.DeepLinkRouter
import click.ClickUtils
import utils.DimensionUtils

class SmokeListItemBottom constructor(
    context: Context,
    attrs: AttributeSet?= null
                            ): LinearLayout(context, attrs)  {

    private var ticketId: String = ""

    init {
        setBackgroundResource(R.color.bg_color_ffffff)
        orientation = HORIZONTAL
        ticketId = ""
    }

    fun setticketId(id:String) {
        ticketId = id
    }

    /**
     * Clears previous buttons first, so calling this repeatedly replaces rather than appends, and
     * an empty list leaves the row empty.
     */
    fun setButtons(btnList: List<Btn>) {
        removeAllViews() // 清空旧的按钮
        if (btnList.isEmpty()) return
        for (btn in btnList) {
            val view =
                LayoutInflater.from(context).inflate(R.layout.smoke_bottom_btn_item, null)
            val stvBtn = view.findViewById<ShapeTextView>(R.id.stv_btn)
            // "white" gets an outlined button, "bright" gets a filled one, and any other style is
            // filled but labelled from btn.name instead of btn.text.
            if(TextUtils.equals("white",btn.style)){
                stvBtn.text = btn.text
                stvBtn.shapeBuilder
                    ?.setShapeStrokeColor(Color.parseColor("#979797"))
                    ?.setShapeStrokeWidth(DimensionUtils.dp2px(0.5f))
                    ?.into(stvBtn)
            }else if(TextUtils.equals("bright",btn.style)){
                stvBtn.text = btn.text
                stvBtn.shapeBuilder
                    ?.setShapeSolidColor(Color.parseColor("#FEC22C"))
                    ?.into(stvBtn)
            }else{
                stvBtn.text = btn.name
                stvBtn.shapeBuilder
                    ?.setShapeSolidColor(Color.parseColor("#FEC22C"))
                    ?.into(stvBtn)
            }
            //把按钮内容和点击事件进行绑定
            bindClick(view, btn)
            addView(view)
        }
    }
    private fun bindClick(v: View, btn: Btn) {
        // Debouncing covers the whole inflated item, and the lambda captures this iteration's btn.
        ClickUtils.applySingleDebouncing(v) { onBtnClick(btn, this, it) }
    }

    /**
     * If the result branch throws, the catch falls back to the same alert-or-scheme handling used
     * for other buttons.
     */
    private fun onBtnClick(btn: Btn, bottom: SmokeListItemBottom, view: View?) {
        try{
            Log.i("dataObj",btn.text)
            if (btn.text=="查看结果") {
                bottom.context.startActivity(Intent(bottom.context, FishingPositionAct::class.java).apply {
                    putExtra("ticket_id", bottom.ticketId)
                })
            }else {
                if (!TextUtils.isEmpty(btn.alert)) {
                    bottom.showAlert(btn)
                } else {
                    bottom.handleBtnScheme(btn)
                }
            }
        }catch (e : Exception){
            if (!TextUtils.isEmpty(btn.alert)) {
                bottom.showAlert(btn)
            } else {
                bottom.handleBtnScheme(btn)
            }
        }
    }

    private fun handleBtnScheme(btn: Btn) {
        Log.i("drawasda","dsdsdsdwds")
        // A null or empty scheme does nothing, and no analytics event is sent.
        btn.scheme?.let {
            if (TextUtils.isEmpty(it)) return
            UmengEvents.onEvent(btn.umeng_stats_param)
            // The ticket id is stored before routing so the router holds it when the URI is
            // handled.
            DeepLinkRouter.storeTicketId(ticketId)
            DeepLinkRouter.routeUri(it)
        }
    }

    private fun showAlert(btn: Btn) {
        // The popup attaches to the current top activity, and its confirm callback continues into
        // handleBtnScheme.
        TakeNumberTipsPopup(ActivityUtils.getTopActivity(), btn.alert) {
            handleBtnScheme(btn)
        }
            .showPopupWindow()
    }
}
