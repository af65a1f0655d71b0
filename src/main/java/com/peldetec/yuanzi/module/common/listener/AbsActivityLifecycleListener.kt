/*
 * Implements every IActivityLifecycleListener method with an empty body, so a subclass overrides
 * only the lifecycle events it needs.
 */
package com.peldetec.yuanzi.module.common.listener

import android.app.Activity
import android.os.Bundle

/**
 * 描述：Activity生命周期接口的空实现
 */
abstract class AbsActivityLifecycleListener : IActivityLifecycleListener {
    /**
     * Every body here is empty, so overrides need not call super.
     */
    override fun onActivityLifecycleCreated(activity: Activity, savedInstanceState: Bundle?) {

    }

    override fun onActivityLifecyclePause(activity: Activity) {

    }

    override fun onActivityLifecycleResume(activity: Activity) {

    }

    override fun onActivityLifecycleStarted(activity: Activity) {

    }

    override fun onActivityLifecycleStopped(activity: Activity) {

    }

    override fun onActivityLifecycleDestroyed(activity: Activity) {

    }

}
