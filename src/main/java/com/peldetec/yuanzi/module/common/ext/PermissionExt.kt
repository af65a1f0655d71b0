/*
 * Extension functions that request runtime permissions through PermissionX from an activity or a
 * fragment, and report the outcome to an IPermissionCallback. Each one builds the same chain: init
 * on the host, set the permission list, attach explain-reason and forward-to-settings handlers,
 * then request. In the request result, onPermissionAllow runs only when every permission was
 * granted, and onPermissionRefuse runs otherwise. The plain variants leave both handlers empty and
 * can show the denied list. The WithDialog variants show a PermissionXDialog of the denied
 * permissions and toast the readable names of those still denied.
 */
package com.peldetec.yuanzi.module.common.ext

import android.text.TextUtils
import android.widget.Toast

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

import com.m7.imkfsdk.utils.permission.PermissionConstants
import com.permissionx.guolindev.PermissionX
import com.peldetec.yuanzi.module.common.dialog.PermissionXDialog

import java.util.ArrayList

/**
 * 在Activity中请求权限
 * permissions : 请求权限（PermissionX.permission中的类型）列表
 * isShow : 拒绝一个或者多个权限，是否显示提示
 * callback : 权限同意和拒绝回调
 */
fun FragmentActivity.requestPermission(
    permissions: ArrayList<String>,
    isShow: Boolean = false,
    callback: IPermissionCallback
) {
    // Both handlers here are empty lambdas, so only the request result below is acted on.
    PermissionX.init(this)
        .permissions(permissions)
        .onExplainRequestReason { scope, deniedList -> }
        .onForwardToSettings { scope, deniedList -> }
        .request { allGranted, grantedList, deniedList ->
            if (allGranted) {
                callback.onPermissionAllow()
            } else {
                callback.onPermissionRefuse()
                // isShow defaults to false. The message embeds the denied list, so it goes past
                // the 15-character limit in String.toast and appears as a dialog rather than a
                // toast.
                if (isShow) {
                    "您拒绝了${deniedList}权限，需要用到该的相关功能将无法使用".toast(this)
                }
            }
        }
}

/**
 * Kotlin prefers this overload over the defaulted one when it is called with only a list and a
 * callback, so a refusal reaches the callback without any message.
 */
fun FragmentActivity.requestPermission(
    permissions: ArrayList<String>,
    callback: IPermissionCallback
) {
    PermissionX.init(this)
        .permissions(permissions)
        .onExplainRequestReason { scope, deniedList -> }
        .onForwardToSettings { scope, deniedList -> }
        .request { allGranted, grantedList, deniedList ->
            if (allGranted) {
                callback.onPermissionAllow()
            } else {
                callback.onPermissionRefuse()
            }
        }
}

/**
 * 在Activity中请求权限
 * permissions : 请求权限（PermissionX.permission中的类型）列表
 * callback : 权限同意和拒绝回调
 */
fun FragmentActivity.requestPermissionWithDialog(
    permissions: ArrayList<String>,
    callback: IPermissionCallback
) {
    PermissionX.init(this)
        .permissions(permissions)
        .onExplainRequestReason { scope, deniedList ->
            //拒绝一次权限，再次申请之前的提示弹窗
            if (deniedList != null && deniedList.isNotEmpty()) {
                val data = java.util.ArrayList<String>()
                for (item in deniedList) {
                    if (item != null && !TextUtils.isEmpty(item)) {
                        data.add(item)
                    }
                }
                val dialog = PermissionXDialog(this, data)
                // The content and button texts are fixed and identical in the settings handler
                // below.
                dialog.setContent("为了保证程序正常工作，请您同意权限申请")
                    .setCancelTxt("取消")
                    .setConfirmTxt("确认")
                // Handing the dialog to the scope lets PermissionX drive its confirm and cancel
                // buttons; the null-safe call skips it when no scope is given.
                scope?.showRequestReasonDialog(dialog)
            }
        }
        .onForwardToSettings { scope, deniedList ->
            //拒绝权限后再次打开应用提示前往应用设置页面设置
            val data = java.util.ArrayList<String>()
            // Same filtering as above, used for permissions that can only be granted from the
            // system settings page.
            if (deniedList != null && deniedList.isNotEmpty()) {
                for (item in deniedList) {
                    if (item != null && !TextUtils.isEmpty(item)) {
                        data.add(item)
                    }
                }
                val dialog = PermissionXDialog(this, data)
                dialog.setContent("为了保证程序正常工作，请您同意权限申请")
                    .setCancelTxt("取消")
                    .setConfirmTxt("确认")
                // The scope shows this dialog as the prompt to forward the user to the app's
                // settings.
                scope?.showForwardToSettingsDialog(dialog)
            }
        }
        .request { allGranted, grantedList, deniedList ->
            if (allGranted) {
                callback.onPermissionAllow()
            } else {
                // The refusal callback runs before any names are looked up, so the caller is
                // notified even when no readable name is found.
                callback.onPermissionRefuse()

                val data = java.util.ArrayList<String>()
                if (deniedList != null && deniedList.isNotEmpty()) {
                    for (show in deniedList) {
                        // Each raw permission string is mapped to a display name, and empty names
                        // are dropped; for example, two denials where only one has a known name
                        // give a one-entry list.
                        val permissionName =
                            PermissionConstants.getInstance().getPermissionName(show)
                        if (!TextUtils.isEmpty(permissionName)) {
                            data.add(permissionName)
                        }
                    }
                    // No toast appears when none of the denied permissions had a display name.
                    if (!data.isEmpty()) {
                        Toast.makeText(this@requestPermissionWithDialog, "您拒绝了如下权限：$data", Toast.LENGTH_LONG)
                            .show()
                    }
                }
            }
        }
}

/**
 * 在Fragment中请求权限
 * permissions : 请求权限(PermissionX.permission中的类型)列表
 * isShow : 拒绝一个或者多个权限，是否显示提示
 * callback : 权限同意和拒绝回调
 */
fun Fragment.requestPermission(
    permissions: ArrayList<String>,
    isShow: Boolean = false,
    callback: IPermissionCallback
) {
    // Same flow as the activity version, but the message needs a Context from requireActivity,
    // which throws if the fragment is no longer attached when the result arrives.
    PermissionX.init(this)
        .permissions(permissions)
        .onExplainRequestReason { scope, deniedList -> }
        .onForwardToSettings { scope, deniedList -> }
        .request { allGranted, grantedList, deniedList ->
            if (allGranted) {
                callback.onPermissionAllow()
            } else {
                callback.onPermissionRefuse()
                if (isShow) {
                    "您拒绝了${deniedList}权限，需要用到该的相关功能将无法使用".toast(requireActivity())
                }
            }
        }
}

/**
 * 在Fragment中请求权限
 * permissions : 请求权限(PermissionX.permission中的类型)列表
 * callback : 权限同意和拒绝回调
 */
fun Fragment.requestPermission(
    permissions: ArrayList<String>,
    callback: IPermissionCallback
) {
    // Chosen over the defaulted overload when only a list and a callback are passed, so a refusal
    // gives no message.
    PermissionX.init(this)
        .permissions(permissions)
        .onExplainRequestReason { scope, deniedList -> }
        .onForwardToSettings { scope, deniedList -> }
        .request { allGranted, grantedList, deniedList ->
            if (allGranted) {
                callback.onPermissionAllow()
            } else {
                callback.onPermissionRefuse()
            }
        }
}

fun Fragment.requestPermissionWithDialog(
    permissions: ArrayList<String>,
    callback: IPermissionCallback
) {
    PermissionX.init(this)
        .permissions(permissions)
        .onExplainRequestReason { scope, deniedList ->
            //拒绝一次权限，再次申请之前的提示弹窗
            if (context != null && deniedList != null && deniedList.isNotEmpty()) {
                val data = java.util.ArrayList<String>()
                for (item in deniedList) {
                    if (item != null && !TextUtils.isEmpty(item)) {
                        data.add(item)
                    }
                }
                // Inside apply, this refers to the non-null Context rather than the Fragment, and
                // that Context is what PermissionXDialog receives.
                context?.apply {
                    val dialog = PermissionXDialog(this, data)
                    dialog.setContent("为了保证程序正常工作，请您同意权限申请")
                        .setCancelTxt("取消")
                        .setConfirmTxt("确认")
                    scope?.showRequestReasonDialog(dialog)
                }
            }
        }
        .onForwardToSettings { scope, deniedList ->
            //拒绝权限后再次打开应用提示前往应用设置页面设置
            if (context != null && deniedList != null && deniedList.isNotEmpty()) {
                val data = java.util.ArrayList<String>()
                for (item in deniedList) {
                    if (item != null && !TextUtils.isEmpty(item)) {
                        data.add(item)
                    }
                }
                context?.apply {
                    val dialog = PermissionXDialog(this, data)
                    dialog.setContent("为了保证程序正常工作，请您同意权限申请")
                        .setCancelTxt("取消")
                        .setConfirmTxt("确认")
                    scope?.showForwardToSettingsDialog(dialog)
                }
            }
        }
        .request { allGranted, grantedList, deniedList ->
            if (allGranted) {
                callback.onPermissionAllow()
            } else {
                callback.onPermissionRefuse()

                val data = java.util.ArrayList<String>()
                if (deniedList != null && deniedList.isNotEmpty()) {
                    for (show in deniedList) {
                        val permissionName =
                            PermissionConstants.getInstance().getPermissionName(show)
                        if (!TextUtils.isEmpty(permissionName)) {
                            data.add(permissionName)
                        }
                    }
                    // context is checked again because this result can arrive after the fragment
                    // has detached.
                    if (context != null && !data.isEmpty()) {
                        Toast.makeText(context, "您拒绝了如下权限：$data", Toast.LENGTH_LONG).show()
                    }
                }
            }
        }
}
