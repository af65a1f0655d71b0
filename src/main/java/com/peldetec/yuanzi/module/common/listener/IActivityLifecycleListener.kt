/*
 * Declares one callback per Activity lifecycle event, each taking the activity concerned; only the
 * create callback also receives the saved-state Bundle, which may be null.
 */
package com.peldetec.yuanzi.module.common.listener

import android.app.Activity
import android.os.Bundle

interface IActivityLifecycleListener {
    fun onActivityLifecycleCreated(activity: Activity, savedInstanceState: Bundle?)

    fun onActivityLifecycleResume(activity: Activity)

    fun onActivityLifecyclePause(activity: Activity)

    fun onActivityLifecycleStarted(activity: Activity)

    fun onActivityLifecycleStopped(activity: Activity)

    fun onActivityLifecycleDestroyed(activity: Activity)
}
