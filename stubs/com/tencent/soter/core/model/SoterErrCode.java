// Stand-in for the Tencent SOTER SDK's error codes (com.tencent.soter.core.model.SoterErrCode):
// the ones this stand-in reports.
package com.tencent.soter.core.model;

public interface SoterErrCode {
    int ERR_OK = 0;
    int ERR_SOTER_NOT_SUPPORTED = 2;
}
