// Stand-in for the Tencent SOTER SDK's core (com.tencent.soter.core.SoterCore). SOTER keys live in
// the phone maker's trusted environment; this device has none, so SOTER is not supported natively
// and there is no app global secure key (ASK) to remove.
package com.tencent.soter.core;

import com.tencent.soter.core.model.SLogger;

public class SoterCore {

    private static final String TAG = "Soter.SoterCore";

    public static boolean isNativeSupportSoter() {
        return false;
    }

    public static boolean removeAppGlobalSecureKey() {
        SLogger.i(TAG, "soter: no trusted key store on this device, no app global secure key to remove");
        return false;
    }
}
