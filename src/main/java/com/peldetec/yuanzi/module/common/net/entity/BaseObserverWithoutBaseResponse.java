/*
 * RxJava observer for bodies not wrapped in BaseResponse. Each item goes straight to onResponse
 * with no code check, and errors are shown as a short toast with text from RxExceptionUtil.
 */
package com.peldetec.yuanzi.module.common.net.entity;

import android.content.Context;
import android.widget.Toast;

import com.peldetec.yuanzi.module.common.net.RxExceptionUtil;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public abstract class BaseObserverWithoutBaseResponse<T> implements Observer<T> {

    private static final String TAG = "BaseObserver";

    private Context context;

    public BaseObserverWithoutBaseResponse(Context context) {
        this.context = context;
    }

    @Override
    public void onSubscribe(Disposable d) {

    }

    @Override
    public void onNext(T o) {
        onResponse(o);
    }

    @Override
    public void onError(Throwable e) {
        // Uses the context given at construction, so that context must still be able to show a
        // toast when the error arrives.
        Toast.makeText(context, "" + RxExceptionUtil.exceptionHandler(e), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onComplete() {

    }

    public abstract void onResponse(T response);

}
