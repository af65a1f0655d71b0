/*
 * Callback interface that reports either one location fix or a failed lookup.
 */
package com.sydator.life.utils

import android.location.Location

interface LocationCallBack {
    fun onSuccess(location: Location)
    fun onFail()
}
