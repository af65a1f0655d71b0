// Stands in for Google Play services' Task (com.google.android.gms.tasks), the result of an ML Kit
// call (not served here). This one is made already finished, with a result or an exception; as
// with the real one, listeners added to a finished task are called afterwards on the main thread,
// and those tied to an activity are dropped once it is destroyed.
package com.google.android.gms.tasks;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class Task<TResult> {

    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private final TResult result;
    private final Exception exception;

    private Task(TResult result, Exception exception) {
        this.result = result;
        this.exception = exception;
    }

    /** A task that finished with this result (Tasks.forResult). */
    public static <T> Task<T> forResult(T result) {
        return new Task<>(result, null);
    }

    /** A task that failed with this exception (Tasks.forException). */
    public static <T> Task<T> forException(@NonNull Exception e) {
        return new Task<>(null, e);
    }

    public boolean isComplete() {
        return true;
    }

    public boolean isSuccessful() {
        return exception == null;
    }

    public TResult getResult() {
        if (exception != null) {
            throw new IllegalStateException(exception);
        }
        return result;
    }

    @Nullable
    public Exception getException() {
        return exception;
    }

    @NonNull
    public Task<TResult> addOnSuccessListener(@NonNull OnSuccessListener<? super TResult> listener) {
        return addOnSuccessListener(null, listener);
    }

    @NonNull
    public Task<TResult> addOnSuccessListener(@Nullable Activity activity,
                                              @NonNull OnSuccessListener<? super TResult> listener) {
        if (exception == null) {
            MAIN.post(() -> {
                if (activity == null || !activity.isDestroyed()) {
                    listener.onSuccess(result);
                }
            });
        }
        return this;
    }

    @NonNull
    public Task<TResult> addOnFailureListener(@NonNull OnFailureListener listener) {
        return addOnFailureListener(null, listener);
    }

    @NonNull
    public Task<TResult> addOnFailureListener(@Nullable Activity activity,
                                              @NonNull OnFailureListener listener) {
        if (exception != null) {
            MAIN.post(() -> {
                if (activity == null || !activity.isDestroyed()) {
                    listener.onFailure(exception);
                }
            });
        }
        return this;
    }
}
