// Stand-in for the Tencent SOTER SDK's key preparation result
// (com.tencent.soter.wrapper.wrap_callback.SoterProcessKeyPreparationResult); its data is the
// prepared public key model.
package com.tencent.soter.wrapper.wrap_callback;

import com.tencent.soter.core.model.SoterPubKeyModel;

public class SoterProcessKeyPreparationResult extends SoterProcessResultBase<SoterPubKeyModel> {
    public SoterProcessKeyPreparationResult(int errCode, String errMsg) {
        super(errCode, errMsg);
    }
}
