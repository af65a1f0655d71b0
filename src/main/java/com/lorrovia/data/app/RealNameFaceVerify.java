package com.lorrovia.data.app;

/**
 * The token that starts a face check and the id of the check.
 */
public class RealNameFaceVerify {

    private String verifyToken;
    private String bizId;

    public String getVerifyToken() {
        return verifyToken;
    }

    public void setVerifyToken(String verifyToken) {
        this.verifyToken = verifyToken;
    }

    public String getBizId() {
        return bizId;
    }

    public void setBizId(String bizId) {
        this.bizId = bizId;
    }

}
