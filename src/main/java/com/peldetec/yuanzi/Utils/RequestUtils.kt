/*
 * Three overloads of request apply RxHelper.observableIO2Main to a BaseResponse observable and
 * subscribe a MyObserver. They differ only in which outcomes they forward to caller lambdas:
 * success only, success plus business failure, or both plus thrown errors. The Context extensions
 * delegate to the first two overloads, passing the receiver as the context.
 */
package com.peldetec.yuanzi.Utils

import android.content.Context
import com.lorrovia.data.base.BaseResponse
import com.peldetec.yuanzi.module.common.net.entity.MyObserver
import com.peldetec.yuanzi.module.common.net.helper.RxHelper
import io.reactivex.Observable

fun <T> request(
    context: Context, observable: Observable<BaseResponse<T>>,
    success: (result: T) -> Unit
) {
    observable
        .compose<BaseResponse<T>>(RxHelper.observableIO2Main<BaseResponse<T>>(context))
        .subscribe(object : MyObserver<T>(context) {
            override fun onSuccess(result: T) {
                success.invoke(result)
            }
        })
}



fun <T> request(
    context: Context, observable: Observable<BaseResponse<T>>,
    success: (result: T) -> Unit, failed: (code: Int, errorMsg: String) -> Unit
) {
    observable
        .compose<BaseResponse<T>>(RxHelper.observableIO2Main<BaseResponse<T>>(context))
        .subscribe(object : MyObserver<T>(context) {
            override fun onSuccess(result: T) {
                success.invoke(result)
            }

            // super runs first, so MyObserver's own failure handling happens before the lambda. A
            // null message reaches failed as an empty string.
            override fun onFailure(code: Int, errorMsg: String?) {
                super.onFailure(code, errorMsg)
                failed.invoke(code, errorMsg ?: "")
            }
        })
}

fun <T> request(
    context: Context, observable: Observable<BaseResponse<T>>,
    success: (result: T) -> Unit, failed: (code: Int, errorMsg: String) -> Unit, error: (e:Throwable) -> Unit
) {
    observable
        .compose<BaseResponse<T>>(RxHelper.observableIO2Main<BaseResponse<T>>(context))
        .subscribe(object : MyObserver<T>(context) {
            override fun onSuccess(result: T) {
                success.invoke(result)
            }

            override fun onFailure(code: Int, errorMsg: String?) {
                super.onFailure(code, errorMsg)
                failed.invoke(code, errorMsg ?: "")
            }

            // Same order for errors: MyObserver's handling runs first, then the caller's lambda
            // gets the throwable.
            override fun onError(e: Throwable) {
                super.onError(e)
                error.invoke(e)
            }
        })
}

/**
 * The same requests called on their context (`requireActivity().request<T>(observable) { ... }`).
 */
@JvmName("requestOn")
fun <T> Context.request(observable: Observable<BaseResponse<T>>, success: (result: T) -> Unit) =
    request(this, observable, success)

/**
 * JvmName is needed because each extension compiles to the same JVM signature as the top-level
 * overload it wraps, e.g. request(Context, Observable, Function1). The two extensions differ in
 * parameter count, so they can share one name.
 */
@JvmName("requestOn")
fun <T> Context.request(
    observable: Observable<BaseResponse<T>>,
    success: (result: T) -> Unit, failed: (code: Int, errorMsg: String) -> Unit
) = request(this, observable, success, failed)
