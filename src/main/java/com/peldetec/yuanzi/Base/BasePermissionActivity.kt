/*
 * When the activity initializes its data, it asks the system for every entry in permissions that
 * is not yet cleared, in a single request tagged PERMISSION_REQUESTCODE. Both checkPermission
 * overloads filter through findPermission and skip the request when nothing is left.
 * onRequestPermissionsResult reacts only to that request code and shows a toast if any result came
 * back denied. Subclasses can reassign permissions to change what gets requested.
 */
package com.peldetec.yuanzi.Base

import android.Manifest
import android.content.pm.PackageManager
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.peldetec.yuanzi.module.common.base.BaseActivity

abstract class BasePermissionActivity : BaseActivity() {

    protected override fun initData() {
        checkPermission(permissions)
    }
    companion object {
        const val PERMISSION_REQUESTCODE = 10010
    }

    open fun checkPermission(permissions: Array<String>) {
        val forbid = findPermission(permissions) // 没通过的权限列表
        if (forbid.isNotEmpty()) {
            ActivityCompat.requestPermissions(this, forbid.toTypedArray(), PERMISSION_REQUESTCODE) // 申请没有通过的权限
        }
    }
    open fun checkPermission() {
        val forbid = findPermission(permissions) // 没通过的权限列表
        if (forbid.isNotEmpty()) {
            ActivityCompat.requestPermissions(this, forbid.toTypedArray(), PERMISSION_REQUESTCODE) // 申请没有通过的权限
        }
    }

    private fun findPermission(permissions: Array<String>): List<String> {
        val forbid: MutableList<String> = ArrayList()
        for (one in permissions) {
            // A permission is requested again if it is not granted, or if the system reports a
            // rationale should be shown; either condition alone adds it.
            if (ContextCompat.checkSelfPermission(
                    this,
                    one
                ) != PackageManager.PERMISSION_GRANTED
                || ActivityCompat.shouldShowRequestPermissionRationale(this, one)
            ) {
                forbid.add(one)
            }
        }
        return forbid
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Results for other request codes pass through to super untouched, and no toast is shown
        // for them.
        if (requestCode == PERMISSION_REQUESTCODE && !verifyPermissions(grantResults)) {
            toast("未开启全部权限")
        }
    }

    /**
     * An empty grantResults array returns true, so an interrupted request with no results shows no
     * toast.
     */
    open fun verifyPermissions(grantResults: IntArray): Boolean {
        for (result in grantResults) {
            if (result != PackageManager.PERMISSION_GRANTED) {
                return false
            }
        }
        return true
    }
    var permissions: Array<String> = arrayOf(
        Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA, Manifest.permission.READ_PHONE_STATE
    )
}
