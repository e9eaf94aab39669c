/*
 * Runs a camera QR scanner whose handling of a decoded code depends on the "type" extra read in
 * initData. For "fishType", the "id" value is pulled from the scanned URL and posted together with
 * the pool and draw extras to a binding endpoint. For any other type, the raw result is sent to
 * ScanCodeApi.checkCode, and a returned "scheme" is routed as a deep link. onStart starts the
 * camera and spotting, onStop stops the camera and onDestroy releases the view. After a rejected
 * result, scanning restarts through startSpot, either directly or from the tip popup's buttons.
 */
package com.ixlelor.merchant.ui.scanqrcode

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Vibrator
import android.text.TextUtils
import android.util.Log
import android.view.View
import cn.bingoogolapple.qrcode.core.QRCodeView
import com.blankj.utilcode.util.ToastUtils
import com.ixlelor.merchant.ui.pools.fenvavan.popup.FenvaVanTipPopup
import com.ixlelor.module_base.base.JgBaseActivity
import com.ixlelor.network.HttpResult
import app.binding2.ScanQrCodeBinding
import app.dialog.DeepLinkRouter
import app.network.ApiObserver
import scan.ScanCodeApi
import api.ApiClient
import click.ClickUtils
import rx.RxSchedulers

@Suppress("DEPRECATION")
class ScanQRCodeActivity :
    JgBaseActivity<ScanQrCodeBinding>(), QRCodeView.Delegate {

    /**
     * Empty when the "type" extra is absent, which sends every scan down the checkCode branch.
     */
    private var scanType = ""

    /**
     * Tracks whether the flashlight is on so the light button can toggle it; onStart resets it to
     * false.
     */
    private var torchOn = false
    lateinit var draw_id: String
    lateinit var draw_mark: String
    lateinit var pool_id: String

    private fun vibrate2() {
        val vibrator = this.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
        vibrator.vibrate(200)
    }

    fun extractIdFromUrl(url: String): String? {
        Log.i("ceshis",url)
        val regex = "id=([^&]+)"
        val matchResult = Regex(regex).find(url)
        return matchResult?.groups?.get(1)?.value
    }

    override fun initData(bundle: Bundle) {
        scanType = intent.getStringExtra("type") ?: ""
        // Missing extras default to "0". These lateinit fields must be assigned before
        // onScanQRCodeSuccess reads them, or Kotlin throws UninitializedPropertyAccessException.
        draw_id = intent.getStringExtra("draw_id") ?: "0"
        draw_mark = intent.getStringExtra("draw_mark") ?: "0"
        pool_id = intent.getStringExtra("pool_id") ?: "0"
    }

    override fun enableCreateTitleBar() = false

    override fun initViews(bundle: Bundle?) {

        binding.scanView.setDelegate(this)
        // Back and light clicks both go through debouncing, so rapid taps cannot toggle the torch
        // twice or finish twice.
        ClickUtils.applyDebouncing(arrayOf<View>(binding.ivBack, binding.llLight)) {
            onDebounceClick(it)
        }

    }

    override fun onDebounceClick(view: View) {
        if (view == binding.ivBack) {
            finish()
        } else if (view == binding.llLight) {
            if (!torchOn) {
                binding.scanView.openFlashlight()
                // The tip text names the next action, so it reads "close" while the light is on.
                binding.tipView.text = "轻触关闭"
            } else {
                binding.scanView.closeFlashlight()
                binding.tipView.text = "轻触照亮"
            }
            // The flag flips after the call, so each tap alternates open and close.
            torchOn = !torchOn
        }
    }

    override fun doBusiness() {
    }

    override fun onDestroy() {
        // Releases the scanner view before the base class tears the activity down.
        binding.scanView.onDestroy()
        super.onDestroy()
    }

    override fun onScanQRCodeOpenCameraError() {
        ToastUtils.showLong("打开相机出错")
    }

    override fun onScanQRCodeSuccess(result: String?) {
        Log.i("drasdaws",scanType?:"1111")
        Log.i("drasdaws",pool_id?:"1111")
        Log.i("drasdaws",draw_mark?:"1111")
        Log.i("drasdaws",draw_id?:"1111")

        if(scanType=="fishType"){
            // A null result becomes the string "null", which has no "id=", so key is null and "0"
            // is sent as yuhuid.
            val key =  extractIdFromUrl(result.toString())
            Log.i("drasdaws",key?:"1111")
            val hashMap0 = HashMap<String, String>()
            hashMap0["yuhuid"] = key?:"0"
            hashMap0["pool_id"] = pool_id
            hashMap0["draw_remark"] = draw_mark
            hashMap0["draw_id"] = draw_id
            ApiClient.request("/merchant/pond/fishbacketBindPool", hashMap0)
                .compose(
                    RxSchedulers.applySchedulers()
                )
                .subscribe(object : ApiObserver<HttpResult?>() {
                    override fun onFailure(e: Throwable?) {
                        Log.i("drasdaws",e.toString())
                        ToastUtils.showShort("绑定失败")
                        // A transport failure resumes spotting so the user can rescan without
                        // leaving the screen.
                        binding.scanView.startSpot()
                    }

                    override fun onSuccess(res: HttpResult?) {
                        Log.i("drasdaws",res?.code.toString())
                        // Only code 1 closes the screen with RESULT_OK and the "msg" extra. Other
                        // codes and failures show a toast and resume scanning, so the screen stays open.
                        if(res?.code==1){
                            ToastUtils.showShort("绑定成功")
                            var result = Intent()
                            result.putExtra("msg", "绑定成功")
                            setResult(Activity.RESULT_OK, result)
                            finish()
                        } else {
                            ToastUtils.showShort("绑定失败")
                            binding.scanView.startSpot()
                        }


                    }
                })
        }else{
            // Only the ticket-check branch vibrates on a decoded code.
            vibrate2()
            ScanCodeApi.checkCode(result,
                object : ApiObserver<HttpResult?>() {
                    override fun onSuccess(json: HttpResult?) {
                        Log.i("drasdaws",json.toString())
                        if(json==null){
                            // A null response is treated like a failure and shows the default tip
                            // text.
                            showTip("")
                        }else{
                            // A positive code with a "scheme" field routes and closes the screen.
                            // A positive code without it shows no popup and does not resume
                            // spotting.
                            if (json.code > 0) {
                                if (json.data.has("scheme")) {
                                    val url = json.data.get("scheme").asString
                                    DeepLinkRouter.routeUri(url)
                                    finish()
                                }
                            } else {
                                // Zero or negative codes show the server message, or the default
                                // text when the message is empty.
                                showTip(json.message)
                            }
                        }

                    }

                    override fun onFailure(ex: Throwable?) {
                        showTip("")
                    }
                })
        }
    }

    override fun onCameraAmbientBrightnessChanged(isDark: Boolean) {
    }

    /**
     * Each return to the foreground restarts the camera and spotting, and resets torchOn and the
     * label together so they match.
     */
    override fun onStart() {
        super.onStart()
        binding.scanView.startCamera()
        binding.scanView.startSpotAndShowRect()
        torchOn = false
        binding.tipView.text = "轻触照亮"
    }

    override fun onStop() {
        // Stops the camera while the activity is hidden; onStart is its counterpart.
        binding.scanView.stopCamera()
        super.onStop()
    }

    /**
     * Shows a popup with the given message, or the default failure text when the message is empty.
     * Both of its buttons restart spotting, so dismissing it either way continues scanning.
     */
    fun showTip(message: String) {
        val popup = FenvaVanTipPopup(this)
        popup.setTipContent(
            true,
            if (TextUtils.isEmpty(message)) "验票失败" else message,
            "",
            "",
            "继续验票",
            ""
        )

        popup.setOnButtonClickListener(object : FenvaVanTipPopup.OnTipButtonClickListener {
            override fun onPositiveClick() {
                binding.scanView.startSpot()
            }

            override fun onNegativeClick() {
                binding.scanView.startSpot()
            }
        })

        popup.showPopupWindow()
    }
}
