/*
 * Shows a web page on JsWebActivity, loading the URL from the launch intent and giving the page a
 * JsInterface bound to this activity. It keeps the page's location and address data current.
 * getLocation stores "latitude,longitude" in preferences and then calls refreshLocationData. It
 * runs on every resume except the first, after location permission is granted, and when an
 * event-bus "refreshWebView" string arrives. An address chosen in another screen comes back
 * through onActivityResult and is handed to refreshAddress as JSON.
 */
package com.peldetec.yuanzi.module.mall

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.location.Location
import android.net.Uri
import android.widget.Toast
import androidx.core.app.ActivityCompat
import com.lorrovia.data.common.AddressList
import com.google.gson.Gson
import com.socks.library.KLog
import com.peldetec.yuanzi.module.common.base.BaseApplication
import com.peldetec.yuanzi.module.common.constants.Constants
import com.peldetec.yuanzi.module.common.utils.LocationCallback
import com.peldetec.yuanzi.module.common.utils.LocationHelper
import com.peldetec.yuanzi.module.common.utils.PrefTool
import com.peldetec.yuanzi.module.common.web.JsInterface
import com.peldetec.yuanzi.module.common.web.JsWebActivity
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class ActivityMallActivity : JsWebActivity() {

    override fun getUrl(): String {
        // Missing extras or a missing "url" key both yield an empty string.
        return intent.extras?.getString("url", "")?:""
    }

    override fun setJsInterface(): Any {
        return JsInterface(this)
    }

    override fun onResume() {
        super.onResume()
        // The first onResume only sets the flag, because the flag starts false. Later resumes
        // fetch the location again. For example, on opening the flag is false, so there is no
        // fetch; on returning from settings it is true, so a fetch runs.
        if(isRefreshPage){
            getLocation()
        }
        isRefreshPage = true
    }
    var isRefreshPage =false

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == Constants.LOCATION_PERMISSION_REQUEST_CODE) {
            // An empty grantResults array counts as a denial. Only the first result is checked.
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                getLocation()
            } else {
                // After a denial, if the rationale should not be shown for either fine or coarse
                // location, the app's settings page opens instead of the toast.
                if (!ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.ACCESS_FINE_LOCATION)
                        && !ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.ACCESS_COARSE_LOCATION)) {
                    openAppSettings()
                } else {
                    Toast.makeText(this, "定位权限被拒绝", Toast.LENGTH_SHORT).show()
                }
            }
        }
    }

    private fun openAppSettings() {
        val intent = Intent()
        intent.action = android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS
        // A package: URI for this app opens its own details page in system settings.
        intent.data = Uri.fromParts("package", packageName, null)
        startActivity(intent)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled or failed results are ignored for every request code.
        if (resultCode != Activity.RESULT_OK) {
            return
        }
        // For request code 1, the "position" extra is cast to ConsigneeListBean, turned into JSON
        // with Gson, and sent to refreshAddress.
        if (requestCode == 1) {
            if (data != null) {
                val position = data.getSerializableExtra("position") as AddressList.ConsigneeListBean
                val redPointBeans = Gson().toJson(position)
                refreshAddress(redPointBeans)
            }
        }
    }

    /**
     * Delivered on the main thread. Any string other than "refreshWebView" is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: String) {
        if ("refreshWebView" == event) {
            getLocation()
        }
    }

    private fun getLocation() {
        LocationHelper.getSingleLocation(BaseApplication.getContext(), object : LocationCallback {
            override fun onLocationReceived(location: Location) {
                // Stored as "lat,lng", for example 30.5 and 114.3 give "30.5,114.3", before
                // refreshLocationData is called.
                PrefTool.putString("latitude_longitude","${location.latitude},${location.longitude}")
                refreshLocationData()
                KLog.d("location", "经纬度: " + location.latitude + "," + location.longitude)
            }

            // Errors and a disabled provider are only logged. The stored value stays as it was and
            // no refresh happens.
            override fun onError(message: String) {
                KLog.e("location", "onError: $message")
            }

            override fun onProviderDisabled() {
                KLog.d("location", "onProviderDisabled")
            }
        })
    }

}
