/*
 * Shows a web page in the Tencent SDK WebView at the "bannerLink" extra followed by the
 * "activityId" extra, titled by the "title" extra or a fixed fallback. The client keeps every
 * navigation inside the same view and ties the loading indicator to page start and finish, while
 * the back arrow walks web history before leaving. Page script reaches the activity through a
 * JsInterface named "Android". When location permission is granted or the EventBus string
 * "binding.refreshWebView" arrives, one location fix is saved to preferences and a page script is
 * called.
 */
package com.peldetec.yuanzi.module.mall.activity

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.location.Location
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.view.WindowManager
import android.webkit.JavascriptInterface
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.app.ActivityCompat
import com.google.android.material.appbar.AppBarLayout
import com.socks.library.KLog
import com.tencent.smtt.sdk.WebView
import com.tencent.smtt.sdk.WebViewClient
import com.peldetec.yuanzi.module.common.base.BaseActivity2
import com.peldetec.yuanzi.module.common.base.BaseApplication
import com.peldetec.yuanzi.module.common.constants.Constants
import com.peldetec.yuanzi.module.common.utils.LocationCallback
import com.peldetec.yuanzi.module.common.utils.LocationHelper
import com.peldetec.yuanzi.module.common.utils.PrefTool
import com.peldetec.yuanzi.module.common.utils.ToastUtils
import com.peldetec.yuanzi.module.common.web.JsInterface
import com.peldetec.yuanzi.module.mall.R
import com.peldetec.yuanzi.module.mall.databinding.ActivitySettleInBinding
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 活动页面
 */
class WebActivity : BaseActivity2() {
    private var mUrl: String? = null
    private var mTitle: String? = null
    private var mActivityId: String? = null

    override fun getLayoutId(): Int = R.layout.activity_settle_in

    /**
     * Sets window flags, reads extras, then attaches the client and the "Android" bridge before
     * loadUrl, so the first page already gets loading callbacks and can reach the bridge.
     */
    override fun initData(savedInstanceState: Bundle?) {
        initHardwareAccelerate()
        mUrl = intent.getStringExtra("bannerLink")
        mActivityId = intent.getStringExtra("activityId")
        settleInBinding.web.webViewClient = client
        // The activity id is appended as plain text with no separator, so a link ending in "?id="
        // with activityId "42" loads "…?id=42".
        mUrl += mActivityId
        settleInBinding.web.addJavascriptInterface(setJsInterface(), "Android")
        Log.e("WebActivity", "mActivityId ==$mActivityId")
        settleInBinding.web.loadUrl(mUrl)
    }


    override fun getContentView(): View {
        // Assigns the lateinit settleInBinding, which initData, getLocation and onDestroy all
        // read, so those depend on this having run first.
        settleInBinding = ActivitySettleInBinding.inflate(layoutInflater)
        return settleInBinding.root
    }


    override fun initView() {
        ivBack.setImageResource(R.mipmap.ic_back)
        val lp: CoordinatorLayout.LayoutParams = CoordinatorLayout.LayoutParams(CoordinatorLayout.LayoutParams.MATCH_PARENT,
                CoordinatorLayout.LayoutParams.MATCH_PARENT)
        lp.behavior = AppBarLayout.ScrollingViewBehavior()
        // Back pops one entry of web history while there is one, and only falls through to
        // ivBackClick when the page has nothing to go back to.
        binding.ivBack.setOnClickListener {
            val web = settleInBinding.web
            if (web != null) {
                if (web.canGoBack()) {
                    web.goBack()
                } else {
                    ivBackClick()
                }
            }
        }
        val rightText: CharSequence = ""
        var rightContent = rightText
        if (rightContent.isNotEmpty()) {
            binding.tvRight.text = rightContent
            binding.tvRight.visibility = View.VISIBLE
            binding.tvRight.setOnClickListener(View.OnClickListener {

            })
        }
    }

    override fun initTitle(): String? {
        mTitle = intent.getStringExtra("title")
        var result: String? = mTitle
        // TextUtils.isEmpty treats a missing extra (null) and an empty string alike, so both give
        // the "活动" fallback.
        if (TextUtils.isEmpty(mTitle)) {
            result = "活动"
        }
        return result
    }

    private val client: WebViewClient = object : WebViewClient() {
        // Every link, whatever its scheme, is reloaded in this same view, and returning true stops
        // the host from handling it.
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

    private fun setJsInterface(): JsInterface = object : JsInterface(this@WebActivity) {

        @JavascriptInterface
        fun cancelDialog() {
            finish()
        }

    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {

        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Only the first grant result is checked. A denial where the rationale should still be
        // shown just toasts; otherwise the system will not ask again, so the user is sent to this
        // app's settings page.
        if (requestCode == Constants.LOCATION_PERMISSION_REQUEST_CODE) {
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                getLocation()
            } else {
                // 权限被拒绝
                if (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.ACCESS_FINE_LOCATION) ||
                        ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.ACCESS_COARSE_LOCATION)) {
                    ToastUtils.showToast("定位权限被拒绝")
                } else {
                    // 用户选择了"不再询问"，引导用户到设置页手动开启权限
                    openAppSettings()
                }
            }
        }
    }

    private fun openAppSettings() {
        val intent = Intent().apply {
            action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
            data = Uri.fromParts("package", packageName, null)
        }
        startActivity(intent)
    }

    private fun initHardwareAccelerate() {
        try {
            // Build.VERSION.SDK is a string, so it is parsed; any exception here is swallowed and
            // the window keeps its default flags.
            if (Integer.parseInt(Build.VERSION.SDK) >= 11) {
                window.setFlags(
                        WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED,
                        WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED)
            }
        } catch (e: Exception) {
        }
    }

    /**
     * Delivered on the main thread for any posted String; only the exact text
     * "binding.refreshWebView" fetches location, and every other string does nothing.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: String) = if ("binding.refreshWebView" == event) {
        /**刷新h5页面-定位权限 获取到定位后，重新jsbridge 给到h5*/
        getLocation()
    } else {

    }

private lateinit var settleInBinding: ActivitySettleInBinding


    private fun getLocation() {
        val context = BaseApplication.getContext()
        LocationHelper.getSingleLocation(context, object : LocationCallback {
            override fun onLocationReceived(location: Location) {
                // Stored as "latitude,longitude", so 31.2 and 121.5 become "31.2,121.5"; the value
                // is saved before the page's refreshLocationData script is called.
                PrefTool.putString("latitude_longitude", "${location.latitude},${location.longitude}");
                settleInBinding.web.loadUrl("javascript:binding.refreshLocationData()");
                KLog.d("location", "经纬度: ${location.latitude},${location.longitude}")
            }

            // Errors and a disabled provider are only logged; the page script is not called.
            override fun onError(message: String) {
                KLog.e("location", "onError: ${message}")
            }

            override fun onProviderDisabled() {
                KLog.d("location", "onProviderDisabled")
            }
        })
    }

    override fun onDestroy() {
        super.onDestroy()
        if (settleInBinding.web != null) {
            settleInBinding.web.destroy()
        }
    }
}
