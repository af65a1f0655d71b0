// Stand-in for the Tencent SOTER SDK's key upload request
// (com.tencent.soter.wrapper.wrap_net.IWrapUploadKeyNet): the app global key (ASK) or an auth key.
package com.tencent.soter.wrapper.wrap_net;

public interface IWrapUploadKeyNet extends ISoterNetBaseWrapper<IWrapUploadKeyNet.UploadRequest, IWrapUploadKeyNet.UploadResult> {

    class UploadRequest {
        public String mKeyJsonSignature;
        public String mKeyJson;

        public UploadRequest(String keyJsonSignature, String keyJson) {
            this.mKeyJsonSignature = keyJsonSignature;
            this.mKeyJson = keyJson;
        }
    }

    class UploadResult {
        public boolean mIsUploadAndVerifiedSuccess;

        public UploadResult(boolean isUploadAndVerifiedSuccess) {
            this.mIsUploadAndVerifiedSuccess = isUploadAndVerifiedSuccess;
        }
    }
}
