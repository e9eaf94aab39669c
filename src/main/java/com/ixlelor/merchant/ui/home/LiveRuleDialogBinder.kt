/*
 * Fills the live rule dialog from a JSON object and saves its edits to the server. invoke receives
 * the dialog's binding and the dialog itself; it copies info into the fields, then wires listeners
 * that share two local variables: nameMask, the value sent as name_mask, and showStyle, which
 * tracks whether the mask chooser panel is shown. The cover image ties back to HomeActivity:
 * tapping it stores the ImageView in coverImage and opens the gallery with request 11, and the
 * save button reads liveCoverUrl at the moment it is pressed.
 */
package com.ixlelor.merchant.ui.home

import android.Manifest
import android.annotation.SuppressLint
import android.app.Dialog
import android.content.pm.PackageManager
import android.util.Log
import android.view.View
import android.widget.Toast
import androidx.core.content.ContextCompat
import app.binding2.DialogOutFishShowBinding
import app.dialog.AlertDialogBuilder
import app.network.ApiObserver
import com.blankj.utilcode.util.PermissionUtils
import com.ixlelor.network.HttpResult
import api.ApiClient
import rx.RxSchedulers
import util2.ImageLoader
import org.json.JSONObject

class LiveRuleDialogBinder(private val info: JSONObject,private var activity: HomeActivity,private  var ticketId: String) : Function2<DialogOutFishShowBinding, Dialog, Unit> {
        @SuppressLint("SetTextI18n")
        override fun invoke(dialogBinding: DialogOutFishShowBinding, dialog: Dialog) {
            Log.i("drawasda", info.toString())

            // nameMask starts as "" and takes info's name_mask when info is not empty. The three
            // choices below replace it.
            var nameMask=""
            var showStyle=false
            // An empty object leaves every field blank; a non-empty one must hold is_live, title,
            // fish_limit_num, fish_caught_num, limit_rank, notice, name_mask and cover, since
            // getString throws JSONException on a missing key.
            if (info.length() > 0){

                Log.i("drawasda", info.getString("is_live").toString())
                // The switch is on only for the exact string "1".
                dialogBinding.switchButton.isChecked = info.getString("is_live")=="1"
                dialogBinding.phoneEdit.setText(info.getString("title"))

                // A limit of "0" is shown as 默认不限, and submit sends the field's trimmed text as
                // fish_limit_num, with 默认不限 sent as "0".
                if (info.getString("fish_limit_num")=="0"){
                    dialogBinding.addressEdit.setText("默认不限")

                }else{
                    dialogBinding.addressEdit.setText(info.getString("fish_limit_num"))
                }
                dialogBinding.subtitleText.text="（已出"+info.getString("fish_caught_num")+")"
                //排名限制
                if (info.getString("limit_rank")!="0"){
                    dialogBinding.limitRankEdit.setText(info.getString("limit_rank"))
                }
                //设置通告
                dialogBinding.emailEdit.setText(info.getString("notice"))
                nameMask=info.getString("name_mask")
                // The values "0" and "-1" get fixed labels; any other value, such as a range made
                // by the submit button, is shown as it is.
                if (info.getString("name_mask")=="0"){
                    dialogBinding.countText.text="无"

                }else if (info.getString("name_mask")=="-1"){
                    dialogBinding.countText.text="全部"
                }else{
                    dialogBinding.countText.text=info.getString("name_mask")
                }
                ImageLoader.instance.loadRoundedUrl(      activity   ,dialogBinding.iconImage, info.getString("cover"),5f)
            }

            // Each tap flips the chooser panel between shown and hidden, and showStyle records
            // which.
            dialogBinding.footerLayout.setOnClickListener{
                if (!showStyle){
                    dialogBinding.rightLayout.visibility=View.VISIBLE
                }else{
                    dialogBinding.rightLayout.visibility=View.GONE
                }
                showStyle=!showStyle
            }
            dialogBinding.confirmText.setOnClickListener{
                dialogBinding.leftLayout.visibility=View.VISIBLE
                dialogBinding.submitButton.visibility=View.VISIBLE
            }
            // Picks "-1", the value labelled 全部 above, and closes the chooser.
            dialogBinding.nameText.setOnClickListener{
                dialogBinding.leftLayout.visibility=View.GONE
                dialogBinding.submitButton.visibility=View.GONE
                nameMask="-1"
                dialogBinding.rightLayout.visibility=View.GONE
                showStyle=false
                dialogBinding.countText.text="全部"
            }
            // Picks "0", labelled 无, and hides the chooser panels.
            dialogBinding.okText.setOnClickListener{
                dialogBinding.leftLayout.visibility=View.GONE
                dialogBinding.submitButton.visibility=View.GONE
                nameMask="0"
                dialogBinding.rightLayout.visibility=View.GONE
                showStyle=!showStyle
                dialogBinding.countText.text="无"
            }
            // Joins the two range fields as remark-search; for example, 3 and 10 give "3-10",
            // which is sent as name_mask on save.
            dialogBinding.submitButton.setOnClickListener{
                dialogBinding.leftLayout.visibility=View.GONE
                dialogBinding.submitButton.visibility=View.GONE
                dialogBinding.rightLayout.visibility=View.GONE
                showStyle=false
                val searchEdit = dialogBinding.searchEdit.text.toString()
                val remarkEdit = dialogBinding.remarkEdit.text.toString()
                nameMask = "$remarkEdit-$searchEdit"
                dialogBinding.countText.text=nameMask
            }
            dialogBinding.closeImage.setOnClickListener {
                dialog.dismiss()
            }
            dialogBinding.phoneText.setOnClickListener{
                dialog.dismiss()
            }
            // Builds the saveLiveRule request: is_live is "1" or "0" from the switch, the text
            // fields are trimmed, and live_cover is whatever liveCoverUrl holds at this moment.
            // The dialog is dismissed right after subscribing, without waiting for the reply; a
            // success toasts the server message and a failure is only logged.
            dialogBinding.zipText.setOnClickListener{
                Log.i("drawasda", ticketId)
                val x = if (dialogBinding.switchButton.isChecked) {
                    "1"
                } else {
                    "0"
                }
                val params: MutableMap<String, String> = mutableMapOf()
                Log.i("drawasda", x)
                params["ticket_id"] = ticketId
                params["is_live"] = x
                params["title"] = dialogBinding.phoneEdit.text.toString().trim()
                params["limit_rank"] = dialogBinding.limitRankEdit.text.toString().trim()
                params["fish_limit_num"] = dialogBinding.addressEdit.text.toString().trim().let { if (it=="默认不限") "0" else it }
                params["name_mask"] = nameMask
                params["live_cover"] = activity.liveCoverUrl
                params["notice"] = dialogBinding.emailEdit.text.toString().trim()
                ApiClient.request(
                    "/merchant/ticket/saveLiveRule",
                    params
                ).compose(RxSchedulers.ioMain()).subscribe(object : ApiObserver<HttpResult>() {
                    override fun onSuccess(result: HttpResult?) {
                        Log.i("drawasda", result?.message.toString())
                        Toast.makeText(activity, result?.message, 0).show()
                    }

                    override fun onFailure(e: Throwable?) {
                        Log.i("drasdaws", e.toString())
                    }
                })
                dialog.dismiss()

            }
            // Storing the ImageView first lets HomeActivity draw the picked image into it. The
            // consent prompt appears only when both storage permissions are missing; with either
            // one granted, the gallery opens at once for one image under request 11. Refusing the
            // prompt or denying the permission does nothing.
            dialogBinding.iconImage.setOnClickListener{
                activity.coverImage = dialogBinding.iconImage
                if (ContextCompat.checkSelfPermission(
                        activity,
                        Manifest.permission.READ_EXTERNAL_STORAGE
                    ) != PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(
                        activity,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE
                    ) != PackageManager.PERMISSION_GRANTED
                ) {
                    AlertDialogBuilder(activity)
                        .create()
                        .setNumber("上传图片，需要获取相册图片，获取相册图片功能需要获取存储相关权限，是否同意？")
                        .setPositiveButton(
                            "同意"
                        ) {
                            PermissionUtils.permission(
                                Manifest.permission.READ_EXTERNAL_STORAGE,
                                Manifest.permission.WRITE_EXTERNAL_STORAGE
                            ).callback(object : PermissionUtils.SimpleCallback {
                                override fun onGranted() {
                                    activity.openGallery(1, 11)
                                }
                                override fun onDenied() {
                                }
                            }).request()
                        }
                        .setNegativeButton(
                            "拒绝",
                        ) { }.show()
                } else {
                    activity.openGallery(1, 11)
                }
            }

        }

    }
