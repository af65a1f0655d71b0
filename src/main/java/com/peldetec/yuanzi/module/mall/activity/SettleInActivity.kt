/*
 * Hosts a shop web page in the Tencent WebView and connects it to native features. The page calls
 * methods exposed under the name "android" to read the stored user id, token and device id, change
 * the title bar, close the screen, open routes, download a PDF or save an image. Native code calls
 * back into the page through javascript: URLs such as getfile, handleTitleDese and
 * binding.refreshLocationData. Image upload runs as a chain: showImgDialog opens the chooser,
 * onClick starts the camera or gallery, onActivityResult resolves a file path into
 * mSelectAvatarPath, compressImg shrinks it, and setAvatar uploads it and passes the returned path
 * back to the page. A location fix is requested when an EventBus string event arrives or location
 * permission is granted; it is saved to preferences before the page is told to refresh.
 */
package com.peldetec.yuanzi.module.mall.activity

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Color
import android.location.Location
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.webkit.JavascriptInterface
import android.widget.Toast

import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.app.ActivityCompat

import com.alibaba.android.arouter.launcher.ARouter
import com.lorrovia.data.mall.IMHeadImage
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.google.android.material.appbar.AppBarLayout
import com.socks.library.KLog
import com.tencent.smtt.sdk.WebSettings
import com.tencent.smtt.sdk.WebView
import com.tencent.smtt.sdk.WebViewClient
import com.vondear.rxtool.RxPhotoTool
import com.yalantis.ucrop.UCrop
import com.peldetec.yuanzi.module.common.base.BaseActivity2
import com.peldetec.yuanzi.module.common.base.BaseApplication
import com.peldetec.yuanzi.module.common.constants.Constants
import com.peldetec.yuanzi.module.common.dialog.RxDialogChooseImage
import com.peldetec.yuanzi.module.common.helper.FileDownloadHelper
import com.peldetec.yuanzi.module.common.net.config.ShopAppConfig
import com.peldetec.yuanzi.module.common.net.entity.MyObserver
import com.peldetec.yuanzi.module.common.net.helper.RxHelper
import com.peldetec.yuanzi.module.common.utils.FileUtils
import com.peldetec.yuanzi.module.common.utils.ImageUtil
import com.peldetec.yuanzi.module.common.utils.LocationCallback
import com.peldetec.yuanzi.module.common.utils.LocationHelper
import com.peldetec.yuanzi.module.common.utils.PrefTool
import com.peldetec.yuanzi.module.common.utils.ToastUtils
import com.peldetec.yuanzi.module.common.utils.uuid.DeviceUuidFactory
import com.peldetec.yuanzi.module.common.web.JsInterface
import com.peldetec.yuanzi.module.mall.R
import com.peldetec.yuanzi.module.mall.databinding.ActivitySettleInBinding
import com.peldetec.yuanzi.module.mall.net.RetrofitClient

import java.io.File

import me.jessyan.retrofiturlmanager.RetrofitUrlManager
import me.shouheng.compress.Compress
import me.shouheng.compress.listener.CompressListener
import me.shouheng.compress.strategy.Strategies

import okhttp3.MediaType
import okhttp3.RequestBody

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class SettleInActivity : BaseActivity2(), View.OnClickListener {
    private lateinit var settleInBinding: ActivitySettleInBinding
    /**
     * Built in initData and shown by the page through showImgDialog; its camera and file views
     * route their clicks to onClick.
     */
    private var mDialogChooseImage: RxDialogChooseImage? = null
    /**
     * Path of the image that compressImg works on. It is filled from the picked or camera image,
     * the crop output, or mBeforeCropPath when cropping fails.
     */
    private var mSelectAvatarPath: String? = null
    /**
     * Gallery image path, kept so a crop error can fall back to the uncropped file.
     */
    private var mBeforeCropPath: String? = null
    /**
     * Filled only from the INVITE_CODE extra of a REQUEST_CODE_131 result, and only when that
     * extra is not empty.
     */
    private var mWhoInvitesMe: String? = null
    /**
     * Replaced on each dowloadLicense call, so it holds only the most recent download.
     */
    private var helper: FileDownloadHelper? = null

    /**
     * Entry page loaded in initView. Its scheme and host also decide, in isShopUrl, which links
     * stay inside the WebView.
     */
    private var mUrl = "https://shop.example"
    /**
     * Last download URL the page sent through getDownLoadParams.
     */
    var mLoadUrl = ""

    override fun getContentView(): View {
        settleInBinding = ActivitySettleInBinding.inflate(layoutInflater)
        return settleInBinding.root
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_settle_in
    }

    override fun initData(savedInstanceState: Bundle?) {
        initHardwareAccelerate()
        mDialogChooseImage = RxDialogChooseImage(this, RxDialogChooseImage.LayoutType.NO_TITLE)
        mDialogChooseImage!!.fromCameraView.setOnClickListener(this)
        mDialogChooseImage!!.fromFileView.setOnClickListener(this)
    }

    override fun initView() {
        ivBack.setImageResource(R.mipmap.ic_back)

        tvTitleRight.text = "企业店铺入驻"
        tvTitleRight.visibility = View.VISIBLE
        tvTitleRight.setTextColor(resources.getColor(com.lorrovia.resource.R.color.color_D22E1B))
        CoordinatorLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            .setBehavior(AppBarLayout.ScrollingViewBehavior())
        // Remote debugging of page content is turned on only when the app is built debuggable.
        WebView.setWebContentsDebuggingEnabled(
            0 != (applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE)
        )
        val webSettings: WebSettings = settleInBinding.web.settings
        webSettings.javaScriptEnabled = true
        // Registers the bridge object so page scripts can call, for example, android.getToken().
        settleInBinding.web.addJavascriptInterface(setJsInterface(), "android")

        settleInBinding.web.webViewClient = client
        settleInBinding.web.loadUrl(mUrl)
        tvTitleRight.setOnClickListener {
            // Clicking the right title text runs the page's own handleTitleDese function. The page
            // can change this text and its color through changeTitleDesc.
            settleInBinding.web.loadUrl("javascript:handleTitleDese()")
        }
    }

    override fun initTitle(): String {
        return getString(R.string.settle_in)
    }

    private fun setJsInterface(): JsInterface {
        // Calls from the page are not guaranteed to run on the main thread, so every method that
        // touches views or dialogs posts its work with runOnUiThread.
        return object : JsInterface(this) {
            @JavascriptInterface
            fun getUserId(): String {
                return PrefTool.getString("userid")
            }

            @JavascriptInterface
            fun getDownLoadParams(params:String) {
                // Stores the URL first, then starts a download that saves it as a fixed-name PDF.
                mLoadUrl = params
                println("$TAG, setJsInterface, getDownLoadParams: $params")
                Log.e("SettleInActivity", "mLoadUrl === $mLoadUrl")
                dowloadLicense(mLoadUrl)
            }

            @JavascriptInterface
            fun showImgDialog() {
                runOnUiThread {
                    mDialogChooseImage!!.show()
                }
            }

            @JavascriptInterface
            fun getToken(): String {
                return PrefTool.getString("token")
            }

            @JavascriptInterface
            fun getDeviceToken(): String {
                return DeviceUuidFactory.getUuid(BaseApplication.getContext())
            }

            @JavascriptInterface
            fun cancelDialog() {
                // Lets the page close this screen.
                finish()
            }

            @JavascriptInterface
            fun intoMallHome() {
                ARouter.getInstance().build("/mall/home").navigation()
            }

            @JavascriptInterface
            fun intoIDCardVerify() {
                ARouter.getInstance().build("/app/verify").navigation()
            }

            @JavascriptInterface
            fun changeTitle(title: String) {
                runOnUiThread {
                    updateTitle(title)
                }
            }

            @JavascriptInterface
            fun changeTitleDesc(title: String, color: String) {
                runOnUiThread {
                    tvTitleRight.text = title
                    // An empty color keeps the current text color. Otherwise the string must be
                    // something Color.parseColor accepts, such as "#D22E1B".
                    if (!TextUtils.isEmpty(color)) {
                        tvTitleRight.setTextColor(Color.parseColor(color))
                    }
                }
            }

            @JavascriptInterface
            fun savePicToAlbum(url:String) {
                runOnUiThread {
                    // Loads the URL as a center-cropped bitmap. Saving happens only once Glide
                    // delivers the resource.
                    Glide.with(this@SettleInActivity)
                        .asBitmap()
                        .load(url)
                        .apply(RequestOptions().centerCrop())
                        .into(object : SimpleTarget<Bitmap>(){
                            override fun onResourceReady(
                                resource: Bitmap,
                                transition: Transition<in Bitmap>?
                            ) {
                                saveBmp2Gallery(this@SettleInActivity, resource, "caigou")
                            }
                        })
                }
            }
        }
    }

    /**
     * 保存图片到相册
     */
    fun saveBmp2Gallery(context: Context, bmp: Bitmap, picName: String) {
        // Writes the bitmap under the given name through ImageUtil, then shows a centered success
        // toast.
        ImageUtil.saveBmp2Gallery(context, bmp, picName)
        ToastUtils.centerToast(" 图片保存成功\n快去相册查看吧！")
    }

    override fun onDestroy() {
        super.onDestroy()
        // The WebView is destroyed after super.onDestroy so its native resources are released when
        // the screen closes.
        if (null != settleInBinding.web) {
            settleInBinding.web.destroy()
        }
    }

    private val client: WebViewClient = object : WebViewClient() {
        // Always returns true, so this code handles every navigation itself. Same-site links are
        // loaded into the same WebView. Any other link is offered to the system as ACTION_VIEW,
        // and the link is only logged when no app can open it.
        override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
            val uri = Uri.parse(url)
            if (isShopUrl(uri)) {
                view.loadUrl(url)
            } else {
                try {
                    startActivity(Intent(Intent.ACTION_VIEW, uri))
                } catch (e: Exception) {
                    Log.e("SettleInActivity", "无法打开链接: $url")
                }
            }
            return true
        }

        override fun onPageFinished(webView: WebView?, url: String?) {
            // Together with showLoading in onPageStarted, this keeps the loading indicator visible
            // for the whole page load.
            hideLoading()
        }

        override fun onPageStarted(p0: WebView?, p1: String?, p2: Bitmap?) {
            Log.e("SettleInActivity", "onPageStarted===$mUrl")
            showLoading()
        }
    }
    private fun isShopUrl(uri: Uri): Boolean {
        val base = Uri.parse(mUrl)
        // The scheme and host are both compared without regard to case, so "HTTPS" with a
        // capitalised host still matches. A different scheme, such as http against https, or a
        // null host in mUrl makes the result false.
        return base.scheme.equals(uri.scheme, ignoreCase = true) &&
                base.host != null && base.host.equals(uri.host, ignoreCase = true)
    }

    fun upLoadLicenseParams(url:String) {
        // 转义后再拼入 JS 字符串，避免破坏脚本
        val safeUrl = url.replace("\\", "\\\\").replace("'", "\\'")
        val cmd = "javascript:getfile('$safeUrl')"
        println("$TAG, SettleInActivity, upLoadLicenseParams: $cmd")
        settleInBinding.web.loadUrl(cmd)
    }

    /**
     * 开启硬件加速
     */
    private fun initHardwareAccelerate() {
        try {
            // Requests hardware acceleration for the window. Any exception from the version parse
            // or the flag call is swallowed, leaving the window as it was.
            if (Integer.parseInt(Build.VERSION.SDK) >= 11) {
                window.setFlags(
                    WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED,
                    WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED
                )
            }
        } catch (ex: Exception) {
        }
    }

    fun dowloadLicense(url:String) {
        // Saves the file under a fixed name in the directory from FileUtils.getPicsPathOrigin. A
        // toast on completion tells the user where to find it.
        helper = FileDownloadHelper(
            this@SettleInActivity.applicationContext, url,
            "三方商城协议.pdf", FileUtils.getPicsPathOrigin()
        )
        helper!!.startDownloadNew()
        helper!!.setDownloadListener(object : FileDownloadHelper.OnDownloadListener {
            override fun onProgress(progress: Float) {
            }

            override fun onFinish(file: File) {
                Toast.makeText(
                    BaseApplication.getContext(),
                    "下载完成，文件地址为相册目录下 三方商城协议.pdf", Toast.LENGTH_LONG
                ).show()
            }

            override fun onFail(throwable: Throwable) {
            }
        })
    }

    private fun setAvatar(file: File) {
        toast("正在上传图片")
        showLoading()
        // Sends the compressed file as the raw body with a multipart/form-data media type.
        val body = RequestBody.create(MediaType.parse("multipart/form-data"), file)
        // Maps the domain key "mall" to ShopAppConfig's base URL before the request is built, so
        // RetrofitUrlManager routes the upload there.
        RetrofitUrlManager.getInstance().putDomain("mall", ShopAppConfig().baseUrl)
        RetrofitClient.getApiService().uploadImg(body)
            .compose(RxHelper.observableIO2Main(this@SettleInActivity))
            .subscribe(object : MyObserver<IMHeadImage>(this) {
                override fun onSuccess(data: IMHeadImage?) {
                    // The server's readPath is handed to the page through getfile. That call is
                    // what delivers the uploaded image to the web form.
                    val path = data!!.url.readPath
                    upLoadLicenseParams(path)
                    toast("图片上传成功！！")
                    hideLoading()
                }

            })
    }

    override fun onClick(v: View?) {
        // Both branches close the chooser after launching the camera or gallery. Their results
        // come back in onActivityResult.
        if (v!!.id == com.vondear.rxui.R.id.tv_camera) {
            RxPhotoTool.openCameraImage(this) //激活相机
            mDialogChooseImage!!.cancel()
        } else if (v.id == com.vondear.rxui.R.id.tv_file) {
            RxPhotoTool.openLocalImage(this) //打开相册
            mDialogChooseImage!!.cancel()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // This branch is checked before RESULT_OK. On a crop error the gallery path saved earlier
        // is compressed instead.
        if (resultCode == UCrop.RESULT_ERROR) {
            (if (data != null) UCrop.getError(data) else null)!!
            Log.e("SettleInActivity", "裁剪失败！$mBeforeCropPath")
            mSelectAvatarPath = mBeforeCropPath
            compressImg()
            return
        }
        // Any other non-OK result, such as a cancel, is logged and returns early, so
        // super.onActivityResult is not called for it.
        if (resultCode == RESULT_OK) {
            if (requestCode == RxPhotoTool.GET_IMAGE_FROM_PHONE) {
                //选择照片后，requestCode返回码
                initUCrop(data!!.data!!)
                mBeforeCropPath = RxPhotoTool.getImageAbsolutePath(applicationContext, data.data)
            } else if (requestCode == RxPhotoTool.GET_IMAGE_BY_CAMERA) {
                //拍照后
                val imageUri = RxPhotoTool.imageUriFromCamera
                initUCrop(imageUri)
            } else if (requestCode == UCrop.REQUEST_CROP) {
                // The crop output URI is turned into a file path, which then follows the same
                // compress-and-upload path as the other branches.
                val resultUri = (if (data != null) UCrop.getOutput(data) else null)!!
                mSelectAvatarPath = RxPhotoTool.getImageAbsolutePath(applicationContext, resultUri)
                compressImg()
            } else if (requestCode == REQUEST_CODE_131 && data != null) {
                val inviteCode = data.getStringExtra("INVITE_CODE")
                if (!TextUtils.isEmpty(inviteCode)) {
                    mWhoInvitesMe = inviteCode
                }
            }
        } else {
            Log.e("SettleInActivity", "上传头像返回结果不是RESULT OK" + requestCode)
            return
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

    private fun initUCrop(uri: Uri) {
        // Resolves the URI to a file path and hands it straight to compressImg. No crop screen is
        // started here.
        mSelectAvatarPath = RxPhotoTool.getImageAbsolutePath(applicationContext, uri)
        compressImg()
    }

    private fun compressImg() {
        // With no path there is nothing to compress. The user gets a toast and the upload chain
        // stops.
        if (TextUtils.isEmpty(mSelectAvatarPath)) {
            toast("图片路径为空")
            return
        }
        Compress.with(this, File(mSelectAvatarPath!!))
            .setCompressListener(object : CompressListener {
                override fun onStart() {}
                override fun onSuccess(file: File?) {
                    if (file != null) {
                        // A compressed file goes on to setAvatar for upload. A null result ends
                        // the chain without an upload.
                        setAvatar(file)
                    }
                }

                override fun onError(throwable: Throwable?) {}
            })
            .setCacheNameFactory {
                // Uses the current time in milliseconds as the cache file name, so separate
                // compressions get different names.
                System.currentTimeMillis().toString()
            }
            .setQuality(90)
            .strategy(Strategies.luban())  // Optional, the luban strategy.
            .setIgnoreSize(1024, false)
            .launch()
    }

    private val REQUEST_CODE_131 = 131
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray,
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Only the location request code is handled. A grant triggers getLocation. A denial opens
        // app settings when neither fine nor coarse location would show a rationale; otherwise it
        // shows a toast.
        if (requestCode == Constants.LOCATION_PERMISSION_REQUEST_CODE) {
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                // 权限被授予，继续定位
                getLocation()
            } else {
                // 权限被拒绝
                if (!ActivityCompat.shouldShowRequestPermissionRationale(
                        this, Manifest.permission.ACCESS_FINE_LOCATION
                    ) && !ActivityCompat.shouldShowRequestPermissionRationale(
                        this, Manifest.permission.ACCESS_COARSE_LOCATION
                    )
                ) {
                    // 用户勾选了“不再询问”
                    openAppSettings()
                } else {
                    // 用户拒绝了权限，但未勾选“不再询问”
                    ToastUtils.showToast("定位权限被拒绝")
                }
            }
        }
    }

    private fun openAppSettings() {
        val intent = Intent()
        intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
        // A "package" URI with this app's package name opens this app's own details page in system
        // settings.
        intent.data = Uri.fromParts("package", packageName, null)
        startActivity(intent)
    }

    /**
     * Receives plain String events on the main thread. Only "binding.refreshWebView" is acted on;
     * any other string is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(action: String) {
        when (action) {
            "binding.refreshWebView" -> {
                // 刷新 WebView
                getLocation()
            }
        }
    }

    //获取经纬度并通知网页刷新定位数据
    private fun getLocation(){
        LocationHelper.getSingleLocation(BaseApplication.getContext(), object :
            LocationCallback {
            override fun onLocationReceived(location: Location) {
                // 刷新 WebView
                // 获取本地经纬度
                val latitudeLongitude = location.latitude.toString() + "," + location.longitude.toString()
                PrefTool.putString("latitude_longitude",latitudeLongitude)
                // The preference is written before the page is told to refresh, so the coordinates
                // are already stored when binding.refreshLocationData runs.
                settleInBinding.web.loadUrl("javascript:binding.refreshLocationData()")

                KLog.d("location","经纬度: ${location.latitude},${location.longitude}")
            }

            override fun onError(message: String) {
                // 处理定位错误
                KLog.e("location", "onError: $message")
            }

            override fun onProviderDisabled() {
                // 处理位置服务禁用的情况
                KLog.d("location","onProviderDisabled")
            }
        })
    }
}
