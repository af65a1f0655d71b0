package com.sydator.wangzhuan.common.manager

import android.app.Activity
import java.util.Stack

/**
 * The life screens that are open, in the order they were created (LifeBaseActivity adds itself in
 * onCreate and removes itself in onDestroy).
 */
object LifeActivityManager {

    private val activityStack = Stack<Activity>()

    @JvmStatic
    fun addActivity(activity: Activity) {
        activityStack.add(activity)
    }

    @JvmStatic
    fun removeActivity(activity: Activity) {
        activityStack.remove(activity)
    }
}
