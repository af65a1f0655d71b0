package com.lorrovia.data.app;

/**
 * Whether red packets are open and the least fee of sending one.
 */
public class IsRedOpen {

    public int enabled;  // 1 when open
    public long minServiceCharge;
}
