/*
 * Drives the draw-number popups on whichever activity is on top. Each show call builds a new
 * StartSmokePopup whose submit listener forwards mobile and name to a DrawNumberRepository
 * request, and the matching response callback then updates that popup. The two popup fields and
 * ticketId are shared state on the object. Callbacks read the fields when a response arrives, so a
 * popup shown in the meantime is the one updated. A positive response code counts as success, and
 * every response shows its message as a toast.
 */
package drawnumber

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.view.View
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ToastUtils
import com.ixlelor.merchant.module.takenumber.userlist.TakeNumberUserListActivity
import com.ixlelor.merchant.ui.smoke.StartSmokePopup
import com.ixlelor.merchant.ui.smoke.StartSmokePopup.SmokeInfoCallback
import com.ixlelor.merchant.ui.smoke.event.RefreshSmokeEvent
import com.ixlelor.merchant.ui.yuxun.fispos.FishingPositionAct
import com.ixlelor.network.HttpResult
import app.network.ApiObserver
import app.network.ErrorMessages
import org.greenrobot.eventbus.EventBus
import java.util.HashMap

object DrawNumberHelper {

    /** Callers reach the object as `DrawNumberHelper.instance` as well. */
    val instance get() = this

    /**
     * Read by UnifyDrawCallback when it opens the fishing position page, and stays empty until
     * updateTicketId sets it.
     */
    var ticketId: String = ""
    /**
     * Replaced on each show call; the response callbacks act on whatever popup this holds at
     * response time and do nothing while it is null.
     */
    private var offlineUserPopup: StartSmokePopup? = null
    private var drawResultPopup: StartSmokePopup? = null

    /**
     * Writes mobile and name into the caller's map itself, so a later submit overwrites the
     * earlier values before sending.
     */
    private fun addUserRequest(mobile: String, name: String, map: HashMap<String, String>) {
        map["mobile"] = mobile
        map["name"] = name
        DrawNumberRepository.addDrawNumberUser(map, AddUserCallback())
    }


    fun updateTicketId(ticket_id: String) {
        ticketId = ticket_id
    }

    fun showOfflineUserPopup(params: HashMap<String, String>) {
        val activity: Activity = ActivityUtils.getTopActivity()
        offlineUserPopup = StartSmokePopup(activity)
        offlineUserPopup?.setOnSmokeInfoCallback(AddUserPopupListener(params))
        offlineUserPopup?.setActionText(
            "已添加的线下用户 >",
            Color.parseColor("#FF5900")
        ) { view -> openUserList(params, view) }
        offlineUserPopup?.showPopupWindow()
    }

    private fun openUserList(params: HashMap<String, String>, view: View) {
        // Without obj_id in the params, the action link does nothing.
        if (params.containsKey("obj_id")) {
            val activity = ActivityUtils.getTopActivity()
            val intent = Intent(activity, TakeNumberUserListActivity::class.java)
            intent.putExtra("draw_number_id", params["obj_id"])
            intent.putExtra("offlineuserlist", "2")
            activity.startActivity(intent)
        }
    }

    private fun showDrawPopup(params: HashMap<String, String>, url: String, inputType: Int, smokeType: Int) {
        val activity: Activity = ActivityUtils.getTopActivity()
        drawResultPopup = StartSmokePopup(activity)
        drawResultPopup?.setOnSmokeInfoCallback(DrawPopupListener(params, url, inputType, smokeType))
        drawResultPopup?.setActionText("点击参与抽号后查看抽号结果")
        drawResultPopup?.showPopupWindow()
    }

    fun showTicketDrawPopup(params: HashMap<String, String>, smokeType: Int) {
        // Passing 1 makes params["id"] go out as ticket_id, while the no-ticket variant passes 2.
        showDrawPopup(params, "/merchant/drawnumber/offlinedrawnumberbyticket", 1, smokeType)
    }

    fun showNoTicketDrawPopup(params: HashMap<String, String>, smokeType: Int) {
        showDrawPopup(params, "/merchant/drawnumber/noneticketalonedrawnumber", 2, smokeType)
    }

    /**
     * @desc 提交抽号请求，inputType 为 1 时按 ticket_id 提交，否则按 draw_number_id 提交
     */
    private fun submitDrawRequest(
        mobile: String,
        name: String,
        params: HashMap<String, String>,
        url: String,
        inputType: Int,
        smokeType: Int
    ) {
        // A fresh map is built, so only the id, mobile and name are sent, and a missing "id" adds
        // no id key. Example: params {id=7} with inputType 1 gives {ticket_id=7, mobile, name}.
        val map: HashMap<String, String> = HashMap()
        params["id"]?.also {
            if (inputType == 1) {
                map["ticket_id"] = it
            } else {
                map["draw_number_id"] = it
            }
        }
        map["mobile"] = mobile
        map["name"] = name
        DrawNumberRepository.postToUrl(map, url, DrawResultCallback(smokeType))
    }

    fun unifyDraw(params: HashMap<String, String>) {
        DrawNumberRepository.unifyDrawNumber(params["id"], UnifyDrawCallback())
    }


    /**
     * 统一抽号回调，返回 scheme 时跳转到钓位页面
     */
    class UnifyDrawCallback : ApiObserver<HttpResult>("正在抽号中") {
        override fun onFailure(error: Throwable?) {
            ToastUtils.showLong(ErrorMessages.getErrorMessage(error))
        }

        override fun onSuccess(result: HttpResult?) {
            result?.also { r ->
                ToastUtils.showLong(r.message)
                // Only a positive code opens the page or posts the refresh event, while zero or a
                // negative code just leaves the toast.
                if (0 < r.code) {
                    if (r.data.has("scheme")) {
                        r.data.get("scheme").asString
                        val activity = ActivityUtils.getTopActivity()
                        val intent = Intent(activity, FishingPositionAct::class.java)
                        intent.putExtra("ticket_id", ticketId)
                        activity.startActivity(intent)
                    }
                    // Posted for every positive result, with or without a scheme.
                    EventBus.getDefault().post(RefreshSmokeEvent(0))
                }
            }
        }

        override fun shouldShowLoading() = true
    }

    /**
     * Holds the url, input type and smoke type chosen at show time, so a submit only supplies
     * mobile and name.
     */
    class DrawPopupListener(
        private val params: HashMap<String, String>,
        private val url: String,
        private val inputType: Int,
        private val smokeType: Int
    ) : SmokeInfoCallback {
        override fun onSmokeInfoSubmit(mobile: String, name: String) {
            DrawNumberHelper.submitDrawRequest(mobile, name, params, url, inputType, smokeType)
        }
    }

    /**
     * 添加线下用户弹窗的提交回调
     */
    class AddUserPopupListener(private val params: HashMap<String, String>) : SmokeInfoCallback {
        override fun onSmokeInfoSubmit(mobile: String, name: String) {
            DrawNumberHelper.addUserRequest(mobile, name, params)
        }
    }

    class AddUserCallback : ApiObserver<HttpResult>() {
        override fun onSuccess(result: HttpResult?) {
            result?.also { r ->
                ToastUtils.showLong(r.message)
                if (0 < r.code) {
                    // The popup stays open with smoke type 0 and cleared inputs, ready for another
                    // offline user.
                    offlineUserPopup?.setSmokeType(0)
                    offlineUserPopup?.clearInputs()
                }
            }
        }

        override fun onFailure(error: Throwable?) {
            ToastUtils.showLong(ErrorMessages.getErrorMessage(error))
        }
    }

    class DrawResultCallback(private val smokeType: Int) : ApiObserver<HttpResult>() {
        override fun onSuccess(result: HttpResult?) {
            result?.also { r ->
                ToastUtils.showLong(r.message)
                if (0 < r.code) {
                    // When present, drawnumber_info replaces the participate hint as the popup's
                    // action text.
                    if (r.data.has("drawnumber_info")) {
                        val tips = r.data.get("drawnumber_info").asString
                        drawResultPopup?.setActionText(tips)
                    }
                    // smokeType is the value given to showTicketDrawPopup or
                    // showNoTicketDrawPopup, carried through DrawPopupListener.
                    drawResultPopup?.setSmokeType(smokeType)
                    drawResultPopup?.clearInputs()
                }
            }

        }

        override fun onFailure(error: Throwable?) {
            ToastUtils.showLong(ErrorMessages.getErrorMessage(error))
        }
    }
}
