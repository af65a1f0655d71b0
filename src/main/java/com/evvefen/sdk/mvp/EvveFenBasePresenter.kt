/*
 * attachView stores the view and activity and builds a fresh model through createModel on each
 * call; detachView clears only the view, leaving model and activity set.
 */
package com.evvefen.sdk.mvp

import android.app.Activity
import java.lang.ref.WeakReference

abstract class EvveFenBasePresenter<M : EvveFenBaseModel, V : EvveFenBaseView> {

    var mModel: M? = null

    var mView: V? = null

    var activity: Activity? = null

    abstract fun createModel(): M

    fun attachView(mView: V, activity: Activity) {
        this.activity = WeakReference(activity).get()
        mModel = createModel()
        this.mView = mView
    }

    fun detachView() {
        mView = null
    }
}
