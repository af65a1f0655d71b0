/*
 * Central constants for the fingerprint flow: preference keys, scene codes, operation and event
 * names, a log tag and a per-user external-storage directory for sample data. SCENE_STATE is the
 * only mutable member, a process-wide value holding one of the SCENE_ codes, or -1 before a scene
 * is chosen.
 */
package com.peldetec.yuanzi.FingerPrint.model

import android.os.Environment

import com.peldetec.yuanzi.module.common.utils.PrefTool

import java.io.File

object ConstantsFingerprint {
    /**
     * SP-key:用户是否开启指纹支付的本地存储key
     */
    const val KEY_IS_FINGERPRINT_PAY_OPENED = "isFingerprintOpened"

    /**
     * 当前指纹验证的状态，用于区分进入场景。
     */
    var SCENE_STATE = -1

    /**
     * 支付验证
     */
    const val SCENE_PAYMENT = 1
    /**
     * 登录验证
     */
    const val SCENE_LOGIN = 2

    /** 是否开启测试数据存储  */
    const val IS_DEBUG_SAVE_DATA = false
    /**
     * This is evaluated once, when the object is first initialized, so the userid read from
     * PrefTool at that moment stays in the path for the rest of the process. The trailing
     * separator lets callers append a file name directly.
     */
    internal val SAMPLE_EXTERNAL_PATH = Environment.getExternalStorageDirectory().absolutePath + File.separatorChar + "ls_finger_" + PrefTool.getString("userid") + File.separatorChar

    const val PAY_PWD = "pay_pwd"
    const val PWD_DIGEST = "pwd_digest"

    // tag
    const val TAG = "指纹支付"

    const val FINGERPRINT_AUTH = 1
    const val FINGERPRINT_PAYMENT_SUCCESS = "fingerprintPaymentSuccess"
    const val FINGERPRINT_LOGIN_SUCCESS = "fingerprintLoginSuccess"
    const val FINGERPRINT_PAYMENT_OPERATE = "fingerprint_payment_operate"
    const val FINGERPRINT_LOGIN_OPERATE = "fingerprint_payment_operate"
    const val DO_CLOSE = "do_close"
    const val DO_OPEN = "do_open"
    const val DO_USE = "do_use"
    const val FINGERPRINT_PAYMENT_DISK_CACHE_SP = "FingerprintPaymentDiskCacheSp"
    const val FINGERPRINT_LOGIN_DISK_CACHE_SP = "FingerprintPaymentDiskCacheSp"
    const val KEY_IS_FINGERPRINT_LOGIN_OPENED = "isFingerprintLoginOpened"
    const val KEY_IS_FACEID_PAY_OPENED = "isFaceidOpened"
    const val FINGERPRINT_PAYMENT_SIGNATURE = "fingerprintPaymentSignature"
    const val FINGERPRINT_PAYMENT_SIGNATURE_JSON = "fingerprintPaymentSignatureJson"
}
