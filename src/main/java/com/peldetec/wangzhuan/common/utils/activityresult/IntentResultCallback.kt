/*
 * Contract for an activity result: one method receives returned data, the other signals none.
 */
package com.peldetec.wangzhuan.common.utils.activityresult

import android.content.Intent

interface IntentResultCallback {
    fun finishWithResult(data: Intent?)
    fun finishNoResult()
}
