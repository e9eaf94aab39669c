/*
 * Screen for editing one ticket's fish-ranking live rule: it loads the last saved rule, lets the
 * user change it, and posts the whole rule back. On creation it reads ticket_id from the intent,
 * requests the rule and fills the form through showOutFishShow, while bindingView wires the click
 * handlers. The four show flags, name_mask and liveCover are fields shared by the loader, the
 * toggle and dialog handlers, and saveLiveRule, which reads them only when the user saves. A new
 * cover goes through a permission check, the gallery, onActivityResult, compression and upload,
 * and only ImageUploadCallback writes its URL into liveCover.
 */
package com.ixlelor.merchant.ui.outfish

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.util.Log
import android.view.Gravity
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.ImageView
import android.widget.Toast
import com.blankj.utilcode.util.ToastUtils
import androidx.core.content.ContextCompat
import app.binding2.ActOutFinshBinding
import app.binding2.DialogMaskBinding
import app.binding2.DialogShowTextBinding
import app.dialog.AlertDialogBuilder
import app.network.ApiObserver
import com.blankj.utilcode.util.PermissionUtils
import com.ixlelor.merchant.R
import com.ixlelor.merchant.ui.pond.info.upload.PondPhotoUploader
import com.ixlelor.module_base.page.BaseV2Activity
import com.ixlelor.network.HttpResult
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureConfig
import com.luck.picture.lib.config.PictureMimeType
import engine.PictureImageEngine
import api.ApiClient
import rx.RxSchedulers
import ui.dialog.BindingDialog
import util2.ImageLoader
import util2.ToastUtils2
import callback.UploadCallback
import java.io.File
import org.json.JSONObject

class OutFishAct : BaseV2Activity<ActOutFinshBinding>(BindingInflater) {
    var ishow:Boolean=false
    /**
     * Read from the intent's "ticket_id" extra, or empty if that extra is absent; it is sent with
     * both the load and the save request.
     */
    private var ticketId: String = ""
    /**
     * Cover URL sent as live_cover on save; it starts as the loaded rule's "cover" and is replaced
     * only when an upload reports a URL.
     */
    var liveCover: String = ""
    // 默认全部
    private var showOrderCount: Boolean = true
    private var showNowPerson: Boolean = true
    private var showDuration: Boolean = true
    private var showFishWeight: Boolean = true
    /**
     * Encoded as "0" for no mask, "-1" for masking everyone, or "first-second" from the two range
     * inputs, for example "3-10"; the same string is sent on save.
     */
    var name_mask: String = ""
    /**
     * Target view for the picked cover preview; it stays null until the first cover click, and
     * onActivityResult loads the compressed image into it.
     */
    private var coverImage: ImageView? = null

    /**
     * bindingView runs right after the request is subscribed, not after the response, so the user
     * can toggle options before the rule arrives and have them overwritten by showOutFishShow.
     */
    override fun onPageViewCreated(savedInstanceState: Bundle?) {
        ticketId = intent.getStringExtra("ticket_id") ?: "";
        val params = HashMap<String, String>()
        params["ticket_id"] = ticketId
        ApiClient.get("/merchant/ticket/getLastLiveRule", params)
            .compose(RxSchedulers.mainThread())
            .subscribe(object : ApiObserver<HttpResult>() {
                // A failed load is only logged, so the form keeps its default values (all flags
                // on, empty fields).
                override fun onFailure(throwable: Throwable?) {
                    Log.i("drasdaws", throwable.toString())
                }

                override fun onSuccess(data: HttpResult?) {
                    Log.i("drawasda", data?.data.toString())
                    // The payload is turned back into text and parsed, so the server's data must
                    // be the text of a JSON object for the form to be filled.
                    val json = JSONObject(data?.data.toString())
                    showOutFishShow(json)
                }
            })

        bindingView()
    }

    override fun loadData() {
        appBarView?.setTitle("出鱼榜设置")
    }

    private fun bindingView() {
        binding.run {
            ivIconFive.setOnClickListener { view -> showFishTotalTip(view) }
            ivIconFour.setOnClickListener { view -> showRankLimitTip(view) }
            ivArrowOne.setOnClickListener { view -> showNameMaskTip(view) }
            ivIconOne.setOnClickListener { view -> toggleShowOrderCount(view) }
            ivIconTwo.setOnClickListener { view -> toggleShowNowPerson(view) }
            ivIconSix.setOnClickListener { view -> toggleShowDuration(view) }
            layoutConstraintThree.setOnClickListener { view -> showNameMaskDialog(view) }
            ivIconThree.setOnClickListener { view -> toggleShowFishWeight(view) }
            tvLabelFour.setOnClickListener { view -> saveLiveRule(view) }
            ivStatusIcon.setOnClickListener { view -> onCoverPickClick(view) }
        }
    }

    private fun ignoreClick(v: View) {
    }

    /**
     * The dialog appears only when both storage permissions are denied; if either one is granted,
     * the gallery opens directly with request code 11, which onActivityResult matches.
     */
    private fun onCoverPickClick(view: View) {
        coverImage = binding.ivStatusIcon
        if (ContextCompat.checkSelfPermission(
                this,
                android.Manifest.permission.READ_EXTERNAL_STORAGE
            ) != PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(
                this,
                android.Manifest.permission.WRITE_EXTERNAL_STORAGE
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            // Agreeing goes on to the system permission request; refusing closes the dialog
            // without opening the gallery.
            AlertDialogBuilder(this).create()
                .setNumber("上传图片，需要获取相册图片，获取相册图片功能需要获取存储相关权限，是否同意？")
                .setPositiveButton("同意") { v -> requestStoragePermission(v) }
                .setNegativeButton("拒绝") { v -> ignoreClick(v) }
                .show()
        } else {
            openGallery(1, 11)
        }
    }

    private fun requestStoragePermission(view: View) {
        // When both permissions are granted, the gallery opens with the same arguments as the
        // direct path; a denial does nothing further.
        PermissionUtils.permission(
            android.Manifest.permission.READ_EXTERNAL_STORAGE,
            android.Manifest.permission.WRITE_EXTERNAL_STORAGE
        )
            .callback(object : PermissionUtils.SimpleCallback {
                override fun onGranted() {
                    openGallery(1, 11)
                }

                override fun onDenied() {

                }
            }).request()
    }

    private fun openGallery(selectNumber: Int, requestCode: Int) {
        // Multiple-selection mode is capped by maxSelectNum, which is 1 from both callers; only
        // JPEG and PNG images are listed, there is no camera entry, and the pick returns through
        // onActivityResult with requestCode.
        PictureSelector.create(this)
            .openGallery(PictureMimeType.ofImage())
            .imageEngine(PictureImageEngine.create())
            .selectionMode(PictureConfig.MULTIPLE)
            .isCamera(false)
            .queryMimeTypeConditions(
                PictureMimeType.ofJPEG(),
                PictureMimeType.ofPNG()
            )
            .maxSelectNum(selectNumber)
            .forResult(requestCode)
    }

    /**
     * An empty object leaves the form untouched; otherwise every key read below must be present,
     * because JSONObject.getString and getInt throw for missing keys.
     */
    fun showOutFishShow(data: JSONObject) {
        if (data.length() > 0) {
            Log.i("drawasda", data.getString("is_live"))
            // 出鱼榜开关
            binding.switchToggle.isChecked = data.getString("is_live") == "1"
            // 出鱼榜标题
            binding.etFieldTwo.setText(data.getString("title"))
            // 封面图
            liveCover = data.getString("cover")
            // 出鱼限制
            if (data.getString("fish_limit_num") != "0") {
                // A limit of "0" leaves the field blank, so the user sees an empty box rather than
                // a zero, and saving it unchanged sends an empty string.
                binding.etFieldFour.setText(data.getString("fish_limit_num"))
            }

            //  展示总渔获
            if (data.getInt("show_order_count") == 1) {
                showOrderCount = true;
                binding.ivIconOne.setBackgroundResource(R.drawable.sele_icons);
            } else {
                showOrderCount = false;
                binding.ivIconOne.setBackgroundResource(R.drawable.no_sele_icon);
            }

            // 展示当前人数
            if (data.getInt("show_now_person") == 1) {
                showNowPerson = true;
                binding.ivIconTwo.setBackgroundResource(R.drawable.sele_icons);
            } else {
                showNowPerson = false;
                binding.ivIconTwo.setBackgroundResource(R.drawable.no_sele_icon);
            }

            // 展示钓鱼时长
            if (data.getInt("show_duration") == 1) {
                showDuration = true;
                binding.ivIconSix.setBackgroundResource(R.drawable.sele_icons);
            } else {
                showDuration = false;
                binding.ivIconSix.setBackgroundResource(R.drawable.no_sele_icon);
            }

            // 展示重量
            if (data.getInt("show_fish_weight") == 1) {
                showFishWeight = true;
                binding.ivIconThree.setBackgroundResource(R.drawable.sele_icons);
            } else {
                showFishWeight = false;
                binding.ivIconThree.setBackgroundResource(R.drawable.no_sele_icon);
            }

            // 已出
            binding.tvValueOne.setText("（已出" + data.getString("fish_caught_num") + ")")
            // As with fish_limit_num, a rank limit of "0" is not written into the field.
            if (data.getString("limit_rank") != "0") {
                binding.etFieldOne.setText(data.getString("limit_rank"))
            }

            binding.etFieldThree.setText(data.getString("notice"))

            // Loaded masks are labelled "无" for "0" and "全部" for "-1", while the mask dialog
            // writes "无限制" and "全部遮罩"; any other value, such as "3-10", is shown as it is.
            if (data.getString("name_mask") == "0") {
                binding.tvValueFour.setText("无");
            } else if (data.getString("name_mask") == "-1") {
                binding.tvValueFour.setText("全部");
            } else {
                binding.tvValueFour.setText(data.getString("name_mask"));
            }

            name_mask = data.getString("name_mask");
            Log.i("drawasda", data.getString("cover"))
            // The cover is shown from its URL with a corner radius of 5, while liveCover keeps the
            // same URL for saving.
            ImageLoader.loadRoundedUrl(this, binding.ivStatusIcon, data.getString("cover"), 5f)
        }
    }

    private fun showFishTotalTip(view: View) {
        // Tip type 0 makes TipDialogBinder build its own text, so the empty content passed here is
        // not used.
        showTigDialog(0, "")
    }

    fun showTigDialog(tipType: Int, content: String) {
        // Inflates dialog_show_text, and TipDialogBinder fills it according to tipType.
        BindingDialog<DialogShowTextBinding>(this, R.layout.dialog_show_text).show(
            TipDialogBinder(
                tipType,
                content
            )
        )
    }

    private fun showRankLimitTip(view: View) {
        val content = "如设定了展示名次为：20，则只有前20名的钓友显示在出鱼排行榜。"
        showTigDialog(1, content)
    }

    private fun showNameMaskTip(view: View) {
        val content = "如设置了昵称遮罩，被设置的名次的钓友姓名将做虚化处理。"
        showTigDialog(2, content)
    }

    /**
     * The flag and the icon background always change together, so the icon tells what the next
     * save will send; the other three toggles follow the same pattern.
     */
    private fun toggleShowOrderCount(view: View) {
        if (!showOrderCount) {
            binding.ivIconOne.setBackgroundResource(R.drawable.sele_icons)
            showOrderCount = true
        } else {
            binding.ivIconOne.setBackgroundResource(R.drawable.no_sele_icon)
            showOrderCount = false
        }
    }

    private fun showNameMaskDialog(view: View) {
        // Bottom dialog for the name mask, where isShow records the option chosen in this session:
        // 0 for none yet, 1 for all, 2 for no mask, 3 for a custom range. "All" and "no mask"
        // change name_mask and the summary text at once, while a range is only stored when
        // confirmed.
        BindingDialog<DialogMaskBinding>(this, R.layout.dialog_mask, Gravity.BOTTOM, -1).show { binding, dialog ->
            var isShow = 0
            if (name_mask == "0") {
                binding.maskIconTwo.setBackgroundResource(R.drawable.sele_icons)
            } else if (name_mask == "-1") {
                binding.maskIconOne.setBackgroundResource(R.drawable.sele_icons)
            } else {
                binding.maskIconThree.setBackgroundResource(R.drawable.sele_icons)
                // A mask such as "3-10" splits into "3" and "10"; a value without a dash fills
                // only the first input, because getOrElse supplies an empty second part.
                binding.maskFirstInput.setText(name_mask.split("-")[0])
                binding.maskSecondInput.setText(name_mask.split("-").getOrElse(1) { "" })
            }
            // 全部遮罩
            binding.maskLayout.setOnClickListener {
                name_mask = "-1";
                this@OutFishAct.binding.tvValueFour.text = "全部遮罩"
                binding.maskIconOne.setBackgroundResource(R.drawable.sele_icons)
                binding.maskIconThree.setBackgroundResource(R.drawable.no_sele_icon)
                binding.maskIconTwo.setBackgroundResource(R.drawable.no_sele_icon)
                binding.maskFirstInput.clearFocus()
                binding.maskSecondInput.clearFocus()

                val imm = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
                imm.hideSoftInputFromWindow(binding.maskFirstInput.windowToken, 0)
                isShow = 1
            }
            // 不遮罩
            binding.maskLayoutThree.setOnClickListener {
                name_mask = "0";
                this@OutFishAct.binding.tvValueFour.text = "无限制"
                binding.maskIconTwo.setBackgroundResource(R.drawable.sele_icons)
                binding.maskIconThree.setBackgroundResource(R.drawable.no_sele_icon)
                binding.maskIconOne.setBackgroundResource(R.drawable.no_sele_icon)

                binding.maskFirstInput.clearFocus()
                binding.maskSecondInput.clearFocus()

                // 获取 InputMethodManager
                val imm = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
                // 隐藏键盘（需要传入一个关联的视图）
                imm.hideSoftInputFromWindow(binding.maskFirstInput.windowToken, 0)
                isShow = 2
            }
            // 范围
            binding.maskIconThree.setOnClickListener {
                isShow = 3
                binding.maskIconThree.setBackgroundResource(R.drawable.sele_icons)
                binding.maskIconTwo.setBackgroundResource(R.drawable.no_sele_icon)
                binding.maskIconOne.setBackgroundResource(R.drawable.no_sele_icon)
            }
            binding.maskFirstInput.setOnFocusChangeListener { _, hasFocus ->
                if (hasFocus) {
                    isShow = 3
                    binding.maskIconThree.setBackgroundResource(R.drawable.sele_icons)
                    binding.maskIconTwo.setBackgroundResource(R.drawable.no_sele_icon)
                    binding.maskIconOne.setBackgroundResource(R.drawable.no_sele_icon)
                    // EditText 获得了焦点
                    Log.d("EditTextFocus", "EditText 获取了焦点")
                }
            }
            binding.maskSecondInput.setOnFocusChangeListener { _, hasFocus ->
                if (hasFocus) {
                    isShow = 3
                    binding.maskIconThree.setBackgroundResource(R.drawable.sele_icons)
                    binding.maskIconTwo.setBackgroundResource(R.drawable.no_sele_icon)
                    binding.maskIconOne.setBackgroundResource(R.drawable.no_sele_icon)
                    // EditText 获得了焦点
                    Log.d("EditTextFocus", "EditText 获取了焦点")
                }
            }
            // 确定
            binding.maskActionText.setOnClickListener {
                // For a range both inputs must be non-empty, for example 3 and 10 give "3-10";
                // otherwise a toast asks for the range and the dialog stays open. Other options
                // only dismiss, since their click already set name_mask, and with isShow still 0
                // the old mask is kept.
                if (isShow == 3) {
                    if (binding.maskFirstInput.text.toString().isNotEmpty() && binding.maskSecondInput.text.toString().isNotEmpty()) {
                        name_mask = binding.maskFirstInput.text.toString() + "-" + binding.maskSecondInput.text
                        this@OutFishAct.binding.tvValueFour.text = name_mask;
                        dialog.dismiss();
                    } else {
                        ToastUtils2.showCenterToast(this@OutFishAct, "请输入自定义范围")
                    }
                } else {
                    dialog.dismiss();
                }
            }

        }
    }

    private fun toggleShowNowPerson(view: View) {
        if (!showNowPerson) {
            binding.ivIconTwo.setBackgroundResource(R.drawable.sele_icons);
            showNowPerson = true;
        } else {
            binding.ivIconTwo.setBackgroundResource(R.drawable.no_sele_icon);
            showNowPerson = false;
        }
    }

    private fun toggleShowDuration(view: View) {
        if (!showDuration) {
            binding.ivIconSix.setBackgroundResource(R.drawable.sele_icons);
            showDuration = true;
        } else {
            binding.ivIconSix.setBackgroundResource(R.drawable.no_sele_icon);
            showDuration = false;
        }
    }

    private fun toggleShowFishWeight(view: View) {
        if (!showFishWeight) {
            binding.ivIconThree.setBackgroundResource(R.drawable.sele_icons);
            showFishWeight = true;
        } else {
            binding.ivIconThree.setBackgroundResource(R.drawable.no_sele_icon);
            showFishWeight = false;
        }
    }

    /**
     * Builds the whole rule from the current views and fields, with text trimmed, so blank inputs
     * are sent as empty strings. On success it shows the server's message and closes the screen; a
     * failure is only logged and the screen stays open.
     */
    private fun saveLiveRule(view: View) {
        Log.i("drawasda", ticketId);
        val isShow = if (binding.switchToggle.isChecked) "1" else "0";
        Log.i("drawasda", isShow);
        val params = HashMap<String, String>()
        params["ticket_id"] = ticketId
        params["is_live"] = isShow
        params["title"] = binding.etFieldTwo.text.toString().trim()
        params["limit_rank"] = binding.etFieldOne.text.toString().trim()
        params["fish_limit_num"] = binding.etFieldFour.text.toString().trim()
        params["name_mask"] = name_mask
        // If the upload of a newly picked cover has not reported a URL yet, or failed, the
        // previous cover URL is sent.
        params["live_cover"] = liveCover
        params["notice"] = binding.etFieldThree.text.toString().trim()
        params["show_order_count"] = if (showOrderCount) "1" else "0"
        params["show_now_person"] = if (showNowPerson) "1" else "0"
        params["show_duration"] = if (showDuration) "1" else "0"
        params["show_fish_weight"] = if (showFishWeight) "1" else "0"
//储存活况设置
        ApiClient.post("/merchant/ticket/saveLiveRule", params).compose(RxSchedulers.mainThread())
            .subscribe(object : ApiObserver<HttpResult>() {
                override fun onFailure(throwable: Throwable?) {
                    Log.i("drasdaws", throwable.toString())
                }

                override fun onSuccess(data: HttpResult?) {
                    Log.i("drawasda", data?.message.toString())
                    Toast.makeText(this@OutFishAct, data?.message, Toast.LENGTH_SHORT).show()
                    finish()
                }
            })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Matches the request code used in openGallery. A cancelled pick does nothing.
        if (requestCode == 11 && resultCode == Activity.RESULT_OK) {
            // Selection is capped at one image, so only the first compressed file is previewed
            // from its local copy and then uploaded under "ticket_rule"; ImageUploadCallback later
            // sets liveCover from the reported URL.
            val selectList = PictureSelector.obtainMultipleResult(data)
            PondPhotoUploader.compressPhotos(this, selectList, object : UploadCallback {
                override fun onSuccess(compressedImages: MutableList<File>) {
                    Log.i("drawasda", compressedImages[0].toString())
                    ImageLoader.loadRoundedFile(this@OutFishAct, coverImage, compressedImages[0], 5f)
                    PondPhotoUploader.uploadImage("ticket_rule", compressedImages[0],
                        ImageUploadCallback(this@OutFishAct)
                    )
                }

                override fun onFailure(
                    message: String?, failFiles: MutableList<File>?
                ) {
                    // A null message from the compressor falls back to the fixed failure text.
                    ToastUtils.showShort(message ?: "图片压缩失败")
                }
            })
        }
    }
}
