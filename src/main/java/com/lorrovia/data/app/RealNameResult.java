package com.lorrovia.data.app;

/**
 * The outcome of the real-name check by phone.
 */
public class RealNameResult {

    private String result;

    public String getResult() {
        return result;
    }

    public void setResult(String result) {
        this.result = result;
    }

}
