/*
 * Base for modules that only keep the Activity a presenter passes in through attachModule.
 */
package com.lannotor.video.common.mvp

import android.app.Activity

abstract class LiveBaseModule {
    var activity: Activity? = null

    fun attachModule(activity: Activity?) {
        this.activity = activity
    }
}
