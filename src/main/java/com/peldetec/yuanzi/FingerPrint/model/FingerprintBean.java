/*
 * Serializable holder for one fingerprint list item: its device, group and finger ids, and its
 * name.
 */
package com.peldetec.yuanzi.FingerPrint.model;

import java.io.Serializable;

/**
 * 用于保存指纹设置列表中每条item的数据
 */
public class FingerprintBean implements Serializable {
    private static final long serialVersionUID = 1L;

    private long mDeviceId;//硬件设备id
    private long mGroupId;//分组id
    private long mFingerId;//指纹id
    private String mName;//指纹名称
}
