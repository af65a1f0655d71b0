// Stand-in for alibcextend's Taobao TOP authorisation (TopAuth). No Taobao account can be
// reached here, so an authorisation gives no token: it answers an error.
package com.randy.alibcextend.auth;

import android.app.Activity;

public class TopAuth {

    public static void showAuthDialog(Activity activity, int iconRes, String appName, String appKey,
                                      AuthCallback callback) {
        if (callback != null) {
            callback.onError("-1", "Taobao authorisation is not available");
        }
    }
}
