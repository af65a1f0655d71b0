package com.sydator.wangzhuan.common.utils.security;

import com.peldetec.yuanzi.FingerPrint.model.EncryptUtils;

/**
 * The request signing and password encryption of the life services. They are the app's own
 * (EncryptUtils, the same keys and algorithms), so each method hands on to it.
 */
public class LifeEncryptUtils {

    /** A random nonce: a UUID without dashes. */
    public static String getAppNonce() {
        return EncryptUtils.getAppNonce();
    }

    /** The HMAC-SHA256 sign of the text. */
    public static String getEncryptSign(String plainText) {
        return EncryptUtils.getEncryptSign(plainText);
    }

    /** The sign salt for a nonce. */
    public static String getSignSaltKey(String nonce) {
        return EncryptUtils.getSignSaltKey(nonce);
    }

    /** MD5, 32 uppercase hex characters. */
    public static String getMd5(String in) {
        return EncryptUtils.getMd5(in);
    }

    /** The login password as the server takes it. */
    public static String getEncryptLoginPwd(String plainText) {
        return EncryptUtils.getEncryptLoginPwd(plainText);
    }
}
