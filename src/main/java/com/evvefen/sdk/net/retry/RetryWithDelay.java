/*
 * Counts retries across every error the retryWhen stream emits. Each error maps either to a timer,
 * whose tick resubscribes the source, or to an error that ends the stream.
 */
package com.evvefen.sdk.net.retry;

import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

/**
 * For retryWhen(): resubscribes after retryDelayMillis, at most maxRetries times, then passes the
 * last error on.
 */
public class RetryWithDelay implements Function<Observable<Throwable>, ObservableSource<?>> {
    private final int maxRetries;
    private final int retryDelayMillis;
    /**
     * Never reset, so one instance allows maxRetries in total over its life; streams that share an
     * instance also share this count.
     */
    private int retryCount;

    public RetryWithDelay(int maxRetries, int retryDelayMillis) {
        this.maxRetries = maxRetries;
        this.retryDelayMillis = retryDelayMillis;
    }

    @Override
    public ObservableSource<?> apply(Observable<Throwable> attempts) {
        return attempts.flatMap(throwable -> {
            // With maxRetries 3, the first three errors each wait and then retry, and the fourth
            // is passed on.
            if (++retryCount <= maxRetries) {
                return Observable.timer(retryDelayMillis, TimeUnit.MILLISECONDS);
            }
            return Observable.error(throwable);
        });
    }
}
