/*
 * Base RxJava observer that unwraps each BaseResponse: code "100" passes the payload to the
 * subclass's onSuccess, and any other code goes to onFailure with the code and message. An
 * exception thrown while dispatching goes to onError when ExpandKt.getBuildConfigOnline() is true
 * and is rethrown otherwise.
 */
package com.evvefen.sdk.net.entity;

import com.evvefen.sdk.bean.BaseResponse;
import com.evvefen.sdk.expand.ExpandKt;
import com.evvefen.sdk.net.EvveFenRxExceptionUtil;
import com.evvefen.sdk.utils.ToastUtils;

import io.reactivex.Observer;

public abstract class EvveFenBaseObserver<T> implements Observer<BaseResponse<T>> {
    /**
     * Compared with equals on the constant, so a null code counts as failure, not a crash.
     */
    public static final String ResponseCode_100 = "100";

    @Override
    public void onNext(BaseResponse<T> t) {
        try {
            if (ResponseCode_100.equals(t.getCode())) {
                onSuccess(t.getData());
            } else {
                onFailure(t.getCode(), t.getMsg());
            }
        } catch (Throwable throwable) {
            //线上版本交给onError处理，否则直接抛出异常
            if (ExpandKt.getBuildConfigOnline()) {
                onError(throwable);
            } else {
                throw throwable;
            }

        }
    }

    @Override
    public void onError(Throwable e) {
        ToastUtils.showToast(EvveFenRxExceptionUtil.exceptionHandler(e));
    }

    public void onFailure(String s, String response) {
        EvveFenRxExceptionUtil.onFailureHandler(s, response);
    }

    public abstract void onSuccess(T result);
}
