package com.lorrovia.data.common;

/**
 * The outcome of a face check.
 */
public class RealNameFaceVerifyResult {

    private boolean result;

    public boolean isResult() {
        return result;
    }

    public void setResult(boolean result) {
        this.result = result;
    }

}
