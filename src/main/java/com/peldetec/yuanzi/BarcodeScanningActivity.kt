/*
 * Scans barcodes from the camera or from a picked gallery image and returns the decoded text to
 * the caller as the CameraScan.SCAN_RESULT extra with RESULT_OK. When the camera finds codes,
 * analysis pauses and the frozen preview is shown with a marker on each code. A single code
 * finishes at once, while several wait for the user to tap one; Back clears the markers and
 * resumes analysis. A flash button, shown only when the device reports a camera flash, toggles the
 * torch, and onDestroy switches the torch off if the button last turned it on.
 */
package com.peldetec.yuanzi

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Point
import android.net.Uri
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.LinearLayoutCompat
import com.google.mlkit.vision.barcode.common.Barcode
import com.king.camera.scan.AnalyzeResult
import com.king.camera.scan.CameraScan
import com.king.camera.scan.util.PointUtils
import com.king.logx.LogX
import com.king.mlkit.vision.barcode.BarcodeCameraScanActivity
import com.king.mlkit.vision.barcode.BarcodeDecoder
import java.util.ArrayList

class BarcodeScanningActivity : BarcodeCameraScanActivity() {

    private lateinit var ivResult: ImageView
    private lateinit var backIv: AppCompatImageView
    private lateinit var flashLightIv: AppCompatImageView
    private lateinit var flashLightTv: TextView
    private lateinit var flashLightLayout: LinearLayoutCompat
    private lateinit var albumLayout: LinearLayoutCompat
    private lateinit var bottomLayout: LinearLayoutCompat
    /**
     * Tracks what the flash button shows. It flips on each toggle separately from
     * cameraScan.isTorchEnabled, and onDestroy reads it.
     */
    private var isFlashlightOn: Boolean = false

    override fun onScanResultCallback(result: AnalyzeResult<List<Barcode>>) {
        // Stops further frames from being analysed, so the result and its markers stay on screen
        // until Back resumes scanning.
        cameraScan.setAnalyzeImage(false)
        val results = result.result
        ivResult.setImageBitmap(previewView.bitmap)
        val list = ArrayList<Point>()
        val imageWidth = result.imageWidth
        val imageHeight = result.imageHeight
        for (res in results) {
            // Each bounding-box centre is mapped from analysed-image coordinates to the
            // viewfinder's size; a code without a bounding box gets no marker.
            res.boundingBox?.run {
                list.add(
                    PointUtils.transform(
                        centerX(),
                        centerY(),
                        imageWidth,
                        imageHeight,
                        viewfinderView.width,
                        viewfinderView.height
                    )
                )
            }
        }
        // Tapping a marker returns the displayValue from results at the tapped index, reusing the
        // launching intent as the result data.
        viewfinderView.setOnItemClickListener {
            val intent = intent
            intent.putExtra(CameraScan.SCAN_RESULT, results[it].displayValue)
            setResult(Activity.RESULT_OK, intent)
            finish()
        }
        viewfinderView.showResultPoints(list)
        // Exactly one code returns immediately without waiting for a tap; with two or more, the
        // markers stay up for the user to choose.
        if (results.size == 1) {
            val intent = intent
            intent.putExtra(CameraScan.SCAN_RESULT, results[0].displayValue)
            setResult(RESULT_OK, intent)
            finish()
        }
    }

    override fun initCameraScan(cameraScan: CameraScan<List<Barcode>>) {
        super.initCameraScan(cameraScan)
        // Keeps the display on while scanning, and turns on a beep and vibration for each
        // detection.
        this.window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        cameraScan.setPlayBeep(true)
            .setVibrate(true)
    }

    override fun getLayoutId(): Int {
        return com.lorrovia.inter.R.layout.activity_qrcode_scan
    }

    override fun initUI() {
        super.initUI()
        ivResult = findViewById(com.lorrovia.inter.R.id.ivResult)
        backIv = findViewById(com.lorrovia.inter.R.id.backIv)
        backIv.setOnClickListener(clickListener)
        flashLightIv = findViewById(com.lorrovia.inter.R.id.flashLightIv)
        flashLightTv = findViewById(com.lorrovia.inter.R.id.flashLightTv)
        flashLightLayout = findViewById(com.lorrovia.inter.R.id.flashLightLayout)
        flashLightLayout.setOnClickListener(clickListener)
        albumLayout = findViewById(com.lorrovia.inter.R.id.albumLayout)
        albumLayout.setOnClickListener(clickListener)
        bottomLayout = findViewById(com.lorrovia.inter.R.id.bottomLayout)
        //判断是否支持闪光灯
        if (isSupportCameraLedFlash(packageManager)) {
            flashLightLayout.visibility = View.VISIBLE
            flashLightIv.setImageResource(com.yzq.zxinglibrary.R.drawable.ic_open)
            flashLightTv.setText(com.yzq.zxinglibrary.R.string.open_flash)
        } else {
            flashLightLayout.visibility = View.GONE
        }

    }

    /**
     * Shared by the back button, the flash row and the album row. It is a property initialiser, so
     * it exists before initUI attaches it to those views.
     */
    val clickListener = View.OnClickListener { v ->
        when (v.id) {
            com.lorrovia.inter.R.id.backIv -> {
                finish()
            }
            com.lorrovia.inter.R.id.flashLightLayout -> {
                toggleFlashlight()
            }
            com.lorrovia.inter.R.id.albumLayout -> {
                openAlbum()
            }

        }
    }


    /**
     * 判断是否支持闪光灯
     */
    private fun isSupportCameraLedFlash(pm: PackageManager?): Boolean {
        // Walks the system feature list looking for FEATURE_CAMERA_FLASH; a null manager or no
        // match returns false.
        if (pm != null) {
            val features = pm.systemAvailableFeatures
            for (f in features) {
                if (f != null && PackageManager.FEATURE_CAMERA_FLASH == f.name) { //判断设备是否支持闪光灯
                    return true
                }
            }
        }
        return false
    }

    /**
     * 切换闪光灯
     */
    private fun toggleFlashlight() {
        // Sets the torch to the opposite of its current state, while the icon and label follow
        // isFlashlightOn; the label always names the next action.
        cameraScan.enableTorch(!cameraScan.isTorchEnabled)
        if (isFlashlightOn) {
            isFlashlightOn = false
            flashLightIv.setImageResource(com.yzq.zxinglibrary.R.drawable.ic_open)
            flashLightTv.setText(com.yzq.zxinglibrary.R.string.open_flash)
        } else {
            isFlashlightOn = true
            flashLightIv.setImageResource(com.yzq.zxinglibrary.R.drawable.ic_close)
            flashLightTv.setText(com.yzq.zxinglibrary.R.string.close_flash)
        }

    }

    /**
     * 打开相册
     */
    private fun openAlbum() {
        //打开手机中的相册
        val innerIntent = Intent()
        // Asks any app that handles this pick action for an image; the chosen URI comes back in
        // onActivityResult under REQUEST_CODE_PHOTO.
        innerIntent.action = "android.intent.action.PICK"
        innerIntent.type = "image/*"
        startActivityForResult(innerIntent, REQUEST_CODE_PHOTO)
    }

    /**
     * Declared after openAlbum uses it, but set when the activity is constructed, so it holds its
     * value before any click.
     */
    private val REQUEST_CODE_PHOTO: Int = 10

    /**
     * 处理选择的图片
     */
    private fun processPhoto(data: Uri?) {
        // A null URI does nothing. Decoding tries all formats and returns only the first barcode
        // found. An empty result is just logged and the screen stays open, and exceptions while
        // loading the image are logged rather than thrown.
        if (data != null) {
            try {
                val inputImage = BarcodeDecoder.fromFilePath(this, data)
                val task = BarcodeDecoder.process(inputImage, Barcode.FORMAT_ALL_FORMATS)
                task.addOnSuccessListener(this) { barcodes ->
                    if (barcodes.isNotEmpty()) {
                        val intent = intent
                        intent.putExtra(CameraScan.SCAN_RESULT, barcodes[0].displayValue)
                        setResult(Activity.RESULT_OK, intent)
                        finish()
                    } else {
                        LogX.d("result is empty")
                    }
                }
                    .addOnFailureListener(this) { e ->
                        LogX.w(e)
                    }
            } catch (e: Exception) {
                LogX.w(e)
            }
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        // While markers are showing, Back clears the frozen image, restores the scanner view and
        // resumes analysis instead of leaving the screen.
        if (viewfinderView.isShowPoints) {
            ivResult.setImageResource(0)
            viewfinderView.showScanner()
            cameraScan.setAnalyzeImage(true)
        } else {
            super.onBackPressed()
        }

    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a successful pick started by openAlbum is decoded; a cancelled pick does nothing.
        if (requestCode == REQUEST_CODE_PHOTO && resultCode == Activity.RESULT_OK) {
            processPhoto(data?.data)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Flipping isTorchEnabled here turns off a torch that the button last switched on, as the
        // screen closes.
        if (isFlashlightOn) {
            cameraScan.enableTorch(!cameraScan.isTorchEnabled)
        }
    }

}
