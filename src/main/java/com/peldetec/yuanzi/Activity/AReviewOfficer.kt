/*
 * Shows a remote web page inside the SDK WebView, keeps links on the same scheme and host inside
 * it, and hands every other link to an external app. The page calls back into the activity through
 * a script bridge named "android", either to fetch a product share link and show a share dialog or
 * to close the screen. A one-shot location is requested on each resume and on a
 * "binding.refreshWebView" event; it is stored in preferences and the page is told to reload it.
 * The binding is created in getContentView, and every later method that touches the web view
 * depends on that having run.
 */
package com.peldetec.yuanzi.Activity

import android.Manifest
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.location.Location
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.util.Log
import android.view.View
import android.view.WindowManager
import android.webkit.JavascriptInterface

import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.app.ActivityCompat

import com.lorrovia.data.app.ProductShare
import com.lorrovia.data.mall.UrlBean
import com.lorrovia.inter.R
import com.lorrovia.inter.databinding.ActivityYeePayBinding
import com.google.android.material.appbar.AppBarLayout
import com.lxj.xpopup.XPopup
import com.socks.library.KLog
import com.tencent.smtt.sdk.WebSettings
import com.tencent.smtt.sdk.WebView
import com.tencent.smtt.sdk.WebViewClient
import com.peldetec.yuanzi.Dialog.ShareProductDialog
import com.peldetec.yuanzi.module.common.base.BaseActivity2
import com.peldetec.yuanzi.module.common.base.BaseApplication
import com.peldetec.yuanzi.module.common.constants.Constants
import com.peldetec.yuanzi.module.common.net.entity.MyObserver
import com.peldetec.yuanzi.module.common.net.helper.RxHelper
import com.peldetec.yuanzi.module.common.utils.LocationCallback
import com.peldetec.yuanzi.module.common.utils.LocationHelper
import com.peldetec.yuanzi.module.common.utils.PrefTool
import com.peldetec.yuanzi.module.common.utils.ToastUtils
import com.peldetec.yuanzi.module.common.web.JsInterface
import com.peldetec.yuanzi.module.mall.net.RetrofitClient

import okhttp3.MediaType
import okhttp3.RequestBody

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONObject

class AReviewOfficer : BaseActivity2() {

    /**
     * Set only in getContentView; reading it earlier throws because it is lateinit.
     */
    private lateinit var yeePayBinding: ActivityYeePayBinding
    /**
     * Loaded first in initView, and also used by isAppPage as the reference for which links stay
     * inside the WebView.
     */
    private var mUrl: String = "https://webapp.example/#/"



    override fun getLayoutId(): Int {
        return R.layout.activity_yee_pay
    }

    override fun initData(savedInstanceState: Bundle?) {
        initHardwareAccelerate()
    }


    override fun onResume() {
        super.onResume()
        // The location request runs asynchronously, so the refreshData call below does not wait
        // for it; refreshLocationData is called later from the location callback.
        getLocation()
        //刷新js数据
        yeePayBinding.web.loadUrl("javascript:binding.refreshData()")
    }


    override fun getContentView(): View {
        // Inflating here makes the binding available before initView and onResume use it.
        yeePayBinding = ActivityYeePayBinding.inflate(
            layoutInflater,
        )
        return yeePayBinding.getRoot()
    }

    override fun initView() {

        ivBack.setImageResource(com.peldetec.yuanzi.module.mall.R.mipmap.ic_back)

        val layoutParams = CoordinatorLayout.LayoutParams(
            CoordinatorLayout.LayoutParams.MATCH_PARENT,
            CoordinatorLayout.LayoutParams.MATCH_PARENT,
        )
        layoutParams.behavior = AppBarLayout.ScrollingViewBehavior()

        // Remote debugging of web content is on only when the FLAG_DEBUGGABLE bit is set in the
        // app's flags.
        WebView.setWebContentsDebuggingEnabled(
            0 != (applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE)
        )
        val settings: WebSettings = yeePayBinding.web.getSettings()
        settings.javaScriptEnabled = true
        // Page script reaches the object's @JavascriptInterface methods as window.android.
        yeePayBinding.web.addJavascriptInterface(setJsInterface(), "android");

        // Set before the first loadUrl so that the first page also shows and hides the loading
        // indicator.
        yeePayBinding.web.setWebViewClient(client)

        Log.e("AReviewOfficer", "mUrl==$mUrl")
        yeePayBinding.web.loadUrl(mUrl)


        // The header arrow steps back through web history first and closes the activity only when
        // there is no history left.
        ivBack.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                if (yeePayBinding.web.canGoBack()) {
                    yeePayBinding.web.goBack()
                } else {
                    finish()
                }
            }
        })
    }

    override fun initTitle(): String {
        return getString(com.peldetec.yuanzi.module.mall.R.string.review_officer)
    }

    private val client = object : WebViewClient() {
        /**
         * 重写shouldOverrideUrlLoading()方法，使得打开本应用网页时不调用系统浏览器， 而是在本WebView中显示，其他网页交给系统处理
         */

        override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
            // For example, with the same scheme and host as mUrl but a different fragment or path,
            // the URL loads here; a different host or scheme goes to ACTION_VIEW.
            if (isAppPage(url)) {
                view.loadUrl(url)
            } else {
                try {
                    // If no app can handle the URL, the exception is only logged and the WebView
                    // stays on its current page.
                    startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
                } catch (e: Exception) {
                    KLog.e("AReviewOfficer", "open url failed: $url")
                }
            }
            // True in both branches, so the WebView itself never follows the link.
            return true
        }

        override fun onPageFinished(view: WebView?, url: String?) {
            hideLoading()
        }

        override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
            // Every page start shows the loading indicator, and onPageFinished hides it again.
            showLoading()
        }
    }


    /**
     * Only scheme and host are compared, both case-insensitively; port, path and fragment are
     * ignored. If mUrl has no host, the result is false for every URL.
     */
    private fun isAppPage(url: String): Boolean {
        val target = Uri.parse(url)
        val base = Uri.parse(mUrl)
        return base.host != null &&
            target.scheme.equals(base.scheme, ignoreCase = true) &&
            target.host.equals(base.host, ignoreCase = true)
    }

    /**
     * Only the two annotated methods declared here, plus whatever JsInterface itself exposes, are
     * callable from page script.
     */
    private fun setJsInterface(): JsInterface {
        return object : JsInterface(this) {
            @JavascriptInterface
            fun shareToEarnCoins(productId: Long, productName: String, productImgUrl: String) {
                getProductShareUrl(productId, productName, productImgUrl)
            }

            //返回上页
            @JavascriptInterface
            fun goBack() {

                // Closes the whole activity whatever the web history, unlike the back arrow and
                // the system back key.
                finish()
            }


        }
    }


    //获取分享链接
    fun getProductShareUrl(productId: Long, productName: String, productImgUrl: String) {
        // The request body is a JSON object with one field, for example {"productId":123}.
        val params: MutableMap<String, Any> = HashMap()
        params["productId"] = productId
        val strEntity = JSONObject(params).toString()
        val body =
            RequestBody.create(MediaType.parse("application/json;charset=utf-8"), strEntity)

        // The stored "token" preference is sent with the request, and the response is handled in
        // the MyObserver below.
        RetrofitClient.apiService
            .getProductShareUrl(PrefTool.getString("token"), body)
            .compose(RxHelper.observableIO2Main(this))
            .subscribe(object : MyObserver<UrlBean>(this) {
                public override fun onSuccess(result: UrlBean?) {
                    // The dialog appears only when both the result and its url are non-null;
                    // otherwise nothing is shown.
                    if (result != null) {
                        if (result.url == null) {
                        } else {

                            // Name and image come from the page's call, and the link comes from
                            // the server.
                            val bean = ProductShare()
                            bean.name = productName
                            bean.imgUrl = productImgUrl
                            bean.shareUrl = result.url

                            val posterContent = ProductShare.PosterContent()
                            posterContent.mallSite = "4"
                            posterContent.title = productName
                            // The product id as text, for example 123 becomes "123".
                            posterContent.shareId = "" + productId
                            posterContent.shareType = 2
                            posterContent.productType = 0

                            bean.posterContent = posterContent

                            // moveUpToKeyboard(false) stops the popup from being pushed up when
                            // the soft keyboard opens.
                            XPopup.Builder(this@AReviewOfficer).moveUpToKeyboard(false)
                                .asCustom(ShareProductDialog(this@AReviewOfficer, bean)).show()
                        }
                    }
                }
            })
    }


    //开启硬件加速
    private fun initHardwareAccelerate() {
        try {
            // Build.VERSION.SDK holds the API level as a string. Any parse failure is swallowed by
            // the empty catch, and the window flags stay unchanged.
            val sdk = Build.VERSION.SDK.toInt()
            if (sdk >= 11) {
                window.setFlags(
                    WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED,
                    WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED
                )
            }
        } catch (e: Exception) {
        }
    }

    //系统 返回键
    public override fun onBackPressed() {
        // Mirrors the header back arrow: web history first, then the default back behaviour.
        if (yeePayBinding.web != null) {
            if (yeePayBinding.web.canGoBack()) {
                yeePayBinding.web.goBack()
            } else super.onBackPressed()
        } else super.onBackPressed()
    }


    //检测权限
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Only the location request code is handled here; other codes get nothing beyond super.
        if (requestCode == Constants.LOCATION_PERMISSION_REQUEST_CODE) {
            // Only the first result is checked. An empty result array counts as denied. If neither
            // location permission would show a rationale any more, the user is sent to the app
            // settings screen instead of seeing a toast.
            if (grantResults.size > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                // 权限已经授予，开始获取地理位置
                getLocation()
            } else {
                // 权限被拒绝，提示用户需要授予权限才能获取地理位置
                if (ActivityCompat.shouldShowRequestPermissionRationale(
                        this,
                        Manifest.permission.ACCESS_FINE_LOCATION
                    ) || ActivityCompat.shouldShowRequestPermissionRationale(
                        this,
                        Manifest.permission.ACCESS_COARSE_LOCATION
                    )
                ) {
                    // 提示用户需要授予权限才能获取地理位置
                    ToastUtils.showToast("定位权限被拒绝")
                } else {
                    // 用户选择了“永不询问”，引导用户手动开启定位权限
                    openAppSettings()
                }
            }
        }
    }


    /**
     * 打开应用设置页面，引导用户手动开启定位权限
     */
    private fun openAppSettings() {
        // The "package" URI with this app's package name opens this app's own details screen.
        val intent = Intent()
        intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
        val uri = Uri.fromParts("package", packageName, null)
        intent.data = uri
        startActivity(intent)
    }

    /**
     * Runs on the main thread; any string other than "binding.refreshWebView" is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(s: String) {
        if ("binding.refreshWebView" == s) {
            getLocation()
        }
    }

    /**
     * 获取当前位置
     */
    private fun getLocation() {
        // The application context is passed, not the activity.
        LocationHelper.getSingleLocation(
            BaseApplication.getContext(),
            object : LocationCallback {
                override fun onLocationReceived(location: Location) {
                    //存储经纬度
                    PrefTool.putString("latitude_longitude", location.latitude.toString()+","+location.longitude.toString())
                    //刷新js数据
                    yeePayBinding.web.loadUrl("javascript:binding.refreshLocationData()")
                    // 处理获取到的位置信息
                    KLog.d(
                        "location", "经纬度: " + location.latitude.toString() + "," + location.longitude.toString()
                    )
                }

                // Only logged, so the previously stored coordinates stay in place and the page is
                // not refreshed.
                override fun onError(message: String) {
                    // 处理获取位置信息失败的情况

                    KLog.e("location", "onError: $message")
                }

                // Like onError, only logged, with no change to the stored value or the page.
                override fun onProviderDisabled() {

                    // 处理用户关闭了定位功能的情况

                    KLog.d("location", "onProviderDisabled")
                }
            })
    }

    override fun onDestroy() {
        super.onDestroy()
        if (yeePayBinding.web != null) {
            // Releases the web view after the base class has finished its own teardown.
            yeePayBinding.web.destroy()
        }
    }

}
