/*
 * Fetches the pond QR code configuration from the server and shows its QR code and group image,
 * lets the user save the QR code to the gallery, and lets them replace the group image. loadData
 * parses the response into myCrCodeInfo and renders qrBitmap, which onSaveClick later writes
 * through MediaStore. An upload runs through onUploadClick, the permission prompt, openGallery
 * with request code 11, onActivityResult, compression and upload, and ends in saveImg. Any failed
 * upload or save step goes through onImgSaveFailed, which calls loadData again to restore what the
 * server holds.
 */
package com.ixlelor.merchant.ui.home

import android.annotation.SuppressLint
import android.app.Activity
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.util.Log
import android.view.View
import android.widget.Toast
import androidx.core.content.ContextCompat
import api.ApiClient
import callback.ImageUploadListener
import callback.UploadCallback
import com.blankj.utilcode.util.PermissionUtils
import com.google.gson.Gson
import com.google.zxing.BarcodeFormat
import com.google.zxing.qrcode.QRCodeWriter
import com.ixlelor.merchant.R
import app.binding2.ActCrCordBinding
import com.ixlelor.merchant.ui.home.model.MyCrCodeInfo
import com.ixlelor.merchant.ui.pond.info.upload.PondPhotoUploader
import com.ixlelor.merchant.ui.pond.info.upload.UpLoadImg
import com.ixlelor.module_base.page.BaseV2Activity
import com.ixlelor.network.HttpResult
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureConfig
import com.luck.picture.lib.config.PictureMimeType
import app.dialog.AlertDialogBuilder
import engine.PictureImageEngine
import app.network.ApiObserver
import rx.RxSchedulers
import util2.ImageLoader
import java.io.File

class MyCRCodeAct :
    BaseV2Activity<ActCrCordBinding>(ActCrCordBinding::inflate) {
    /**
     * Set from the uploaded file's URL in onUploaded and passed to saveImg; starts empty.
     */
    private var imgUrl: String = ""
    lateinit var myCrCodeInfo: MyCrCodeInfo
    /**
     * Assigned only when loadData receives code 1, so onSaveClick must check isInitialized before
     * using it.
     */
    lateinit var qrBitmap: Bitmap

    lateinit var qrBitmaptwo: Bitmap


    private fun onUploadClick(act: MyCRCodeAct, view: View) {
        // A permission state of 0 means granted. The prompt appears only when both storage
        // permissions are missing; if either one is granted, the gallery opens directly.
        if (ContextCompat.checkSelfPermission(
                act,
                "android.permission.READ_EXTERNAL_STORAGE"
            ) != 0 && ContextCompat.checkSelfPermission(act, "android.permission.WRITE_EXTERNAL_STORAGE") != 0
        ) {
            AlertDialogBuilder(act)
                .create()
                .setNumber("上传图片，需要获取相册图片，获取相册图片功能需要获取存储相关权限，是否同意？")
                .setPositiveButton(
                    "同意"
                ) { view2: View ->
                    requestStoragePermission(
                        act,
                        view2
                    )
                }
                .setNegativeButton("拒绝") { view2: View? -> onDenyClick(view2) }.show()
        } else {
            openGallery(1, 11)
        }
    }

    private fun onDenyClick(view: View?) {
        // 拒绝时无需处理
    }
    private fun requestStoragePermission(act: MyCRCodeAct, view: View) {
        // Both permissions are requested together, and the gallery opens only in onGranted, so a
        // denial leaves the screen unchanged.
        PermissionUtils.permission(
            "android.permission.READ_EXTERNAL_STORAGE",
            "android.permission.WRITE_EXTERNAL_STORAGE"
        )
            .callback(object : PermissionUtils.SimpleCallback {
                override fun onGranted() {
                    act.openGallery(1, 11)
                }

                override fun onDenied() {}
            }).request()
    }

    private fun openGallery(maxNum: Int, requestCode: Int) {
        // Even in multiple-selection mode, maxNum caps how many images can be picked, and callers
        // pass 1. Only JPEG and PNG files are listed, and the result returns through
        // onActivityResult under requestCode.
        PictureSelector.create(this)
            .openGallery(PictureMimeType.ofImage())
            .imageEngine(PictureImageEngine.create())
            .selectionMode(PictureConfig.MULTIPLE) // 设置多选模式
            .isCamera(false)
            .queryMimeTypeConditions(
                PictureMimeType.ofJPEG(),  // 可配置jpg格式
                PictureMimeType.ofPNG() // 可配置png格式
            )
            .maxSelectNum(maxNum) // 可以选择的最大张数
            .forResult(requestCode)
    }

    private fun onSaveClick(act: MyCRCodeAct, view: View) {
        // qrBitmap is still unset if no load has succeeded yet, for example after a failed request
        // or a code other than 1. In that case a failure toast is shown instead of throwing.
        if (!act::qrBitmap.isInitialized) {
            Toast.makeText(act, "保存失败", Toast.LENGTH_SHORT).show()
            return
        }
        val success = act.saveBitmapToGallery(act, act.qrBitmap, "my_qr_code")
        if (success) {
            Toast.makeText(act, "二维码已保存到相册", Toast.LENGTH_SHORT).show()
        } else {
            Toast.makeText(act, "保存失败", Toast.LENGTH_SHORT).show()
        }
    }

    @SuppressLint("UseKtx")
    fun generateQrCodeFromUrl(url: String, size: Int = 512): Bitmap {

        // ZXing scales the code to a size by size matrix, which is then copied pixel by pixel.
        // With the default 512 that is 262,144 setPixel calls: true becomes black and false
        // becomes white.
        val writer = QRCodeWriter()
        val bitMatrix = writer.encode(url, BarcodeFormat.QR_CODE, size, size)
        // RGB_565 has no alpha and uses 2 bytes per pixel, which is 512 KiB at 512 by 512 and is
        // enough for two colours.
        val bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.RGB_565)
        for (x in 0 until size) {
            for (y in 0 until size) {
                bitmap.setPixel(
                    x, y,
                    if (bitMatrix.get(x, y)) Color.BLACK else Color.WHITE
                )
            }
        }
        return bitmap
    }


    override fun loadData() {
        val params = HashMap<String, String>()

        ApiClient.fetch("/merchant/pond/pond_qrcode_config", params)
            .compose(RxSchedulers.applySchedulers())
            .subscribe(object : ApiObserver<HttpResult>() {
                override fun onSuccess(result: HttpResult?) {
                    Log.i("drawasda", result?.data.toString())

                    if (result != null) {
                        // Only code 1 updates the screen. A null result or any other code leaves
                        // the views and qrBitmap as they were.
                        if (result.code == 1) {
                            myCrCodeInfo = Gson().fromJson(
                                result.data.toString(),
                                MyCrCodeInfo::class.java
                            )
                            binding.pondLabelText.setText(myCrCodeInfo.pondQrcode.label)
                            binding.titleText.setText(myCrCodeInfo.pondQrcode.desc)
                            // Kept in the field so that the save button writes exactly the bitmap
                            // shown in iconClose.
                            qrBitmap =
                                generateQrCodeFromUrl(myCrCodeInfo.pondQrcode.qrcodeText)
                            binding.iconClose.setImageBitmap(qrBitmap)
                            binding.countText.setText(myCrCodeInfo.wechatGroupData.label)
                            binding.hintText.setText(myCrCodeInfo.wechatGroupData.desc)
                            // A non-empty imgUrl means a group image already exists, so it is
                            // shown with the reload icon. An empty imgUrl shows the upload icon.
                            if (myCrCodeInfo.wechatGroupData.imgUrl.length > 0) {
                                ImageLoader.loadCenterCropImage(
                                    this@MyCRCodeAct,
                                    binding.iconShare, myCrCodeInfo.wechatGroupData.imgUrl
                                )
                                binding.iconBack.setBackgroundResource(R.drawable.reload_icon)
                            } else {
                                binding.iconBack.setBackgroundResource(R.drawable.upload_icon)
                            }

                        }
                    }

                }

                override fun onFailure(e: Throwable?) {
                    Log.i("drasdaws", e.toString())
                }
            })
    }

    override fun onPageViewCreated(bundle: Bundle?) {
        appBarView?.setTitle("专属二维码")


        // The save handler can fire before any load succeeds, which is why onSaveClick checks
        // isInitialized.
        this.binding.submitButton.setOnClickListener {
            this.onSaveClick(
                this, it
            )
        }

        binding.uploadButton.setOnClickListener {
            onUploadClick(this, it)
        }

    }

    /**
     * Inserts a PNG entry into the external MediaStore images collection and compresses the bitmap
     * into its output stream. Returns false if no URI or stream is obtained; otherwise it returns
     * the result of compress. use closes the stream afterwards.
     */
    fun saveBitmapToGallery(context: Context, bitmap: Bitmap, fileName: String): Boolean {
        val resolver = context.contentResolver
        val contentValues = ContentValues().apply {
            put(MediaStore.Images.Media.DISPLAY_NAME, "$fileName.png") // 文件名
            put(MediaStore.Images.Media.MIME_TYPE, "image/png") // 文件类型
            // RELATIVE_PATH is a MediaStore column from Android 10 onward, and it places the file
            // in Pictures/MyQRCodes.
            put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_PICTURES + "/MyQRCodes") // 保存路径
        }

        // 插入图像到 MediaStore
        val uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues)

        uri?.let {
            resolver.openOutputStream(it)?.use { outputStream ->
                // 保存 bitmap 到 OutputStream
                return bitmap.compress(Bitmap.CompressFormat.PNG, 100, outputStream)
            }
        }

        return false
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Code 11 matches the request code passed to openGallery, so only results from this
        // screen's image picker are handled here.
        if (requestCode == 11 && resultCode == Activity.RESULT_OK) {
            val selectList = PictureSelector.obtainMultipleResult(data)
            // The callback receives the compressed files, and only the first one is used, which
            // matches the one-image limit set in openGallery.
            PondPhotoUploader.compressPhotos(
                this,
                selectList,
                object : UploadCallback {
                    override fun onSuccess(files: List<File?>) {
                        Log.i("drawasda", files[0].toString())
                        // The preview and reload icon are shown before the upload completes;
                        // onImgSaveFailed reverts both if a later step fails.
                        ImageLoader
                            .loadRoundedFile(
                                this@MyCRCodeAct,
                                binding.iconShare,
                                files[0],
                                5f
                            )
                        binding.iconBack.setBackgroundResource(R.drawable.reload_icon)
                        // On success the returned fileUrl is stored in imgUrl and then persisted
                        // through saveImg.
                        PondPhotoUploader.uploadImage(
                            "ticket_rule", files[0], object : ImageUploadListener {
                                override fun onUploaded(img: UpLoadImg?) {
                                    // A null img or fileUrl fails like a failed upload.
                                    imgUrl = img?.fileUrl ?: return onImgSaveFailed("上传失败")
                                    Log.i("drawasda", imgUrl)
                                    saveImg(imgUrl)

                                }

                                override fun onUploadFailed(message: String?) {
                                    onImgSaveFailed("上传失败")
                                }
                            }
                        )

                    }

                    // Compression failure happens before the preview changes, so only a toast is
                    // needed.
                    override fun onFailure(message: String?, files: List<File?>?) {
                        Toast.makeText(this@MyCRCodeAct, "上传失败", Toast.LENGTH_SHORT).show()
                    }
                })


        }
    }

    /**
     * Posts the URL as wechat_group_img. Success changes nothing because the preview is already
     * shown. A null result, a code other than 1, or a network error goes to onImgSaveFailed.
     */
    fun saveImg(wechatGroupImg: String) {


        Log.i("drawasda", wechatGroupImg)
        val wechat_group_img = wechatGroupImg

        val params = HashMap<String, String>()
        params["wechat_group_img"] = wechat_group_img

        ApiClient.submit("/merchant/pond/save_pond_qrcode_config", params)
            .compose(RxSchedulers.applySchedulers())
            .subscribe(object : ApiObserver<HttpResult>() {
                override fun onSuccess(result: HttpResult?) {
                    Log.i("drawasda", result?.data.toString())
                    if (result == null || result.code != 1) {
                        onImgSaveFailed("保存失败")
                    }
                }

                override fun onFailure(e: Throwable?) {
                    Log.i("drasdaws", e.toString())
                    onImgSaveFailed("保存失败")
                }
            })
    }

    /**
     * Shared failure path for upload and save. It clears the preview and restores the upload icon,
     * then reloads from the server so that any group image already stored reappears.
     */
    private fun onImgSaveFailed(message: String) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
        binding.iconShare.setImageDrawable(null)
        binding.iconBack.setBackgroundResource(R.drawable.upload_icon)
        loadData()
    }


}
