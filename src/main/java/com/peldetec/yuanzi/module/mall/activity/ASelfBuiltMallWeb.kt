/*
 * Shows a web page in an embedded WebView and links it to native screens. initData reads the
 * "title" and "url" extras, and initView then sets up the clients and the JS bridge and loads the
 * page. Page scripts call bridge methods to navigate, change the title or pick an address. A
 * picked address comes back through onActivityResult with request code 1 and is passed into the
 * page as JSON. Location is fetched on every resume and on a "refreshWebView" event, saved to
 * preferences, and the page is asked to reload it.
 */
package com.peldetec.yuanzi.module.mall.activity

import com.alibaba.android.arouter.facade.annotation.Route
import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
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
import android.view.ViewGroup
import android.view.WindowManager
import android.webkit.JavascriptInterface
import com.alibaba.android.arouter.launcher.ARouter
import com.lorrovia.data.common.AddressList
import com.google.android.material.appbar.AppBarLayout
import com.google.gson.Gson
import com.socks.library.KLog
import com.tencent.smtt.sdk.WebChromeClient
import com.tencent.smtt.sdk.WebView
import com.tencent.smtt.sdk.WebViewClient
import com.peldetec.yuanzi.module.common.base.BaseActivity2
import com.peldetec.yuanzi.module.common.base.BaseApplication
import com.peldetec.yuanzi.module.common.constants.Constants
import com.peldetec.yuanzi.module.common.constants.LeShuaHelper
import com.peldetec.yuanzi.module.common.utils.LocationCallback
import com.peldetec.yuanzi.module.common.utils.LocationHelper
import com.peldetec.yuanzi.module.common.utils.PrefTool
import com.peldetec.yuanzi.module.common.utils.ToastUtils
import com.peldetec.yuanzi.module.common.utils.openLinkWithOut
import com.peldetec.yuanzi.module.common.web.JsInterface
import com.peldetec.yuanzi.module.mall.R
import com.peldetec.yuanzi.module.mall.databinding.ActivitySettleInBinding
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.app.ActivityCompat
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@Route(path = "/shop/ASelfBuiltMallWeb")
class ASelfBuiltMallWeb : BaseActivity2() {
    /**
     * Assigned in initData from the "url" extra and read by initView, so initData must run first
     * or the lateinit access throws.
     */
    private lateinit var mUrl: String
    /**
     * Null when no "title" extra was given; onReceivedTitle then falls back to the page's own
     * title.
     */
    private var mTitle: String? = null
    /**
     * Assigned in getContentView; every method that touches the WebView depends on that having
     * happened.
     */
    private lateinit var selfBuiltMallWebBinding: ActivitySettleInBinding

    override fun initTitle(): String? {
        return mTitle
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_settle_in
    }

    override fun initData(savedInstanceState: Bundle?) {
        mTitle = intent.getStringExtra("title")
        // A missing extra becomes "", so the lateinit field always gets a value.
        mUrl = intent.getStringExtra("url") ?: ""
        initHardwareAccelerate()
    }

    override fun getContentView(): View {
        selfBuiltMallWebBinding = ActivitySettleInBinding.inflate(layoutInflater)
        return selfBuiltMallWebBinding.root
    }

    override fun initView() {
        ivBack.setImageResource(R.mipmap.ic_back)
        val lpBrochureWeb = CoordinatorLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        lpBrochureWeb.behavior = AppBarLayout.ScrollingViewBehavior()
        // Remote debugging is turned on only for debuggable builds; the check is true when the
        // FLAG_DEBUGGABLE bit is set in applicationInfo.flags.
        WebView.setWebContentsDebuggingEnabled(
            0 != (applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE)
        )
        selfBuiltMallWebBinding.web.webChromeClient = object : WebChromeClient(){
            override fun onReceivedTitle(webView: WebView, title: String) {
                super.onReceivedTitle(webView, title)
                // Only fall back to the page title when no title was passed in
                if (mTitle.isNullOrBlank()){
                    updateTitle(title)
                }
            }
        }
        selfBuiltMallWebBinding.web.settings.javaScriptEnabled = true
        // The same set of bridge methods is registered as both "android" and "Android", so page
        // scripts can use either casing; each call to setJsInterface builds a separate object.
        selfBuiltMallWebBinding.web.addJavascriptInterface(setJsInterface(), "android")
        selfBuiltMallWebBinding.web.addJavascriptInterface(setJsInterface(), "Android")
        // The client is set before loadUrl, so the first page's start and finish also show and
        // hide the loading indicator.
        selfBuiltMallWebBinding.web.webViewClient = client
        Log.e("AReviewOfficer", "mUrl==$mUrl")
        selfBuiltMallWebBinding.web.loadUrl(mUrl)
        // Behaves like onBackPressed: it steps back through web history and finishes only when
        // there is no earlier page.
        ivBack.setOnClickListener {
            if(selfBuiltMallWebBinding.web.canGoBack()) {
                selfBuiltMallWebBinding.web.goBack()
            } else {
                finish()
            }
        }
    }

    private fun setJsInterface() =
        object : JsInterface(this@ASelfBuiltMallWeb) {
            @JavascriptInterface
            fun login() {
                ARouter.getInstance().build("/account/login")
                    .withBoolean("logout",true)
                    .navigation()
            }

            @JavascriptInterface
            fun jumpIntoSubmitOrder(auctionId: Int) {
                startActivity(Intent(this@ASelfBuiltMallWeb, ASubmitOderBid::class.java)
                    .putExtra("auctionId",auctionId))
            }

            @JavascriptInterface
            fun jumpIntoOrderList() {
                ARouter.getInstance().build("/app/orderList")
                    .navigation()
            }

            @JavascriptInterface
            fun toProdDetail(productId: Int) {
                // A productId of 0 means no product; for example, toProdDetail(0) does nothing.
                if (productId != 0) {
                    ARouter.getInstance().build("/mall/commodity")
                        .withInt("id",productId)
                        .navigation()
                }
            }

            @JavascriptInterface
            fun toSelectAddress() {
                // Request code 1 sends the chosen address to the matching branch in
                // onActivityResult.
                ARouter.getInstance()
                    .build("/app/MyAddress")
                    .withBoolean("select", true)
                    .navigation(this@ASelfBuiltMallWeb, 1)
            }

            @JavascriptInterface
            fun changeTitle(title: String){
                // updateTitle touches views, so it is posted to the UI thread instead of running
                // on the caller's thread.
                runOnUiThread{
                    updateTitle(title)
                }
            }
            @JavascriptInterface
            fun openLeShuaApp(url: String) {
                LeShuaHelper.openActivity(this@ASelfBuiltMallWeb,url)
            }

            @JavascriptInterface
            override fun openLinkWithOut(url: String?) {
                // Only non-empty URLs starting with "http" are forwarded, which includes "https";
                // for example, "tel:123" is ignored.
                if (url?.isNotEmpty() == true && url.startsWith("http")) {
                    // This two-argument call resolves to the imported top-level openLinkWithOut,
                    // not to this override, so it does not recurse.
                    openLinkWithOut(this@ASelfBuiltMallWeb, url)
                }
            }
        }

    /**
     * Sets the window's hardware-acceleration flag when the parsed SDK level is at least
     * HONEYCOMB; any exception is swallowed, leaving the window unchanged.
     */
    private fun initHardwareAccelerate(): Unit {
        try {
            val buildLevel = Integer.parseInt(Build.VERSION.SDK)
            if (buildLevel >= Build.VERSION_CODES.HONEYCOMB) {
                window.setFlags(
                    WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED,
                    WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED
                )
            }
        } catch (e: Exception) {
        }
    }

    /**
     * shouldOverrideUrlLoading loads each requested URL itself and returns true, so links open in
     * this WebView; the start and finish callbacks show and hide loading.
     */
    private val client = object : WebViewClient() {
        override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
            view.loadUrl(url)
            return true
        }

        override fun onPageFinished(view: WebView?, url: String?) {
            hideLoading()
        }

        override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
            showLoading()
        }
    }

    override fun onBackPressed() {
        // 自定义返回处理
        if (selfBuiltMallWebBinding.web.canGoBack()) {
            selfBuiltMallWebBinding.web.goBack();
        } else {
            finish()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results other than RESULT_OK, such as a cancel from the address picker, are ignored.
        if (resultCode != Activity.RESULT_OK) return
        when(requestCode) {
            1 -> {
                if (data != null) {
                    // A missing or null "position" extra ends the handling without calling the
                    // page.
                    val address = data.getSerializableExtra("position") as AddressList.ConsigneeListBean?
                    if (address != null) {
                        // Gson turns the address into a JSON object literal that is placed inline
                        // as the argument to the page's confirmAddress function.
                        selfBuiltMallWebBinding.web.loadUrl("javascript:confirmAddress(${Gson().toJson(address)})")
                    }
                }
            }
        }
    }

    @SuppressLint("NeedOnRequestPermissionsResult")
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray,
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        // Only the location request code is handled; other codes are left to the superclass.
        if (requestCode == Constants.LOCATION_PERMISSION_REQUEST_CODE) {
            // 检查是否有权限被允许
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                getLocation()
            } else {
                // 权限被拒绝
                if (!ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.ACCESS_FINE_LOCATION)
                    && !ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.ACCESS_COARSE_LOCATION)) {
                    // 用户选择了“不再询问”，跳转到应用设置页面
                    openAppSettings()
                } else {
                    // 用户只是简单拒绝权限或再次拒绝
                    ToastUtils.showToast("定位权限被拒绝")
                }
            }
        }
    }

    /**
     * Opens the system details screen for this app, built from its package name, where the user
     * can grant location by hand.
     */
    private fun openAppSettings() {
        val intent = Intent().apply {
            action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
            data = Uri.fromParts("package", packageName, null)
        }
        startActivity(intent)
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including returns from the settings screen or the address picker,
        // so the stored location is refreshed each time.
        getLocation()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(messageInfo: String) {
        // Only the exact string "refreshWebView" triggers a refresh; any other posted string is
        // ignored.
        if ("refreshWebView" == messageInfo) {
            getLocation()
        }
    }

    private fun getLocation(){
        LocationHelper.getSingleLocation(context = BaseApplication.getContext(),
            object : LocationCallback {
                override fun onLocationReceived(location: Location) {
                    // Saved as "latitude,longitude"; for example, 1.5 and 2.25 become "1.5,2.25".
                    // The page is then told to reread it through refreshLocationData.
                    PrefTool.putString("latitude_longitude", location.getLatitude().toString() + "," + location.getLongitude())

                    selfBuiltMallWebBinding.web.loadUrl("javascript:refreshLocationData()")
                    KLog.d("location", "经纬度: " + location.getLatitude() + "," + location.getLongitude())
                }

                // Errors and a disabled provider are only logged, and the page is not notified.
                override fun onError(error: String) {
                    KLog.e("location", "onError: $error")
                }

                override fun onProviderDisabled() {
                    KLog.d("location", "onProviderDisabled")
                }
            })
    }

    override fun onDestroy() {
        super.onDestroy()
        // The WebView is destroyed after super.onDestroy, and nothing uses it after this point.
        selfBuiltMallWebBinding.web.destroy()
    }
}
