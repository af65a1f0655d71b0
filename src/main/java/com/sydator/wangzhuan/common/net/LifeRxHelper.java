package com.sydator.wangzhuan.common.net;

import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Use with compose(): the request runs on the IO pool and its results (the LifeBaseResponse
 * envelopes, which LifeBaseObserver opens) arrive on the Android main thread.
 */
public class LifeRxHelper {

    public static <T> ObservableTransformer<T, T> observableIO2Main() {
        return upstream -> upstream.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
