package com.evvefen.sdk.net;

import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class EvveFenRxHelper {
    /**
     * Use with compose(): the request runs on the IO pool and its BaseResponse arrives on the main
     * thread, where EvveFenBaseObserver unwraps it.
     */
    public static <T> ObservableTransformer<T, T> observableIO2Main() {
        return observable ->
                observable.subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread());
    }
}
