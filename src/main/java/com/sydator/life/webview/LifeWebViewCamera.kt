/*
 * Lets a web page's file chooser receive a square-cropped photo from the camera or the gallery.
 * showDialogCameraChoose stores the page's callback, checks the camera and storage permissions and
 * shows the image-choice dialog. The host activity forwards its activity results to commonCamera,
 * which sends a camera or gallery image into UCrop and hands the cropped file's URI back through
 * the stored callback. The callback in mUploadCallbackAboveL is shared by all methods and is set
 * to null once it has been answered.
 */
package com.sydator.life.webview

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.sydator.life.weight.rxdialog.LifeRxDialogChooseImage
import com.sydator.life.weight.rxdialog.LifeRxPhotoTool
import com.sydator.wangzhuan.common.R
import com.socks.library.KLog
import com.tencent.smtt.sdk.ValueCallback
import com.yalantis.ucrop.UCrop
import java.io.File
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Date
import java.util.Locale

class LifeWebViewCamera {
    /**
     * Pending chooser callback. The paths that answer it also set it to null, so a second result
     * finds nothing left to answer.
     */
    var mUploadCallbackAboveL: ValueCallback<Array<Uri>>? = null
    /**
     * Reads the cropped file's URI from the UCrop result intent and passes a one-element array to
     * the callback, or null when there is no intent. The caller has already checked that the
     * callback is not null.
     */
    private fun onActivityResultAboveL(requestCode: Int, resultCode: Int, data: Intent?) {
        KLog.d("LifeWebViewCamera", "--" + requestCode + "---" + resultCode)
        if (data == null) {
            mUploadCallbackAboveL!!.onReceiveValue(null)
            mUploadCallbackAboveL = null
            return
        }
        val uri = UCrop.getOutput(data)
        val results = arrayOf<Uri?>(uri)
        mUploadCallbackAboveL!!.onReceiveValue(results as Array<Uri>?)
        mUploadCallbackAboveL = null
    }

    /**
     * The output file is named from the current time to the second, in the app cache directory, so
     * two crops in the same second use the same file name.
     */
    private fun startCropActivity(activity: Activity, uri: Uri, mCacheDir: File) {
        val sdf = SimpleDateFormat("yyyyMMdd_HHmmss", Locale.CHINA)
        val destinationFileName = sdf.format(Date(System.currentTimeMillis())) + ".jpeg"
        val uri1 = Uri.fromFile(File(mCacheDir, destinationFileName))
        val options = UCrop.Options()
        options.setAllowedGestures(1, 2, 3)
        options.setToolbarColor(ActivityCompat.getColor(activity, R.color.colorPrimary))
        options.setStatusBarColor(ActivityCompat.getColor(activity, R.color.colorPrimaryDark))
        options.setMaxScaleMultiplier(5.0f) // 缩放最大倍数
        options.setImageToCropBoundsAnimDuration(666)
        options.setCircleDimmedLayer(false)
        options.setShowCropFrame(true)
        options.setCropGridColumnCount(0)
        options.setCropGridRowCount(0)
        // UCrop returns to the activity with UCrop.REQUEST_CROP, which commonCamera handles.
        UCrop.of(uri, uri1)
                .withAspectRatio(1f, 1f) // 比例
                .withMaxResultSize(1000, 1000) // 最大分辨率
                .withOptions(options)
                .start(activity)
    }

    /**
     * Must be called from the host activity's onActivityResult. A non-OK result for any of the
     * three request codes answers null, and other request codes are ignored.
     */
    fun commonCamera(activity: Activity, requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == 5002 && resultCode != Activity.RESULT_OK) { //打开图库失败
            mUploadCallbackAboveL?.onReceiveValue(null)
            mUploadCallbackAboveL = null
            return
        }
        if (requestCode == 5001 && resultCode != Activity.RESULT_OK) {//打开相机失败
            mUploadCallbackAboveL?.onReceiveValue(null)
            mUploadCallbackAboveL = null
            return
        }
        if (requestCode == UCrop.REQUEST_CROP && resultCode != Activity.RESULT_OK) { //裁切失败
            mUploadCallbackAboveL?.onReceiveValue(null)
            mUploadCallbackAboveL = null
            return
        }
        if (requestCode == 5002 && resultCode == Activity.RESULT_OK) { //获取到图库数据
            // A gallery result without data or a URI answers null and clears the callback.
            val uri = data?.data ?: run {
                mUploadCallbackAboveL?.onReceiveValue(null)
                mUploadCallbackAboveL = null
                return
            }
            val mCacheDir = activity.cacheDir
            startCropActivity(activity, uri, mCacheDir)
        } else if (requestCode == 5001 && resultCode == Activity.RESULT_OK) {//获取到相机
            // The camera image comes from the URI held by LifeRxPhotoTool, not from the result
            // intent.
            val uri = LifeRxPhotoTool.imageUriFromCamera
            val mCacheDir = activity.cacheDir
            startCropActivity(activity, uri, mCacheDir)
        } else if (requestCode == UCrop.REQUEST_CROP && resultCode == Activity.RESULT_OK) { //裁切成功
            // A crop result that arrives after the callback was cleared is dropped.
            if (mUploadCallbackAboveL == null) {
                return
            }
            onActivityResultAboveL(requestCode, resultCode, data)
        }
    }

    /**
     * 申请相机和存储权限，requestCode=100
     */
    private fun requestPermission(activity: Activity?): Boolean {
        // A null activity counts as not granted, so the caller answers null.
        activity ?: return false
        val permissionList = ArrayList<String>()
        if (ContextCompat.checkSelfPermission(activity, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            permissionList.add(Manifest.permission.CAMERA)
        }
        if (ContextCompat.checkSelfPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            permissionList.add(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        }
        // Returns true only when both permissions are already granted. Otherwise it requests the
        // missing ones with code 100 and returns false, so the dialog is not shown on this call.
        return if (permissionList.size == 0) {
            true
        } else {
            val array = permissionList.toTypedArray()
            ActivityCompat.requestPermissions(activity, array, 100)
            false
        }
    }

    private fun showDialogImage(activity: Activity?) {
        LifeRxDialogChooseImage(activity, LifeRxDialogChooseImage.LayoutType.NO_TITLE).show()
    }

    /**
     * Entry point for the web view's file chooser. The callback is stored before the permission
     * check so that a denial can answer it with null.
     */
    fun showDialogCameraChoose(activity: Activity?, uploadFile: ValueCallback<Array<Uri>>?) {
        mUploadCallbackAboveL = uploadFile
        if (requestPermission(activity)) {
            showDialogImage(activity)
        } else {
            mUploadCallbackAboveL?.onReceiveValue(null)
            mUploadCallbackAboveL = null
        }
    }
}
