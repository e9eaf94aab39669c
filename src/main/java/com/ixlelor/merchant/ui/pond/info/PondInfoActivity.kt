/*
 * Loads the merchant's pond record, shows its thumbnail, photo grid, service tags, address and
 * pools, and lets the user edit and save them. doBusiness fetches a PondInfo, keeps it in pondInfo
 * and pushes it into the views through fillPondInfo. Later edits change pondInfo, thumbFile and
 * the photo adapter's list, which gets a trailing type-2 add placeholder whenever there is room
 * below MAX_PHOTO_COUNT. Gallery and address-picker results return through onActivityResult, keyed
 * by the request codes. Saving first uploads any local photos and the thumbnail, then submits once
 * every grid item has been counted.
 */
package com.ixlelor.merchant.ui.pond.info

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import com.blankj.utilcode.util.PermissionUtils
import com.blankj.utilcode.util.ToastUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.android.flexbox.AlignItems
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.ixlelor.merchant.R
import com.ixlelor.merchant.module.pond.updateaddr.PondUpdateAddressActivity
import com.ixlelor.merchant.ui.pond.info.upload.PondPhotoModel
import com.ixlelor.merchant.ui.pond.info.upload.PondPhotoUploader
import com.ixlelor.merchant.ui.pond.info.upload.UpLoadImg
import com.ixlelor.module_base.base.JgBaseActivity
import com.ixlelor.network.HttpResult
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureConfig
import com.luck.picture.lib.config.PictureMimeType
import com.tencent.tencentmap.mapsdk.maps.model.LatLng
import adapter.PondPhotoAdapter
import app.pond2.PondServiceAdapter
import milator.PondRepository
import callback.ImageUploadListener
import callback.UploadCallback
import click.ClickUtils
import app.binding2.PondInfoBinding
import app.dialog.AlertDialogBuilder
import engine.PictureImageEngine
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import dialog.LoadingDialog
import app.network.ApiObserver
import rx.RxSchedulers
import viewext.ViewVisibilityUtils
import java.io.File
import java.io.FileOutputStream

/**
 * Acts as its own click listener for the photo grid: whole-item clicks open the gallery from the
 * placeholder, and child clicks delete photos.
 */
class PondInfoActivity : JgBaseActivity<PondInfoBinding>(), OnItemClickListener,
    OnItemChildClickListener {
    /**
     * Holds the pond's service tags; its selectedItems supply the attr_id list sent on save.
     */
    private lateinit var serviceAdapter: PondServiceAdapter
    /**
     * Its data list mixes type-1 photos, which have either a server url or a local mFile, with the
     * type-2 add placeholder.
     */
    private lateinit var photoAdapter: PondPhotoAdapter

    private var loadingDialog: LoadingDialog? = null
    /**
     * Set only by a successful fetch. The thumbnail, delete and address handlers change it, and
     * submitPond reads area, location and address from it.
     */
    private var pondInfo: PondInfo? = null
    /**
     * A compressed local thumbnail picked from the gallery. It is uploaded at save time only when
     * pondInfo has no thumb.
     */
    private var thumbFile: File? = null

    companion object {
        // 相册界面图片数量
        const val MAX_PHOTO_COUNT = 10

        /**
         * These three codes route results in onActivityResult; the first two are only handled with
         * a result code of -1.
         */
        const val REQUEST_CODE_THUMB = 11
        const val REQUEST_CODE_POND = 12
        const val REQUEST_UPDATE_ADDR = 13
    }

    /**
     * Wires the lists and the debounced buttons; every button click lands in onDebounceClick.
     */
    override fun initViews(savedInstanceState: Bundle?) {
        titleBarDelegate.setTitle("钓场信息")
        initServiceList()
        initPhotoGrid()
        ClickUtils.applyDebouncing(
            arrayOf<View>(binding.saveButton, binding.thumbDelete, binding.addThumbLayout, binding.addrLayout),
            this::onDebounceClick
        )
        // Retrying reruns the full fetch, so a failed load can be repeated without leaving the
        // screen.
        pageStateView.setRetryClickListener { doBusiness() }
    }

    private fun initServiceList() {
        val flexboxLayoutManager = FlexboxLayoutManager(this)
        // Wrapping rows let service tags of different widths flow left to right across several
        // lines.
        flexboxLayoutManager.flexWrap = FlexWrap.WRAP
        flexboxLayoutManager.flexDirection = FlexDirection.ROW
        flexboxLayoutManager.alignItems = AlignItems.STRETCH
        flexboxLayoutManager.justifyContent = JustifyContent.FLEX_START
        binding.serviceList.layoutManager = flexboxLayoutManager
        serviceAdapter=PondServiceAdapter()
        binding.serviceList.adapter=serviceAdapter
    }

    private fun initPhotoGrid() {
        // Three columns, so the ten-item cap fills just over three rows.
        binding.pondPhotoList.layoutManager = GridLayoutManager(this, 3)
        photoAdapter = PondPhotoAdapter(null)
        binding.pondPhotoList.adapter = photoAdapter
        // Both listeners are this activity: child clicks handle deletion and item clicks handle
        // the placeholder.
        photoAdapter.setOnItemChildClickListener(this)
        photoAdapter.setOnItemClickListener(this)
    }

    override fun initData(bundle: Bundle) {

    }

    override fun doBusiness() {
        // Sets the page state before the request; the callbacks switch it to one value for empty
        // or failed loads and another for a loaded pond.
        pageStateView.setPageState(1)
        PondRepository.fetchPondInfo().compose(RxSchedulers.applySchedulers())
            .subscribe(object : ApiObserver<PondInfo?>() {
                override fun onSuccess(pondInfo: PondInfo?) {
                    // A null body is treated like a failure: the content container stays hidden.
                    if (pondInfo==null){
                        ViewVisibilityUtils.hide(binding.container)
                        pageStateView.setPageState(3)
                    } else {
                        Log.i("hahah",pondInfo.pond_id.toString())
                        ViewVisibilityUtils.show(binding.container)
                        pageStateView.setPageState(4)
                        // Stores the record before filling the views, because later handlers and
                        // submitPond read this field.
                        this@PondInfoActivity.pondInfo = pondInfo
                        fillPondInfo(pondInfo)
                    }
                }

                override fun onFailure(e: Throwable?) {
                    ViewVisibilityUtils.hide(binding.container)
                    pageStateView.setPageState(3)
                }
            })
    }

    private fun fillPondInfo(pondInfo: PondInfo?) {
        pondInfo?.let {
            // An empty thumb_url means there is no thumbnail, so the add button shows instead of
            // the image.
            updateThumbVisibility(TextUtils.isEmpty(it.thumb_url))
            binding.thumbImage.setImageURI(it.thumb_url)
            // Server images are rebuilt into the grid list with a placeholder appended.
            showPhotos(it.show_images)
            serviceAdapter.setList(it.services)
            binding.addressText.setText(it.address)
            binding.poolList.setData(it.pools)
        }
    }

    /**
     * The show flag means "no thumbnail": true shows only the add layout, and false shows the
     * image with its delete button.
     */
    private fun updateThumbVisibility(show: Boolean) {
        ViewVisibilityUtils.setVisible(binding.thumbImage, !show)
        ViewVisibilityUtils.setVisible(binding.thumbDelete, !show)
        ViewVisibilityUtils.setVisible(binding.addThumbLayout, show)
    }

    override fun onDebounceClick(v: View) {
        if (v === binding.addrLayout) {
            // The explanatory dialog appears only when neither location permission is granted. If
            // either one is granted, the editor opens straight away and still requests both.
            if (ContextCompat.checkSelfPermission(
                    this,
                    Manifest.permission.ACCESS_FINE_LOCATION
                ) != PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(
                    this, Manifest.permission.ACCESS_COARSE_LOCATION
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                AlertDialogBuilder(this).create()
                    .setNumber("选择位置，需要获取定位相关权限，是否同意？")
                    .setPositiveButton("同意", this::onLocationPermissionGranted)
                    .setNegativeButton("拒绝", this::onLocationPermissionDenied).show()
            } else {
                openAddressEditor()
            }
        } else if (v === binding.saveButton) {
            // The loading dialog stays up until submitPond answers or an upload fails; the failure
            // paths dismiss it.
            showLoading()
            // Photos are walked in list order, and each item, including the placeholder, adds one
            // to uploadedCount. Submission fires only when the count equals the list size.
            // Example: uploaded A, local B and the placeholder make size 3. A brings the count to
            // 1, and the placeholder brings it to 2. When B's upload returns, the count reaches 3
            // and the images string "A|w|h,B|w|h" is submitted.
            var imgList = photoAdapter.data
            val services = StringBuilder()
            var uploadedCount = 0
            for (pondPhotoModel in imgList) {
                if (pondPhotoModel.type == 1){
                    // A type-1 photo with no url is still local, so it must be uploaded before it
                    // can be listed.
                    if (TextUtils.isEmpty(pondPhotoModel.url)) {
                        Log.i("drawasda", "" + pondPhotoModel.mFile.toString())
                        // The upload is asynchronous, so entries from this path join the string in
                        // completion order, after the already-uploaded ones.
                        PondPhotoUploader.uploadImage("pond", pondPhotoModel.mFile, object :
                            ImageUploadListener {
                            override fun onUploaded(upLoadImg: UpLoadImg) {
                                ++uploadedCount
                                // Writing the server result back into the model means a later save
                                // sends the url without uploading the file again.
                                pondPhotoModel.url = upLoadImg.fileId
                                pondPhotoModel.width = upLoadImg.width
                                pondPhotoModel.height = upLoadImg.height
                                // A comma is added only when the builder already has an entry, so
                                // the string never starts with a separator.
                                if (!TextUtils.isEmpty(services.toString())) {
                                    services.append(",")
                                }
                                services.append(upLoadImg.fileId).append("|").append(upLoadImg.width)
                                    .append("|").append(upLoadImg.height)
                                // Each call checks the running count; only the call that sees the
                                // final total goes on to submit.
                                uploadPhotosAndSubmit(services.toString(), uploadedCount)
                            }

                            // A failed upload leaves the count short, so nothing is submitted;
                            // this path only reports the error and clears the loading dialog.
                            override fun onUploadFailed(msg: String?) {
                                if (msg != null) {
                                    ToastUtils.showLong(msg)
                                }
                                dismissLoading()
                            }
                        })
                    }else{
                        // An already-uploaded photo is appended right away, synchronously, in the
                        // same fileId|width|height form.
                        if (!TextUtils.isEmpty(services.toString())) {
                            services.append(",")
                        }
                        ++uploadedCount
                        services.append(pondPhotoModel.url).append("|").append(pondPhotoModel.width)
                            .append("|").append(pondPhotoModel.height)
                        uploadPhotosAndSubmit(services.toString(), uploadedCount)
                    }
                }else{
                    // The placeholder counts toward the total but adds nothing to the images
                    // string.
                    ++uploadedCount
                    uploadPhotosAndSubmit(services.toString(), uploadedCount)
                }
            }
            // Resets the adapter with the same list so any url, width and height written by
            // uploads are rebound.
            photoAdapter.setList(imgList)

        } else if (v === binding.thumbDelete) {
            // Clearing both the local file and pondInfo.thumb makes the next save send an empty
            // thumb instead of uploading or keeping the old one.
            binding.thumbImage.setImageURI("")
            thumbFile = null
            if (pondInfo != null) {
                pondInfo!!.thumb = ""
            }
            updateThumbVisibility(true)
        } else if (v === binding.addThumbLayout) {
            // As with location, the rationale dialog appears only when neither storage permission
            // is granted.
            if (ContextCompat.checkSelfPermission(
                    this,
                    Manifest.permission.READ_EXTERNAL_STORAGE
                ) != PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(
                    this,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                AlertDialogBuilder(this).create()
                    .setNumber("上传图片，需要获取相册图片，获取相册图片功能需要获取存储相关权限，是否同意？")
                    .setPositiveButton("同意", this::onThumbPermissionGranted)
                    .setNegativeButton("拒绝", this::onThumbPermissionDenied).show()
            } else {
                openGallery(1, REQUEST_CODE_THUMB)
            }
        }
    }

    /**
     * Only the type-2 placeholder reacts to a plain item click; tapping a real photo does nothing
     * here.
     */
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        var photo :PondPhotoModel = photoAdapter.getItem(position)
        if (photo.type == 2) {
            // The placeholder is counted in data.size, so one is added back. Example: four photos
            // plus the placeholder give size 5, and 10 - 5 + 1 = 6 more can be picked.
            val remainingCount = MAX_PHOTO_COUNT - photoAdapter.data.size + 1
            if (ContextCompat.checkSelfPermission(
                    this,
                    Manifest.permission.READ_EXTERNAL_STORAGE
                ) != PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(
                    this,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                AlertDialogBuilder(this).create()
                    .setNumber("上传图片，需要获取相册图片，获取相册图片功能需要获取存储相关权限，是否同意？")
                    .setPositiveButton("同意") {
                        onPhotoPermissionGranted(
                            remainingCount,
                            it
                        )
                    }
                    .setNegativeButton("拒绝", this::onPhotoPermissionDenied).show()
            } else {
                // The picker is capped at remainingCount, so a selection cannot push the grid past
                // MAX_PHOTO_COUNT photos.
                openGallery(remainingCount, REQUEST_CODE_POND)
            }
        }
    }

    /**
     * Deletes a photo through its child delete view and restores the placeholder when room opens
     * up.
     */
    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val img : PondPhotoModel = photoAdapter.getItem(position)
            if (view.id == R.id.iv_delete_photo){
                if (photoAdapter.data.contains(img)){
                    // Deleting a type-1 photo leaves the rest of the list in place.
                    photoAdapter.remove(img)
                    // Example: ten real photos have no placeholder. Deleting one leaves nine, the
                    // last item is a photo, and a placeholder is appended, giving ten items.
                    if (photoAdapter.data.size < MAX_PHOTO_COUNT){
                        if (photoAdapter.data[photoAdapter.data.size-1].type != 2){
                            photoAdapter.data.add(PondPhotoModel(2))
                        }
                    }

                    // The placeholder is added to data directly, so a full refresh is needed to
                    // show it.
                    photoAdapter.notifyDataSetChanged()
                }
            }
    }

    private fun onLocationPermissionGranted(v: View) {
        openAddressEditor()
    }

    private fun onLocationPermissionDenied(v: View) {
        // do nothing
    }

    private fun onThumbPermissionGranted(v: View) {
        // The dialog's agree button only leads here; the system permission request runs next, and
        // only its grant opens the single-image picker.
        PermissionUtils.permission(
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
        ).callback(
            object : PermissionUtils.SimpleCallback {
                override fun onGranted() {
                    openGallery(1, REQUEST_CODE_THUMB)
                }

                override fun onDenied() {
                    // do nothing
                }
            }).request()
    }

    private fun onThumbPermissionDenied(v: View) {
        // do nothing
    }

    /**
     * The pick limit is captured before the dialog, so it reflects the grid size at the time of
     * the click.
     */
    private fun onPhotoPermissionGranted(remainingCount: Int, v: View) {
        PermissionUtils.permission(
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
        ).callback(
            object : PermissionUtils.SimpleCallback {
                override fun onGranted() {
                    openGallery(remainingCount, REQUEST_CODE_POND)
                }

                override fun onDenied() {
                    // do nothing
                }
            }).request()
    }

    private fun onPhotoPermissionDenied(v: View) {
        // do nothing
    }

    /**
     * Called once per counted grid item; it does nothing until uploadedCount matches the grid
     * size, and then it builds the service ids and the thumbnail.
     */
    private fun uploadPhotosAndSubmit(services: String, uploadedCount: Int) {
        if (uploadedCount == photoAdapter.data.size) {
            val attrId = StringBuilder()
            // Builds a comma-joined attr_id list from the selected services; an empty selection
            // gives an empty string.
            for (itemBean in serviceAdapter.selectedItems) {
                if (!TextUtils.isEmpty(attrId.toString())) {
                    attrId.append(",")
                }
                attrId.append(itemBean.attr_id)
            }
            // A thumbnail is uploaded only when pondInfo has no thumb. Picking a new thumbnail
            // clears thumb, which sends this branch to upload thumbFile. With no file either, an
            // empty thumb is submitted.
            val thumb:String = if (pondInfo == null || TextUtils.isEmpty(pondInfo!!.thumb)) {
                if(thumbFile != null) {
                    Log.i("drawasda", "111.  "+thumbFile!!.path)
                    val convertedFilePath = "/storage/emulated/0/ConvertedImage.jpg"
                    val file:File = File(thumbFile!!.path)
                    val path = file.path
                    convertPngToJpg(path,convertedFilePath)
                    if (file.exists()) {
                        // 文件存在
                        Log.e("drawasda","222222222")
                    } else {
                        // 文件不存在
                        Log.e("drawasda","File does not exist at given path");
                    }
                    // The upload sends thumbFile, and its fileId becomes the thumb. Submission
                    // happens inside this callback instead of falling through.
                    PondPhotoUploader.uploadImage("pond_thumb", thumbFile,
                        object : ImageUploadListener {
                            override fun onUploaded(upLoadImg: UpLoadImg) {
                                submitPond(upLoadImg.fileId, services, attrId)
                            }

                            override fun onUploadFailed(msg: String?) {
                                if (msg != null) {
                                    ToastUtils.showLong(msg)
                                }
                                dismissLoading()
                            }
                        })
                    // Returning here stops the synchronous submit below, so the pond is not
                    // submitted twice.
                    return
                }
                else{
                    ""
                }
            } else {
                // An existing server thumb is kept as-is when no new image has replaced it.
                pondInfo!!.thumb
            }
            submitPond(thumb, services, attrId)
        }
    }

    /**
     * Decodes an image file, re-encodes it as a JPEG at the destination path, and frees both
     * bitmaps afterwards.
     */
    fun convertPngToJpg(pngFilePath: String, destinationPath: String) {
        // 设置Bitmap选项
        val options = BitmapFactory.Options()
        options.inPreferredConfig = Bitmap.Config.ARGB_8888 // 设置图像格式为ARGB_8888

        // A file that cannot be decoded ends the method early, so nothing is written.
        val bitmap: Bitmap? = BitmapFactory.decodeFile(pngFilePath, options)
        if (bitmap == null) {
            println("Failed to decode the PNG file.")
            return
        }

        // The RGB_565 copy has no alpha channel, which JPEG cannot store anyway; it also uses half
        // the memory per pixel.
        val rgb565Bitmap: Bitmap = bitmap.copy(Bitmap.Config.RGB_565, false)

        try {
            val outputStream = FileOutputStream(destinationPath)
            // Quality 100 is the JPEG encoder's highest setting. Write errors are caught and only
            // printed.
            rgb565Bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream)
            // 清理并关闭资源
            outputStream.flush()
            outputStream.close()
            println("Image successfully converted to JPG and saved to $destinationPath")
        } catch (e: Exception) {
            e.printStackTrace()
            println("Failed to save the image as JPG.")
        }

        // 释放Bitmap内存
        bitmap.recycle()
        rgb565Bitmap.recycle()
    }

    /**
     * Sends the edited pond as a string map. Location and address fields come from pondInfo only
     * when it was loaded.
     */
    private fun submitPond(thumb: String?, services: String, attrId: StringBuilder) {
        var hashMap = HashMap<String, String?>()
        // A null thumb is left out of the map; an empty string is still sent.
        if (thumb != null) {
            hashMap["thumb"] = thumb
        }
        hashMap["images"] = services
        hashMap["service"] = attrId.toString()
        if (pondInfo != null) {
            hashMap["area_code"] = pondInfo!!.area_code
            // The location is sent longitude first, for example "120.1,30.2".
            hashMap["pond_location"] = pondInfo!!.longitude + "," + pondInfo!!.latitude
            hashMap["address"] = pondInfo!!.address
        }
        PondRepository.savePondInfo(hashMap).compose(RxSchedulers.applySchedulers())
            .subscribe(object : ApiObserver<HttpResult?>() {
                override fun onSuccess(httpResult: HttpResult?) {
                    httpResult?.let {
                        dismissLoading()
                        // A positive code closes the screen; the server message is shown either
                        // way.
                        if (it.code > 0) {
                            finish()
                        }
                        ToastUtils.showLong(it.message)
                    }
                }

                // On a network error only the loading dialog is cleared, so the user stays on the
                // screen to retry.
                override fun onFailure(e: Throwable?) {
                    dismissLoading()
                }
            })

    }

    /**
     * Rebuilds the grid: kept photos come first, then the newly compressed files, then a
     * placeholder if there is still room.
     */
    private fun addSelectedPhotos(files: List<File>?) {
        val photos: MutableList<PondPhotoModel> = ArrayList()
        // Copying only type-1 items drops the old placeholder so it cannot end up in the middle of
        // the list.
        for (photo in photoAdapter.data) {
            if (photo.type == 1) {
                photos.add(photo)

            }
        }
        files?.let {
            if (it.isNotEmpty()) {
                for (file in it) {
                    photos.add(PondPhotoModel(1,file))
                }
            }
        }

        // Example: three kept photos and six new files make nine, so a placeholder is added. Ten
        // make no placeholder.
        if (photos.size < MAX_PHOTO_COUNT ){
            photos.add(PondPhotoModel(2, null))
        }
        photoAdapter.setList(photos)
    }

    /**
     * Turns server images into grid items, then adds the placeholder when fewer than ten exist.
     */
    private fun showPhotos(showImages: List<PondPhotoModel?>?) {
        val photos: ArrayList<PondPhotoModel> = ArrayList<PondPhotoModel>()
        showImages?.let {
            if (it.isNotEmpty()) {
                for (showImage in it) {
                    // Forces type 1 so these server photos count as real photos when the user
                    // saves and deletes.
                    showImage!!.type = 1
                    photos.add(showImage)
                }
            }
        }

        if (photos.size < MAX_PHOTO_COUNT) {
            photos.add(PondPhotoModel(2))
        }
        photoAdapter.setList(photos)
    }

    private fun showLoading() {
        // The dialog is built once, non-cancelable, and shown on every call.
        if (loadingDialog == null) {
            // The dialog is built against whatever activity is on top at the first call and reused
            // afterwards.
            loadingDialog = LoadingDialog.Builder(com.blankj.utilcode.util.ActivityUtils.getTopActivity())
                .setStyle(1).build()
            loadingDialog?.setCancelable(false)
        }
        loadingDialog?.show()
    }

    private fun dismissLoading() {
        // Safe to call repeatedly; it does nothing when the dialog was never built or is already
        // hidden.
        if (loadingDialog != null && loadingDialog!!.isShowing) {
            loadingDialog!!.dismiss()
        }
    }

    /**
     * Opens a multi-select image picker without a camera, limited to JPEG and PNG and to
     * selectCount items. Its result comes back through onActivityResult with requestCode.
     */
    private fun openGallery(selectCount: Int, requestCode: Int) {
        PictureSelector.create(this).openGallery(PictureMimeType.ofImage())
            .imageEngine(PictureImageEngine.create())
            .selectionMode(PictureConfig.MULTIPLE).isCamera(false)
            .queryMimeTypeConditions(PictureMimeType.ofJPEG(), PictureMimeType.ofPNG())
            .maxSelectNum(selectCount).forResult(requestCode)
    }

    /**
     * Even after the rationale dialog, the editor opens only from the permission grant callback.
     */
    private fun openAddressEditor() {
        PermissionUtils.permission(
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION
        ).callback(
            object : PermissionUtils.SimpleCallback {
                override fun onGranted() {
                    val intent = Intent(this@PondInfoActivity, PondUpdateAddressActivity::class.java)
                    if (pondInfo != null) {
                        // Coordinates are passed only when both are non-empty, so the editor
                        // starts with no position rather than a partial one.
                        if (!TextUtils.isEmpty(pondInfo!!.latitude) && !TextUtils.isEmpty(
                                pondInfo!!.longitude
                            )
                        ) {
                            intent.putExtra(
                                "latLng", LatLng(
                                    pondInfo!!.latitude.toDouble(),
                                    pondInfo!!.longitude.toDouble()
                                )
                            )
                        }
                        // The address is passed whenever the pond is loaded, even without
                        // coordinates.
                        intent.putExtra("address", pondInfo!!.address)
                    }
                    startActivityForResult(
                        intent,
                        REQUEST_UPDATE_ADDR
                    )
                }

                override fun onDenied() {
                }
            }).request()
    }

    /**
     * Dispatches on the request code. Both gallery results are compressed before use, and address
     * results update pondInfo in place.
     */
    public override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // -1 is Activity.RESULT_OK, so a cancelled picker is ignored.
        if (requestCode == REQUEST_CODE_THUMB && resultCode == -1) {
            val selectedFiles = PictureSelector.obtainMultipleResult(data)

            PondPhotoUploader.compressPhotos(this,selectedFiles,object : UploadCallback{
                override fun onSuccess(fileList: List<File>) {
                    // Only the first compressed file is used, matching the single-image limit set
                    // in openGallery.
                    thumbFile = fileList[0]
                    val uri = Uri.fromFile(fileList[0])
                    binding.thumbImage.setImageURI(uri)
                    // A file Uri string is not empty here, so this always selects the
                    // image-visible layout.
                    val show = TextUtils.isEmpty(uri.toString())
                    updateThumbVisibility(show)
                    // Clearing thumb makes uploadPhotosAndSubmit upload thumbFile on save;
                    // clearing thumb_url removes the stale server reference.
                    pondInfo?.thumb = ""
                    pondInfo?.thumb_url = ""
                }

                override fun onFailure(error: String?, errorList: List<File>?) {
                    if (error != null) {
                        ToastUtils.showLong(error)
                    }
                }
            })

        } else if (requestCode == REQUEST_CODE_POND && resultCode == -1) {
            val selectedFiles = PictureSelector.obtainMultipleResult(data)

            PondPhotoUploader.compressPhotos(this,selectedFiles,object : UploadCallback{
                override fun onSuccess(fileList: List<File>) {
                    addSelectedPhotos(fileList)
                }

                override fun onFailure(error: String?, errorList: List<File>?) {
                    if (error != null) {
                        ToastUtils.showLong(error)
                    }
                }
            })
        } else if (requestCode == REQUEST_UPDATE_ADDR && data != null) {
            // The result code is not checked, only that data exists. A missing extra becomes an
            // empty address or area code.
            if (pondInfo != null) {
                pondInfo!!.address = data.getStringExtra("address") ?: ""
            }
            // The label is set after the update, so it shows the new address, or nothing when the
            // pond was never loaded.
            binding.addressText.setText(pondInfo?.address)
            if (pondInfo != null) {
                pondInfo!!.area_code = data.getStringExtra("area_code") ?: ""
            }
            // Coordinates are stored as strings, so submitPond can join them into pond_location
            // directly.
            val loc: LatLng? = data.getParcelableExtra("latLng")
            if (loc != null) {
                pondInfo?.latitude = loc.latitude.toString()
                pondInfo?.longitude = loc.longitude.toString()
            }
        }
    }
}
