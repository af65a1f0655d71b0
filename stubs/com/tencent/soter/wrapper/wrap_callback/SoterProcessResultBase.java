// Stand-in for the Tencent SOTER SDK's process result (com.tencent.soter.wrapper.wrap_callback.SoterProcessResultBase):
// an error code (0 is success), its message and the step's data.
package com.tencent.soter.wrapper.wrap_callback;

public class SoterProcessResultBase<T> {
    private int errCode;
    private String errMsg;
    private T extData;

    public SoterProcessResultBase(int errCode, String errMsg, T extData) {
        this.errCode = errCode;
        this.errMsg = errMsg;
        this.extData = extData;
    }

    public SoterProcessResultBase(int errCode, String errMsg) {
        this(errCode, errMsg, null);
    }

    public boolean isSuccess() {
        return errCode == 0;
    }

    public int getErrCode() {
        return errCode;
    }

    public String getErrMsg() {
        return errMsg;
    }

    public T getExtData() {
        return extData;
    }

    @Override
    public String toString() {
        return "SoterProcessResult{errCode=" + errCode + ", errMsg='" + errMsg + "'"
                + (extData == null ? "" : ", extData=" + extData) + "}";
    }
}
