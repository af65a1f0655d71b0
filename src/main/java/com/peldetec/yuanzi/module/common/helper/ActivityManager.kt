/*
 * Tracks live RxAppCompatActivity instances in shared module-level stacks and finishes or reroutes
 * them. addActivity and addMineActivity push onto the stacks. removeCompetitionActivity and
 * removeMineActivity pop and finish a whole stack, and systemGC finishes and unregisters every
 * activity on the main stack. back2Main, returnToHome and hasTarget compare class names, mostly
 * against mainClassName. back2Main opens the "/app/main" route through ARouter when the only
 * tracked activity is not the main one.
 */
package com.peldetec.yuanzi.module.common.helper

import android.app.Activity

import com.alibaba.android.arouter.launcher.ARouter
import com.trello.rxlifecycle3.components.support.RxAppCompatActivity

import java.util.Stack

import kotlin.LazyThreadSafetyMode

object ActivityManager {

    /**
     * Resolves to the object itself, so instance and ActivityManager are the same.
     */
    val instance: ActivityManager by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) { this }

    fun addActivity(activity: RxAppCompatActivity) {
        activityStack.add(activity)
    }

    /**
     * Only drops the reference; the activity is not finished here.
     */
    fun removeActivity(activity: RxAppCompatActivity) {
        activityStack.remove(activity)
    }

    fun removeAllActivity() {
        activityStack.clear()
    }

    fun addMineActivity(activity: RxAppCompatActivity) {
        mineStack.add(activity)
    }

    fun removeCompetitionActivity() {
        while (!competitionStack.empty()) {
            val pop = competitionStack.pop()
            // Each pop shrinks the stack, so the loop ends after every entry has been finished.
            pop?.finish()
        }
    }

    fun removeMineActivity() {
        while (!mineStack.empty()) {
            val pop = mineStack.pop()
            pop?.finish()
        }
    }

    /**
     * 系统资源回收，结束并移除所有activity
     */
    fun systemGC() {
        // iterate over a copy, since removeActivity modifies the stack
        activityStack.toList().forEach {
            removeActivity(it)
            it.finish()
        }
    }

    /**
     * 获得栈
     */
    fun getActivityStack(): Stack<RxAppCompatActivity> {
        return activityStack
    }

    fun getMineStack(): Stack<RxAppCompatActivity> {
        return mineStack
    }

    fun returnToHome() {
        // Entries stay on the stack; only their finish is requested.
        getActivityStack().forEach { activity ->
            if (activity.javaClass.name != mainClassName) {
                activity.finish()
            }
        }
    }

    /**
     * 检查回首页
     */
    fun back2Main() {
        val stack = getActivityStack()
        // With zero or several tracked activities nothing happens. A lone activity that is not
        // mainClassName causes navigation to the main route with page 0 and mode "hot".
        if (stack.size == 1) {
            if (stack[0].javaClass.name == mainClassName) {
                //do nothing
            } else {
                ARouter.getInstance().build("/app/main")
                    .withInt("page", 0)
                    .withString("mode", "hot")
                    .navigation()
            }
        }
    }

    fun back2Main(activity: Activity) {
        val stack = getActivityStack()
        if (stack.size == 1) {
            if (stack[0].javaClass.name == mainClassName) {
                //do nothing
            } else {
                ARouter.getInstance().build("/app/main")
                    .withInt("page", 0)
                    .withString("mode", "hot")
                    .navigation()
            }
        }
        // The passed activity is finished in every case, after any navigation request.
        activity.finish()
    }

    fun hasTarget(name: String): Boolean {
        var isHas = false
        getActivityStack().forEach { activity ->
            if (activity.javaClass.name == name) {
                isHas = true
                // return@forEach only ends this lambda call, so scanning continues, but isHas
                // stays true once any class name matches.
                return@forEach
            }
        }
        return isHas
    }
}
