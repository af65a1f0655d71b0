package com.peldetec.yuanzi.module.common.net.entity

import android.app.Activity
import android.content.Context

import androidx.fragment.app.Fragment

import com.lorrovia.data.base.BaseResponse
import com.peldetec.yuanzi.module.common.base.BaseActivity
import com.peldetec.yuanzi.module.common.base.BaseActivity2

import io.reactivex.disposables.Disposable

import java.lang.ref.WeakReference

/**
 * 所有订阅的Observer的基础类
 *
 * Unwraps the server's BaseResponse through BaseObserver: a code equal to successCode (100 unless
 * given) goes to onSuccess, any other to onFailure. With isShowLoading the screen's loading dialog
 * (BaseActivity / BaseActivity2) is shown on subscribe and hidden on the first result, error or
 * completion. The context is held weakly, so a pending request does not keep the screen alive.
 */
abstract class MyObserver<T> @JvmOverloads constructor(
    context: Context?,
    private val isShowLoading: Boolean = false,
    successCode: Int = 100
) : BaseObserver<T>(context) {

    private val mContext: WeakReference<Context?> = WeakReference(context)

    /**
     * A fragment's requests use the fragment's host as context.
     */
    @JvmOverloads
    constructor(fragment: Fragment, isShowLoading: Boolean = false) : this(fragment.context, isShowLoading)

    init {
        DEFAULT_CODE = successCode
    }

    override fun onSubscribe(d: Disposable) {
        super.onSubscribe(d)
        if (isShowLoading) {
            showDialog()
        }
    }

    override fun onNext(response: BaseResponse<T>) {
        if (isShowLoading) {
            hideDialog()
        }
        super.onNext(response)
    }

    override fun onError(e: Throwable) {
        if (isShowLoading) {
            hideDialog()
        }
        super.onError(e)
    }

    override fun onComplete() {
        if (isShowLoading) {
            hideDialog()
        }
        super.onComplete()
    }

    private fun showDialog() {
        val context = mContext.get()
        if (context is Activity && (context.isFinishing || context.isDestroyed)) return
        runOnUi(context) {
            when (context) {
                is BaseActivity2 -> context.showLoading()
                is BaseActivity -> context.showLoading()
            }
        }
    }

    private fun hideDialog() {
        val context = mContext.get()
        runOnUi(context) {
            when (context) {
                is BaseActivity2 -> context.hideLoading()
                is BaseActivity -> context.hideLoading()
            }
        }
    }

    private fun runOnUi(context: Context?, block: () -> Unit) {
        if (context is Activity) {
            context.runOnUiThread { block() }
        } else {
            block()
        }
    }
}
