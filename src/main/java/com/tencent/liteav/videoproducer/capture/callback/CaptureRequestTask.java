/*
 * Wraps a CaptureCallback and a camera2 CaptureRequest in a Runnable that passes both to the
 * static CaptureCallback.handleCaptureRequest when it runs.
 */
package com.tencent.liteav.videoproducer.capture.callback;

import android.hardware.camera2.CaptureRequest;

final class CaptureRequestTask implements Runnable {

    private final CaptureCallback          mOwner;
    private final CaptureRequest           mRequest;

    private CaptureRequestTask(CaptureCallback owner, CaptureRequest request) {
        mOwner = owner;
        mRequest = request;
    }

    /**
     * The constructor is private, so this is the only way to build one, and callers see it only as
     * a Runnable.
     */
    public static Runnable create(final CaptureCallback owner, final CaptureRequest request) {
        return new CaptureRequestTask(owner, request);
    }

    @Override
    public final void run() {
        CaptureCallback.handleCaptureRequest(mOwner, mRequest);
    }
}
