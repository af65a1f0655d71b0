// Stand-in for the Tencent SOTER SDK's "is this device supported" request
// (com.tencent.soter.wrapper.wrap_net.IWrapGetSupportNet).
package com.tencent.soter.wrapper.wrap_net;

public interface IWrapGetSupportNet extends ISoterNetBaseWrapper<IWrapGetSupportNet.GetSupportRequest, IWrapGetSupportNet.GetSupportResult> {

    class GetSupportRequest {
        public String requestJson;

        public GetSupportRequest(String requestJson) {
            this.requestJson = requestJson;
        }
    }

    class GetSupportResult {
        public boolean isSupport;

        public GetSupportResult(boolean isSupport) {
            this.isSupport = isSupport;
        }
    }
}
