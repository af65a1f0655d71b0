/*
 * Wraps a single PinTuanRecordInfo under orderRecords, which is null until set.
 */
package com.lorrovia.data.app;

public class PinTuanRecordResponse {

    private PinTuanRecordInfo orderRecords;

    public PinTuanRecordInfo getOrderRecords() {
        return orderRecords;
    }

    public void setOrderRecords(PinTuanRecordInfo orderRecords) {
        this.orderRecords = orderRecords;
    }
}
