/*
 * Base presenter that links a view, an Activity and a module it creates itself. attachView must
 * run before mModule is read, because that lateinit field is only set there. detachView clears the
 * view and the Activity but keeps the module.
 */
package com.sydator.wangzhuan.common.mvp

import android.app.Activity
import com.sydator.wangzhuan.common.base.LifeBaseActivity
import java.lang.ref.WeakReference

abstract class LifeBasePresenter<M : LifeBaseModule, V : LifeBaseView> {
    lateinit var mModule: M
    var mView: V? = null
    var activity: Activity? = null

    fun attachView(mView: V, activity: Activity) {
        this.activity = WeakReference(activity).get()
        mModule = createModule()
        this.mView = mView
        mModule.attachModule(activity)
    }

    //解除view和Presenter的绑定
    fun detachView() {
        mView = null
        activity = null
    }

    /**
     * Does nothing after detachView, or when the Activity is not a LifeBaseActivity; hideLoading
     * behaves the same way.
     */
    fun showLoading() {
        if (this.activity is LifeBaseActivity) {
            (activity as LifeBaseActivity).showLoading()
        }
    }

    fun hideLoading() {
        if (this.activity is LifeBaseActivity) {
            (activity as LifeBaseActivity).hideLoading()
        }
    }

    abstract fun createModule(): M
}
