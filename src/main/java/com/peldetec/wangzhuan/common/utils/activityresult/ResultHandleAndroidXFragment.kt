/*
 * Routes activity results to per-call callbacks. startActivityForResult stores a callback under a
 * random request code. onActivityResult looks the code up, removes it, and calls finishWithResult
 * only for RESULT_OK with non-null data, otherwise finishNoResult. Pending callbacks live in this
 * fragment's SparseArray, and retainInstance keeps the instance, and with it the callbacks, across
 * configuration changes.
 */
package com.peldetec.wangzhuan.common.utils.activityresult

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.util.SparseArray
import androidx.fragment.app.Fragment
import java.util.Random

class ResultHandleAndroidXFragment : Fragment() {
    private val mCallbacks = SparseArray<IntentResultCallback>()
    private val mCodeGenerator = Random()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        retainInstance = true
    }

    fun startActivityForResult(intent: Intent?, callback: IntentResultCallback) {
        val requestCode: Int = makeRequestCode()
        mCallbacks.put(requestCode, callback)
        startActivityForResult(intent, requestCode)
    }

    private fun makeRequestCode(): Int {
        var requestCode: Int
        var tryCount = 0
        do {
            // nextInt excludes its bound, so codes fall in 0 to 0xFFFE.
            requestCode = mCodeGenerator.nextInt(0x0000FFFF)
            tryCount++
        } while (mCallbacks.indexOfKey(requestCode) >= 0 && tryCount < 10)
        return requestCode
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        val callback: IntentResultCallback? = mCallbacks.get(requestCode)
        // Removing before dispatch lets each code fire at most once; results for codes with no
        // stored callback are dropped.
        mCallbacks.remove(requestCode)
        if (callback != null) {
            if (resultCode == Activity.RESULT_OK && data != null) {
                callback.finishWithResult(data)
            } else {
                callback.finishNoResult()
            }
        }
    }

    companion object {
        @JvmStatic
        fun newInstance(): ResultHandleAndroidXFragment {
            return ResultHandleAndroidXFragment()
        }
    }
}
