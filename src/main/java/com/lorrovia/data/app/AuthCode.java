package com.lorrovia.data.app;

/**
 * The answer of a third-party sign-in authorisation: errCode 0 on success.
 */
public class AuthCode {

    private int errCode;
    /** 1 when the app may be authorised */
    private int isEnabled;
    /** the authorisation code handed back to the app that asked */
    private String code;
    private String state;

    public int getErrCode() {
        return errCode;
    }

    public void setErrCode(int errCode) {
        this.errCode = errCode;
    }

    public int getIsEnabled() {
        return isEnabled;
    }

    public void setIsEnabled(int isEnabled) {
        this.isEnabled = isEnabled;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

}
