/*
 * Two overloads of a helper that start an activity for a result, one by router name and one by
 * class, and deliver the result to the given IntentResultCallback through
 * StartActivityResultCompact.
 */
package com.peldetec.yuanzi.FingerPrint.model

import android.os.Bundle

import androidx.fragment.app.FragmentActivity

import com.peldetec.wangzhuan.common.utils.activityresult.IntentResultCallback
import com.peldetec.wangzhuan.common.utils.activityresult.StartActivityResultCompact

fun jumpActivityForResult(
    routerName: String,
    activity: FragmentActivity?,
    bundle: Bundle = Bundle(),
    callback: IntentResultCallback
) {
    // A null activity skips the launch silently, so the callback is never invoked.
    activity?.run {
        StartActivityResultCompact.startActivityForResult(this, routerName, bundle, callback)
    }
}

fun jumpActivityForResult(
    className: Class<*>,
    activity: FragmentActivity?,
    bundle: Bundle = Bundle(),
    callback: IntentResultCallback
) {
    activity?.run {
        StartActivityResultCompact.startActivityForResult(this, className, bundle, callback)
    }
}
