// Stand-in for the Tencent SOTER SDK's result without data
// (com.tencent.soter.wrapper.wrap_callback.SoterProcessNoExtResult).
package com.tencent.soter.wrapper.wrap_callback;

public class SoterProcessNoExtResult extends SoterProcessResultBase<Object> {
    public SoterProcessNoExtResult(int errCode, String errMsg) {
        super(errCode, errMsg);
    }
}
