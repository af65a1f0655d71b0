// Stand-in for Alibaba Cloud's real-person identity SDK (RPSDK) entry,
// com.alibaba.security.cloud.CloudRealIdentityTrigger. The real SDK opens its own face-capture
// screen with the front camera; there is no camera here, so nobody can be checked: start answers,
// on the main thread, that the check was not done (AUDIT_NOT, code "-1", as the SDK does when the
// capture is left without a result).
package com.alibaba.security.cloud;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.alibaba.security.realidentity.ALRealIdentityCallback;
import com.alibaba.security.realidentity.ALRealIdentityResult;

public final class CloudRealIdentityTrigger {

    private CloudRealIdentityTrigger() {
    }

    public static void initialize(Context context, boolean enableLog) {
        Log.d("CloudRealIdentity", "initialize (stand-in, no face capture)");
    }

    public static void start(Context context, String verifyToken, ALRealIdentityCallback callback) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (callback != null) {
                callback.onAuditResult(ALRealIdentityResult.AUDIT_NOT, "-1");
            }
        });
    }
}
