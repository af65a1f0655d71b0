package com.peldetec.yuanzi.module.common.utils.security;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;

/**
 * 请求签名: each signed request carries appTimeStamp, a random appNonce and appSign, the MD5 of its
 * sorted parameters followed by a secret derived from the time stamp and the nonce.
 */
public class SignatureUtils {

    private static final String APP_SIGN_KEY = "YOUR_APP_SIGN_KEY";
    private static final char[] NONCE_CHARS = "abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ0123456789".toCharArray();
    private static final SecureRandom RANDOM = new SecureRandom();

    /**
     * A fresh 16-character random string for each request.
     */
    public static String getAppNonce() {
        char[] nonce = new char[16];
        for (int i = 0; i < nonce.length; i++) {
            nonce[i] = NONCE_CHARS[RANDOM.nextInt(NONCE_CHARS.length)];
        }
        return new String(nonce);
    }

    /**
     * The secret appended to the signed text: MD5 of time stamp, nonce and the app's sign key.
     */
    public static String getSignSercet(long serviceTime, String nonce) {
        return getMd5(serviceTime + nonce + APP_SIGN_KEY);
    }

    /**
     * Lower-case hex MD5 of the UTF-8 text.
     */
    public static String getMd5(String text) {
        try {
            MessageDigest digest = MessageDigest.getInstance("MD5");
            byte[] bytes = digest.digest(text.getBytes(StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder(bytes.length * 2);
            for (byte b : bytes) {
                hex.append(Character.forDigit((b >> 4) & 0xf, 16)).append(Character.forDigit(b & 0xf, 16));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
