/*
 * Holds the Activity that LifeBasePresenter.attachView passes to attachModule right after creating
 * the module.
 */
package com.sydator.wangzhuan.common.mvp

import android.app.Activity

abstract class LifeBaseModule {

    var activity: Activity? = null

    public fun attachModule(activity: Activity) {
        this.activity = activity
    }

}
