/*
 * Error-resume function that turns any upstream Throwable straight back into an error Observable,
 * so the failure reaches subscribers unchanged.
 */
package com.peldetec.yuanzi.module.common.net.retry;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

public class HttpResponseFunc<T> implements Function<Throwable, Observable<T>> {
    @Override
    public Observable<T> apply(Throwable throwable) throws Exception {
        return Observable.error(throwable);
    }
}
