/*
 * Hosts a web page whose address comes from the launching intent's "url" extra, or an empty string
 * if it is absent, and keeps a stored device location current for it. A location is fetched on
 * every return to the screen after the first, on a "refreshWebView" bus event, and after the
 * location permission is granted. Each fix is saved to preferences as "latitude,longitude" before
 * refreshLocationData is called.
 */
package com.peldetec.yuanzi

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.location.Location
import android.net.Uri
import android.provider.Settings
import android.widget.Toast
import androidx.core.app.ActivityCompat
import com.socks.library.KLog
import com.peldetec.yuanzi.module.common.base.BaseApplication
import com.peldetec.yuanzi.module.common.constants.Constants
import com.peldetec.yuanzi.module.common.global.globalContext
import com.peldetec.yuanzi.module.common.utils.LocationCallback
import com.peldetec.yuanzi.module.common.utils.LocationHelper
import com.peldetec.yuanzi.module.common.utils.PrefTool
import com.peldetec.yuanzi.module.common.web.JsInterface
import com.peldetec.yuanzi.module.common.web.JsWebActivity
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class AwardRulesActivity : JsWebActivity() {

    /**
     * Stays false through the first onResume, so opening the screen does not fetch a location;
     * every later resume does.
     */
    var isRefreshPage = false

    override fun getUrl(): String {
        return intent.extras?.getString("url", "") ?: ""
    }

    override fun setJsInterface(): Any {
        return JsInterface(globalContext())
    }

    override fun onResume() {
        super.onResume()
        if (isRefreshPage) {
            getLocation()
        }
        isRefreshPage = true
    }

    @Deprecated("Deprecated in Java")
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Only the location request code is handled, and only the first grant result is checked.
        // If neither fine nor coarse location would show a rationale, the denial is treated as
        // permanent and the settings page opens; otherwise a toast is shown.
        if (requestCode == Constants.LOCATION_PERMISSION_REQUEST_CODE) {
            // 权限已经授予
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                // 权限已授予，启动定位逻辑
                getLocation()
            } else {
                // 权限已被拒绝
                // 检查是否永久拒绝
                if (!ActivityCompat.shouldShowRequestPermissionRationale(
                        this,
                        Manifest.permission.ACCESS_FINE_LOCATION
                    ) &&
                    !ActivityCompat.shouldShowRequestPermissionRationale(
                        this,
                        Manifest.permission.ACCESS_COARSE_LOCATION
                    )
                ) {
                    // 用户已经永久拒绝该权限，打开应用的设置页面
                    openAppSettings()
                } else {
                    // 用户还没有选择"永久不再询问"
                    Toast.makeText(this, "定位权限被拒绝", Toast.LENGTH_SHORT).show()
                }
            }
        }
    }

    /**
     * Opens this app's system details page, addressed by a package: URI built from packageName,
     * where the permission can be granted by hand.
     */
    private fun openAppSettings() {
        val intent = Intent().apply {
            action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
            data = Uri.fromParts("package", packageName, null)
        }
        startActivity(intent)
    }

    /**
     * Runs on the main thread for any String posted to the bus; only "refreshWebView" triggers a
     * fetch, and other strings are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: String) {
        if ("refreshWebView" == event) {
            getLocation()
        }
    }

    /**
     * Requests a single fix using the application context. On success the coordinates are written
     * under "latitude_longitude", for example "31.2,121.5", and refreshLocationData runs after
     * that write. Errors and a disabled provider are only logged, which leaves any earlier stored
     * value in place.
     */
    private fun getLocation() {
        val context = BaseApplication.getContext()
        LocationHelper.getSingleLocation(context, object : LocationCallback {
            override fun onLocationReceived(location: Location) {
                val latitude = location.latitude
                val longitude = location.longitude
                PrefTool.putString("latitude_longitude", "$latitude,$longitude")
                refreshLocationData()
                KLog.d("location", "经纬度: $latitude,$longitude")
            }

            override fun onError(message: String) {
                KLog.e("location", "onError: $message")
            }

            override fun onProviderDisabled() {
                KLog.d("location", "onProviderDisabled")
            }
        })
    }

}
