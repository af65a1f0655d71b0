/*
 * Base screen that hosts an AgentWeb page for subclasses, which supply the url through getUrl.
 * getContentView inflates the binding that initView then uses to place the web view, register the
 * same JsInterface type under the names "Android" and "android", and wire the back arrow. Each
 * resume, granted location permission or "binding.refreshWebView" event requests a single location
 * fix, saves it as "latitude,longitude" in preferences and then calls the page's
 * refreshLocationData script. Pause, resume and destroy are forwarded to AgentWeb.
 */
package com.peldetec.yuanzi.module.common.web

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.location.Location
import android.net.Uri
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.app.ActivityCompat
import com.google.android.material.appbar.AppBarLayout
import com.just.agentweb.AgentWeb
import com.just.agentweb.DefaultWebClient
import com.just.agentweb.LollipopFixedWebView
import com.just.agentweb.WebChromeClient
import com.just.agentweb.WebViewClient
import com.socks.library.KLog
import com.peldetec.yuanzi.module.common.R
import com.peldetec.yuanzi.module.common.base.BaseActivity2
import com.peldetec.yuanzi.module.common.base.BaseApplication
import com.peldetec.yuanzi.module.common.constants.Constants
import com.peldetec.yuanzi.module.common.databinding.ActivityBaseWebBinding
import com.peldetec.yuanzi.module.common.utils.LocationCallback
import com.peldetec.yuanzi.module.common.utils.LocationHelper
import com.peldetec.yuanzi.module.common.utils.PrefTool
import com.peldetec.yuanzi.module.common.utils.ToastUtils
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

abstract class BaseWebActivity : BaseActivity2() {

    protected  var coo: View? = null

    /**
     * Assigned only in initView; reading it through agentWeb or the lifecycle overrides before
     * that throws, since it is lateinit.
     */
    private lateinit var  mAgentWeb:AgentWeb


    var mWebView: WebView? = null

    private lateinit var webBinding: ActivityBaseWebBinding


    val agentWeb: AgentWeb
        get() = mAgentWeb

    override fun getLayoutId(): Int {
        return R.layout.activity_base_web
    }

    override fun getContentView(): View {
         // initView reads webBinding, so this inflation has to happen before it.
         webBinding = ActivityBaseWebBinding.inflate(layoutInflater)
          return webBinding.root
    }

    override fun initView(){
         coo =  webBinding.coordinator
        val  params =  CoordinatorLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT)

        // The scrolling behavior places the web view below the app bar inside the coordinator
        // layout.
        params.behavior =  AppBarLayout.ScrollingViewBehavior()

        // Each addJavascriptInterface call gets its own JsInterface object, so page scripts can
        // reach the same methods as window.Android or window.android.
        mAgentWeb= AgentWeb.with(this)//传入Activity or Fragment
            .setAgentWebParent(webBinding.web, 0, params)
            .useDefaultIndicator()
            .setWebView( LollipopFixedWebView(this) )
            .setAgentWebWebSettings(WebSetting(this))
            .setWebChromeClient(setWebChromeClient())
            .setWebViewClient(setWebViewClient())
            .setOpenOtherPageWays(DefaultWebClient.OpenOtherPageWays.DERECT)
            .addJavascriptInterface("Android", setJsInterface())
            .addJavascriptInterface("android", setJsInterface())
            .createAgentWeb()
            .ready()
            .go(getUrl())

        // Cached so the back arrow can query history without going through AgentWeb.
        mWebView =  mAgentWeb.webCreator.webView

        this.binding.ivBack.setOnClickListener {
            // If mWebView is null the tap does nothing; otherwise history is stepped back before
            // ivBackClick is called.
            mWebView?.apply {
                if (canGoBack()) {
                    goBack()
                } else {
                    ivBackClick()
                }
            }
        }

        val rightText: CharSequence = ""
        if (rightText.isNotEmpty()) {
            binding.tvRight.text = rightText
            binding.tvRight.visibility = View.VISIBLE
            binding.tvRight.setOnClickListener {

            }
        }

    }

    /**
     * Called twice during setup, returning a fresh anonymous JsInterface each time.
     */
    fun setJsInterface(): Any {
        return object : JsInterface(this) {

        }
    }

    protected abstract fun getUrl(): String

    override fun initTitle(): String {
        return ""
    }

    protected open fun setWebChromeClient(): WebChromeClient {
        return object : WebChromeClient() {
            override fun onReceivedTitle(view: WebView?, title: String) {
                super.onReceivedTitle(view, title)
                // initTitle returns an empty string here, so unless a subclass overrides it the
                // page's own title is shown.
                if (initTitle().isEmpty()) {
                    updateTitle(title)
                }
            }
        }
    }

    protected open fun setWebViewClient(): WebViewClient {
        return object : WebViewClient() {
        }
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        // Keys that AgentWeb reports as handled stop here; others reach the default handling.
        return if (mAgentWeb.handleKeyEvent(keyCode, event)) true else super.onKeyDown(keyCode, event)
    }

    override fun onPause() {
        mAgentWeb.webLifeCycle.onPause()
        super.onPause()
    }

    override fun onResume() {
        // Fetches a fresh location on every resume, before the web view resumes.
        getLocation()
        mAgentWeb.webLifeCycle.onResume()
        super.onResume()
    }

    override fun onDestroy() {
        // Clears the cache while AgentWeb is still alive, before its destroy hook.
        toCleanWebCache()
        mAgentWeb.webLifeCycle.onDestroy()
        super.onDestroy()
    }

    /**
     * 清除网页缓存
     */
    private fun toCleanWebCache() {
        mAgentWeb.clearWebCache()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == Constants.LOCATION_PERMISSION_REQUEST_CODE) {
            // Only the first result is checked; an empty array, which the platform passes when the
            // request is cancelled, counts as a denial.
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                getLocation()
            } else {
                // Both rationale checks returning false is treated as a permanent denial, so the
                // app's settings page is opened; otherwise a toast reports the denial.
                if (!ActivityCompat.shouldShowRequestPermissionRationale(
                        this,
                        Manifest.permission.ACCESS_FINE_LOCATION
                    )
                    && !ActivityCompat.shouldShowRequestPermissionRationale(
                        this,
                        Manifest.permission.ACCESS_COARSE_LOCATION
                    )
                ) {
                    openAppSettings()
                } else {
                    ToastUtils.showToast("定位权限被拒绝")
                }
            }
        }
    }

    private fun openAppSettings() {
        val intent = Intent()
        intent.action = android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS
        // A package URI for this app makes the settings screen open on this app's details.
        intent.data = Uri.fromParts("package", packageName, null)
        startActivity(intent)
    }




    /**
     * EventBus delivers this on the main thread; any other string event is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: String) {
        if ("binding.refreshWebView" == event) {
            getLocation()
        }

    }


    // 获取单次定位
    private fun getLocation() {
        val context = BaseApplication.getContext()
        LocationHelper.getSingleLocation(context ,object : LocationCallback{
            override fun onLocationReceived(location: Location) {
                // Example: latitude 31.2 and longitude 121.5 are stored as "31.2,121.5" under the
                // key latitude_longitude.
                val data: String = location.latitude.toString() + "," + location.longitude.toString()
                // The fix is stored before binding.refreshLocationData() is called, so the
                // preference already holds it when the script runs.
                PrefTool.putString("latitude_longitude", data)
                //设置js刷新位置
                mAgentWeb.getUrlLoader().loadUrl("javascript:binding.refreshLocationData()")
                KLog.d("location", "经纬度: " + location.latitude + "," + location.longitude)
            }

            override fun onError(message: String) {
                // Errors and a disabled provider are only logged; the stored value and the page
                // stay as they were.
                KLog.e("location", "onError: " + message)
            }

            override fun onProviderDisabled() {
                KLog.d("location", "onProviderDisabled")
            }
        })
    }

}
