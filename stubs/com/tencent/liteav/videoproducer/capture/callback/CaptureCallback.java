/* Stand-in for the Tencent LiteAV SDK's camera2 capture callback
 * (com.tencent.liteav.videoproducer.capture.callback.CaptureCallback, part of the pusher SDK, not
 * served). A capture session reports each request started and each result completed; the callback
 * hands both on through CaptureRequestTask / CaptureResultTask on its own handler, in that order,
 * to the listener the capturer set. */
package com.tencent.liteav.videoproducer.capture.callback;

import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.TotalCaptureResult;
import android.os.Handler;
import android.os.Looper;

public class CaptureCallback extends CameraCaptureSession.CaptureCallback {

    public interface Listener {
        void onCaptureRequest(CaptureRequest request);

        void onCaptureResult(TotalCaptureResult result, CaptureRequest request);
    }

    private final Handler mHandler;
    private final Listener mListener;

    public CaptureCallback(Handler handler, Listener listener) {
        mHandler = handler != null ? handler : new Handler(Looper.getMainLooper());
        mListener = listener;
    }

    @Override
    public void onCaptureStarted(CameraCaptureSession session, CaptureRequest request,
                                 long timestamp, long frameNumber) {
        mHandler.post(CaptureRequestTask.create(this, request));
    }

    @Override
    public void onCaptureCompleted(CameraCaptureSession session, CaptureRequest request,
                                   TotalCaptureResult result) {
        mHandler.post(CaptureResultTask.create(this, result, request));
    }

    static void handleCaptureRequest(CaptureCallback owner, CaptureRequest request) {
        if (owner.mListener != null) {
            owner.mListener.onCaptureRequest(request);
        }
    }

    static void handleCaptureResult(CaptureCallback owner, TotalCaptureResult result,
                                    CaptureRequest request) {
        if (owner.mListener != null) {
            owner.mListener.onCaptureResult(result, request);
        }
    }
}
