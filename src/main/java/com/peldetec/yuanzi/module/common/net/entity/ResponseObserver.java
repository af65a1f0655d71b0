/*
 * RxJava observer that hands the whole BaseResponse, code and message included, to onResponse.
 * Errors are dropped unless a subclass overrides onError, and nothing here calls onFailure.
 */
package com.peldetec.yuanzi.module.common.net.entity;

import com.lorrovia.data.base.BaseResponse;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public abstract class ResponseObserver<T> implements Observer<BaseResponse<T>> {

    @Override
    public void onSubscribe(Disposable d) {

    }

    @Override
    public void onNext(BaseResponse<T> response) {
        onResponse(response);
    }

    @Override
    public void onError(Throwable e) {

    }

    @Override
    public void onComplete() {

    }

    public void onFailure(int code, String msg) {

    }

    public abstract void onResponse(BaseResponse<T> response);

}
