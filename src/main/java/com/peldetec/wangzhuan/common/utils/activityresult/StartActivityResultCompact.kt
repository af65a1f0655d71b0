/*
 * Starts an activity for a result and delivers the result to a callback through one headless
 * ResultHandleAndroidXFragment per FragmentActivity, kept under a fixed tag. The path overload
 * resolves an ARouter path to a class, then uses the class overload.
 */
package com.peldetec.wangzhuan.common.utils.activityresult

import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import com.alibaba.android.arouter.core.LogisticsCenter
import com.alibaba.android.arouter.launcher.ARouter

/**
 * Starts a screen, by class or by ARouter path, with a bundle's extras, and hands its result to
 * the callback through the activity's headless ResultHandleAndroidXFragment.
 */
object StartActivityResultCompact {
    /**
     * A fixed tag, so each call on the same activity finds the fragment an earlier call added.
     */
    private const val TAG = "com.peldetec.wangzhuan.common.utils.activityresult.ResultHandleAndroidXFragment"

    @JvmStatic
    fun startActivityForResult(activity: FragmentActivity, className: Class<*>, bundle: Bundle, callback: IntentResultCallback) {
        val intent = Intent(activity, className)
        intent.putExtras(bundle)
        resultFragment(activity).startActivityForResult(intent, callback)
    }

    @JvmStatic
    fun startActivityForResult(activity: FragmentActivity, routerName: String, bundle: Bundle, callback: IntentResultCallback) {
        val postcard = ARouter.getInstance().build(routerName)
        // Fills postcard.destination from the route table; it must run before destination is read.
        LogisticsCenter.completion(postcard)
        startActivityForResult(activity, postcard.destination, bundle, callback)
    }

    private fun resultFragment(activity: FragmentActivity): ResultHandleAndroidXFragment {
        val manager = activity.supportFragmentManager
        var fragment = manager.findFragmentByTag(TAG) as ResultHandleAndroidXFragment?
        if (fragment == null) {
            fragment = ResultHandleAndroidXFragment.newInstance()
            // commitNow adds the fragment before returning, so the next findFragmentByTag sees it.
            manager.beginTransaction().add(fragment, TAG).commitNow()
        }
        return fragment
    }
}
