// Stand-in for the Tencent SOTER SDK's authentication parameters
// (com.tencent.soter.wrapper.wrap_task.AuthenticationParam).
package com.tencent.soter.wrapper.wrap_task;

import android.content.Context;

import com.tencent.soter.wrapper.wrap_biometric.SoterBiometricCanceller;
import com.tencent.soter.wrapper.wrap_biometric.SoterBiometricStateCallback;
import com.tencent.soter.wrapper.wrap_net.IWrapGetChallengeStr;
import com.tencent.soter.wrapper.wrap_net.IWrapUploadSignature;

public class AuthenticationParam {
    private int scene;
    private int biometricType = 1;
    private Context context;
    private SoterBiometricCanceller soterBiometricCanceller;
    private IWrapGetChallengeStr iWrapGetChallengeStr;
    private IWrapUploadSignature iWrapUploadSignature;
    private SoterBiometricStateCallback soterBiometricStateCallback;

    public int getScene() {
        return scene;
    }

    public int getBiometricType() {
        return biometricType;
    }

    public Context getContext() {
        return context;
    }

    public SoterBiometricCanceller getSoterBiometricCanceller() {
        return soterBiometricCanceller;
    }

    public IWrapGetChallengeStr getIWrapGetChallengeStr() {
        return iWrapGetChallengeStr;
    }

    public IWrapUploadSignature getIWrapUploadSignature() {
        return iWrapUploadSignature;
    }

    public SoterBiometricStateCallback getSoterBiometricStateCallback() {
        return soterBiometricStateCallback;
    }

    public static class AuthenticationParamBuilder {
        private final AuthenticationParam param = new AuthenticationParam();

        public AuthenticationParamBuilder setScene(int scene) {
            param.scene = scene;
            return this;
        }

        public AuthenticationParamBuilder setBiometricType(int biometricType) {
            param.biometricType = biometricType;
            return this;
        }

        public AuthenticationParamBuilder setContext(Context context) {
            param.context = context;
            return this;
        }

        public AuthenticationParamBuilder setSoterBiometricCanceller(SoterBiometricCanceller canceller) {
            param.soterBiometricCanceller = canceller;
            return this;
        }

        public AuthenticationParamBuilder setIWrapGetChallengeStr(IWrapGetChallengeStr wrapper) {
            param.iWrapGetChallengeStr = wrapper;
            return this;
        }

        public AuthenticationParamBuilder setIWrapUploadSignature(IWrapUploadSignature wrapper) {
            param.iWrapUploadSignature = wrapper;
            return this;
        }

        public AuthenticationParamBuilder setSoterBiometricStateCallback(SoterBiometricStateCallback callback) {
            param.soterBiometricStateCallback = callback;
            return this;
        }

        public AuthenticationParam build() {
            return param;
        }
    }
}
