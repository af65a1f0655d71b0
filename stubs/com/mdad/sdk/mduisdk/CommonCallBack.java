// Stand-in for the MD task-wall SDK, com.mdad.sdk.mduisdk: a result callback.
package com.mdad.sdk.mduisdk;

public interface CommonCallBack<T> {
    void onSuccess(T result);

    void onFailure(String message);
}
