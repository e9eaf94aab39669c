/*
 * Lets a merchant bind a device to a pool draw, either by typing its id and submitting or by
 * scanning a QR code. The draw id, draw mark and pool id come from the launching intent and feed
 * both paths. The submit button posts them, with the typed id, to the bind endpoint. A tap on the
 * root layout checks camera permission and opens the scanner with the same three values. The
 * screen closes after a successful server reply or a scan result carrying the success text.
 */
package com.ixlelor.merchant.ui.fishprotex

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.core.content.ContextCompat
import androidx.activity.result.ActivityResultLauncher
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.PermissionUtils
import com.blankj.utilcode.util.ToastUtils
import com.ixlelor.merchant.ui.scanqrcode.ScanQRCodeActivity
import com.ixlelor.module_base.base.JgBaseActivity
import com.ixlelor.network.HttpResult
import androidx.activity.result.contract.ActivityResultContracts
import app.dialog.AlertDialogBuilder
import app.binding2.ActBindDeviceBinding
import api.ApiClient
import com.blankj.utilcode.constant.PermissionConstants
import app.network.ApiObserver
import rx.RxSchedulers
import util2.ToastUtils2

class FishBindDeviceAct : JgBaseActivity<ActBindDeviceBinding>() {

    /**
     * These three fields are assigned in initData and read by both click paths; reading any of
     * them before that assignment throws UninitializedPropertyAccessException.
     */
    lateinit var draw_id: String
    lateinit var draw_mark: String
    lateinit var pool_id: String

    // Closes this screen when the scan screen reports a successful bind
    private val scanLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { onBindResult(it) }

    private fun requestCameraAndScan(view: View) {
        // A value of 0 is PackageManager.PERMISSION_GRANTED, so the consent dialog appears only
        // while the camera permission is not yet granted; otherwise the request goes straight to
        // PermissionUtils.
        if (ContextCompat.checkSelfPermission(this, "android.permission.CAMERA") != 0) {
            AlertDialogBuilder(this@FishBindDeviceAct).create()
                .setNumber("扫码验票，需要用到相机功能，相机功能需要获取相机相关权限，是否同意？")
                .setPositiveButton("同意") {
                    // Agreeing hands off to startScanWithPermission to ask the system; refusing
                    // does nothing, so another tap on the layout shows the dialog again.
                    startScanWithPermission(it)
                }
                .setNegativeButton("拒绝") {
                    cancelClick(it)
                }
                .show()
        } else {
            PermissionUtils
                .permission(*PermissionConstants.getPermissions("CAMERA"))
                .callback(object : PermissionUtils.SimpleCallback {
                    override fun onGranted() {
                        val activity = ActivityUtils.getTopActivity()
                        // The scanner gets type "fishType" plus the three draw values, and its
                        // result comes back through scanLauncher to onBindResult.
                        scanLauncher.launch(
                            Intent(activity, ScanQRCodeActivity::class.java)
                                .putExtra("type", "fishType")
                                .putExtra("draw_id", draw_id)
                                .putExtra("draw_mark", draw_mark)
                                .putExtra("pool_id", pool_id)
                        )
                    }

                    // A denial is ignored, leaving the screen as it was.
                    override fun onDenied() {

                    }
                })
                .request()

        }
    }


    /**
     * Only reached from the consent dialog.
     */
    private fun startScanWithPermission(view: View) {
        // Request Camera permission via PermissionUtils, then launch scan activity when granted
        PermissionUtils
            .permission(*PermissionConstants.getPermissions("CAMERA"))
            .callback(object : PermissionUtils.SimpleCallback {
                override fun onGranted() {
                    val activity = ActivityUtils.getTopActivity()
                    // This builds the same scan intent as the already-granted branch in
                    // requestCameraAndScan, so both routes open the scanner identically.
                    scanLauncher.launch(
                        Intent(activity, ScanQRCodeActivity::class.java)
                            .putExtra("type", "fishType")
                            .putExtra("draw_id", draw_id)
                            .putExtra("draw_mark", draw_mark)
                            .putExtra("pool_id", pool_id)
                    )
                }

                override fun onDenied() {
                    // Permission denied
                }
            })
            .request()

    }

    override fun doBusiness() {
    }

    override fun initData(bundle: Bundle) {
        // A missing extra becomes the string "0" rather than null, so the request map and the scan
        // intent always carry a value for each key.
        draw_id = intent.getStringExtra("draw_id") ?: "0"
        draw_mark = intent.getStringExtra("draw_mark") ?: "0"
        pool_id = intent.getStringExtra("pool_id") ?: "0"
        Log.i("drasdaws", "$draw_id $draw_mark $pool_id")
    }

    override fun initViews(bundle: Bundle?) {
        titleBarDelegate.setTitle("鱼护绑定")
        // A tap on the root layout starts the scan flow, and the button submits the typed id.
        binding.rootLayout.setOnClickListener(::requestCameraAndScan)


        binding.shapeButton.setOnClickListener(::bindDevice)

    }

    private fun bindDevice(view: View) {
        // The text is sent as typed, including an empty string when the field is blank; nothing is
        // checked before the request.
        var uid = binding.editText.text.toString()
        Log.i("drasdaws", "$uid yuhuid")
        Log.i("drasdaws", pool_id)
        Log.i("drasdaws", draw_mark)
        Log.i("drasdaws", "$draw_id draw_id")
        var p = HashMap<String, String>()
        p.put("yuhuid", uid)
        p.put("pool_id", pool_id)
        // Here draw_mark is sent under the key draw_remark, while the scan intent passes it as
        // draw_mark.
        p.put("draw_remark", draw_mark)
        p.put("draw_id", draw_id)
        ApiClient.request("/merchant/pond/fishbacketBindPool", p)
            .compose(RxSchedulers.applySchedulers())
            .subscribe(object : ApiObserver<HttpResult>() {
                // Network or parse failures are logged and reported to the user.
                override fun onFailure(e1: Throwable?) {
                    Log.i("drasdaws", e1.toString())
                    ToastUtils.showShort("绑定失败")
                }

                override fun onSuccess(result: HttpResult?) {
                    Log.i("drasdawssdadasdas", result.toString())
                    // Only code 1 counts as success and closes the screen; any other code, or a
                    // null result, shows the server message centred, with an empty string as the
                    // fallback.
                    if (result?.code == 1) {
                        ToastUtils.showShort("绑定成功");
                        finish()
                    } else {
                        ToastUtils2.showCenterToast(this@FishBindDeviceAct, result?.message ?: "")
                    }
                }
            })


    }

    override fun onDebounceClick(view: View) {}
    private fun onBindResult(result: ActivityResult) {
        // The scanner must finish with RESULT_OK and a "msg" extra equal to the same literal this
        // screen toasts on a successful submit. Any other result, including a cancelled scan,
        // leaves this screen open.
        if (result.resultCode == RESULT_OK) {
            val intent = result.data
            val msg = intent?.getStringExtra("msg")
            if (msg == "绑定成功") {
                finish()
            }

        }

    }

    private fun cancelClick(view: View) {
        // Declining the prompt does nothing
    }
}
