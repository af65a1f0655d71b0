// Stand-in for the Tencent SOTER SDK's sensor canceller
// (com.tencent.soter.wrapper.wrap_biometric.SoterBiometricCanceller). With no sensor listening,
// cancelling has nothing to stop; it only marks the canceller as used.
package com.tencent.soter.wrapper.wrap_biometric;

import android.os.CancellationSignal;

public class SoterBiometricCanceller {

    private final CancellationSignal signal = new CancellationSignal();

    public CancellationSignal getSignalObj() {
        return signal;
    }

    public boolean asyncCancelBiometricAuthentication() {
        if (signal.isCanceled()) return false;
        signal.cancel();
        return true;
    }
}
