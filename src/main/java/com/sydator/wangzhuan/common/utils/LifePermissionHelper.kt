/*
 * Null-guarded helpers for runtime permissions, the app's settings page and the system location
 * settings. Each entry point returns false or does nothing when given a null context, activity or
 * fragment. Answers to requestPermission come back to the caller's onRequestPermissionsResult.
 * Screens opened with startActivityForResult report to onActivityResult, both under the
 * requestCode passed in.
 */
package com.sydator.wangzhuan.common.utils

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.location.LocationManager
import android.net.Uri
import android.provider.Settings

import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment

import com.sydator.wangzhuan.common.R
import com.sydator.wangzhuan.common.expand.toast

object LifePermissionHelper {
    const val PERMISSION_LOCAL = android.Manifest.permission.ACCESS_FINE_LOCATION
    const val PERMISSION_CAMERA = android.Manifest.permission.CAMERA
    const val PERMISSION_WRITE = android.Manifest.permission.WRITE_EXTERNAL_STORAGE
    const val PERMISSION_PHONE = android.Manifest.permission.READ_PHONE_STATE

    fun checkPermission(context: Context?, permission: String): Boolean {
        if (context == null) {
            return false
        }

        return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED
    }

    /**
     *  返回值为true代表不用询问，表示永远不询问了权限了
     */
    fun checkPermissionNotAsk(activity: Activity?, permission: String): Boolean {
        // A null activity gives false. Note that shouldShowRequestPermissionRationale is also
        // false before a permission has ever been requested, so true here can also mean the user
        // was never asked.
        if (activity == null) {
            return false
        }

        return !ActivityCompat.shouldShowRequestPermissionRationale(activity, permission)
    }

    fun requestPermission(activity: Activity?, permissions: Array<String>, requestCode: Int) {
        if (activity == null) {
            return
        }

        ActivityCompat.requestPermissions(activity, permissions, requestCode)
    }

    /**
     * A null fragment leaves through the elvis return without requesting.
     */
    fun requestPermission(fragment: Fragment?, permissions: Array<String>, requestCode: Int) {
        (fragment ?: return).requestPermissions(permissions, requestCode)
    }

    fun jumpSettingPermission(activity: Activity?, requestCode: Int) {
        if (activity == null) {
            return
        }
        val it = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
        // Builds a "package:" URI for this app so the settings screen opens on its own details
        // page.
        val uri = Uri.fromParts("package", activity.packageName, null)
        it.data = uri
        activity.startActivityForResult(it, requestCode)
    }

    /**
     * 检查定位服务是否开启
     * 并没有检查权限
     */
    fun checkLocalService(activity: Activity?): Boolean {
        if (activity == null) {
            return false
        }

        val it = Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)
        // If no activity can handle the location settings intent, the service is treated as on; a
        // missing LocationManager also gives true. Only the GPS provider is checked.
        if (it.resolveActivity(activity.packageManager) != null) {
            val manager = activity.getSystemService(Context.LOCATION_SERVICE) as LocationManager?
            return (manager?.isProviderEnabled(LocationManager.GPS_PROVIDER) ?: true)
        }

        return true
    }

    /**
     * 尝试打开定位服务
     */
    fun openLocalService(activity: Activity?, requestCode: Int) {
        if (activity == null) {
            return
        }

        val it = Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)
        if (it.resolveActivity(activity.packageManager) != null) {
            activity.startActivityForResult(it, requestCode)
        } else {
            // Shown when the device has no location settings screen to open.
            R.string.module_life_abc_life_local_service_fail.toast()
        }
    }

    fun openLocalService(fragment: Fragment?, requestCode: Int) {
        if (fragment?.activity == null) {
            return
        }

        val it = Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)
        // The !! follows the null check above; starting from the fragment sends the result to the
        // fragment's onActivityResult.
        if (it.resolveActivity(fragment.activity!!.packageManager) != null) {
            fragment.startActivityForResult(it, requestCode)
        } else {
            R.string.module_life_abc_life_local_service_fail.toast()
        }
    }
}
