/*
 * Turns a URI string into in-app navigation. Each public entry point parses the string and treats
 * the URI host as the route name. It decodes the optional "params" query value from JSON into a
 * string map and hands both to route. route picks a branch by host. Most branches start an
 * activity from whatever activity is on top, some pass map entries as extras, and several first
 * call WalletRepository.instance.checkWithdraw and open their screen only from its callback. State
 * shared between calls lives in two fields: resultLauncher, set by routeUriForResult and read by
 * collect_fish_detail, and ticketId, set by storeTicketId and read by ticket_draw_number.
 */
package app.dialog

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import analytics.UmengEvents
import app.network.ApiObserver
import app.wallet.WalletRepository
import androidx.activity.result.ActivityResultLauncher
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.PermissionUtils
import com.ixlelor.merchant.login.LoginActivity
import com.ixlelor.merchant.module.evbetro.list.EvbeTroListActivity
import com.ixlelor.merchant.module.evbetro.management.EvbeTroManagementActivity
import com.ixlelor.merchant.module.talvirel.list.TalviRelListActivity
import com.ixlelor.merchant.module.belnoto.BelnoToManageActivity
import com.ixlelor.merchant.ui.agent.AgentBillListActivity
import com.ixlelor.merchant.ui.agent.AgentManageByPersonActivity
import com.ixlelor.merchant.ui.agent.AgentManageByPondActivity
import com.ixlelor.merchant.ui.home.HomeActivity
import com.ixlelor.merchant.ui.jgdevice.JGDeviceAct
import com.ixlelor.merchant.ui.order.OrderActivity
import com.ixlelor.merchant.ui.order.deductdeposit.DeductDepositActivity
import com.ixlelor.merchant.ui.pond.info.PondInfoActivity
import com.ixlelor.merchant.ui.pond.list.PondListActivity
import com.ixlelor.merchant.ui.pools.fenvavan.FenvaVanInfoActivity
import com.ixlelor.merchant.ui.pools.list.PoolListActivity
import com.ixlelor.merchant.ui.scanqrcode.ScanQRCodeActivity
import com.ixlelor.merchant.ui.smoke.StartSmokeListActivity
import com.ixlelor.merchant.ui.user.favoritelist.FavoriteUserListActivity
import com.ixlelor.merchant.ui.user.personalinfo.PersonalInfoActivity
import com.ixlelor.merchant.ui.wallet.WalletActivity
import com.ixlelor.merchant.ui.wallet.WalletFragment
import com.ixlelor.merchant.ui.webview.WebViewActivity
import com.ixlelor.merchant.ui.yuxun.manager.TalviRelManagerActivity
import com.ixlelor.network.HttpResult
import com.qmuiteam.qmui.arch.QMUIFragmentActivity
import drawnumber.DrawNumberHelper
import com.blankj.utilcode.constant.PermissionConstants
import account.LoginManager
import util.JsonUtils
import util.UrlUtils

object DeepLinkRouter {

    /**
     * In this object only routeUriForResult assigns this. Until it is assigned, reading it throws,
     * and the collect_fish_detail branch catches that to fall back to a plain start.
     */
    lateinit var resultLauncher: ActivityResultLauncher<Intent>

    /**
     * Keeps the id for a later ticket_draw_number route. It stays until overwritten, so a route
     * can pick up an id stored for an earlier one.
     */
    @JvmStatic
    fun storeTicketId(ticketId: String) {
        this.ticketId = ticketId
    }

    var ticketId = ""

    @JvmStatic
    fun routeUriForResult(resultLauncher: ActivityResultLauncher<Intent>, uriString: String?) {
        this.resultLauncher = resultLauncher
        if (TextUtils.isEmpty(uriString)) return

        val uri = Uri.parse(UrlUtils.normalize(uriString))
        LogUtils.d(uri)
        // A URI without a host is dropped silently. Because the host is the route name and is
        // checked here, the !! below cannot fail.
        if (!TextUtils.isEmpty(uri.host)) {
            val map = HashMap<String, String>()
            try {
                val extra = uri.getQueryParameter("params")
                // Example: host deposit_deduct with params value {"id":"42"} gives the map id=42,
                // which route sends on as order_id "42". Malformed JSON throws and is caught
                // before putAll, so the map stays empty and the route still runs with no params.
                if (!TextUtils.isEmpty(extra)) map.putAll(JsonUtils.fromJson(extra, JsonUtils.mapType(String::class.java, String::class.java)) as Map<String, String>)
            } catch (e: Exception) {
                if (AppConfig.isDebug()) e.printStackTrace()
            }
            route(uri.host!!, map)
        }
    }



    @JvmStatic
    fun routeUri(uriString: String?) {
        if (TextUtils.isEmpty(uriString)) return

        val uri = Uri.parse(UrlUtils.normalize(uriString))
        LogUtils.d(uri)
        if (!TextUtils.isEmpty(uri.host)) {
            val map = HashMap<String, String>()
            try {
                val extra = uri.getQueryParameter("params")
                if (!TextUtils.isEmpty(extra)) map.putAll(JsonUtils.fromJson(extra, JsonUtils.mapType(String::class.java, String::class.java)) as Map<String, String>)
            } catch (e: Exception) {
                if (AppConfig.isDebug()) e.printStackTrace()
            }
            route(uri.host!!, map)
        }
    }

    @JvmStatic
    fun routeUriInContext(uriString: String?, context: Context) {
        if (TextUtils.isEmpty(uriString)) return

        val uri = Uri.parse(UrlUtils.normalize(uriString))
        LogUtils.d(uri)
        if (!TextUtils.isEmpty(uri.host)) {
            val map = HashMap<String, String>()
            try {
                val extra = uri.getQueryParameter("params")
                if (!TextUtils.isEmpty(extra)) map.putAll(JsonUtils.fromJson(extra, JsonUtils.mapType(String::class.java, String::class.java)) as Map<String, String>)
            } catch (e: Exception) {
                if (AppConfig.isDebug()) e.printStackTrace()
            }
            route(uri.host!!, map, context)
        }
    }


    /**
     * A host that matches no branch does nothing. Branches read only the keys they need, and a
     * missing key yields a null extra rather than an error. The tickets, draw_number_list,
     * collect_fish and sweep_code branches go through checkWithdraw first.
     */
    private fun route(host: String,
                      params: HashMap<String, String>,
                      context: Context? = null) {

        Log.i("drawasda", host)
        when (host) {
            "ticket" -> {
                val activity = ActivityUtils.getTopActivity()
                val intent = Intent(activity, TalviRelManagerActivity::class.java)
                activity.startActivity(intent)
            }
            "pond" -> {
                val activity = ActivityUtils.getTopActivity()

                val intent = Intent(activity, PondInfoActivity::class.java)
                activity.startActivity(intent)

            }
            "check_ticket" -> {
                // Requests the camera with no rationale dialog. CameraPermissionCallback opens the
                // scanner on grant and shows a toast on denial.
                PermissionUtils.permission(*PermissionConstants.getPermissions("CAMERA")).callback(CameraPermissionCallback()).request()
            }
            "mer_home" -> {
                // Closes only the current top activity, returning to whatever is beneath it in the
                // back stack.
                ActivityUtils.getTopActivity().finish()
            }
            "mer_user_home" -> {
                val activity = ActivityUtils.getTopActivity()
                activity.startActivity(Intent(activity, PersonalInfoActivity::class.java))
            }
            "pools" -> {
                val activity = ActivityUtils.getTopActivity()
                activity.startActivity(Intent(activity, PoolListActivity::class.java))
            }
            "pond_list" -> {
                val activity = ActivityUtils.getTopActivity()
                activity.startActivity(Intent(activity, PondListActivity::class.java))
            }
            "wallet" -> {
                val activity = ActivityUtils.getTopActivity()
                UmengEvents.onEvent("home_wallet")
                val extras = Bundle()
                // The whole map travels as one Serializable extra, which works because HashMap is
                // Serializable.
                extras.putSerializable("params", params)
                activity.startActivity(QMUIFragmentActivity.intentOf(activity, WalletActivity::class.java, WalletFragment::class.java, extras))

            }
            "tickets" -> {
                /**
                 * 鱼讯
                 */
                WalletRepository.instance.checkWithdraw(TalviRelCallback(params))

            }
            "deposit_deduct" -> {
                val activity = ActivityUtils.getTopActivity()

                val intent = Intent(activity, DeductDepositActivity::class.java)
                // The map's id key is sent as order_id. If the key is absent, the extra is null.
                intent.putExtra("order_id", params["id"])
                activity.startActivity(intent)

            }
            "device_manager" -> {
                val activity = ActivityUtils.getTopActivity()
                activity.startActivity(Intent(activity, JGDeviceAct::class.java).putExtra("pond_id", params["pond_id"]))
            }
            "draw_number_list" -> {
                // As with the other withdraw-checked routes, the screen opens only from the
                // callback. A result code of -3001 diverts to the bankcard web page instead, and a
                // failure opens nothing.
                WalletRepository.instance.checkWithdraw(SmokeListCallback())

            }
            "ticket_draw_number" -> {
                val instance = DrawNumberHelper.instance
                // The id from the last storeTicketId call is pushed into the helper before
                // unifyDraw is called with the route params.
                instance.updateTicketId(ticketId)
                instance.unifyDraw(params)
            }
            "agent_pond" -> {
                val activity = ActivityUtils.getTopActivity()
                activity.startActivity(Intent(activity, AgentManageByPersonActivity::class.java))
            }
            "pond_agent" -> {
                val activity = ActivityUtils.getTopActivity()
                activity.startActivity(Intent(activity, AgentManageByPondActivity::class.java))
            }
            "orders" -> {
                val activity = ActivityUtils.getTopActivity()
                val intent = Intent(activity, OrderActivity::class.java)
                activity.startActivity(intent)
            }
            "html", "webview", "event_h5" -> {
                val htmlURL = params["url"]
                // The url key is removed so that only the remaining keys go to WebViewActivity.
                // For example, {url=U, title=T} starts U with {title=T}. Without a url the branch
                // does nothing.
                params.remove("url")
                if (htmlURL != null) {
                    WebViewActivity.start(htmlURL, params)
                }
            }
            "mobile" -> {
                // Without a code key the route returns without opening anything.
                val phoneNumber = params["code"] ?: return
                val activity = ActivityUtils.getTopActivity()
                // 拨打电话
                val intent = Intent(Intent.ACTION_DIAL)
                val data = Uri.parse("tel:$phoneNumber")
                intent.data = data
                // ACTION_DIAL only opens the dialer with the number filled in, so no call
                // permission is required.
                activity.startActivity(intent)

            }
            "webopenapp" -> {
                val activity = ActivityUtils.getTopActivity()
                if (LoginManager.isLoggedIn()) {
                    // 启动 HomeActivity
                    val intent = Intent(activity, HomeActivity::class.java)
                    activity.startActivity(intent)
                } else {
                    // 启动 LoginActivity
                    val intent = Intent(activity, LoginActivity::class.java)
                    activity.startActivity(intent)
                }
                // In both cases the activity captured before the new screen started is finished,
                // removing the page that sent webopenapp from the stack.
                activity.finish()
            }
            "drawnumber_result" -> {
            }
            "favorite_users" -> {
                val activity = ActivityUtils.getTopActivity()
                activity.startActivity(Intent(activity, FavoriteUserListActivity::class.java))
            }
            "add_drawnumber_user" -> {
                DrawNumberHelper.instance.showOfflineUserPopup(params)
            }
            "noneticket_alone_drawnumber" -> {
                DrawNumberHelper.instance.showNoTicketDrawPopup(params, 0)
            }
            "ticket_offline_drawnumber" -> {
                DrawNumberHelper.instance.showTicketDrawPopup(params, 0)
            }
            "ticket_tpls" -> {
                val activity = ActivityUtils.getTopActivity()
                val intent = Intent(activity, TalviRelListActivity::class.java)
                activity.startActivity(intent)
            }
            "toast" -> {
                // Without a text key no toast is shown.
                val msg = params["text"] ?: return
                ToastUtils.showLong(msg)
            }
            "favorite_cardlist" -> {
                val activity = ActivityUtils.getTopActivity()
                activity.startActivity(Intent(activity, BelnoToManageActivity::class.java))
            }
            "agent_balance_water" -> {
                val activity = ActivityUtils.getTopActivity()
                val intent = Intent(activity, AgentBillListActivity::class.java)
                intent.putExtra("pond_id", params["pond_id"])
                activity.startActivity(intent)
            }
            "collect_fish_detail" -> {
                val activity = ActivityUtils.getTopActivity()

                try {
                    val intent = Intent(activity, EvbeTroManagementActivity::class.java)
                    intent.putExtra("params", params)
                    // Launching through resultLauncher lets the routeUriForResult caller receive a
                    // result. If the launcher was never set, reading it throws, and the catch
                    // starts the same intent without a result.
                    resultLauncher.launch(intent)
                } catch (e: Exception) {
                    val intent = Intent(activity, EvbeTroManagementActivity::class.java)
                    intent.putExtra("params", params)
                    activity.startActivity(intent)
                }

            }
            "collect_fish" -> {
                WalletRepository.instance.checkWithdraw(EvbeTroListCallback())
            }
            "sweep_code" -> {
                // This is the only branch that uses context. When context is null,
                // ScanCodeCallback stops after the -3001 check.
                WalletRepository.instance.checkWithdraw(ScanCodeCallback(context))
            }
            "pool_position" -> {
                val activity = ActivityUtils.getTopActivity()

                val intent = Intent(activity, FenvaVanInfoActivity::class.java)
                // The map's id key becomes the pool_id extra.
                intent.putExtra("pool_id", params["id"])
                activity.startActivity(intent)
            }
        }
    }


    /**
     * For a non-null result, code -3001 shows the server message and opens the bankcard web page.
     * Otherwise, given a context, it opens the scanner, first asking through a rationale dialog
     * when camera permission is not yet granted.
     */
    private class ScanCodeCallback(private val context: Context?) : ApiObserver<HttpResult>() {
        override fun onSuccess(httpResult: HttpResult?) {
            Log.i("dfefsdadsadas", httpResult?.code.toString())
            if (httpResult != null) {
                // A local copy of the property lets the null check below smart-cast it.
                val context = context
                if (httpResult.code == -3001) {
                    ToastUtils.showLong(httpResult.message)
                    WebViewActivity.start("webview/merchant/wallet/bankcard", null)
                    return
                }
                if (context != null) {
                    if (androidx.core.content.ContextCompat.checkSelfPermission(context, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                        AlertDialogBuilder(context).create()
                                .setNumber("扫码验票，需要用到相机功能，相机功能需要获取相机相关权限，是否同意？")
                                .setPositiveButton("同意") {
                                    // After the user agrees, the system permission request runs,
                                    // and only a grant opens ScanQRCodeActivity. A denial does
                                    // nothing here.
                                    PermissionUtils.permission(*PermissionConstants.getPermissions("CAMERA")).callback(object : PermissionUtils.SimpleCallback {
                                        override fun onGranted() {
                                            val activity = ActivityUtils.getTopActivity()
                                            activity.startActivity(Intent(activity, ScanQRCodeActivity::class.java))
                                        }

                                        override fun onDenied() {

                                        }
                                    }).request()
                                }
                                .setNegativeButton("拒绝") {
                                }
                                .show()
                    } else {
                        // When permission is already granted, the dialog is skipped and the
                        // permission is requested directly. Unlike CameraPermissionCallback, this
                        // path does not finish the top activity and stays silent on denial.
                        PermissionUtils.permission(*PermissionConstants.getPermissions("CAMERA")).callback(object : PermissionUtils.SimpleCallback {
                            override fun onGranted() {
                                val activity = ActivityUtils.getTopActivity()
                                activity.startActivity(Intent(activity, ScanQRCodeActivity::class.java))
                            }

                            override fun onDenied() {

                            }
                        }).request()
                    }
                }
            }
        }

        override fun onFailure(e: Throwable?) {}
    }

    /**
     * Applies the same -3001 check as the other withdraw callbacks and otherwise opens
     * EvbeTroListActivity. A null result or a failure opens nothing.
     */
    private class EvbeTroListCallback : ApiObserver<HttpResult>() {
        override fun onSuccess(httpResult: HttpResult?) {
            if (httpResult != null) {
                if (httpResult.code == -3001) {
                    ToastUtils.showLong(httpResult.message)
                    WebViewActivity.start("webview/merchant/wallet/bankcard", null)
                    return
                }
                val activity = ActivityUtils.getTopActivity()
                activity.startActivity(Intent(activity, EvbeTroListActivity::class.java))
            }
        }

        override fun onFailure(e: Throwable?) {}
    }

    /**
     * Follows the same pattern as EvbeTroListCallback but opens StartSmokeListActivity.
     */
    private class SmokeListCallback : ApiObserver<HttpResult>() {
        override fun onSuccess(httpResult: HttpResult?) {
            if (httpResult != null) {
                if (httpResult.code == -3001) {
                    ToastUtils.showLong(httpResult.message)
                    WebViewActivity.start("webview/merchant/wallet/bankcard", null)
                    return
                }
                val activity = ActivityUtils.getTopActivity()
                activity.startActivity(Intent(activity, StartSmokeListActivity::class.java))
            }
        }

        override fun onFailure(e: Throwable?) {}
    }


    private class CameraPermissionCallback : PermissionUtils.SimpleCallback {
        override fun onGranted() {
            val activity = ActivityUtils.getTopActivity()
            activity.startActivity(Intent(activity, ScanQRCodeActivity::class.java))
            // Also finishes the activity that is on top when the grant arrives, so returning from
            // the scanner does not land on it.
            activity.finish()
        }

        override fun onDenied() {
            ToastUtils.showLong("请打开相机权限")
        }
    }

    /**
     * Carries the route params into TalviRelManagerActivity as one "params" extra. The ticket
     * route opens the same activity with no extras and no withdraw check.
     */
    private class TalviRelCallback(private val params: HashMap<String, String>) : ApiObserver<HttpResult>() {
        override fun onSuccess(httpResult: HttpResult?) {
            if (httpResult != null) {
                val params = params
                if (httpResult.code == -3001) {
                    ToastUtils.showLong(httpResult.message)
                    WebViewActivity.start("webview/merchant/wallet/bankcard", null)
                    return
                }
                val activity = ActivityUtils.getTopActivity()
                val intent = Intent(activity, TalviRelManagerActivity::class.java)
                intent.putExtra("params", params)
                activity.startActivity(intent)
            }
        }

        override fun onFailure(e: Throwable?) {}
    }
}
