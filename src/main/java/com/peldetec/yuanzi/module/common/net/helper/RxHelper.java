/*
 * Builds the scheduler transformers that network calls pass to compose(). One overload only
 * switches threads; the context and fragment overloads add a lifecycle binding when the screen
 * implements LifecycleProvider. The binding is composed after observeOn, so it cuts off the stream
 * that is delivered on the main thread.
 */
package com.peldetec.yuanzi.module.common.net.helper;

import android.content.Context;

import androidx.fragment.app.Fragment;

import com.trello.rxlifecycle3.LifecycleProvider;
import com.trello.rxlifecycle3.android.ActivityEvent;
import com.trello.rxlifecycle3.android.FragmentEvent;

import io.reactivex.Observable;
import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Use with compose(): the request runs on the IO pool and its results arrive on the Android main
 * thread. Given an Rx activity or fragment, the stream also ends when that screen is destroyed.
 */
public class RxHelper {

    public static <T> ObservableTransformer<T, T> observableIO2Main() {
        return upstream -> upstream.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @SuppressWarnings("unchecked")
    public static <T> ObservableTransformer<T, T> observableIO2Main(final Context context) {
        return upstream -> {
            Observable<T> observable = upstream.subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread());
            // Any other context, such as an application context or an activity without Rx
            // lifecycle, gets the thread switch only, and its request goes on after the screen is
            // gone.
            if (context instanceof LifecycleProvider) {
                return observable.compose(((LifecycleProvider<ActivityEvent>) context).<T>bindUntilEvent(ActivityEvent.DESTROY));
            }
            return observable;
        };
    }

    @SuppressWarnings("unchecked")
    public static <T> ObservableTransformer<T, T> observableIO2Main(final Fragment fragment) {
        return upstream -> {
            Observable<T> observable = upstream.subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread());
            // The binding follows the fragment's own DESTROY event, so the request ends with the
            // fragment even while its activity lives on.
            if (fragment instanceof LifecycleProvider) {
                return observable.compose(((LifecycleProvider<FragmentEvent>) fragment).<T>bindUntilEvent(FragmentEvent.DESTROY));
            }
            return observable;
        };
    }
}
