// Stand-in for the Tencent SOTER SDK's BiometricManagerCompat
// (com.tencent.soter.core.biometric.BiometricManagerCompat). Type 1 (fingerprint) asks the
// platform's FingerprintManager whether the device has a sensor with an enrolled finger; SOTER's
// other types (face) have no platform source here and answer no.
package com.tencent.soter.core.biometric;

import android.content.Context;
import android.hardware.fingerprint.FingerprintManager;

public class BiometricManagerCompat {

    private final Context context;
    private final int biometricType;

    private BiometricManagerCompat(Context context, int biometricType) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        this.biometricType = biometricType;
    }

    public static BiometricManagerCompat from(Context context, Integer biometricType) {
        return new BiometricManagerCompat(context, biometricType == null ? 1 : biometricType);
    }

    private FingerprintManager fingerprintManager() {
        if (biometricType != 1) return null;
        try {
            return (FingerprintManager) context.getSystemService(Context.FINGERPRINT_SERVICE);
        } catch (RuntimeException e) {
            return null;
        }
    }

    public boolean isHardwareDetected() {
        FingerprintManager manager = fingerprintManager();
        return manager != null && manager.isHardwareDetected();
    }

    public boolean hasEnrolledBiometric() {
        FingerprintManager manager = fingerprintManager();
        return manager != null && manager.isHardwareDetected() && manager.hasEnrolledFingerprints();
    }
}
