/*
 * Fills a live-rule dialog from a saved rule held as JSON, wires up its controls, and on save
 * posts the edited rule for one ticket to /merchant/ticket/saveLiveRule. The binder is called with
 * the binding and the dialog. bindView keeps two local values that the click handlers capture:
 * ishow, which tracks whether rightLayout is showing, and name_mask, the chosen mask. The cover is
 * kept in the fragment's live_cover, so CoverUploadCallback can replace it with an uploaded URL
 * before the rule is saved.
 */
package com.ixlelor.merchant.ui.yuxun.manager

import android.app.Dialog
import android.content.pm.PackageManager
import android.util.Log
import android.view.View
import android.widget.Toast

import androidx.core.content.ContextCompat

import com.blankj.utilcode.util.PermissionUtils
import app.binding2.DialogOutFishShowBinding
import com.ixlelor.network.HttpResult

import api.ApiClient
import app.dialog.AlertDialogBuilder
import util2.ImageLoader
import app.network.ApiObserver
import rx.RxSchedulers

import org.json.JSONObject

class RuleDialogBinder(val json: JSONObject,val fragment: TalviRelSaleListFragment,val ticketId:String) : (DialogOutFishShowBinding, Dialog) -> Unit {
    /**
     * Lets the object be passed wherever a (binding, dialog) -> Unit setup function is expected.
     */
    override fun invoke(binding: DialogOutFishShowBinding, dialog: Dialog) = bindView(binding, dialog)

    private fun bindView(binding: DialogOutFishShowBinding, dialog: Dialog) {
        Log.i("drawasda",json.toString())
        // Mirrors rightLayout's visibility. The footer toggle flips it, and nameText and
        // submitButton reset it to false when they hide the layout.
        var ishow=false
        // Starts from the rule's saved mask. The three mask options replace it.
        var name_mask=json.optString("name_mask")
        // Starts from the rule's saved cover. A successful cover upload replaces it.
        fragment.live_cover=json.optString("cover")

        // An empty object skips filling and leaves the fields blank. A non-empty object must carry
        // every key read below, because getString throws JSONException when a key is missing.
        if (json.length()>0){
            Log.i("drawasda",json.getString("is_live"))
            binding.switchButton.isChecked= json.getString("is_live")=="1"
            binding.phoneEdit.setText(json.getString("title"))
            // A limit of "0" is shown as 默认不限, and the save handler maps that text back to "0", so
            // an untouched field round-trips unchanged.
            if (json.getString("fish_limit_num")=="0"){
                binding.addressEdit.setText("默认不限")
            }else{
                binding.addressEdit.setText(json.getString("fish_limit_num"))
            }
            binding.subtitleText.text ="（已出"+json.getString("fish_caught_num")+")"
            // A rank of "0" leaves the field empty, and saving then sends an empty string rather
            // than "0".
            if (!json.getString("limit_rank").equals("0")){
                binding.limitRankEdit.setText(json.getString("limit_rank"))
            }
            binding.emailEdit.setText(json.getString("notice"))

            // Mask "0" is shown as 无 and "-1" as 全部. Any other value, such as a custom "3-8", is
            // shown as it is.
            if (json.getString("name_mask").equals("0")){
                binding.countText.text="无"
            }else if(json.getString("name_mask").equals("-1")){
                binding.countText.text="全部"

            }else{
                binding.countText.text=json.getString("name_mask")
            }
            ImageLoader.loadRoundedUrl(fragment.requireContext(),binding.iconImage,json.getString("cover"),5.0f)

        }
        // Shows or hides the mask options panel on each tap.
        binding.footerLayout.setOnClickListener {
            if(!ishow) {
                binding.rightLayout.visibility=View.VISIBLE
            }else{
                binding.rightLayout.visibility=View.GONE
            }
            ishow=!ishow

        }
        // Opens the custom range inputs and their submit button.
        binding.confirmText.setOnClickListener {
            binding.leftLayout.visibility=View.VISIBLE
            binding.submitButton.visibility= View.VISIBLE
        }
        binding.nameText.setOnClickListener {
            binding.leftLayout.visibility=View.GONE
            binding.submitButton.visibility= View.GONE
            name_mask="-1"
            binding.rightLayout.visibility=View.GONE
            ishow=false
            binding.countText.text="全部"
        }

        binding.okText.setOnClickListener {

            binding.leftLayout.visibility=View.GONE
            binding.submitButton.visibility= View.GONE
            name_mask="0"
            binding.rightLayout.visibility=View.GONE
            ishow=!ishow
            binding.countText.text="无"
        }
        binding.submitButton.setOnClickListener{
            binding.leftLayout.visibility=View.GONE
            binding.submitButton.visibility= View.GONE
            binding.rightLayout.visibility=View.GONE
            ishow=false
            // Joins the two inputs with a dash. Remark 3 and search 8 give "3-8", and two empty
            // inputs give "-".
            name_mask="${binding.remarkEdit.text}-${binding.searchEdit.text}"
            binding.countText.text=name_mask
        }
        binding.closeImage.setOnClickListener{
            dialog.dismiss()

        }
        binding.phoneText.setOnClickListener{
            dialog.dismiss()
        }
        binding.zipText.setOnClickListener{
            Log.i("drawasda",ticketId)
            // The switch state is sent as "1" or "0" for is_live, and the other values come from
            // the current field text.
            val s=   if (binding.switchButton.isChecked)  "1" else "0"
            val param = hashMapOf<String, String?>().apply {
                Log.i("drawasda",s)
                put("ticket_id", ticketId)
                put("is_live", s)
                put("title", binding.phoneEdit.text.toString().trim())
                put("limit_rank", binding.limitRankEdit.text.toString().trim())
                put("fish_limit_num", binding.addressEdit.text.toString().trim().let { if (it=="默认不限") "0" else it })
                put("name_mask", name_mask)
                // The saved cover, or the one uploaded since the dialog opened.
                put("live_cover", fragment.live_cover)
                put("notice", binding.emailEdit.text.toString().trim())
            }
            // The dialog is dismissed right after subscribing, so the reply only shows up as a
            // toast with the server message, and a failure is only logged.
            ApiClient.request("/merchant/ticket/saveLiveRule", param)
                .compose(RxSchedulers.ioToMain())
                .subscribe(object : ApiObserver<HttpResult>() {
                    override fun onFailure(p0: Throwable?) {
                        Log.i("drasdaws",p0.toString())
                    }

                    override fun onSuccess(t: HttpResult?) {
                        Log.i("drawasda",t?.message.toString())
                        Toast.makeText(fragment.requireContext(),t?.message, Toast.LENGTH_SHORT).show()
                    }

                })
            dialog.dismiss()
        }
        binding.iconImage.setOnClickListener{
            // Records which view should show the picked image before the picker starts.
            fragment.showImage=binding.iconImage
                // 如果两个权限中其中一个授权了,就不需要重新获取
                if (ContextCompat.checkSelfPermission(fragment.requireContext(), "android.permission.READ_EXTERNAL_STORAGE") == PackageManager.PERMISSION_GRANTED
                    || ContextCompat.checkSelfPermission(fragment.requireContext(), "android.permission.WRITE_EXTERNAL_STORAGE") == PackageManager.PERMISSION_GRANTED
                ) {
                    fragment.startSelectPhoto(1, 11)
                    return@setOnClickListener
                }

                // When neither storage permission is granted, the user is asked for consent first.
                // The picker starts only after 同意 and a granted request, and a denial or 拒绝 leaves
                // things unchanged.
                val mAlertDialog = AlertDialogBuilder(fragment.requireContext())
                mAlertDialog.create()
                    .setNumber("上传图片，需要获取相册图片，获取相册图片功能需要获取存储相关权限，是否同意？")
                    .setPositiveButton("同意") {
                        PermissionUtils.permission(
                            "android.permission.READ_EXTERNAL_STORAGE",
                            "android.permission.WRITE_EXTERNAL_STORAGE"
                        )
                            .callback(object : PermissionUtils.SimpleCallback {
                                override fun onGranted() {
                                    fragment.startSelectPhoto(1, 11)
                                }

                                override fun onDenied() {}
                            })
                            .request()
                    }
                    .setNegativeButton("拒绝") {}.show()

        }
    }
}
