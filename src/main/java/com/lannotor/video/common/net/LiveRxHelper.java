/*
 * Supplies a reusable transformer that runs upstream work on the RxJava IO scheduler and delivers
 * results on the Android main thread.
 */
package com.lannotor.video.common.net;

import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class LiveRxHelper {
    /**
     * Meant for compose(); each call returns a new transformer instance.
     */
    public static <T> ObservableTransformer<T, T> observableIO2Main() {
        return observable ->
                observable.subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread());
    }
}
