package com.lorrovia.data.app;

/**
 * Whether the real-name check can be refunded: IDCardVerifyActivity shows its refund entry when
 * {@code flag} is 0.
 */
public class IsRealNamePay {
    private int flag;

    public int getFlag() {
        return flag;
    }

    public void setFlag(int flag) {
        this.flag = flag;
    }
}
