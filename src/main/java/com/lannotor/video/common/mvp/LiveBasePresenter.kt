/*
 * Base presenter that ties a view, its module and an Activity together. attachView must run before
 * anything touches mModule, since it is where the module is created and given the Activity.
 * detachView clears only the view, so activity and mModule stay set afterwards.
 */
package com.lannotor.video.common.mvp

import android.app.Activity
import com.lannotor.video.common.base.LiveBaseActivity
import java.lang.ref.WeakReference

abstract class LiveBasePresenter<M : LiveBaseModule, V : LiveBaseView> {
    var activity: Activity? = null
    /**
     * lateinit, so reading it before attachView throws.
     */
    lateinit var mModule: M
    var mView: V? = null
    fun attachView(mView: V, activity: Activity) {
        this.activity = WeakReference<Activity>(activity).get()
        mModule = createModule()
        this.mView = mView
        mModule.attachModule(activity)
    }

    fun detachView() {
        mView = null
    }

    abstract fun createModule(): M

    /**
     * Shows the loading indicator only when the held Activity is a LiveBaseActivity; any other
     * Activity, or null, does nothing, and hideLoading follows the same rule.
     */
    fun showLoading() {
        if (activity is LiveBaseActivity) {
            (activity as LiveBaseActivity).showLoading()
        }
    }

    fun hideLoading() {
        if (activity is LiveBaseActivity) {
            (activity as LiveBaseActivity).hideLoading()
        }
    }
}
