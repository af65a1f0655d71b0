/*
 * Holds a CaptureCallback, a camera2 TotalCaptureResult and the CaptureRequest that produced it in
 * a Runnable. Running it hands the three to the static CaptureCallback.handleCaptureResult, so
 * whichever executor runs the task decides where the result is handled.
 */
package com.tencent.liteav.videoproducer.capture.callback;

import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.TotalCaptureResult;

final class CaptureResultTask implements Runnable {

    private final CaptureCallback          mOwner;
    private final TotalCaptureResult       mResult;
    private final CaptureRequest           mRequest;

    private CaptureResultTask(CaptureCallback owner, TotalCaptureResult result,
                              CaptureRequest request) {
        mOwner = owner;
        mResult = result;
        mRequest = request;
    }

    /**
     * The constructor is private, so this is the only way to build the task. Arguments go through
     * in the same order, with the result before the request.
     */
    public static Runnable create(final CaptureCallback owner, final TotalCaptureResult result,
                                  final CaptureRequest requestt) {
        return new CaptureResultTask(owner, result, requestt);
    }

    @Override
    public final void run() {
        CaptureCallback.handleCaptureResult(mOwner, mResult, mRequest);
    }
}
