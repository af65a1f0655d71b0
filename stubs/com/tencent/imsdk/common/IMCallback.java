/* Stand-in for the Tencent IM SDK's internal callback (com.tencent.imsdk.common.IMCallback, not
 * served): success(data) and fail(code, desc) hand the answer to the V2TIMCallback it wraps. */
package com.tencent.imsdk.common;

import com.tencent.imsdk.v2.V2TIMCallback;

public abstract class IMCallback<T> {
    private final V2TIMCallback callback;

    public IMCallback(V2TIMCallback callback) {
        this.callback = callback;
    }

    public void success(T data) {
        if (callback != null) {
            callback.onSuccess();
        }
    }

    public void fail(int code, String desc) {
        if (callback != null) {
            callback.onError(code, desc);
        }
    }
}
