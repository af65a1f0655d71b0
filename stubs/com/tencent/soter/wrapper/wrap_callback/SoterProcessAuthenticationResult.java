// Stand-in for the Tencent SOTER SDK's authentication result
// (com.tencent.soter.wrapper.wrap_callback.SoterProcessAuthenticationResult); its data is the
// signature of the challenge.
package com.tencent.soter.wrapper.wrap_callback;

import com.tencent.soter.core.model.SoterSignatureResult;

public class SoterProcessAuthenticationResult extends SoterProcessResultBase<SoterSignatureResult> {
    public SoterProcessAuthenticationResult(int errCode, String errMsg) {
        super(errCode, errMsg);
    }
}
